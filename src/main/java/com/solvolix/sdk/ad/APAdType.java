package com.solvolix.sdk.ad;

/** The kinds of ad the SDK serves. */
public enum APAdType {
    SPLASH("splash"),
    BANNER("banner"),
    INTERSTITIAL("interstitial"),
    NATIVE("native"),
    VIDEO("video"),
    REWARD_VIDEO("reward_video");

    public final String displayName;

    APAdType(String displayName) {
        this.displayName = displayName;
    }
}
