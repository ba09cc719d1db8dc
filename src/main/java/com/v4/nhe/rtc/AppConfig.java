/*
 * Drives the VIRtcChannel engine as a live and playback RTC player, and acts as its own callback
 * context. The constructor registers this object with setContext and builds an RtcProxy. The proxy
 * carries outgoing signalling and trades the local cmds SDP for a remote one, using the token and
 * the current timeline. Callers register a PlayStateListener through preparedPlayer, then start a
 * stream with startRtc or seekRtc. Engine status codes are turned into listener states on the main
 * thread. Statistics, position and recording callbacks either update fields or are passed on to
 * listeners, and releaseRtc tears down both the engine and the proxy.
 */
package com.v4.nhe.rtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zallenex.mdc.filter.imp.Oper;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTConfigCenter;
import com.v2.nhe.common.info.VIoTLogRuleConfig;
import com.v2.nhe.common.utils.ThreadManager;
import com.v2.nhe.elk.VIoTGPManager;
import com.v2.nhe.player.ICaptureCallback;
import org.jose4j.lang.JoseException;
import com.v4.nhe.rtc.proxy.RtcProxy;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.virtcsdk.RtcStreamParam;
import org.webrtc.virtcsdk.TracePointData;
import org.webrtc.virtcsdk.VIRtcChannel;

public class AppConfig extends VIRtcChannel implements VIRtcChannel.VIRtcChannelContext {

    public static final int STATE_PLAYING = 0;

    private RtcChannelConfig config;

    private RtcProxy proxy;
    /**
     * Playback time range; indices 1 and 2 hold start and end
     */
    private long[] timeline;

    private RecordListener recordListener;

    private PlayStateListener playerStateListener;

    private AudioDataListener audioListener;

    private int playStatus = -1;

    private int playBitrate;

    private double playFrameRate;

    /**
     * Holds the last channel name reported through OnCurrentChannel.
     */
    private String curChannel;

    /**
     * Holds the duration from OnPlayDuration, which getPositionOffset returns.
     */
    private int positionOffset = 0;

    /**
     * A new object is built on every startRtc or seekRtc call.
     */
    private RtcStreamParam streamParam;

    private ICaptureCallback captureCallback;

    /**
     * Becomes true on the first status 0 that OnStatus accepts, and nothing in this class sets it
     * back to false.
     */
    private boolean rtcSuccess = false;

    private VideoSizeListener videoSizeListener;

    /**
     * Posts listener callbacks so that they run on the main thread, whatever thread the engine
     * calls back on.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * seekRtc sets this to the requested start, and OnPlayUTCPosition updates it after that.
     */
    private long utcPosition;
    /**
     * True when either enableVideo or enableAudio is 1. When set, OnStatus ignores status 0 if its
     * message is empty.
     */
    private boolean audioOnly;
    // when set, snapshot callbacks are delivered on the calling thread instead of the main thread
    private boolean snapshotPending = false;

    /**
     * The engine gets the application context rather than the context passed in. The log rule JSON
     * comes from VIoTLogRuleConfig.
     */
    public AppConfig(Context context, int appKey, int appSecret, int enableVideo, int enableAudio, String userId, int width, int height, int frameRate, int videoStartBitrate, RtcChannelConfig channelConfig) {
        super(context.getApplicationContext(), appKey, appSecret, enableVideo, enableAudio, width, height, frameRate, videoStartBitrate, userId, VIoTLogRuleConfig.getInstance().getRuleJson());
        audioOnly = enableVideo == 1 || enableAudio == 1;
        init2(context, channelConfig);

    }

    /**
     * Registers this object as the engine's callback context before the proxy exists. Until the
     * proxy is created, the signalling callbacks do nothing because of their null checks.
     */
    private void init2(Context context, RtcChannelConfig config) {
        this.config = config;
        setLoggingSeverity(0);
        this.setContext(this);
        proxy = new RtcProxy(this, config);
    }

    /**
     * Only cmdId and message reach the proxy; type and param are dropped. After releaseRtc the
     * proxy is null, so messages are discarded.
     */
    @Override
    public void OnSignallingOutgoing(String type, int cmdId, String message, String param) {
        if (proxy != null) {
            proxy.sendMessage(cmdId, message);
        }
    }

    @Override
    public void OnLocalSdpReady(final String channelType, final String localSdp) {

        // Only the cmds channel starts an SDP exchange. The proxy's answer is applied with
        // setRemoteSdp under the same channel type. A JoseException is printed and leaves the
        // remote SDP unset.
        if (channelType.equals("cmds")) {
            try {
                if (proxy != null) {
                    com.v2.nhe.common.CLLog.d("NHERtcChannel", "OnLocalSdpReady####channelType:" + channelType + "  sdpLocal:" + localSdp);
                    proxy.doChangeSdp(localSdp, timeline, config.token, new SdpCallback() {
                        @Override
                        public void onSdpReceive(String remoteSdp) {
                            setRemoteSdp(channelType, remoteSdp);
                        }
                    });
                }
            } catch (JoseException e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public void OnIceCandidate(String candidate) {

    }


    @Override
    public void OnPlayUTCPosition(long utcPosition) {
        this.utcPosition = utcPosition;
    }

    public boolean startRecord(String savePath, boolean containAudio) {
        // The engine takes the audio flag as 1 or 0, and a result of 0 means success; stopRecord
        // reads its result the same way.
        int result = startRtcRecord(savePath, containAudio ? 1 : 0);
        com.v2.nhe.common.CLLog.d("NHERtcChannel", "startRecord##result:" + result);
        return result == 0;
    }

    public boolean stopRecord() {
        int result = super.stopRtcRecord();
        com.v2.nhe.common.CLLog.d("NHERtcChannel", "stopRecord##result:" + result);
        return result == 0;
    }

    @Override
    public void OnRecordFilePath(String filePath) {
        String logMessage = String.format("OnRecordFilePath : filePath = [%s]", filePath);
        com.v2.nhe.common.CLLog.d("NHERtcChannel", logMessage);
        if (recordListener != null) {
            recordListener.onRecordFilePath(filePath);
        }
    }

    @Override
    public void OnRecordError(int errorCode, String errorMsg) {
        String logMessage = String.format("OnRecordError : errorCode = [%s], errorString = [%s]", errorCode, errorMsg);
        com.v2.nhe.common.CLLog.d("NHERtcChannel", logMessage);
        if (recordListener != null) {
            recordListener.onRecordError(errorCode, errorMsg);
        }
    }

    @Override
    public void OnRecordProgress(int total, int progress) {
        String logMessage = String.format("OnRecordProgress : recordTime = [%s], completed = [%s]", total, progress);
        com.v2.nhe.common.CLLog.d("NHERtcChannel", logMessage);
        if (recordListener != null) {
            recordListener.onRecordProgress(total, progress);
        }

    }

    /**
     * The listener is stored before talk starts, because OnRecordAudioData reads it to pass on
     * captured audio.
     */
    public void startAudioTalk(AudioDataListener listener) {
        audioListener = listener;
        startAudioTalk(925970785, true);
    }

    /**
     * toLocal chooses between seek on the running session and a fresh start with the new
     * parameters.
     */
    public void seekRtc(long[] timeline, boolean toLocal) {
        com.v2.nhe.common.CLLog.d("NHERtcChannel", "\u6267\u884c\u56de\u653e\uff1aisReuse\uff1a" + toLocal);
        this.timeline = timeline;
        streamParam = new RtcStreamParam();
        streamParam.deviceId = config.getDeviceId();
        streamParam.channelId = config.getChannelId();
        // Speed is set only for stream type 1; other types keep the RtcStreamParam default.
        if (config.streamType == 1) {
            streamParam.speed = 1.0f;
        }
        streamParam.streamType = config.streamType;
        // A null timeline or a zero start leaves the time range unset.
        if (timeline != null && timeline[1] != 0) {
            // A zero-length range is widened to five hours. For example, start 1000 and end 1000
            // give end 1000 + 18,000,000 ms.
            if (timeline[1] == timeline[2]) {
                streamParam.startTime = timeline[1];
                streamParam.endTime = timeline[1] + 5 * 60 * 60 * 1000;
            } else {
                streamParam.startTime = timeline[1];
                streamParam.endTime = timeline[2];
            }
        }
        if (toLocal) {
            seek(streamParam);
        } else {
            start(streamParam);
        }
        // Seeding the position with the requested start lets getUtcPosition return a value before
        // the first OnPlayUTCPosition arrives.
        this.utcPosition = streamParam.startTime;
    }

    @Override
    public void OnStatus(int status, String msg) {
        com.v2.nhe.common.CLLog.d("NHERtcChannel", String.format("onStatus: code = [%s], msg = [%s]", status, msg));
        // Without a listener, status codes are only logged.
        if (playerStateListener != null) {
            final int code = status;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Codes -10000 and -10006 report state 3 with error 12897. The channel is then
                    // released on a ThreadManager thread rather than on the main thread.
                    if (code == -10000 || code == -10006) {
                        com.v2.nhe.common.CLLog.d("NHERtcChannel", "\u8d44\u6e90\u4e0d\u8db3:" + code);
                        playerStateListener.onRtcPlayStateChanged(3, 12897);
                        ThreadManager.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                releaseRtc();
                            }
                        });
                    } else if (code == -2) {
                        // The other codes map one to one: -2 to state 3 with error 100005, 2 to 6,
                        // 1 to 5, -10005 to 4, -10007 to 7 and 10000 to 8. Any other code is
                        // dropped.
                        playerStateListener.onRtcPlayStateChanged(3, 100005);
                    } else if (code == 0) {
                        // With audioOnly set, status 0 with an empty message sends no state 2 and
                        // leaves rtcSuccess unchanged.
                        if (audioOnly && TextUtils.isEmpty(msg)) {
                            return;
                        }
                        rtcSuccess = true;
                        playerStateListener.onRtcPlayStateChanged(2, -1);
                    } else if (code == 2) {
                        playerStateListener.onRtcPlayStateChanged(6, -1);
                    } else if (code == 1) {
                        playerStateListener.onRtcPlayStateChanged(5, -1);
                    } else if (code == -10005) {
                        playerStateListener.onRtcPlayStateChanged(4, -1);
                    } else if (code == -10007) {
                        playerStateListener.onRtcPlayStateChanged(7, -1);
                    } else if (code == 10000) {
                        playerStateListener.onRtcPlayStateChanged(8, -1);
                    }
                }
            });

        }
    }

    @Override
    public void OnPlayDuration(int duration) {
        com.v2.nhe.common.CLLog.d("NHERtcChannel", "OnPlayDuration : " + duration);
        positionOffset = duration;
    }

    @Override
    public void OnQosInfo(String qosJsonString) {
        com.v2.nhe.common.CLLog.d("NHERtcChannel", "OnQosInfo:" + qosJsonString);
        // Uses a fixed trace id when no trace info proxy is registered, the same fallback as
        // OnTraceId.
        String traceId = "shidong";
        if (Oper.getInstance().getTraceInfoProxy() != null) {
            traceId = Oper.getInstance().getTraceInfoProxy().getTraceId();
        }
        VIoTGPManager.getInstance().onTraceLog(VIoTGPManager.ACTIONTYPE.APP_PLAYER, traceId, qosJsonString);

    }

    @Override
    public void OnBitrateUpdate(int channelType, int bitrate) {
        // Only play-video statistics are kept; bitrates for other channel types are ignored, and
        // OnFrameRateUpdate filters the same way.
        if (channelType == VIRtcChannel.STATS_TYPE.STATS_PLAY_VIDEO.ordinal()) {
            playBitrate = bitrate;
        }
    }

    @Override
    public void OnFrameRateUpdate(int channelType, double framerate) {
        if (channelType == VIRtcChannel.STATS_TYPE.STATS_PLAY_VIDEO.ordinal()) {
            playFrameRate = framerate;
        }
    }

    @Override
    public void OnCurrentChannel(String curChannel) {
        this.curChannel = curChannel;
    }

    @Override
    public void OnRecordAudioData(int dataType, int samples, byte[] audioDta) {
        if (audioListener != null) {
            audioListener.OnRecordAudioData(dataType, samples, audioDta);
        }
    }

    @Override
    public void OnSnapshotTaken(final Bitmap bitmap) {
        com.v2.nhe.common.CLLog.d("NHERtcChannel", "OnSnapshotTaken : " + bitmap);
        // captureCallback is read only when the delivery runs. A later captureFrame can therefore
        // replace it before a posted snapshot is delivered.
        if (snapshotPending) {
            if (null != captureCallback) {
                captureCallback.onCaptureFrame(bitmap);
            }
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (null != captureCallback) {
                        captureCallback.onCaptureFrame(bitmap);
                    }
                }
            });
        }
    }

    @Override
    public void OnResolutionChanged(int channelType, int width, int height) {

        com.v2.nhe.common.CLLog.d("NHERtcChannel", "onVideoSizeChange, type = " + channelType + ", width = " + width + ", height = " + height);
        // Only play-video resolution changes reach the listener. They are posted to the main
        // thread, and the listener is checked for null when the runnable runs.
        if (channelType == VIRtcChannel.STATS_TYPE.STATS_PLAY_VIDEO.ordinal()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (videoSizeListener != null) {
                        videoSizeListener.onVideoSizeChange(width, height);
                    }
                }
            });
        }
    }

    @Override
    public void OnYUVDataCallback(byte[] bytesY, byte[] bytesU, byte[] bytesV, int width, int height) {

    }

    @Override
    public String OnTraceId() {
        if (Oper.getInstance().getTraceInfoProxy() == null) {
            return "shidong";
        }
        return Oper.getInstance().getTraceInfoProxy().getTraceId();
    }

    @Override
    public void OnTracePoint(TracePointData data) {
        if (data != null) {
            JSONObject object = new JSONObject();
            // If vimsg is not valid JSON, the exception is caught and the trace is still logged
            // with only cmdType and ts.
            try {
                object.put("cmdType", data.cmdType);
                object.put("ts", data.ts);
                object.put("viMsg", new JSONObject(data.vimsg));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            VIoTGPManager.getInstance().onTraceLog(VIoTGPManager.ACTIONTYPE.APP_PLAYER, data.traceId, object.toString());
        }
    }

    public void setOnMp4ReorderListener(RecordListener mp4Reorder) {
        recordListener = mp4Reorder;
    }

    public void setVideoSizeChangeCallback(VideoSizeListener listener) {
        this.videoSizeListener = listener;
    }

    /**
     * The listener must not be null: state 1 is reported to it at once, on the calling thread,
     * after it has been handed to the proxy.
     */
    public void preparedPlayer(PlayStateListener listener) {
        com.v2.nhe.common.CLLog.d("NHERtcChannel", "preparedPlayer");
        this.playerStateListener = listener;
        if (proxy != null) {
            proxy.setPlayerStateCallback(listener);
        }
        this.playerStateListener.onRtcPlayStateChanged(1, -1);
    }

    public void setMuteRemoteAudio(boolean value) {
        muteRemoteAudio(value ? 1 : 0);
    }

    public int startRtc() {
        streamParam = new RtcStreamParam();
        // Push mode sends the local device UUID from VIoTConfigCenter instead of the configured
        // device id. Unlike seekRtc, no time range or speed is set.
        streamParam.deviceId = config.isPush() ? VIoTConfigCenter.getInstance().getDeviceUUID() : config.getDeviceId();
        streamParam.channelId = config.getChannelId();
        streamParam.streamType = config.streamType;
        start(streamParam);
        com.v2.nhe.common.CLLog.d("NHERtcChannel", "startRtc");
        return -1;
    }

    public void pauseRtc() {
        com.v2.nhe.common.CLLog.d("NHERtcChannel", "pauseRtc");
        stop();
    }

    /**
     * Detaches remote video before stopping and releasing the engine. It then releases and clears
     * the proxy so that later signalling callbacks do nothing. OnStatus also calls this for
     * resource errors.
     */
    public void releaseRtc() {
        setupRemoteVideo(null);
        stop();

        release();
        if (proxy != null) {
            proxy.release();
            proxy = null;
            com.v2.nhe.common.CLLog.d("NHERtcChannel", "release\u901a\u9053\u7ed3\u675f");
        }
    }

    /**
     * pauseRtc and releaseRtc both reach the engine's stop through this override.
     */
    @Override
    public int stop() {
        com.v2.nhe.common.CLLog.d("NHERtcChannel", "stop");
        return super.stop();
    }

    /**
     * saveToAlbum sets snapshotPending, so it decides which thread receives the snapshot; full is
     * passed to takeSnapshot unchanged.
     */
    public void captureFrame(boolean full, boolean saveToAlbum, ICaptureCallback snapshotTaken) {
        captureCallback = snapshotTaken;
        snapshotPending = saveToAlbum;
        this.takeSnapshot(full);
    }


    public int getPlayStatus() {
        return playStatus;
    }

    @Override
    public int muteLocalVideo(int mute) {
        return super.muteLocalVideo(mute);
    }

    public int getPlayBitrate() {
        return playBitrate;
    }

    public double getPlayFrameRate() {
        return playFrameRate;
    }

    public String getCurChannel() {
        return curChannel;
    }

    public int getPositionOffset() {
        return positionOffset;
    }

    public long getUtcPosition() {
        return utcPosition;
    }


    public boolean isRtcSuccess() {
        return rtcSuccess;
    }

    /**
     * Receives the remote SDP that answers a local one; NHERtcDownload passes an empty string when
     * the request fails.
     */
    public interface SdpCallback {
        void onSdpReceive(String sdp);
    }
}
