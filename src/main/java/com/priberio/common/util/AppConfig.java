/*
 * Holds global settings as static fields: timing values, a time-zone flag, and the current
 * playback mode and full-screen device.
 */
package com.priberio.common.util;

public class AppConfig {
    public static boolean appKill = true;

    /**
     * Returns 300 when isAuto is true and 28800 (8 × 60 × 60) otherwise.
     */
    public static int getIdleTime(boolean isAuto) {
        if (isAuto) {
            return 5 * 60;
        }
        return 8 * 60 * 60;
    }

    /**
     * Mutable, unlike the two final intervals. It starts equal to the regular value.
     */
    public static int GetPreviewInternal = 15000;

    public static final int GetPreviewLongInternal = 60000;

    public static final int GetPreviewReguralInternal = 15000;

    /**
     * 30 × 60 × 1000 = 1,800,000 milliseconds.
     */
    public final static int ChangeGetPreviewInternalTimeOut = 30 * 60 * 1000; // 半小时

    public static boolean SUPPORTTIMEZONE = true;

    public static String LiveViewDeviceID; // 开始全屏播放的设备号

    public static boolean isLivePlay = false;//是否是直播
    public static boolean isOneCall = false;//是否是单次呼叫
    public static boolean isMultiPlay = false;//是否多画面
}
