/*
 * Reads the device's default time zone and formats durations. Any failure is logged, and the
 * method falls back to an offset of 0 or a null ID.
 */
package app.util;

import allarex.core.AllaRexLog;

import java.util.TimeZone;

public abstract class TimeZoneUtils2 {

    /**
     * 获取当前手机时区
     */
    public static int getTimeZoneOffset() {
        int iTimeZoneOffset = 0;
        try {
            // getRawOffset ignores daylight saving, so the value stays the same all year.
            iTimeZoneOffset = TimeZone.getDefault().getRawOffset();
        } catch (Exception ex) {
            AllaRexLog.info("TimeZoneUtils", ex, "getTimeZoneOffset");
        }
        return iTimeZoneOffset;
    }

    /**
     * 获取当前手机时区ID
     */
    public static TimeZoneSetting2 getTimeZoneSetting() {
        TimeZoneSetting2 objZoneSetting = new TimeZoneSetting2();
        try {
            objZoneSetting.iTimeZoneOffset = TimeZone.getDefault().getRawOffset();
            objZoneSetting.strTimeZoneID = TimeZone.getDefault().getID();
        } catch (Exception ex) {
            // On failure the fields keep their defaults, 0 and null, or whatever was set before
            // the exception.
            AllaRexLog.info("TimeZoneUtils", ex, "getTimeZoneSetting");
        }
        return objZoneSetting;
    }

    /**
     * 将时间(ms)转换为h:m:s
     */
    public static String millisecondToTimeString(long ms, boolean isContainMS) {
        // For 3723456 ms: totalSeconds 3723, totalMinutes 62, h 1, m 2, s 3, giving "01:02:03".
        long totalSeconds = ms / 1000L;
        long totalMinutes = totalSeconds / 60L;
        long h = totalMinutes / 60L;
        long m = totalMinutes - h * 60L;
        long s = totalSeconds - totalMinutes * 60L;

        StringBuilder sb = new StringBuilder();

        // Hours are left out when zero, so 65000 ms gives "01:05". Hours above 99 print with more
        // digits.
        if (h > 0) {
            if (h < 10) {
                sb.append('0');
            }
            sb.append(h);
            sb.append(':');
        }

        if (m < 10) {
            sb.append('0');
        }
        sb.append(m);
        sb.append(':');

        if (s < 10) {
            sb.append('0');
        }
        sb.append(s);

        //如果需要包含mms，则请设置isContainMS为true
        if (isContainMS) {
            sb.append('.');

            long ms2 = ms - totalSeconds * 1000;
            // Keeps hundredths by truncating: 456 ms left over becomes 45, giving "01:02:03.45".
            ms2 /= 10;

            if (ms2 < 10) {
                sb.append('0');
            }
            sb.append(ms2);
        }

        return sb.toString();
    }
}
