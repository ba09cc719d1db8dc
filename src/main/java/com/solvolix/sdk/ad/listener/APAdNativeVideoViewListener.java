package com.solvolix.sdk.ad.listener;

import com.solvolix.sdk.ad.nativ.APAdNativeVideoState;
import com.solvolix.sdk.ad.nativ.APAdNativeVideoView;

/** Told how the video of a native ad plays. */
public interface APAdNativeVideoViewListener {
    void onAPAdNativeVideoViewDidChangeState(APAdNativeVideoView apAdNativeVideoView, APAdNativeVideoState apAdNativeVideoState);

    void onAPAdNativeVideoViewDidPlayFinish(APAdNativeVideoView apAdNativeVideoView);
}
