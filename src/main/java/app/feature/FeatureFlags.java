/*
 * Holds six process-wide on/off switches as static booleans, each read and written through its own
 * static getter and setter pair. Every flag starts false until its setter runs, and a value set
 * from anywhere is seen by every later getter call.
 */
package app.feature;

public final class FeatureFlags {

    private static boolean supportCloudService;
    private static boolean supportServiceDialog;
    private static boolean useNewTheme;
    private static boolean showFentaTor;
    private static boolean showShareMenu;
    private static boolean showGuideVideo;

    /**
     * This instance carries no state of its own; the flags are static, so reading them through it
     * or through the class gives the same values.
     */
    public static final FeatureFlags INSTANCE = new FeatureFlags();

    /**
     * The private constructor keeps INSTANCE the only object of this class.
     */
    private FeatureFlags() {
    }

    public static final boolean getSupportCloudService() {
        return supportCloudService;
    }

    public static final void setSupportCloudService(boolean value) {
        supportCloudService = value;
    }

    public static final boolean getSupportServiceDialog() {
        return supportServiceDialog;
    }

    public static final void setSupportServiceDialog(boolean value) {
        supportServiceDialog = value;
    }

    public static final boolean getUseNewTheme() {
        return useNewTheme;
    }

    public static final void setUseNewTheme(boolean value) {
        useNewTheme = value;
    }

    public static final boolean getShowFentaTor() {
        return showFentaTor;
    }

    public static final void setShowFentaTor(boolean value) {
        showFentaTor = value;
    }

    public static final boolean getShowShareMenu() {
        return showShareMenu;
    }

    public static final void setShowShareMenu(boolean value) {
        showShareMenu = value;
    }

    public static final boolean getShowGuideVideo() {
        return showGuideVideo;
    }

    public static final void setShowGuideVideo(boolean value) {
        showGuideVideo = value;
    }
}
