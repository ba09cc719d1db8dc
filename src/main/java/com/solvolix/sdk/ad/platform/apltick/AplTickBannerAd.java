/*
 * Fits a banner ad into the AdBannerWrapBase lifecycle. initSdk, loadNetworkAd, onDestroy and
 * loadBanner pass their work to JniLib1754640761. The static notify helpers forward fill, click
 * and load-failure events into the base class callbacks. adView is the view that getAdView
 * returns, and applyAdViewSettings sets it up through reflection when it is present.
 */
package com.solvolix.sdk.ad.platform.apltick;

import android.view.View;

import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.banner.AdBannerWrapBase;
import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.core.utils.RefUtils;
import com.solvolix.sdk.others.crypto.StringCipher;
import com.fort.andJni.JniLib1754640761;

public class AplTickBannerAd extends AdBannerWrapBase {
    /**
     * Read by getAdView and applyAdViewSettings. While it is null, getAdView returns null and
     * applyAdViewSettings does nothing.
     */
    private View adView;

    /**
     * Package-level static, so other classes in this package can report a fill for a given banner;
     * null goes as the first callback argument.
     */
    static void notifyFillSuccess(AplTickBannerAd banner) {
        banner.callbackThirdAdFillAndLoadSuccess(null);
    }

    static void notifyClicked(AplTickBannerAd banner) {
        banner.callbackAdClicked(null);
    }

    /**
     * The message goes through unchanged, with true as the third argument to the base callback.
     */
    static void notifyLoadFailed(AplTickBannerAd banner, String errorMsg) {
        banner.callbackAdRequestOrLoadFailed(null, errorMsg, true);
    }

    // calls a two-string method and then a no-argument method on the ad view; failures are only logged
    static void applyAdViewSettings(AplTickBannerAd banner) {
        // Both methods are looked up on the view's runtime class, so that class must declare them.
        // Any lookup or invocation error lands in the catch below.
        View view = banner.adView;
        if (view != null) {
            try {
                RefUtils.getMethod(view.getClass(),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}), String.class, String.class)
                        .invoke(banner.adView,
                        StringCipher.decrypt(new byte[]{},
                        new byte[]{}),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}));
                // Reached only after the two-string call succeeds. A null argument array makes
                // invoke call the method with no arguments.
                RefUtils.getMethod(banner.adView.getClass(),
                        StringCipher.decrypt(new byte[]{}, new byte[]{})).invoke(banner.adView, null);
                return;
            } catch (Throwable e) {
                // The Throwable is logged under the base class TAG and swallowed, so callers never
                // see a configuration failure.
                LogUtils.w(banner.TAG,
                        StringCipher.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
        }
    }

    @Override
    public View getAdView() throws Exception {
        return adView;
    }

    @Override
    public void createNetworkAd(NetworkAdConfig networkAdConfig) throws Exception {

    }

    @Override
    public void initSdk(String appKey, String appInstanceKey, AdInitCallback adInitCallback) {
        // The keys and callback go unchanged to JniLib1754640761 with the constant 1249.
        JniLib1754640761.cV(this, appKey, appInstanceKey, adInitCallback, 1249);
    }

    @Override
    public void loadNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 1250);
    }

    @Override
    public void onDestroy() throws Exception {
        JniLib1754640761.cV(this, 1251);
    }

    private void loadBanner() {
        JniLib1754640761.cV(this, 1252);
    }
}
