/*
 * Time-zone helpers: formats the current UTC offset of a zone as a GMT label, and passes zone
 * lookups to a provider that TimeZoneProviderFactory picks from isSessionAlive.
 */
package com.priberio.common.util;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.priberio.common.R;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.timezone.TimeZoneProviderFactory;

public class TimeZoneUtils2 {
    private static String getDefaultTimeZoneName(Context context) {
        return context.getResources().getString(R.string.setting_time_zone);
    }

    public static String formatOffset(TimeZone tz) {
        // Uses the current instant, so any daylight-saving shift in effect now is included.
        long current = Calendar.getInstance().getTimeInMillis();
        long offsetMillis = (long) tz.getOffset(current);
        boolean negative = offsetMillis < 0;
        offsetMillis = Math.abs(offsetMillis);

        StringBuilder builder = new StringBuilder();
        builder.append("GMT");
        if (negative) {
            builder.append('-');
        } else {
            builder.append('+');
        }

        // Hours are not padded but minutes always have two digits. For example, -19800000 ms is 5
        // h 30 min, giving "GMT-5:30", and an offset of 0 gives "GMT+0:00".
        builder.append(offsetMillis / TimeUnit.HOURS.toMillis(1));
        builder.append(':');
        long minutes = (offsetMillis / DateUtils.MINUTE_IN_MILLIS) % 60;
        if (minutes < 10) {
            builder.append('0');
        }
        builder.append(minutes);
        return builder.toString();
    }


    public static TimeZone getDefaultZone(Context context, boolean isSessionAlive) {
        return TimeZoneProviderFactory.getTimeZoneProvider(isSessionAlive).getDefaultZone(context);
    }

    public static String getTimeZoneID(boolean isSessionAlive, String zoneName) {
        return TimeZoneProviderFactory.getTimeZoneProvider(isSessionAlive).getTimeZoneID(zoneName);
    }

    public static String getZoneName(Context context, boolean isSessionAlive, String zoneID) {
        // A null or empty id returns the localized default name without asking the provider.
        if (TextUtils.isEmpty(zoneID))
            return getDefaultTimeZoneName(context);
        return TimeZoneProviderFactory.getTimeZoneProvider(isSessionAlive).getZoneName(context, zoneID);
    }

    public static String splitTimezonePlace(Context context, boolean isSessionAlive, String zoneName){
        return TimeZoneProviderFactory.getTimeZoneProvider(isSessionAlive).splitTimezonePlace(context, zoneName);
    }
}
