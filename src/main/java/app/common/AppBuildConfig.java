package app.common;

/**
 * The build's product settings (the app has no generated BuildConfig): set once by IPCamApplication
 * through init before anything reads them. The flavour checks compare the application id with the
 * flavour's package; this build is the Priberio one.
 */
public class AppBuildConfig {

    private static final String PRIBERIO_ID = "com.priberio.ipc";

    public static String APP_NAME;
    public static String PRODUCT_SECRET;
    public static String PRODUCT_PK;
    public static String APPLICATION_ID;
    public static String VERSION_NAME;
    public static String MODEL_ID;
    public static boolean SUPPORT_THEME;
    public static boolean SUPPORT_SMART_LOCK;
    public static boolean SUPPORT_IPC;
    private static boolean supportGooglePay;

    public static void init(boolean supportTheme, String appName, String productSecret, String productKey,
                            String applicationId, String versionName, String modelId, boolean supportSmartLock,
                            boolean supportIpc, boolean supportGooglePay) {
        SUPPORT_THEME = supportTheme;
        APP_NAME = appName;
        PRODUCT_SECRET = productSecret;
        PRODUCT_PK = productKey;
        APPLICATION_ID = applicationId;
        VERSION_NAME = versionName;
        MODEL_ID = modelId;
        SUPPORT_SMART_LOCK = supportSmartLock;
        SUPPORT_IPC = supportIpc;
        AppBuildConfig.supportGooglePay = supportGooglePay;
    }

    public static String getAppName() {
        return APP_NAME;
    }

    public static boolean isSupportGooglePay() {
        return supportGooglePay;
    }

    public static boolean isPriberio() {
        return PRIBERIO_ID.equals(APPLICATION_ID);
    }

    // The other flavours are built from other sources; none of them is this build.
    public static boolean isBluebird() {
        return false;
    }

    public static boolean isBluebirdEn() {
        return false;
    }

    public static boolean isBluebirdJsgd() {
        return false;
    }

    public static boolean isBluebirdCamgo() {
        return false;
    }

    public static boolean isBoyKeep() {
        return false;
    }

    public static boolean isHisense() {
        return false;
    }

    public static boolean isIecame() {
        return false;
    }

    public static boolean isBluebirdOrEn() {
        return isBluebird() || isBluebirdEn();
    }

    /**
     * The cloud-service guide masks belong to the Priberio flavour.
     */
    public static boolean showCloudGuideMask() {
        return isPriberio();
    }
}
