/*
 * Shows a Unity BannerView through the AdBannerWrapBase lifecycle. Init, ad creation, load,
 * destroy and view lookup pass this and their arguments to JniLib1754640761. Two static
 * package-private helpers let the banner listener in this package fire the inherited load-success
 * and click callbacks.
 */
package com.solvolix.sdk.ad.platform.unity;

import android.view.View;

import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.banner.AdBannerWrapBase;
import com.fort.andJni.JniLib1754640761;
import com.unity3d.services.banners.BannerView;

public class UnityBannerAd extends AdBannerWrapBase {
    /**
     * Typed as Unity's BannerView, unlike the reflective Object fields of the TpnTick wrappers.
     */
    private BannerView bannerView;

    static void notifyLoadSuccess(UnityBannerAd ad) {
        // Passes null as the argument, so the base callback gets no extra data.
        ad.callbackThirdAdFillAndLoadSuccess(null);
    }

    static void notifyClicked(UnityBannerAd ad) {
        // Also passes null, reporting the click without extra data.
        ad.callbackAdClicked(null);
    }

    @Override
    public View getAdView() throws Exception {
        // Throws ClassCastException if the returned object is not a View.
        return (View) JniLib1754640761.cL(this, 2179);
    }

    @Override
    public void initSdk(String appKey, String str, AdInitCallback adInitCallback) {
        JniLib1754640761.cV(this, appKey, str, adInitCallback, 2180);

    }

    @Override
    public void createNetworkAd(NetworkAdConfig networkAdConfig) throws Exception {
        JniLib1754640761.cV(this, networkAdConfig, 2178);

    }

    @Override
    public void loadNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 2181);

    }

    @Override
    public void onDestroy() throws Exception {
        JniLib1754640761.cV(this, 2182);

    }

}
