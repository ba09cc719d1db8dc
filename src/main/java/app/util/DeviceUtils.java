package app.util;

/**
 * Values the device requests put in their bodies.
 */
public class DeviceUtils {

    /**
     * The current time, epoch milliseconds as a decimal string.
     */
    public static String getCurrentTimeStamp() {
        return String.valueOf(System.currentTimeMillis());
    }
}
