/*
 * Declares the callbacks an app implements to follow a native ad: load success or failure,
 * presentation, click, landing page shown and dismissed, and the app going to the background. Only
 * the load failure adds an APAdError.
 */
package com.solvolix.sdk.ad.listener;

import com.solvolix.sdk.ad.nativ.APAdNative;
import com.solvolix.sdk.core.others.APAdError;

/** Told what happens to a native ad. */
public interface APAdNativeListener {
    void onAPAdNativePresentSuccess(APAdNative apAdNativeAd);

    void onApAdNativeApplicationWillEnterBackground(APAdNative apAdNativeAd);

    void onApAdNativeDidClick(APAdNative apAdNativeAd);

    void onApAdNativeDidDismissLanding(APAdNative apAdNativeAd);

    void onApAdNativeDidLoadFail(APAdNative apAdNativeAd, APAdError apAdError);

    void onApAdNativeDidLoadSuccess(APAdNative apAdNativeAd);

    void onApAdNativeDidPresentLanding(APAdNative apAdNativeAd);
}
