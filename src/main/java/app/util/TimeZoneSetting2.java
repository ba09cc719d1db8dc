/*
 * Plain holder pairing a time zone offset in milliseconds with a time zone ID.
 */
package app.util;

public class TimeZoneSetting2 {
    /**
     * 时区差（毫秒数）
     */
    public int iTimeZoneOffset;

    /**
     * 标准时区id"Asia/Shanghai
     */
    public String strTimeZoneID;
}
