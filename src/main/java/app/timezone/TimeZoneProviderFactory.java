/*
 * Creates a fresh provider each call, choosing SdkTimeZoneProvider when the flag is true.
 */
package app.timezone;

public class TimeZoneProviderFactory {
    public static BaseTimeZoneProvider getTimeZoneProvider(boolean useSdkZones) {
        return useSdkZones ? new SdkTimeZoneProvider() : new CommonTimeZoneProvider();
    }
}
