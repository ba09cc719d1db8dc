package com.tendcloud.tenddata;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for the TalkingData analytics SDK (not served by Maven). It keeps its set-up state and
 * sends nothing: there is no analytics server here.
 */
public final class TalkingDataSDK {
    private static String appId;
    private static String channel;
    private static TalkingDataSDKConfig config;
    private static boolean started;

    private TalkingDataSDK() {
    }

    public static void initSDK(Context context, String appId, String channel, String custom) {
        TalkingDataSDK.appId = appId;
        TalkingDataSDK.channel = channel;
    }

    public static void setConfig(TalkingDataSDKConfig config) {
        TalkingDataSDK.config = config;
    }

    public static void startA(Context context) {
        started = appId != null;
    }

    public static void onEvent(Context context, String eventId, Map<String, Object> params) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }
}
