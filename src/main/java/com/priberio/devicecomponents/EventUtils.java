/*
 * Formatting helpers for camera events: a local date-time string and a thumbnail URL.
 */
package com.priberio.devicecomponents;

import com.bradevio.iot.IOT;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class EventUtils {

    public static String formatEventCurrentTime(long currentTime) {
        // A new SimpleDateFormat per call, so concurrent callers never share one formatter; it
        // uses the default locale and time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getDefault());
        Date date = new Date(currentTime);
        return dateFormat.format(date);
    }

    public static String getRecentlyThumbnail(String relId, String host, String token, String evntId) {
        String clientId = IOT.getProductKey();
        // Fills host, the IOT product key as client_id, token and event id into the thumbnail
        // path, always requesting size 640x360.
        return String.format("%s/lecam/v1/event/thumbnail?client_id=%s&token=%s&event_id=%s&size=%s", host, clientId, token, evntId, "640x360");
    }

}
