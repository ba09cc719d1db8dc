/*
 * Declares the callbacks an app implements to follow a reward video ad: load and present success
 * or failure, click, play completion and dismissal. Each names the APAdRewardVideo, and the load
 * and present failures add an APAdError.
 */
package com.solvolix.sdk.ad.listener;

import com.solvolix.sdk.ad.video.APAdRewardVideo;
import com.solvolix.sdk.core.others.APAdError;

/** Told what happens to a reward video ad. */
public interface APAdRewardVideoListener {
    void onAPAdRewardVideoClick(APAdRewardVideo apAdRewardVideo);

    void onAPAdRewardVideoDidPlayComplete(APAdRewardVideo apAdRewardVideo);

    void onAPAdRewardVideoDismiss(APAdRewardVideo apAdRewardVideo);

    void onAPAdRewardVideoLoadFail(APAdRewardVideo apAdRewardVideo, APAdError apAdError);

    void onAPAdRewardVideoLoadSuccess(APAdRewardVideo apAdRewardVideo);

    void onAPAdRewardVideoPresentFail(APAdRewardVideo apAdRewardVideo, APAdError apAdError);

    void onAPAdRewardVideoPresentSuccess(APAdRewardVideo apAdRewardVideo);
}
