/*
 * Groups integer event codes as constants: 11xx values cover SD-card recording and thumbnails, and
 * 12xx values cover charging state and Wi-Fi signal strength.
 */
package com.v2.clhttpclient.api;

public class EventType {

    public static final int WIFI_SIGNAL_INTENSITY = 1205;    //wifi信号强度

    //Thumbnail，缩略图
    public static final int EVENT_SDCARD_EVENT_START = 1101;    //sd卡有事件录像产生
    public static final int EVENT_THUMBNAIL_URL = 1111;    //录像事件缩略图接口

    //power，电源
    public static final int SOLAR_CHARGER = 1201;    //太阳能充电中；
    public static final int SOLAR_NOT_CHARGER = 1202;    //太阳能未充电；
    public static final int BATTERY_CHARGER = 1203;    //Battery charger，电池充电中；
    public static final int BATTERY_NOT_CHARGER = 1204;    //电池未充电；
}
