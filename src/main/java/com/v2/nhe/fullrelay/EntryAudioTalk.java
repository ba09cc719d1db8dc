/*
 * Runs a relay audio talk session to a camera. init stores the device identity and registers a
 * player status callback that reports talk success or failure to the stream and relay proxies.
 * start, on a worker thread, asks the access-point or normal connection for a stream access host,
 * builds an AudioTalkParam from its first entry host, the user credentials and the codec settings,
 * starts the player and records the subscription id. stop, also on a worker thread, stops the
 * player and releases the recorded subscription. start and stop read the fields init sets, so init
 * must be called first.
 */
package com.v2.nhe.fullrelay;

import com.bradevio.allarex.FullRelayProxy;
import com.bradevio.allarex.VIoTStreamProxy;
import com.bradevio.allarex.model.EdgeLiveParam;
import com.renvovex.MediaPlayer.VIAudioTalk;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTConfigCenter;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.ThreadManager;
import com.v2.nhe.proto.IMCore;

import app.im.QuicApConnection;
import app.im.QuicManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 该类用于全中转信道音频对讲
 * </p>
 */
public class EntryAudioTalk {

    private static final String TAG = "EntryAudioTalk";
    /**
     * Fixed audio format for every session: one channel, 16 bits per sample and the
     * CODEC_TYPE_G711 codec id, with 8000 as the sample rate when start is given none.
     */
    private static final int channel = 1;
    private static final int bitPerSample = 16;
    private static final long CODEC_TYPE_G711 = 925970785L;
    private static final int SAMPLE_RATE_FOR_G711 = 8000;

    private int webcamId;
    private String deviceId;
    private String shareId;
    /**
     * Written by addResource once a start has launched the player, and read by stop. stop
     * therefore releases whichever subscription the last completed start recorded.
     */
    private String subscribeId;
    private boolean isApMode;
    /**
     * Player object fetched from VIAudioTalk.getInstance() when this object is created; init,
     * start and stop all act on it.
     */
    private VIAudioTalk instance = VIAudioTalk.getInstance();
    /**
     * Cleared by start and set by stop's runnable. A start whose host lookup returns once that
     * runnable has begun exits before starting the player and releases its subscription.
     */
    private volatile boolean mPrepareStopToTalk = false;

    /**
     * Must run before start or stop, which read the ids and mode stored here. The callback maps
     * player code -1 to failure (stream message "1", relay status 2) and any other code to success
     * ("0", status 1). These are the same values start reports when no host is returned.
     */
    public void init(int webcamId, String deviceId, String shareId, boolean isApMode) {
        this.webcamId = webcamId;
        this.deviceId = deviceId;
        this.shareId = shareId;
        this.isApMode = isApMode;

        instance.setLogOutput(CLLog.getPlayerLogLevel(), "");

        instance.setAudioTalkStatusCallback(new VIAudioTalk.VIAudioTalkStatusCallback() {
            @Override
            public void callback(int i) {
                CLLog.d(TAG, "VIAudioTalkStatusCallback code : " + i);
                VIoTStreamProxy.getInstance().notifyStreamCallbackMsg(
                        3, deviceId, i == -1 ? "1" : "0", null
                );

                FullRelayProxy.getInstance().notifyAudioTalkStatusChanged(deviceId, i == -1 ? 2 : 1);
            }
        });

        CLLog.d(TAG, String.format("EntryAudioTalk init webcamId : [%s] , deviceId : [%s], shareId : [%s], isApMode : [%s]", webcamId, deviceId, shareId, isApMode));
    }

    /**
     * Returns 0 at once; the real outcome arrives later through the proxies, from either the
     * failure branch below or the player status callback. The stop flag is cleared first, so a
     * stop whose runnable has already run does not cancel this start.
     */
    public int start(final long point, final int sample) {
        mPrepareStopToTalk = false;
        // 获取转发服务信息
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                IMCore.StreamAccessHost streamAccessHost = null;
                // The access-point flag selects which connection requests the host. stop and the
                // cancel branch make the same choice, so the subscription is released on the
                // connection that created it.
                if(isApMode){
                    streamAccessHost = QuicApConnection.getInstance().startAudioTalk(webcamId, shareId);
                }else{
                    streamAccessHost = QuicManager.getInstance().startAudioTalk(webcamId, shareId);
                }

                // No host means no session: failure is reported with the same codes as a player
                // error, and nothing is started or recorded.
                if (streamAccessHost == null) {
                    // 通知对讲失败
                    VIoTStreamProxy.getInstance().notifyStreamCallbackMsg(
                            3, deviceId, "1", null
                    );

                    FullRelayProxy.getInstance().notifyAudioTalkStatusChanged(deviceId, 2);
                    return;
                }

                // Checked after the host request. With a stop in progress or done, the player is
                // not started, and the subscription just taken, which stop never saw, is released.
                if (mPrepareStopToTalk) {
                    if(isApMode){
                        QuicApConnection.getInstance().stopAudioTalk(webcamId, shareId, streamAccessHost.getSubscribe().getSubscribeId());
                    }else{
                        QuicManager.getInstance().stopAudioTalk(webcamId, shareId, streamAccessHost.getSubscribe().getSubscribeId());
                    }
                    return;
                }

                AudioTalkParam audioTalkParam = new AudioTalkParam();
                audioTalkParam.setAction(6);
                audioTalkParam.setAudioChannel(channel);
                audioTalkParam.setAudioType(CODEC_TYPE_G711);
                audioTalkParam.setBitsPerSample(bitPerSample);
                audioTalkParam.setDeviceId(deviceId);
                audioTalkParam.setType(1);
                audioTalkParam.setExtra("");
                audioTalkParam.setWebcamDid(webcamId);

                // A sample rate of zero or less falls back to 8000. For example, 0 gives 8000 and
                // 16000 stays 16000.
                if (sample <= 0) {
                    audioTalkParam.setSampleRate(SAMPLE_RATE_FOR_G711);
                } else {
                    audioTalkParam.setSampleRate(sample);
                }
                audioTalkParam.setIsApMode(isApMode);
                IMCore.StreamSubscribe streamSubscribe = streamAccessHost.getSubscribe();
                // Only the first entry host is used, and its SSL port wins unless it is 0. For
                // example, sslPort 443 with port 8000 gives 443, while sslPort 0 with port 8000
                // gives 8000. With no hosts, ip and port stay unset.
                if (streamSubscribe != null && streamSubscribe.getVEntryHostsList() != null && streamSubscribe.getVEntryHostsList().size() > 0) {
                    IMCore.VentryHost ventryHost = streamSubscribe.getVEntryHostsList().get(0);
                    audioTalkParam.setPort(ventryHost.getSslPort() == 0 ? ventryHost.getPort() : ventryHost.getSslPort());
                    audioTalkParam.setIp(ventryHost.getPublicIp());
                }
                audioTalkParam.setSrcId(VIoTConfigCenter.getInstance().getDeviceUUID());
                audioTalkParam.setSubscribeId(streamAccessHost.getSubscribe().getSubscribeId());
                audioTalkParam.setToken(VIoTUserInfoCenter.getInstance().getToken());
                // Sent as 2: followed by the lowercase hex form of the numeric uid; for example,
                // uid 255 becomes 2:ff.
                audioTalkParam.setUid(String.format("2:%s", Long.toHexString(VIoTUserInfoCenter.getInstance().getUid())));

                // json still holds the token and is what the player receives; only the logging
                // copy below drops it. If that copy cannot be parsed, the log line shows empty
                // brackets instead of the parameters.
                String json = audioTalkParam.convertJson();

                // the token stays out of the log
                String logJson = "";
                try {
                    JSONObject logObject = new JSONObject(json);
                    logObject.remove("token");
                    logJson = logObject.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                CLLog.d(TAG, String.format("EntryAudioTalk start json : [%s] , point : [%s]", logJson, point));
                instance.setAudioTalkInfo(json);
                instance.start(point, "");

                // Records this subscription's id so that the next stop releases it.
                addResource(6, streamAccessHost);
            }
        });

        return 0;
    }

    /**
     * Runs asynchronously and returns before teardown. The player is stopped, and the subscription
     * recorded by addResource is released on the connection chosen by isApMode. If no start has
     * recorded one yet, subscribeId is passed as it stands.
     */
    public void stop() {
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Set before tearing down so that a start finishing its host lookup meanwhile or
                // later exits.
                mPrepareStopToTalk = true;

                instance.stop();

                if(isApMode){
                    QuicApConnection.getInstance().stopAudioTalk(webcamId, shareId, subscribeId);
                }else{
                    QuicManager.getInstance().stopAudioTalk(webcamId, shareId, subscribeId);
                }
                CLLog.d(TAG, String.format("EntryAudioTalk stop subscribeId : [%s]", subscribeId));
            }
        });
    }

    /**
     * A null host or subscription leaves the previous subscribeId unchanged.
     */
    private void addResource(int streamType, IMCore.StreamAccessHost streamAccessHost) {
        if (streamAccessHost == null) {
            return;
        }

        if (streamAccessHost.getSubscribe() == null) {
            return;
        }

        subscribeId = streamAccessHost.getSubscribe().getSubscribeId();
        CLLog.d(TAG, String.format("EntryAudioTalk addResource subscribeId : [%s]", subscribeId));
    }

    /**
     * Talk parameters sent to the player as JSON. The audio fields live here; action, extra, ip,
     * port, srcId, subscribeId, token and uid come from the inherited EdgeLiveParam accessors that
     * convertJson reads.
     */
    public static class AudioTalkParam extends EdgeLiveParam {

        int type;
        int webcamDid;
        String deviceId;
        int audioChannel;
        int bitsPerSample;
        int sampleRate;
        long audioType;
        boolean isApMode;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getWebcamDid() {
            return webcamDid;
        }

        public void setWebcamDid(int webcamDid) {
            this.webcamDid = webcamDid;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public int getAudioChannel() {
            return audioChannel;
        }

        public void setAudioChannel(int audioChannel) {
            this.audioChannel = audioChannel;
        }

        public int getSampleRate() {
            return sampleRate;
        }

        public void setSampleRate(int sampleRate) {
            this.sampleRate = sampleRate;
        }

        public int getBitsPerSample() {
            return bitsPerSample;
        }

        public void setBitsPerSample(int bitsPerSample) {
            this.bitsPerSample = bitsPerSample;
        }

        public long getAudioType() {
            return audioType;
        }

        public void setAudioType(long audioType) {
            this.audioType = audioType;
        }

        public boolean getIsApMode() {
            return isApMode;
        }

        public void setIsApMode(boolean isApMode) {
            this.isApMode = isApMode;
        }

        /**
         * Writes the fields under the JSON keys the player reads; sampleRate is written under
         * samplingRate. isSslPort 0 is added only in access-point mode. If a JSONException occurs,
         * it is printed and whatever was put before it is still returned.
         */
        public String convertJson() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("action", getAction());
                jsonObject.put("audioChannel", audioChannel);
                jsonObject.put("audioType", audioType);
                jsonObject.put("bitsPerSample", bitsPerSample);
                jsonObject.put("deviceId", deviceId);
                jsonObject.put("extra", getExtra());
                jsonObject.put("ip", getIp());
                jsonObject.put("port", getPort());
                jsonObject.put("samplingRate", sampleRate);
                jsonObject.put("srcId", getSrcId());
                jsonObject.put("webcamDid", webcamDid);
                jsonObject.put("subscribeId", getSubscribeId());
                jsonObject.put("token", getToken());
                jsonObject.put("uid", getUid());
                jsonObject.put("type", type);
                if (isApMode) {
                    jsonObject.put("isSslPort", 0);
                }
                jsonObject.put("type", type);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return jsonObject.toString();
        }

    }
}
