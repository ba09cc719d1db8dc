package com.solvolix.sdk.ad.nativ;

/** Controls the video of a native ad. */
public interface APNativeVideoController {
    void play();

    void pause();

    void setMute(boolean mute);
}
