package com.solvolix.sdk.ad.nativ;

/** The play state of a native ad's video, as the app sees it. */
public enum APAdNativeVideoState {
    APAdNativeVideoStateDefault,
    APAdNativeVideoStateBuffering,
    APAdNativeVideoStatePlaying,
    APAdNativeVideoStatePause,
    APAdNativeVideoStateStop,
    APAdNativeVideoStateFailed
}
