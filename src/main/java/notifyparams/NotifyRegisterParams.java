/*
 * Holds the values the app registers for push as plain mutable fields, each with a getter and a
 * setter. Nothing is checked, defaulted or derived here, so a field that was never set reads as
 * null, or 0 for osType.
 */
package notifyparams;

/**
 * What the app registers for push: the push token, its push service type, and the app's bundle id,
 * locale, time zone and version.
 */
public class NotifyRegisterParams {
    private String deviceToken;
    /**
     * The push service type is a bare int, and no constants for it are defined in this class, so
     * the caller picks the value.
     */
    private int osType;
    private String appBundleId;
    private String locale;
    /**
     * Stored as the given string; the id is not parsed or checked against known time zones.
     */
    private String timeZoneID;
    private String appVersion;

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public int getOsType() {
        return osType;
    }

    public void setOsType(int osType) {
        this.osType = osType;
    }

    public String getAppBundleId() {
        return appBundleId;
    }

    public void setAppBundleId(String appBundleId) {
        this.appBundleId = appBundleId;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getTimeZoneID() {
        return timeZoneID;
    }

    public void setTimeZoneID(String timeZoneID) {
        this.timeZoneID = timeZoneID;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
