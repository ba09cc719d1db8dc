/*
 * Keeps app-wide settings in static fields reached through the single INSTANCE, so every holder of
 * INSTANCE reads whatever value the last setter call stored. Nothing here loads or saves these
 * values, so they stay null, 0 or false until a setter runs. The string constants are fixed keys
 * and names offered alongside them.
 */
package app.log2;

public final class AppConfig {
    /**
     * The private constructor makes this the only instance, yet its accessors read and write
     * static fields, not per-object state.
     */
    public static final AppConfig INSTANCE = new AppConfig();
    public static final String PREFERENCE_FIRST_CLICK_ALWAYS_MODE = "clickAlwaysMode";
    public static final String PREFERENCE_FIRST_CLICK_PRESS_MODE = "clickPressMode";
    public static final String PREFERENCE_FIRST_ENTER = "firstEnter";
    public static final String PREFERENCE_FIRST_GUIDE = "firstGuide";
    public static final String PREFERENCE_SELECT_DEVICE = "selectDeviceId";
    public static final String WebViewLoadType = "..WebViewLoadType";
    public static final String WebViewOffLineCache = "..WebViewOffLineCache";
    public static final String WebViewPostData = "..WebViewPostData";
    public static final String WebViewThemeData = "..WebViewThemeData";
    public static final String WebViewUrl = "..url";

    private static boolean stg;
    public static final String Preference_GeneralInfo = "GeneralInfo";
    public static final String Intent_Action_Prefix = ".";

    private static String domainApi;

    private static String domainWeb;

    private static int enableSpeak;

    private static int enableReminder;

    private AppConfig() {
    }

    public final String getDomainApi() {
        return domainApi;
    }

    /**
     * Stores the value with no check; a null passed here is exactly what getDomainApi later
     * returns.
     */
    public final void setDomainApi(String value) {
        domainApi = value;
    }

    public final String getDomainWeb() {
        return domainWeb;
    }

    public final void setDomainWeb(String value) {
        domainWeb = value;
    }

    public final int getEnableSpeak() {
        return enableSpeak;
    }

    public final void setEnableSpeak(int value) {
        enableSpeak = value;
    }

    public final int getEnableReminder() {
        return enableReminder;
    }

    public final void setEnableReminder(int value) {
        enableReminder = value;
    }

    public final boolean isStg() {
        return stg;
    }

    public final void setStg(boolean value) {
        stg = value;
    }
}
