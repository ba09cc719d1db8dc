/*
 * Holds five device-data collection flags, each true until its setter changes it; every setter
 * returns the same config for chaining.
 */
package com.tendcloud.tenddata;

/**
 * Stand-in for the TalkingData analytics SDK (not served by Maven): which device data the SDK may
 * collect.
 */
public class TalkingDataSDKConfig {
    private boolean appListEnabled = true;
    private boolean imeiAndMeidEnabled = true;
    private boolean locationEnabled = true;
    private boolean macEnabled = true;
    private boolean wifiEnabled = true;

    public TalkingDataSDKConfig setAppListEnabled(boolean enabled) {
        appListEnabled = enabled;
        return this;
    }

    public TalkingDataSDKConfig setIMEIAndMEIDEnabled(boolean enabled) {
        imeiAndMeidEnabled = enabled;
        return this;
    }

    public TalkingDataSDKConfig setLocationEnabled(boolean enabled) {
        locationEnabled = enabled;
        return this;
    }

    public TalkingDataSDKConfig setMACEnabled(boolean enabled) {
        macEnabled = enabled;
        return this;
    }

    public TalkingDataSDKConfig setWifiEnabled(boolean enabled) {
        wifiEnabled = enabled;
        return this;
    }
}
