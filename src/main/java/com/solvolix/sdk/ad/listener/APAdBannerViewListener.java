/*
 * Declares four callbacks through which an app hears of a banner view's click, load success or
 * failure, and present success. The load failure carries an APAdError.
 */
package com.solvolix.sdk.ad.listener;

import com.solvolix.sdk.ad.banner.APAdBannerView;
import com.solvolix.sdk.core.others.APAdError;

/** Told what happens to a banner ad view. */
public interface APAdBannerViewListener {
    void onAPAdBannerViewClick(APAdBannerView apAdBannerView);

    void onAPAdBannerViewLoadFail(APAdBannerView apAdBannerView, APAdError apAdError);

    void onAPAdBannerViewLoadSuccess(APAdBannerView apAdBannerView);

    void onAPAdBannerViewPresentSuccess(APAdBannerView apAdBannerView);
}
