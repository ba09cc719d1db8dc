/*
 * Banner adapter on AdBannerWrapBase. Each instance owns one AplTickBitmapLoader, created with the
 * object, plus a reference to an AplTickNativeBridge. The lifecycle overrides pass their arguments
 * to JniLib1754640761 calls. The package-level static helpers give the listener classes access to
 * the private fields and to the base-class callbacks, each sent with null ad data.
 */
package com.solvolix.sdk.ad.platform.apltick;

import android.view.View;

import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.banner.AdBannerWrapBase;
import com.solvolix.sdk.others.annotation.ModuleMarker;
import com.fort.andJni.JniLib1754640761;

@ModuleMarker
public class ApltickBannerAd extends AdBannerWrapBase {

    private final AplTickBitmapLoader imageLoader = new AplTickBitmapLoader();
    /**
     * Not final and defaults to null, so getAdLoader returns null until this field is assigned.
     */
    private AplTickNativeBridge adLoader;

    static void notifyFillAndStartLoad(ApltickBannerAd ad) {
        ad.callbackThirdAdFillAndStartLoad(null);
    }

    static AplTickNativeBridge getAdLoader(ApltickBannerAd ad) {
        return ad.adLoader;
    }

    static void notifyLoadSuccess(ApltickBannerAd ad) {
        ad.callbackAdLoadSuccess(null);
    }

    static AplTickBitmapLoader getImageLoader(ApltickBannerAd ad) {
        return ad.imageLoader;
    }

    static void notifyClicked(ApltickBannerAd ad) {
        ad.callbackAdClicked(null);
    }

    static void notifyRequestFailed(ApltickBannerAd ad, String error) {
        // Request and load failures report identically, both with true as the third argument, so
        // the base class receives the same call for either.
        ad.callbackAdRequestOrLoadFailed(null, error, true);
    }

    static void notifyLoadFailed(ApltickBannerAd ad, String error) {
        ad.callbackAdRequestOrLoadFailed(null, error, true);
    }

    @Override
    public void createNetworkAd(NetworkAdConfig request) throws Exception {
        JniLib1754640761.cV(this, request, 1273);
    }

    @Override
    public View getAdView() throws Exception {
        return (View) JniLib1754640761.cL(this, 1274);
    }

    @Override
    public void initSdk(String appId, String params, AdInitCallback listener) {
        JniLib1754640761.cV(this, appId, params, listener, 1275);
    }

    @Override
    public void loadNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 1276);
    }

    @Override
    public void onDestroy() throws Exception {
        JniLib1754640761.cV(this, 1277);
    }
}
