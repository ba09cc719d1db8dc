/*
 * Wraps a native download session addressed by a long handle. The session is created from
 * appContext in the constructor, fed signalling, SDP and ICE candidates, started with a playback
 * parameter and output path, and freed by release(). Events reach the app through the same
 * VIRtcChannelContext interface that VIRtcChannel uses. Every instance method forwards to a native
 * method with the handle, which is 0 after release().
 */
package org.webrtc.virtcsdk;

import org.webrtc.Logging;

public class VIRtcDownload {
    private long _handle;

    private static String TAG = "VIRtcDownload";

    static {
        try {
            // Same libraries as VIRtcChannel; a load failure is only logged, so the first native
            // call throws UnsatisfiedLinkError instead.
            System.loadLibrary("virtcsdk2");
            System.loadLibrary("nkrNatBehaviorDiscovery");
        } catch (UnsatisfiedLinkError e) {
            Logging.e(TAG, "Failed to load native library: virtcsdk2", e);
        }
    }

    @Deprecated
    public static native int uninitDownload();

    public static native int initDownload(String params) ;


    public VIRtcDownload(String appContext) {
        Logging.d(TAG, "VIRtcDownload");
        _handle = createDownload(appContext);
    }

    private static native long createDownload(String appContext);
    public void release() {
        Logging.d(TAG, "release");
        if(_handle != 0) {
            // The field is cleared before deleteDownload, so a second release() or a later call
            // never passes the deleted handle.
            long tmpHandle = _handle;
            _handle = 0;
            deleteDownload(tmpHandle);
        }
    }
    private static native void deleteDownload(long dnHandle);

    public void setContext(VIRtcChannel.VIRtcChannelContext context) {
        Logging.d(TAG, "setContext: " + context);
        setContextNative(_handle, context);
    }
    private native void setContextNative(long handle, VIRtcChannel.VIRtcChannelContext context);
    public int setDownloadSdp(String channel, String content) {
        Logging.d(TAG, "setDownloadSdp ");
        return setDownloadSdpNative(_handle, channel, content);
    }
    private native int setDownloadSdpNative(long handle, String channel, String content);
    public void setIceCandidate(String candidate) {
        Logging.d(TAG, "setIceCandidate candidate:" + candidate);
        setIceCandidateNative(_handle, candidate);
    }
    private native void setIceCandidateNative(long handle, String candidate);
    public void setWatermarkParam(VIRtcWatermarkParam param) {
        Logging.d(TAG, "setWatermarkParam param:" + param);
        setWatermarkParamNative(_handle, param);
    }
    private native void setWatermarkParamNative(long handle, Object param);
    public void signallingIncoming(String channel, int cmdId, String content, String context2) {
        Logging.d(TAG, "signallingIncoming channelType:" + channel + ", cmdId:" + cmdId);
        signallingIncomingNative(_handle, channel, cmdId, content, context2);
    }
    private native void signallingIncomingNative(long handle, String channel, int cmdId, String content, String context2);

    /**
     * The playback parameter goes to native code as a plain Object; the result is the native
     * return code.
     */
    public int startDownload(RtcStreamParam playback_param, String recorded_path, int withWaterMark) {
        Logging.d(TAG, "startDownload playback_param:" + playback_param + ", filePath:" + recorded_path + ", bWithWaterMark:" + withWaterMark) ;
        return startDownloadNative(_handle, playback_param, recorded_path, withWaterMark);
    }
    private native int startDownloadNative(long handle, Object playback_param, String recorded_path, int withWaterMark);

    public int stopDownload() {
        Logging.d(TAG, "stopDownload");
        return stopDownloadNative(_handle);
    }
    private native int stopDownloadNative(long handle);
};
