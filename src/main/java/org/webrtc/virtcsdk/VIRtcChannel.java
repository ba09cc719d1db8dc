/*
 * Wraps a native channel object, reached through a long handle, that sends and receives audio and
 * video; most public methods log and forward to a native method along with that handle. The
 * constructors store the send flags, set up the shared EGL context and camera capturer when video
 * is sent, switch audio to the speaker, and create the native channel last. release() gives back
 * the capturer reference and deletes the handle; after that, calls pass 0 to native code. The
 * capturer, EGL base and local renderer are static, so all channels in the process share them, and
 * the capturer is counted with addRef/release.
 */
package org.webrtc.virtcsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.AudioManager;
import android.view.Surface;

import java.nio.ByteBuffer;

import org.webrtc.CapturerObserver;
import org.webrtc.ContextUtils;
import org.webrtc.EglBase;
import org.webrtc.GlRectDrawer;
import org.webrtc.Logging;
import org.webrtc.SurfaceViewRenderer;

public class VIRtcChannel {
    /**
     * The view last passed to setupLocalVideo. It is static, so the next setupLocalVideo call on
     * any channel releases a previous SurfaceViewRenderer before replacing it.
     */
    private static Object localRenderer_ = null;
    /**
     * Created by the first channel built with sendVideo > 0, and kept until a release() call sees
     * the capturer's own release return 0.
     */
    private static VIRtcVideoCapturer videoCapturer_ = null;
    /**
     * EGL base used by the capturer and by a local SurfaceViewRenderer; it is created only when
     * video is sent and discarded only together with the capturer.
     */
    private static EglBase eglBase_ = null;
    /**
     * Native channel handle from createChannel; it is 0 for the no-argument constructor and after
     * release().
     */
    private long _handle;
    private int sendVideo_;
    private int sendAudio_;
    /**
     * True while this instance holds one addRef on the shared capturer, so a second release() call
     * does not give the reference back twice.
     */
    private boolean holdsCapturerRef_;
    /**
     * Surface most recently handed to native code by setupRemoteVideo, compared by identity to
     * skip repeated calls.
     */
    private Surface lastRemoteView_;

    private static String TAG = "VIRtcChannel";

    public static final String CHANNEL_P2P = "P2P";
    public static final String CHANNEL_CMDS = "cmds";

    /**
     *  @name message types to notify App
     */
    public static final int RTC_AUDIO_TALK_BUSY = -10005;
    public static final int RTC_BUFFERING_END = 2;
    public static final int RTC_BUFFERING_START = 1;
    public static final int RTC_CMDS_ADDRESS_GET_FAILED = -10003;
    public static final int RTC_CMDS_CONNECT_FAILED = -10004;
    public static final int RTC_CONNECTION_FAILED = -2;
    public static final int RTC_NO_RECORDED_FILE = -10001;
    public static final int RTC_P2P_MAX_CLIENT_COUNT = -10006;
    public static final int RTC_PEER_CONNECTION_CREATE_FAILED = -1;
    public static final int RTC_PUSH_SUCCESS = 10000;
    public static final int RTC_RESUORCE_NOT_ENOUGH = -10000;
    public static final int RTC_SDP_CREATE_FAILED = -3;
    public static final int RTC_SDP_SET_FAILED = -4;
    public static final int RTC_SPEED_UNSUPPORTED = -10002;
    public static final int RTC_SUCCESS = 0;
    public static final int RTC_VIDEO_TALK_BUSY = -10007;
    /**
     *  @name codec map for Audio
     */
    public static final int VI_CODEC_ID_AAC;
    public static final int VI_CODEC_ID_G726 = 926037536;
    public static final int VI_CODEC_ID_OPUS = 1869641075;
    public static final int VI_CODEC_ID_PCM_ALAW = 925970785;
    public static final int VI_CODEC_ID_PCM_MULAW = 925970805;

    // VIRtcPlayer context callback
    public interface VIRtcChannelContext {
        void OnStatus(int status, String context2) ;
        void OnRecordFilePath(String pathName) ;
        void OnRecordProgress(int progress, int total) ;
        void OnSnapshotTaken(Bitmap bmp) ;
        void OnYUVDataCallback(byte[] sourceBuffer,
                               byte[] Ibuffer,
                               byte[] Ubuffer,
                               int width,
                               int height);
        void OnRecordError(int errorId, String type) ;
        void OnRecordAudioData(int nSamples, int bitsPerSample, byte[] audioSamples);
        void OnCurrentChannel(String channelName) ;
        void OnPlayUTCPosition(long UTCPos) ;
        void OnPlayDuration(int duration) ;
        /**
         * The only callback that returns a value to the caller; all other callbacks return void.
         */
        String OnTraceId();

        void OnSignallingOutgoing(String channelName, int stream_id, String content, String context2);
        void OnIceCandidate(String candidate);
        void OnLocalSdpReady(String type, String sdp);

        void OnBitrateUpdate(int stream_type, int bitrate);
        void OnFrameRateUpdate(int stream_type, double fps);
        void OnResolutionChanged(int stream_type, int width, int height);

        void OnQosInfo(String url);

        void OnTracePoint(TracePointData trace_point);
    }

    /**
     * Reports the same kinds of figures as OnBitrateUpdate and OnFrameRateUpdate, but keyed by
     * STATS_TYPE rather than an int stream type.
     */
    public interface VIRtcStatsInfoCallback {
        void OnBitrateUpdate(STATS_TYPE type, int bitrate);
        void OnFrameRateUpdate(STATS_TYPE type, double fps);
    }

    /**
     * Ordered from most to least verbose; setLoggingSeverity takes an int level rather than this
     * enum.
     */
    public enum LoggingSeverity {
        LS_VERBOSE,
        LS_INFO,
        LS_WARNING,
        LS_ERROR,
        LS_NONE
    }

    public enum STATS_TYPE {
        STATS_PLAY_VIDEO,
        STATS_PUSH_VIDEO,
    }

    static {
        // Assigned here rather than at its declaration, so unlike the other codec IDs it is not a
        // compile-time constant and is not inlined into code that reads it.
        VI_CODEC_ID_AAC = 1633772320;
        // Init the native library
        try {
            // A load failure is only logged, so the class still initialises and the first native
            // call throws UnsatisfiedLinkError instead.
            System.loadLibrary("virtcsdk2");
            System.loadLibrary("nkrNatBehaviorDiscovery");
        } catch (UnsatisfiedLinkError e) {
            Logging.e(TAG, "Failed to load native library: virtcsdk2", e);
        }
    }

    public static int initialize(String params) {
        return initializeNative(params);
    }

    @Deprecated
    public static int uninitialize() {
        // Always returns 0 and does not call uninitializeNative.
        return 0;
    }

    /**
     * Get the version of sdk.
     */
    public static native String getVersion();

    /**
     * Get the list of video input devices.
     */
    public native static String[] enumerateVideoDevices();

    /**
     * Leaves _handle at 0 and takes no capturer reference, so release() finds nothing to free.
     */
    public VIRtcChannel() {
    }

    public VIRtcChannel(Context applicationContext,
                        int receiveVideo,
                        int receiveAudio,
                        int sendVideo,
                        int sendAudio,
                        int width,
                        int height,
                        int frameRate,
                        int strategy,
                        String channel) {
        String tracePointStrategy = null ;
        // Same as the full constructor with no trace-point strategy.
        InternalVIRtcChannel(applicationContext, receiveVideo, receiveAudio, sendVideo, sendAudio, width, height, frameRate, strategy, channel, tracePointStrategy);
    }

    public VIRtcChannel(Context applicationContext,
                        int receiveVideo,
                        int receiveAudio,
                        int sendVideo,
                        int sendAudio,
                        int width,
                        int height,
                        int frameRate,
                        int strategy,
                        String channel,
                        String tracePointStrategy) {
        InternalVIRtcChannel(applicationContext, receiveVideo, receiveAudio, sendVideo, sendAudio,
                width, height, frameRate, strategy, channel, tracePointStrategy);
    }

    private void InternalVIRtcChannel(Context applicationContext,
                                      int receiveVideo,
                                      int receiveAudio,
                                      int sendVideo,
                                      int sendAudio,
                                      int width,
                                      int height,
                                      int frameRate,
                                      int strategy,
                                      String channel,
                                      String tracePointStrategy) {
        Logging.d(TAG, "VIRtcChannel applicationContext:" + applicationContext + ", receiveVideo:" + receiveVideo + ", receiveAudio:" + receiveAudio + ", sendVideo:" + sendVideo + ", sendAudio:" + sendAudio + ", width:" + width + ", height:" + height + ", fps:" + frameRate + ", strategy:" + channel + ", tracePointStrategy:" + tracePointStrategy);
        sendVideo_ = sendVideo;
        sendAudio_ = sendAudio;
        ContextUtils.initialize(applicationContext);
        // The EGL base is created before the capturer because the capturer constructor receives
        // it; both are made only by the first channel that sends video.
        if(eglBase_ == null && sendVideo > 0) {
            eglBase_ = EglBase.create(null, EglBase.CONFIG_PLAIN);
            Logging.d(TAG, "VIRtcChannel eglBase_:" + eglBase_) ;
        }
        if(videoCapturer_ == null && sendVideo > 0) {
            if(videoCapturer_ == null)
                videoCapturer_ = new VIRtcVideoCapturer(eglBase_, applicationContext, width, height, frameRate);
            Logging.d(TAG, "VIRtcChannel videoCapturer_:" + videoCapturer_) ;
        }
        // Any instance that finds a capturer takes a reference, including one built with sendVideo
        // 0 after another channel created it, so the capturer stays alive until each such instance
        // has released it.
        if(videoCapturer_ != null) {
            videoCapturer_.addRef() ;
            holdsCapturerRef_ = true;
        }

        // Set audio to speaker
        AudioManager audioManager = ((AudioManager) applicationContext.getSystemService(Context.AUDIO_SERVICE));
        // Speaker and mode are set on every construction and are not restored by release().
        audioManager.setSpeakerphoneOn(true);
        audioManager.setMode(AudioManager.MODE_NORMAL);
        // The native channel is created last, after ContextUtils holds the application context and
        // the capturer exists.
        _handle = createChannel(receiveVideo, receiveAudio, sendVideo, sendAudio, width, height, frameRate, strategy, channel, tracePointStrategy);
    }

    private static native long createChannel(int receiveVideo, int receiveAudio, int sendVideo, int sendAudio, int width, int height, int frameRate, int strategy, String channel, String tracePointStrategy);
    public void release() {
        Logging.d(TAG, "release ");
        // Release resource used
        if(videoCapturer_ != null && holdsCapturerRef_) {
            holdsCapturerRef_ = false;
            int returnValue = videoCapturer_.release();
            // Only a capturer release that returns 0 clears the shared capturer and EGL base; any
            // other value leaves both in place.
            if(returnValue == 0) {
                videoCapturer_ = null;
                // Only if release successfully
                if(eglBase_ != null) {
                    eglBase_.release();
                    eglBase_ = null;
                }
            }
        }
        if(_handle != 0) {
            // The field is cleared before deleteChannel, so a repeated release() or a later method
            // call never passes the deleted handle again.
            long tmpHandle = _handle;
            _handle = 0;
            deleteChannel(tmpHandle);
        }
    }
    private static native void deleteChannel(long channelHandle);

    public static native int uninitializeNative();
    public static native int initializeNative(String params);

    /**
     * Builds an ARGB_8888 bitmap from raw pixels copied in buffer order, or returns null when
     * image is null or a size is not positive. copyPixelsFromBuffer throws if image is shorter
     * than width*height*4 bytes, e.g. 640x480 needs 1228800 bytes.
     */
    public static Bitmap getBitmap(boolean withWatermark, int width, int height, byte[] image) {
        Logging.d(TAG, "getBitmap with_watermark:" + withWatermark + ", width:" + width + ", height:" + height);
        Bitmap bmp = null;
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        if (null != image && width > 0 && height > 0)
        {
            bmp = Bitmap.createBitmap(width, height, config);
            bmp.copyPixelsFromBuffer(ByteBuffer.wrap(image));
            // Without a watermark, the rows are flipped vertically by the (1, -1) scale, so the
            // first row of image ends up at the bottom; the watermarked path keeps the rows as
            // given.
            if (!withWatermark)
            {
                Matrix matrix = new Matrix();
                matrix.setScale(1, -1);
                bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
            }
        }

        return bmp;
    }

	/**
	 * level indexes Logging.Severity.values(), so a level outside its range throws
	 * ArrayIndexOutOfBoundsException before the native level is set; the same int is passed to
	 * native code.
	 */
	public static void setLoggingSeverity(int level) {
        Logging.enableLogTimeStamps();
        Logging.enableLogThreads();
        Logging.enableLogToDebugOutput(Logging.Severity.values()[level]);
		setLoggingSeverityNative(level);
	}
    /**
     * Same Java-side setup as the one-argument form, but the native side also gets a log file path
     * and a size limit in bytes.
     */
    public static void setLoggingSeverity(int level, String fileName, int maxSize) {
        Logging.enableLogTimeStamps();
        Logging.enableLogThreads();
        Logging.enableLogToDebugOutput(Logging.Severity.values()[level]);
        setLoggingSeverityNative2(level, fileName, maxSize);
    }

    private static native void setLoggingSeverityNative(int level);
    private static native void setLoggingSeverityNative2(int level, String filePath, int maxSizeInBytes);

    public void getStats() {
        getStatsNative(_handle);
    }
    private native void getStatsNative(long handle);

    /**
     * mute is passed through unchanged, and the result is the native return code; the other three
     * mute methods work the same way.
     */
    public int muteLocalAudio(int mute) {
        Logging.d(TAG, "muteLocalAudio mute:" + mute) ;
        return muteLocalAudioNative(_handle, mute);
    }
    private native int muteLocalAudioNative(long handle, int mute);

    public int muteLocalVideo(int mute) {
        Logging.d(TAG, "muteLocalVideo mute:" + mute) ;
        return muteLocalVideoNative(_handle, mute);
    }
    private native int muteLocalVideoNative(long handle, int mute);

    public int muteRemoteAudio(int mute) {
        Logging.d(TAG, "muteRemoteAudio mute:" + mute) ;
        return muteRemoteAudioNative(_handle, mute);
    }
    private native int muteRemoteAudioNative(long handle, int mute);

    public int muteRemoteVideo(int mute) {
        Logging.d(TAG, "muteRemoteVideo mute:" + mute) ;
        return muteRemoteVideoNative(_handle, mute);
    }
    private native int muteRemoteVideoNative(long handle, int mute);

    public void remoteViewDoubleTap(float view_x, float view_y) {
        remoteViewDoubleTapNative(_handle, view_x, view_y);
    }
    private native void remoteViewDoubleTapNative(long handle, float view_x, float view_y);
    public void remoteViewTouchMove(float view_x, float view_y, float dx, float dy) {
        remoteViewTouchMoveNative(_handle, view_x, view_y, dx, dy);
    }
    private native void remoteViewTouchMoveNative(long handle, float view_x, float view_y, float dx, float dy);
    public void remoteViewTouchPinch(float view_x, float view_y, float scale) {
        remoteViewTouchPinchNative(_handle, view_x, view_y, scale);
    }
    private native void remoteViewTouchPinchNative(long handle, float view_x, float view_y, float scale);

    /**
     * The parameter object goes to native code as a plain Object, as with start and
     * setWatermarkParam.
     */
    public int seek(RtcStreamParam param) {
        Logging.d(TAG, "seek param:" + param);
        return seekNative(_handle, param);
    }
    private native int seekNative(long handle, Object param);

    public void setBackgroundColor(long color) {
        Logging.d(TAG, "setBackgroundColor color:" + color);
        setBackgroundColorNative(_handle, color);
    }
    private native void setBackgroundColorNative(long handle, long color);

    public void setContext(VIRtcChannelContext context) {
        Logging.d(TAG, "setContext: " + context);
        setContextNative(_handle, context);
    }
    private native void setContextNative(long handle, VIRtcChannelContext context);

    public void setDistortionParam(double[] dblArrParam) {
        Logging.d(TAG, "setDistortionParam dblArrParam: ");
        setDistortionParamNative(_handle, dblArrParam);
    }
    private native void setDistortionParamNative(long handle, double[] dblArrParam);

    public void setFeatureTrackingParam(boolean is_feature_tracking, int smooth_param) {
        Logging.d(TAG, "setFeatureTrackingParam is_featrue_tracking:" + is_feature_tracking + ", smooth_param:" + smooth_param);
        setFeatureTrackingParamNative(_handle, is_feature_tracking, smooth_param);
    }
    private native void setFeatureTrackingParamNative(long handle, boolean is_feature_tracking, int smooth_param);

    public void setIceCandidate(String candidate) {
        Logging.d(TAG, "setIceCandidate candidate:" + candidate);
        setIceCandidateNative(_handle, candidate);
    }
    private native void setIceCandidateNative(long handle, String candidate);

    private native int setVolumeNative(long handle, int volume);

    public int setRemoteSdp(String channel, String sdp) {
        Logging.d(TAG, "setRemoteSdp channelType:" + channel);
        return setRemoteSdpNative(_handle, channel, sdp);
    }
    private native int setRemoteSdpNative(long handle, String channel, String sdp);

    public void setVideoLogo(String logo_path, float[] rect) {
        Logging.d(TAG, "setVideoLogo bmpPath:" + logo_path);
        setVideoLogoNative(_handle, logo_path, rect);
    }
    private native void setVideoLogoNative(long handle, String logo_path, float[] rect);

    public void setWatermarkParam(VIRtcWatermarkParam param) {
        Logging.d(TAG, "setWatermarkParam param:" + param);
        setWatermarkParamNative(_handle, param);
    }
    private native void setWatermarkParamNative(long handle, Object param);

    public int setupLocalVideo(final Object render_view) {
        Logging.d(TAG, "setupLocalVideo: " + render_view);
        // Release the previous local renderer
        if(localRenderer_ != null) {
            if(localRenderer_ instanceof SurfaceViewRenderer) {
                ((SurfaceViewRenderer)localRenderer_).release();
            }
            localRenderer_ = null;
        }
        // A SurfaceViewRenderer is initialised on the shared EGL context only when a capturer and
        // EGL base exist, that is, after some channel was built with sendVideo > 0; other view
        // types go to native code as they are.
        if(videoCapturer_ != null && eglBase_ != null) {
            if(render_view != null) {
                if(render_view instanceof SurfaceViewRenderer) {
                    ((SurfaceViewRenderer) render_view).init(eglBase_.getEglBaseContext(), null, EglBase.CONFIG_PLAIN, new GlRectDrawer());
                }
            }
        }
        // null is accepted and stored, and is forwarded to native code like any other view.
        localRenderer_ = render_view;
        return setupLocalVideoNative(_handle, render_view);
    }
    private native int setupLocalVideoNative(long handle, Object view);

    public int setupRemoteVideo(final Surface render_surface) {
        Logging.d(TAG, "setupRemoteVideo: " + render_surface);
        // Only surface switching is allowed
        if(lastRemoteView_ == render_surface) {
            return 0;
        }
        else {
            // A non-null surface that is not valid is ignored: it returns 0 and lastRemoteView_
            // keeps its old value. null is forwarded to native code.
            if(render_surface != null && render_surface.isValid() || render_surface == null) {
                lastRemoteView_ = render_surface;
                return setupRemoteVideoNative(_handle, render_surface);
            }
            else
                return 0;
        }
    }
    private native int setupRemoteVideoNative(long handle, Surface view);

    public void signallingIncoming(String channel, int stream_id, String content, String context2) {
        Logging.d(TAG, "signallingIncoming channelType:" + channel + ", cmdId:" + stream_id);
        signallingIncomingNative(_handle, channel, stream_id, content, context2);
    }
    private native void signallingIncomingNative(long handle, String channel, int stream_id, String content, String context2);
    public int start(RtcStreamParam params) {
        Logging.d(TAG, "start param:" + params) ;
        // Capture starts before the native start and feeds frames to the CapturerObserver that
        // native code returns for this handle; this happens only when this channel sends video.
        if(videoCapturer_ != null && sendVideo_ > 0) {
            CapturerObserver obj_ = (CapturerObserver)getVideoDeviceNative(_handle);
            videoCapturer_.start(obj_);
            Logging.d(TAG, "start videoCapturer_.start");
        }

        return startNative(_handle, params);
    }
    private native int startNative(long handle, Object param);
    private native Object getVideoDeviceNative(long handle);

    public void startAudioTalk(int codec, boolean callback_data) {
        Logging.d(TAG, "startAudioTalk codec:" + codec + ", callback_data:" + callback_data);
        startAudioTalkNative(_handle, codec, callback_data);
    }
    private native void startAudioTalkNative(long handle, int codec, boolean callback_data);

    public void startCamera() {
        Logging.d(TAG, "startCamera ");
        // Unlike start(), this checks the capturer's static capture_started_ flag so a running
        // capture is not started again, and it does not start the native channel.
        if(videoCapturer_ != null && sendVideo_ > 0 && VIRtcVideoCapturer.capture_started_ == false) {
            CapturerObserver obj_ = (CapturerObserver)getVideoDeviceNative(_handle);
            videoCapturer_.start(obj_);
            Logging.d(TAG, "start videoCapturer_.start");
        }
    }

    public int startRtcRecord(String recorded_path, int withWaterMark) {
        Logging.d(TAG, "startRtcRecord filePath:" + recorded_path + ", bWithWaterMark:" + withWaterMark);
        return startRecordNative(_handle, recorded_path, withWaterMark);
    }
    private native int startRecordNative(long handle, String recorded_path, int withWaterMark);

    public int stop() {
        Logging.d(TAG, "stop ");
        // Stops the shared capturer whenever this channel sends video, then stops the native
        // channel whatever the capturer did.
        if(videoCapturer_ != null && sendVideo_ > 0)
            videoCapturer_.stop();

        return stopNative(_handle);
    }
    private native int stopNative(long handle);
    public void stopAudioTalk() {
        Logging.d(TAG, "stopAudioTalk ");
        stopAudioTalkNative(_handle);
    }
    private native void stopAudioTalkNative(long handle);
    public int stopRtcRecord() {
        Logging.d(TAG, "stopRtcRecord ");
        return stopRecordNative(_handle);
    }
    private native int stopRecordNative(long handle);

    public void switchCamera() {
        Logging.d(TAG, "switchCamera");
        // Acts only while capture_started_ reports a running capture; otherwise the call does
        // nothing.
        if(videoCapturer_ != null && sendVideo_ > 0 && VIRtcVideoCapturer.capture_started_ == true) {
            videoCapturer_.switchCamera();
        }
    }

    /**
     * The image is not returned here; the int is the native result code.
     */
    public int takeSnapshot(boolean withWatermark) {
        Logging.d(TAG, "takeSnapshot");
        return takeSnapshotNative(_handle, withWatermark);
    }
    private native int takeSnapshotNative(long handle, boolean with_watermark);

    private native void updateBitrateNative(long handle, long bps);
};
