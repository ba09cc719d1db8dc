/*
 * Keeps six process-wide boolean switches in static fields, each exposed through a static getter
 * and setter pair. Every switch starts false when the class loads and changes only when its setter
 * is called, so callers see whatever value was set last. Each getter also has an empty companion
 * method whose name ends in $annotations. The INSTANCE field gives access through a single object,
 * but all state lives in the statics.
 */
package app.featureflags;

import kotlin.jvm.JvmStatic;

public final class FeatureFlags {
    private FeatureFlags() {}

    /**
     * Shared by every caller; the getter returns the last value passed to the setter, or false if
     * the setter was never called.
     */
    private static boolean showFentaTor = false;

    public static final boolean getShowFentaTor() {
        return showFentaTor;
    }

    public static final void setShowFentaTor(boolean isShow) {
        showFentaTor = isShow;
    }

    /**
     * Empty method whose name pairs it with getShowFentaTor. It holds no state.
     */
    @JvmStatic
    public static void getShowFentaTor$annotations() {}


    private static boolean supportCloudService = false;

    public static final boolean getSupportCloudService() {
        return supportCloudService;
    }

    public static final void setSupportCloudService(boolean isSupport) {
        supportCloudService = isSupport;
    }

    /**
     * Empty companion to getSupportCloudService, the same pattern as the other $annotations
     * methods.
     */
    @JvmStatic
    public static void getSupportCloudService$annotations() {}


    private static boolean showShareMenu = false;

    public static final boolean getShowShareMenu() {
        return showShareMenu;
    }

    public static final void setShowShareMenu(boolean ifShow) {
        showShareMenu = ifShow;
    }


    @JvmStatic
    public static void getShowShareMenu$annotations() {}

    private static boolean supportServiceDialog = false;


    @JvmStatic
    public static void getSupportServiceDialog$annotations() {}


    public static final boolean getSupportServiceDialog() {
        return supportServiceDialog;
    }

    public static final void setSupportServiceDialog(boolean isSupport) {
        supportServiceDialog = isSupport;
    }


    private static boolean showGuideVideo = false;

    @JvmStatic
    public static void getShowGuideVideo$annotations() {}


    public static final boolean getShowGuideVideo() {
        return showGuideVideo;
    }

    public static final void setShowGuideVideo(boolean isShow) {
        showGuideVideo = isShow;
    }

    /**
     * Singleton reference; it holds no state of its own because every flag field is static.
     */
    public static final FeatureFlags INSTANCE = new FeatureFlags();


    private static boolean useNewTheme = false;
    @JvmStatic
    public static void getUseNewTheme$annotations() {}

    public static final boolean getUseNewTheme() {
        return useNewTheme;
    }

    public static final void setUseNewTheme(boolean isUse) {
        useNewTheme = isUse;
    }

}
