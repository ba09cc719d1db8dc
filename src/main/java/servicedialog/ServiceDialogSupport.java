/*
 * Keeps process-wide settings in static fields with plain getters and setters. Nothing is
 * synchronized or saved, so a value lasts only until the process ends, and readers see whatever
 * was set last.
 */
package servicedialog;

import com.vi.nhe.mediaplay.play.PlayConfig2;

/**
 * Player and cloud-service switches of the product, set once at start by IPCamApplication.
 */
public class ServiceDialogSupport {

    /**
     * Whether a saved video copy carries the logo watermark (when the camera's watermark switch is on).
     */
    public static boolean copyWaterMark;
    /**
     * Null until setProductKey is called.
     */
    private static String productKey;
    /**
     * Both flags read false until their setters are called.
     */
    private static boolean supportServiceDialog;
    private static boolean showVideoDefinitionWindow;
    /**
     * RESOLUTION_RATIO is the quality priority until setVideoQualityPriority replaces it. Passing
     * null is stored as is.
     */
    private static PlayConfig2.VideoQualityPriority videoQualityPriority = PlayConfig2.VideoQualityPriority.RESOLUTION_RATIO;

    public static String getProductKey() {
        return productKey;
    }

    public static void setProductKey(String productKey) {
        ServiceDialogSupport.productKey = productKey;
    }

    public static boolean isSupportServiceDialog() {
        return supportServiceDialog;
    }

    public static void setSupportServiceDialog(boolean supportServiceDialog) {
        ServiceDialogSupport.supportServiceDialog = supportServiceDialog;
    }

    public static boolean isShowVideoDefinitionWindow() {
        return showVideoDefinitionWindow;
    }

    public static void setShowVideoDefinitionWindow(boolean showVideoDefinitionWindow) {
        ServiceDialogSupport.showVideoDefinitionWindow = showVideoDefinitionWindow;
    }

    public static PlayConfig2.VideoQualityPriority getVideoQualityPriority() {
        return videoQualityPriority;
    }

    public static void setVideoQualityPriority(PlayConfig2.VideoQualityPriority videoQualityPriority) {
        ServiceDialogSupport.videoQualityPriority = videoQualityPriority;
    }
}
