/*
 * Preview timing values in milliseconds: fixed 15000 and 60000, a mutable current value starting
 * at 15000, and a 1800000 timeout.
 */
package app.preview;

public class PreviewConfig {

    public static final int GetPreviewReguralInternal = 15000;

    public static final int GetPreviewLongInternal = 60000;

    public static int GetPreviewInternal = GetPreviewReguralInternal;

    //Change GetPreview TimeOut 超时30分钟
    public static final int ChangeGetPreviewInternalTimeOut = 30 * 60 * 1000;
}
