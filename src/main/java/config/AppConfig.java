/*
 * Holds process-wide app settings in static fields that startup code sets and other code reads:
 * the Application instance, application id, version name, web theme, the server environment used
 * for DNS, and a time-zone support flag. Setters do no checks, so a getter returns null, or its
 * field's default, until its setter has run.
 */
package config;

import android.app.Application;

import com.v2.nhe.dns.CLDNS;

/**
 * Declared abstract so it is not instantiated directly; all of its state and methods are static.
 */
public abstract class AppConfig {
    /**
     * Stays true unless setSupportTimeZone turns it off.
     */
    private static boolean supportTimeZone = true;
    // app信息
    private static Application application;
    private static String applicationId;
    public static String sVersionNo;
    private static String versionName;

    // dns信息
    private static CLDNS.ServerEnv env = CLDNS.ServerEnv.ProInt;

    public static final String QR_KEY = "";

    private static String webTheme;

    /**
     * H5的协议版本号
     */
    public static final int WEB_PROTOCOL_VERSION = 56;

    public static Application getApplication() {
        return application;
    }

    public static String getApplicationId() {
        return applicationId;
    }

    /**
     * Returns ProInt until setEnv is called.
     */
    public static CLDNS.ServerEnv getEnv() {
        return env;
    }

    public static String getVersionName() {
        return versionName;
    }

    public static String getWebTheme() {
        return webTheme;
    }

    public static boolean isSupportTimeZone() { return supportTimeZone; }

    public static void setApplication(Application application) {
        AppConfig.application = application;
    }

    public static void setApplicationId(String applicationId) {
        AppConfig.applicationId = applicationId;
    }

    public static void setEnv(CLDNS.ServerEnv env) {
        AppConfig.env = env;
    }

    public static void setSupportTimeZone(boolean supportTimeZone) { AppConfig.supportTimeZone = supportTimeZone; }

    public static void setVersionName(String versionName) {
        AppConfig.versionName = versionName;
    }

    public static void setWebTheme(String webTheme) {
        AppConfig.webTheme = webTheme;
    }
}
