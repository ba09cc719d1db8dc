/*
 * Connects one device's native StreamChannel to the session interface, with this object as the
 * channel's StreamCallback so that channel events come back into the On* methods. Request methods
 * such as getThumbnail, getTimelineFromSDCard, startLiveStream and seekToStream check isValid and
 * then call the channel. The matching On* callbacks pass results to the callback the last request
 * stored, or to VIoTStreamProxy, FullRelayProxy and VIoTGPManager. Raw frames go to a
 * copy-on-write list of IRawDataCallback, gated by rawDataIntercepted: start and seek clear it,
 * stop sets it. Audio files queued by beginSendAudioData are sent one at a time on a worker
 * thread, and a generation counter lets stopSendAudioData cancel a read already in progress.
 * uninit destroys and nulls the channel, after which isValid returns false.
 */
package com.bradevio.allarex.session;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.bradevio.allarex.CLMessageManager;
import app.camera2.PtzControlType;
import com.bradevio.allarex.FullRelayProxy;
import com.bradevio.allarex.RelayInjectHelper;
import com.bradevio.allarex.StreamSessionBuffer;
import com.bradevio.allarex.VIoTStreamProxy;
import app.camera2.XmppRequestFactory;
import com.bradevio.allarex.constants.SessionDef;
import com.bradevio.allarex.model.CLXMsgParam;
import com.bradevio.allarex.model.IXmppResponse;
import com.bradevio.allarex.model.MessageOnline;
import com.bradevio.allarex.model.RelayInfoResult;
import com.bradevio.allarex.model.VIoTTimelineEventList;
import com.bradevio.allarex.model.VIoTTimelineSection;
import com.v3.allarex.model.XmppSettingsRequest;
import com.bradevio.allarex.protocol.CLAbstractStreamSession;
import com.bradevio.allarex.protocol.IReadDataCallback;
import com.bradevio.allarex.protocol.IThumbnailCallback;
import com.bradevio.allarex.protocol.ITimelineEventDataCallback;
import com.bradevio.allarex.protocol.ITimelineSDCardCallback;
import app.camera.events.CommandRequest;
import com.bradevio.allarex.protocol.OnCameraMessageListener;
import com.bradevio.network.detect.NHENetDetectManager;
import com.renvovex.MediaPlayer.NKRAudioRecorder;
import com.ts.fullrelayjni.SDCardInfo;
import com.ts.fullrelayjni.TimelineDef;
import com.zallenex.mdc.filter.imp.Oper;
import com.zallenex.mdc.filter.imp.TraceResult;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTIndustryCenter;
import com.v2.nhe.common.info.VIoTLogRuleConfig;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.ByteUtils;
import com.v2.nhe.common.utils.GsonUtils;
import com.v2.nhe.common.utils.NHEDirectoryUtils;
import com.v2.nhe.common.utils.NetworkManager;
import com.v2.nhe.common.utils.StreamRecordCount;
import com.v2.nhe.common.utils.ThreadManager;
import com.v2.nhe.elk.VIoTGPManager;
import com.v2.nhe.model.VIoTStreamSdkMsg;
import com.v2.nhe.player.IRawDataCallback;
import org.jose4j.lang.StringUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import nog.stream.AllLinkLogData;
import nog.stream.StreamCallback;
import nog.stream.StreamChannel;
import nog.stream.StreamInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance serves the single device whose id comes from the StreamInfo given to the
 * constructor, and owns one StreamChannel until uninit.
 */
public class VIoTStreamSession extends CLAbstractStreamSession implements StreamCallback {

    private static final String TAG = VIoTStreamSession.class.getSimpleName();

    private static final int MAX_PLAYBACK_LIMIT_CODE = 100; //回放达到上限

    private volatile int sessionState = -1;
    /**
     * Guards the poll, peek and offer steps on audioDataQueue together with the decision to start
     * the next file, so a file finishing on the worker thread and a new file being queued cannot
     * both start a send.
     */
    private final Object lock = new Object();

    /**
     * Type codes for VIoTStreamProxy.notifyStreamCallbackMsg. OnUserPacket passes
     * STREAM_TYPE_EVENT, while the other callbacks pass the numbers 1 to 4 as literals.
     */
    private static final int STREAM_TYPE_LIVE = 1;
    private static final int STREAM_TYPE_PLAYBACK = 2;
    private static final int STREAM_TYPE_THUMBNAIL = 3;
    private static final int STREAM_TYPE_TIMELINE = 4;
    private static final int STREAM_TYPE_EVENT = 5;

    /**
     * Set to null by uninit, so every guarded method reaches it only after isValid has confirmed
     * it exists.
     */
    StreamChannel streamChannel;

    /**
     * Each of these three slots holds the callback from the most recent matching request, and the
     * On* handler reports to it. A second request made before the first answer arrives therefore
     * replaces the first caller's callback.
     */
    private IThumbnailCallback thumbnailCallback;
    private ITimelineSDCardCallback sdCardTimelineCallback;
    private ITimelineEventDataCallback timelineEventCallback;

    /**
     * Holds the paths of queued audio files. The head is the file currently being sent, and it is
     * removed only when that file finishes or fails.
     */
    ConcurrentLinkedQueue<String> audioDataQueue = null;

    /**
     * Set by stopSendAudioData and cleared when a file send starts. The read callback checks it so
     * that blocks still being read from the file are dropped.
     */
    volatile boolean audioTalkStopped = false;

    /**
     * Each file send captures this value. stopSendAudioData increments it, so a reader from before
     * the stop sees a mismatch and quits, even after a later send has cleared audioTalkStopped.
     */
    private volatile int audioSendGeneration = 0;

    /**
     * When true there is one raw callback and start and stop act on the channel directly. When
     * false, live starts and stops are counted per stream id through streamRecordCount, and
     * several callbacks may be registered.
     */
    private volatile boolean singleRawCallback = true;

    /**
     * When n > 0, OnRawData delivers each frame n times, with stream ids 0 to n-1. A non-zero
     * value also makes multi-callback starts open the default channel instead of channels 0 and 1.
     */
    private volatile int copyRawDataCount = 0;

    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Copy-on-write, so OnRawData can iterate on the channel's thread while readStreamData and
     * stopLiveStream add and remove entries.
     */
    private List<IRawDataCallback> rawDataCallbacks;

    /**
     * Taken from streamInfo.strDstDeviceId. It is compared with online events and returned by
     * getSrcId and getHandleS.
     */
    private String srcId;
    private boolean isVirtualDevice;
    /**
     * Wall-clock time in milliseconds of the previous seek in multi-callback mode, used for the
     * 500 ms throttle.
     */
    private long lastSeekTime = 0;
    /**
     * Starts as true, so frames that arrive before the first start or seek are dropped.
     */
    private volatile boolean rawDataIntercepted = true;
    /**
     * Kept so that OnUpdateServerIp can fall back to the configured server IP and port.
     */
    private StreamInfo streamInfo;
    private static final String LIVE_FLAG_KEY = "live_flag";
    /**
     * Records a live flag under LIVE_FLAG_KEY for each stream id, so the first start and the last
     * stop can be told apart in multi-callback mode.
     */
    private StreamRecordCount streamRecordCount;

    /**
     * Registered in the constructor and removed in uninit. Of its handlers, only the online event
     * acts.
     */
    private final OnCameraMessageListener cameraMessageListener = new OnCameraMessageListener() {
        @Override
        public void onCameraMessage(MessageType type, Object info, Map<String, String> extensions) {
        }

        @Override
        public void onCameraOnline(String cameraId, String cameraToken, Object msg) {
            // Reacts only to an online event for this session's device. When the message carries a
            // non-empty IP and the channel still exists, it asks the channel to reconnect at once.
            if (!TextUtils.isEmpty(cameraId) && cameraId.equals(srcId)) {

                if (msg instanceof MessageOnline) {
                    if (!TextUtils.isEmpty(((MessageOnline) msg).getIp()) && streamChannel != null) {
                        streamChannel.ReconnectImmediate();
                        CLLog.d(TAG, cameraId + " online, reconnectImmediate stream channel");
                    }
                }
            }
        }

        @Override
        public void onCameraOffline(String cameraId, String cameraToken, Object error) {

        }
    };

    /**
     * streamInfo must not be null, because its device id is read first. The channel receives this
     * object as its callback while the constructor is still running, which is one reason OnRawData
     * checks rawDataCallbacks for null.
     */
    public VIoTStreamSession(boolean isVirtualDevice, StreamInfo streamInfo) {
        this.srcId = streamInfo.strDstDeviceId;
        this.isVirtualDevice = isVirtualDevice;
        streamChannel = new StreamChannel(streamInfo, this);
        CLLog.i(TAG, "StreamChannel create:"+GsonUtils.toJson(streamInfo));
        this.streamInfo = streamInfo;
        audioDataQueue = new ConcurrentLinkedQueue<>();
        streamRecordCount = new StreamRecordCount();
        rawDataCallbacks = new CopyOnWriteArrayList<>();
        // Must be matched by uninit, which removes the listener. Otherwise the message manager
        // keeps reaching this session.
        CLMessageManager.getInstance().addMessageListener(cameraMessageListener);
    }

    /**
     * 检查一组RelayIP是否可用，使用telnet命令进行检查
     * @param iplist 需要检查的RelayIP列表
     * @return 可用的RelayIP组成的列表
     */
    private List<RelayInfoResult.RelayIpInfo> checkRelayIps(List<RelayInfoResult.RelayIpInfo> iplist) {
        // Returns the reachable entries in server order, or an empty list when iplist is null.
        // Only entries whose channel name is 720p (any case) are probed. The IPv4 host and the
        // IPv6 address each get a telnet probe with a 2000 ms limit, and each result is written
        // back onto the entry itself. parseServerInfo depends on those flags afterwards.
        List<RelayInfoResult.RelayIpInfo> availableList = new ArrayList<>();
        if (iplist != null) {
            for (RelayInfoResult.RelayIpInfo relayIpInfo : iplist) {
                //只检查720P的
                if (!"720p".equalsIgnoreCase(relayIpInfo.getChannelname())) {
                    continue;
                }

                if(!TextUtils.isEmpty(relayIpInfo.getRelayhost()) && !TextUtils.isEmpty(relayIpInfo.getRelayport())) { //检查IPv4
                    String traceId = Oper.getInstance().getTraceInfoProxy().getTraceId();
                    // 执行telnet命令，检查连通性
                    NHENetDetectManager.ExecuteCommandTaskRunnable task = NHENetDetectManager.getInstance().executeCommandTaskAsync(4, String.format("telnet %s %s", relayIpInfo.getRelayhost(), relayIpInfo.getRelayport()), 2000L, traceId);
                    relayIpInfo.setIpv4TelnetSuccess(task.isConnected());

                    // 失败后进行路由追踪
                    if(!task.isConnected()) {
                        NHENetDetectManager.getInstance().addCommandTask(2, String.format("traceroute %s", relayIpInfo.getRelayhost()), 10000L, traceId);
                    }
                } else {
                    // A missing host or port counts as a failure without any probe, so the entry
                    // can still qualify through IPv6.
                    relayIpInfo.setIpv4TelnetSuccess(false);
                }

                if(!TextUtils.isEmpty(relayIpInfo.getPublicIpV6()) && !TextUtils.isEmpty(relayIpInfo.getRelayport())) {  //检查IPv6
                    String traceId = Oper.getInstance().getTraceInfoProxy().getTraceId();

                    // 执行telnet命令，检查连通性
                    NHENetDetectManager.ExecuteCommandTaskRunnable task = NHENetDetectManager.getInstance().executeCommandTaskAsync(4, String.format("telnet %s %s", relayIpInfo.getPublicIpV6(), relayIpInfo.getRelayport()), 2000L, traceId);
                    relayIpInfo.setIpv6TelnetSuccess(task.isConnected());

                    // 失败后进行路由追踪
                    if(!task.isConnected()) {
                        NHENetDetectManager.getInstance().addCommandTask(2, String.format("traceroute %s", relayIpInfo.getPublicIpV6()), 10000L, traceId);
                    }
                } else {
                    relayIpInfo.setIpv6TelnetSuccess(false);
                }

                // One working address family is enough to keep the entry.
                if(relayIpInfo.isIpv4TelnetSuccess() || relayIpInfo.isIpv6TelnetSuccess()) {
                    // ipv4 or ipv6 可用，则存在
                    availableList.add(relayIpInfo);
                }
            }
        }

        return availableList;
    }

    /**
     * 从RelayInfoResult中解析出第一个可用的ServerInfo
     * @param relayInfoResult RelayInfoResult
     * @return ServerInfo，否则返回空
     */
    private ServerInfo parseServerInfo(RelayInfoResult relayInfoResult) {
        // Returns null unless the result exists, its failflag is "0" and at least one 720p entry
        // is reachable. The first reachable entry wins, and IPv4 is preferred over IPv6. For
        // example, an entry with an empty host, an IPv6 address and port "443" is probed on IPv6
        // only, and if that succeeds the result is that IPv6 address with port 443.
        String strServerIp;
        int iServerPort;

        if (relayInfoResult != null) {
            if("0".equals(relayInfoResult.getFailflag())){
                // Starts with an empty IP and port 0; both are filled from the chosen entry below.
                ServerInfo serverInfo = new ServerInfo("", 0);
                List<RelayInfoResult.RelayIpInfo> availableList = checkRelayIps(relayInfoResult.getIplist()); //检查RelayIP

                if(!availableList.isEmpty()) {
                    RelayInfoResult.RelayIpInfo relayIpInfo = availableList.get(0);
                    if(relayIpInfo.isIpv4TelnetSuccess()) {
                        strServerIp = relayIpInfo.getRelayhost();
                        serverInfo.setIp(strServerIp);
                    } else if(relayIpInfo.isIpv6TelnetSuccess()) {
                        strServerIp = relayIpInfo.getPublicIpV6();
                        serverInfo.setIp(strServerIp);
                    }

                    // The port string is parsed without a guard, so the value from the server must
                    // be numeric.
                    iServerPort = Integer.parseInt(relayIpInfo.getRelayport());
                    serverInfo.setPort(iServerPort);

                    return serverInfo;
                }
            }
        }

        return null;
    }

    /**
     * 上报通道连接状态
     * @param isSuccess 通道状态
     */
    private void reportConnectionStatus(int isSuccess) {
        // Reports the raw status code from OnChannelStatus, not a boolean, and adds the channel's
        // address when a channel exists. If the JSON fails, the error is printed and the partly
        // filled object is still sent.
        JSONObject data = new JSONObject();

        try {
            data.put("deviceId", this.getSrcId());
            data.put("status", isSuccess);
            if (streamChannel != null) {
                data.put("ip", streamChannel.GetAddr());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        VIoTGPManager.getInstance().onCustomTraceLog("streamConnection", data);
    }

    private void startAudioFileSend(final String path) {
        // Sends one file. It is called for the head of the queue by beginSendAudioData, and again
        // by its own callback when a file ends, to chain to the next file.
        CLLog.d(TAG, String.format("beginSendAudioData path : [%s]", path));

        if (!isValid()) {
            CLLog.e(TAG, "stream session is invalid, method : [readAudioDataFile]");
            return;
        }

        // Clears the stop flag for this new send and captures the current generation. Both checks
        // in the callback must pass for a block to be sent.
        audioTalkStopped = false;
        final int generation = audioSendGeneration;

        //采样率8000
        streamChannel.BeginAudioTalk(8000, 2, 1);

        // One-element arrays let the inner callback change these counters. They persist across
        // every block of this file: the running timestamp, the blocks since the last flush, and
        // the accumulated pacing delay.
        final int[] startTime = {0};
        final int[] reqCount = {0};
        final int[] delayTime = {0};

        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                readAudioFile(path, new AudioFileReadCallback());
            }

            class AudioFileReadCallback implements IReadDataCallback {
                @Override
                public void onError(String error) {
                    CLLog.d(TAG, String.format("beginSendAudioData onError : [%s]", error));
                    // A failed file is handled like a finished one: the talk is ended and the next
                    // queued file starts, so one bad file does not stall the queue.
                    if (audioTalkStopped || generation != audioSendGeneration)
                        return ;
                    streamChannel.EndAudioTalk();
                    synchronized (lock) {
                        // poll removes this file, the head. peek only looks at the next one, which
                        // stays queued as the file in progress until its own send completes.
                        audioDataQueue.poll();
                        if (!audioDataQueue.isEmpty()) {
                            startAudioFileSend(audioDataQueue.peek());
                        }
                    }
                }

                @Override
                public void readData(boolean finish, float progress, long length, long totalLength, byte[] bytes) {
                    CLLog.d(TAG, String.format("beginSendAudioData readData finish : [%s], progress: [%s], data size : [%s]", finish, progress, length));
                    // Blocks arriving after a stop, or from a send older than the latest stop, are
                    // ignored without ending the talk.
                    if (audioTalkStopped || generation != audioSendGeneration)
                        return ;
                    reqCount[0]++;
                    if (finish) {
                        CLLog.d(TAG, "mSendAudioDataQueue_size:" + audioDataQueue.size());

                        // Each block advances the timestamp by length / 8. For example, a 640-byte
                        // block adds 80.
                        startTime[0] += length / 8;
                        streamChannel.SendAudioTalkWithFlush(startTime[0], (int) (length / 8), bytes, true);
                        // The final block is always flushed, and then the talk is closed before
                        // the queue moves on.
                        streamChannel.EndAudioTalk();

                        synchronized (lock) {
                            audioDataQueue.poll();
                            if (!audioDataQueue.isEmpty()) {
                                //发送队列中的下一个文件
                                startAudioFileSend(audioDataQueue.peek());
                            }
                        }
                    } else {
                        startTime[0] += length / 8;
                        delayTime[0] += (int) (length / 8);
                        // Every seventh non-final block, the thread sleeps for the summed length /
                        // 8 of those seven blocks, in milliseconds, then sends with flush. For
                        // example, seven 640-byte blocks sleep 7 × 80 = 560 ms. Both counters then
                        // reset, which paces the upload.
                        if (reqCount[0] % 7 == 0) {
                            //每7包等待累计时长后flush一次
                            try {
                                Thread.sleep(delayTime[0]);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            CLLog.d(TAG, "SendAudioTalkWithFlush_delayTime:" + delayTime[0]);
                            streamChannel.SendAudioTalkWithFlush(startTime[0], (int) (length / 8), bytes, true);
                            reqCount[0] = 0;
                            delayTime[0] = 0;
                        } else {
                            streamChannel.SendAudioTalkWithFlush(startTime[0], (int) (length / 8), bytes, false);
                        }
                    }

                }
            }
        });
    }

    final void readAudioFile(String file, IReadDataCallback readDataCallback) {

        // Reads the file as length-prefixed blocks. Each block holds a 4-byte little-endian length
        // L, two 4-byte fields that are skipped, and then L - 8 bytes of payload. The position
        // advances by L + 4. For example, L = 648 gives 640 payload bytes and moves pos on by 652.
        // The final flag is set once pos reaches the size taken from available().
        FileInputStream fis = null;
        try {
            File audioFile = new File(file);
            fis = new FileInputStream(audioFile);

            byte[] flag = new byte[4];
            byte[] Separator2 = new byte[4];
            byte[] Separator3 = new byte[4];
            int len = fis.available();
            int pos = 0;
            // An empty file reports an error, and the loop below does not run because pos < 0 is
            // false.
            if (len == 0) {
                readDataCallback.onError("empty audio file");
            }
            while (pos < len) {

                if (fis.read(flag) == -1) {
                    break;
                } else {
                    int BlockLength = ByteUtils.byteArray2IntLittle(flag);
                    fis.read(Separator2);
                    fis.read(Separator3);

                    byte[] data = new byte[BlockLength - 8];
                    // n is the number of bytes actually read. It is passed on as the block length,
                    // so a short read reports fewer bytes than the array holds.
                    int n = fis.read(data);

                    pos += BlockLength + 4;
                    float progress = pos * 1.0f / len;
                    readDataCallback.readData(pos >= len, progress, n, len, data);
                }
            }
        } catch (Exception e) {
            // Any exception, including a missing file or a bad length field, is reported once
            // through onError, and then the stream is closed.
            readDataCallback.onError(e.getMessage());
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void initP2PSession(String stunServer, int stunServerPort, String turnServer, int turnServerPort) {
        // Static and needs no session instance. The result code is only logged, not returned to
        // the caller.
        int result = StreamChannel.Init(stunServer, stunServerPort, turnServer, turnServerPort);
        CLLog.d(TAG, String.format("initP2PSession stunServer : [%s], stunServerPort : [%s] , turnServer : [%s], turnServerPort : [%s], ret : [%s]", stunServer, stunServerPort, turnServer, turnServerPort, result));

    }

    public static void unInitP2PSession() {
        // Static counterpart of initP2PSession; the result code is only logged.
        int ret = StreamChannel.UnInit();
        CLLog.d(TAG, "unInitP2PSession ret= " + ret) ;
    }

    @Override
    public void OnAllLinkLog(AllLinkLogData allLinkLogData) {
        // Copies the log fields into JSON. vimsg must itself be JSON text. If it is not, the
        // exception is printed and the object, without viMsg, is still sent under the record's
        // trace id.
        if (allLinkLogData != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("version", allLinkLogData.ver);
                jsonObject.put("seq", allLinkLogData.seq);
                jsonObject.put("direct", allLinkLogData.direct);
                jsonObject.put("cmdType", allLinkLogData.cmdType);
                jsonObject.put("timeStamp", allLinkLogData.time);
                jsonObject.put("viMsg", new JSONObject(allLinkLogData.vimsg));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            VIoTGPManager.getInstance().onTraceLog(VIoTGPManager.ACTIONTYPE.APP_STREAM, allLinkLogData.traceId, jsonObject.toString());
        }
    }

    @Override
    public void OnAudioTalkStatus(int status) {
        // Forwards the raw status as type 3, then maps it for FullRelayProxy: 1 becomes 2 and any
        // other value becomes 1. For example, status 0 is reported as 1.
        CLLog.d(TAG, String.format("OnAudioTalkStatus mac : [%s], status : [%s]", getSrcId(), status));

        VIoTStreamProxy.getInstance().notifyStreamCallbackMsg(3, getSrcId(), String.valueOf(status), null);

        FullRelayProxy.getInstance().notifyAudioTalkStatusChanged(getSrcId(), (status == 1 ? 2 : 1));
    }

    @Override
    public void OnChannelStatus(int status) {
        // A status equal to the playback-limit code also broadcasts MaxPlaybackLimit. Every status
        // is reported to the trace log.
        CLLog.d(TAG, String.format("OnChannelStatus mac : [%s], status : [%s]", getSrcId(), status));

        if (status == MAX_PLAYBACK_LIMIT_CODE) {
            CLMessageManager.getInstance().notifyCameraMessage(OnCameraMessageListener.MessageType.MaxPlaybackLimit, "", null);
        }
        reportConnectionStatus(status);
    }

    @Override
    public void OnChannelSwitch(byte[] data) {
        // Decoded with the platform default charset and forwarded unchanged as type 1. The text is
        // then expected to be JSON, with srcMode and dstMode sent on as mode1 and mode2 under
        // buffer type 25. Text that is not JSON is only printed, after the first notification has
        // already gone out.
        String value = new String(data);
        CLLog.d(TAG, String.format("OnChannelSwitch mac : [%s] , data : [%s]", getSrcId(), value));

        VIoTStreamProxy.getInstance().notifyStreamCallbackMsg(1, getSrcId(), value, data);

        try {
            JSONObject jsonObject = new JSONObject(value);
            String dstMode = jsonObject.optString("dstMode");

            String srcMode = jsonObject.optString("srcMode");
            JSONObject data1 = new JSONObject();
            data1.put("deviceid", getSrcId());
            data1.put("mode1", srcMode);
            data1.put("mode2", dstMode);

            FullRelayProxy.getInstance().notifyTCPBufferTypeMsg(25, 0, data1.toString(), null);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnError(int err) {
        CLLog.d(TAG, String.format("onError, mac : [%s], code : [%s]", getSrcId(), err));
    }

    @Override
    public void OnFaceImg(byte[] desc, byte[] buffer) {
        // The description is forwarded as text and the image buffer unchanged, as type 4 to
        // VIoTStreamProxy and as buffer type 24 to FullRelayProxy.
        String value = new String(desc);

        CLLog.d(TAG, String.format("OnFaceImg mac : [%s], desc1 : [%s]", getSrcId(), value));

        VIoTStreamProxy.getInstance().notifyStreamCallbackMsg(4, getSrcId(), value, buffer);

        FullRelayProxy.getInstance().notifyTCPBufferTypeMsg(24, 0, value, buffer);
    }

    @Override
    public byte[] OnUpdateIceInfo() {
        CLLog.d(TAG, String.format("OnUpdateIceInfo mac : [%s]", getSrcId()));
        // Always hands the channel an empty array.
        return new byte[0];
    }

    @Override
    public void OnGetEventList(byte[] data) {
        // Answers the request made through getTimelineEventFromSDCard. Text that fails to parse
        // yields code -1 and a null list to the same stored callback.
        String eventList = new String(data);
        CLLog.d(TAG, String.format("OnGetEventList mac : [%s], data : [%s]", getSrcId(), eventList));

        try {
            VIoTTimelineEventList timelineEventList = GsonUtils.gsonToModel(eventList, VIoTTimelineEventList.class);
            if (timelineEventCallback != null) {
                timelineEventCallback.onTimelineEventData(0, getSrcId(), timelineEventList);
            }
        } catch (Exception e) {
            CLLog.d(TAG, "error:" + e.getMessage());
            if (timelineEventCallback != null) {
                timelineEventCallback.onTimelineEventData(-1, getSrcId(), null);
            }
        }
    }

    @Override
    public void OnGetEventThumbnail(byte[] eventId, byte[] bytes) {
        // The event id is decoded as UTF-8. The thumbnail bytes are forwarded as they are under
        // buffer type 34, with the id or "null" in the log.
        String strEventId = StringUtil.newStringUtf8(eventId);
        StringUtil.newStringUtf8(bytes);

        CLLog.d(TAG, String.format("OnGetEventThumbnail mac : [%s], desc : %s", getSrcId(), strEventId == null ? "null" : strEventId));

        FullRelayProxy.getInstance().notifyTCPBufferTypeMsg(34, 0, strEventId, bytes);
    }


    @Override
    public void OnGetTimeLine(byte[] data) {
        // Answers getTimelineFromSDCard. Parse failure yields code -1 and null to the stored
        // callback; success yields 0 and the parsed sections.
        String sectionList = new String(data);
        CLLog.d(TAG, String.format("OnGetTimeLine mac : [%s], data : [%s]", getSrcId(), sectionList));

        try {
            VIoTTimelineSection timelineSection = GsonUtils.gsonToModel(sectionList, VIoTTimelineSection.class);
            if (sdCardTimelineCallback != null) {
                sdCardTimelineCallback.onTimelineSDCard(0, getSrcId(), timelineSection);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (sdCardTimelineCallback != null) {
                sdCardTimelineCallback.onTimelineSDCard(-1, getSrcId(), null);
            }
        }
    }

    @Override
    public void OnPanorama(byte[] desc, byte[] buffer) {
        // Forwarded as type 2 to VIoTStreamProxy and as buffer type 22 to FullRelayProxy.
        String value = new String(desc);
        CLLog.d(TAG, String.format("OnPanorama mac : [%s] , data : [%s]", getSrcId(), value));

        VIoTStreamProxy.getInstance().notifyStreamCallbackMsg(2, getSrcId(), value, buffer);

        FullRelayProxy.getInstance().notifyTCPBufferTypeMsg(22, 0, value, buffer);
    }

    @Override
    public void OnRawData(long dataAddr, int len, int streamId) {
        //回调原始数据给已注册的回调
        if (rawDataCallbacks != null) {
            // While intercepted, that is before any start or after a stop, frames are dropped with
            // a warning. Otherwise each callback gets the native address once with the native
            // stream id, or n times with ids 0 to n-1 when copyRawDataCount is n > 0. For example,
            // n = 2 gives calls with ids 0 and 1, whatever streamId was.
            if (rawDataIntercepted) {
                CLLog.w(TAG, "interceptStreamData OnRawData dataAddr");
            } else {
                CLLog.d(TAG, String.format("OnRawData dataAddr : [%s], len : [%s], id : [%s]", dataAddr, len, streamId));
                for (IRawDataCallback rawDataCallback : rawDataCallbacks) {
                    if (copyRawDataCount == 0) {
                        rawDataCallback.onRawData(dataAddr, len, streamId);
                    } else {
                        for (int i = 0; i < copyRawDataCount; i++) {
                            rawDataCallback.onRawData(dataAddr, len, i);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void OnThumbnail(byte[] bytes) {

        // A null buffer is reported as failure, code -1, to the callback stored by getThumbnail.
        CLLog.d(TAG, String.format("OnThumbnail mac : [%s], bytes : [%s]", getSrcId(), (bytes == null ? 0 : bytes.length)));

        if (thumbnailCallback != null) {
            if (bytes != null){
                thumbnailCallback.onThumbnail(0,getSrcId(),bytes,null);
            }else {
                thumbnailCallback.onThumbnail(-1,getSrcId(),null,null);
            }
        }
    }

    @Override
    public TraceInfo OnTraceInfo() {
        // Gives the channel the current trace id and ignore flag, with an empty first field.
        TraceResult result = Oper.getInstance().getTraceInfoProxy();
        return new TraceInfo("", result.getTraceId(), result.isIgnore());
    }

    @Override
    public ServerInfo OnUpdateServerIp() {
        // Called by the channel to choose a relay. With no network, the configured server is
        // returned. Otherwise the order is: a relay fetched with the device's token and probed;
        // then the stream-agent relay, probed; then the first 720p entry of the fetched list,
        // unprobed; and last the configured server. Each step can involve network calls and telnet
        // probes with 2000 ms limits, so the call can take several seconds.
        String strServerIp = streamInfo != null ? streamInfo.strServerIp : "";
        int iServerPort = streamInfo != null ? streamInfo.iServerPort : 0;
        String message;

        // 备份配置的relayinfo
        ServerInfo info = new ServerInfo(strServerIp, iServerPort);

        RelayInfoResult.RelayIpInfo relayInfoResult720 = null; // 第一条720的ip信息

        boolean networkConnected = NetworkManager.isNetworkConnected(null);

        if(!networkConnected) {
            // 没有网络，使用配置的relay信息
            message = String.format("OnUpdateServerIp, mac : [%s], relayInfo : [%s:%s], network is not connected", getSrcId(), info.getIp(), info.getPort());
        } else {
            // 这里获取relay信息

            // 先获取token
            String rawToken = isVirtualDevice ? VIoTIndustryCenter.getInstance().getVirtualToken() : VIoTUserInfoCenter.getInstance().getToken();

            // 调用relayinject接口，获取relayinfo信息
            String relayInfoResultStr = RelayInjectHelper.start(getSrcId(), "2", 0, "", rawToken);

            RelayInfoResult relayInfoResult = GsonUtils.gsonToModel(relayInfoResultStr, RelayInfoResult.class);
            // Remembers the first 720p entry that has a host or IPv6 address and a port, before
            // any probing. It is used only if both probed sources fail, even though it may be
            // unreachable.
            if (relayInfoResult != null && relayInfoResult.getIplist() != null) {
                for (RelayInfoResult.RelayIpInfo relayIpInfo : relayInfoResult.getIplist()) {
                    if ("720p".equalsIgnoreCase(relayIpInfo.getChannelname()) && (!TextUtils.isEmpty(relayIpInfo.getRelayhost()) || !TextUtils.isEmpty(relayIpInfo.getPublicIpV6())) && !TextUtils.isEmpty(relayIpInfo.getRelayport())) {
                        relayInfoResult720 = relayIpInfo;
                        break;
                    }
                }
            }

            // 获取到relayinfo，检查是否存在ip，以及ip是否可用
            ServerInfo refreshServerInfo = parseServerInfo(relayInfoResult);

            // 存在可用ip则使用
            if (refreshServerInfo != null) {
                // The probed relay replaces the configured backup.
                info = refreshServerInfo;
                message = String.format("OnUpdateServerIp, mac : [%s], relayInfo : [%s:%s], relay ip", getSrcId(), info.getIp(), info.getPort());
            } else {
                // 获取stream-agent relay ip
                String relayResult = RelayInjectHelper
                        .getStreamAgentRelayIp(getSrcId());
                RelayInfoResult relayIpInfo = GsonUtils.gsonToModel(relayResult, RelayInfoResult.class);
                refreshServerInfo = parseServerInfo(relayIpInfo);

                if (refreshServerInfo != null) {
                    // stream-agent relay ip success
                    info = refreshServerInfo;
                    message = String.format("OnUpdateServerIp, mac : [%s], relayInfo : [%s:%s], stream-agent relay ip", getSrcId(), info.getIp(), info.getPort());
                } else {
                    // 获取可用relay失败
                    info = new ServerInfo("", 0);

                    // 失败，使用fallback relay-ip
                    if(relayInfoResult720 != null) {
                        // 备份ip
                        if(!TextUtils.isEmpty(relayInfoResult720.getRelayhost())) {
                            // The IPv4 host is preferred over IPv6, as in parseServerInfo.
                            info.setIp(relayInfoResult720.getRelayhost());
                        } else if(!TextUtils.isEmpty(relayInfoResult720.getPublicIpV6())) {
                            info.setIp(relayInfoResult720.getPublicIpV6());
                        }
                        // This port was already checked to be non-empty when the entry was chosen,
                        // but it still has to parse as a number.
                        info.setPort(Integer.parseInt(relayInfoResult720.getRelayport()));

                        message = String.format("OnUpdateServerIp, mac : [%s], relayInfo : [%s:%s], fallback relay ip", getSrcId(), info.getIp(), info.getPort());

                    } else { // 失败，使用origin relay-ip
                        // The probe runs only when a configured server exists, and its result does
                        // not change the answer. The configured IP and port are returned even if
                        // unreachable, or empty with port 0.
                        if(!TextUtils.isEmpty(strServerIp) && iServerPort != 0) {
                            // 构造RelayIpInfo并检查
                            RelayInfoResult.RelayIpInfo relayIpInfoTemp = new RelayInfoResult.RelayIpInfo();
                            relayIpInfoTemp.setChannelname("720p");
                            relayIpInfoTemp.setDeviceid(getSrcId());
                            relayIpInfoTemp.setRelayhost(strServerIp);
                            relayIpInfoTemp.setRelayport(String.valueOf(iServerPort));
                            checkRelayIps(Collections.singletonList(relayIpInfoTemp)); // 仅作检查使用
                        }

                        info.setIp(strServerIp);
                        info.setPort(iServerPort);

                        message = String.format("OnUpdateServerIp, mac : [%s], relayInfo : [%s:%s], origin relay ip", getSrcId(), info.getIp(), info.getPort());
                    }
                }
            }
            
        }

        // Every path sets message before this point, so the log always records which source
        // supplied the relay.
        CLLog.d(TAG, message);

        return info;
    }

    @Override
    public void OnUserPacket(byte[] bytes, byte[] data) {
        // Packets whose dstId equals the cached own source id are ignored. Other non-empty JSON
        // packets are forwarded as STREAM_TYPE_EVENT with the raw bytes. Text that is not JSON is
        // only printed.
        String trValue = new String(data);
        if (!TextUtils.isEmpty(trValue)) {
            try {
                JSONObject payload = new JSONObject(trValue);
                String dstId = payload.optString("dstId");
                if (TextUtils.equals(dstId, SessionDef.getCacheSelfSrcId())) {
                    return;
                }
                VIoTStreamProxy.getInstance().notifyStreamCallbackMsg(STREAM_TYPE_EVENT, getSrcId(), trValue, data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void OnWorklog(byte[] srcId, byte[] data) {
        // The payload must be JSON with "reqid" and a "data" field holding JSON text. The event
        // object from VIoTGPManager is cast to VIoTStreamSdkMsg, so newEventMsg must return that
        // type for APP_STREAM. Only JSONException is caught here.
        String src = new String(srcId);
        String trValue = new String(data);
        CLLog.d(TAG, String.format("stream work log srcId = [%s], data = [%s]", src, trValue));
        try {
            JSONObject dataObj = new JSONObject(trValue);
            VIoTStreamSdkMsg msg = (VIoTStreamSdkMsg) VIoTGPManager.getInstance().newEventMsg(VIoTGPManager.ACTIONTYPE.APP_STREAM);
            String reqId = dataObj.optString("reqid");
            msg.setMsg(GsonUtils.fromJson(dataObj.optString("data"), JsonObject.class));
            VIoTGPManager.getInstance().onEvent(VIoTGPManager.ACTIONTYPE.APP_STREAM, msg, reqId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setSingleRawCallback(boolean singleRawCallback) {
        // Read at call time by readStreamData, startLiveStream, stopLiveStream and seekToStream,
        // so a change affects only later calls.
        this.singleRawCallback = singleRawCallback;
        CLLog.d(TAG, "setSingleRawCallback = " + singleRawCallback);
    }

    @Override
    public void beginAudioTalk(String mac, int mode, long audioOutputHandle, int audioSampRate) {
        // The superclass runs first, then the session validity check.
        super.beginAudioTalk(mac, mode, audioOutputHandle, audioSampRate);

        CLLog.d(TAG, String.format("beginAudioTalk start mac: [%s], audioOutputHandle : [%s] ", getSrcId(), audioOutputHandle));

        if (!isValid()) {
            CLLog.e(TAG, "stream session is invalid, method : [beginAudioTalk]");
            return;
        }

        // The codec is chosen before the sample rate is defaulted. A rate of 0 therefore gets the
        // non-16000 codec together with 8000 as the rate.
        int codeType = 0;

        if (audioSampRate == 16000) {
            codeType = 0x37323620;
        } else {
            codeType = 0x37313161;
        }

        if (audioSampRate <= 0) {
            audioSampRate = 8000;
        }

        //方向
        streamChannel.BeginAudioTalk(audioSampRate, codeType, 1);

        final int[] startTime = {0};
        final int[] reqCount = {0};
        // Each recorded chunk advances the timestamp by its duration, and every seventh chunk is
        // sent with flush. Unlike the file path, there is no sleep here.
        NKRAudioRecorder.getInstance().setAudioRecorderCallback(new NKRAudioRecorder.NKRAudioRecorderCallback() {
            @Override
            public int callback(long duration, byte[] bytes) {
                CLLog.d(TAG, String.format("beginAudioTalk callback size : [%s], duration : [%s]", bytes.length, duration));
                reqCount[0]++;
                startTime[0] += duration;
                if (reqCount[0] % 7 == 0) {
                    streamChannel.SendAudioTalkWithFlush(startTime[0], (int) duration, bytes, true);
                    reqCount[0] = 0;
                } else {
                    streamChannel.SendAudioTalkWithFlush(startTime[0], (int) duration, bytes, false);
                }
                return 0;
            }
        });
        // The recorder is told the codec, channel count 1, the sample rate and 16-bit samples
        // before recording starts.
        NKRAudioRecorder.getInstance().setAudioInfo(codeType, 1, audioSampRate, 16);

        String audioDump = NHEDirectoryUtils.getAudioRecorderDir();
        // Starts capture on the given output handle. Chunks then reach the callback above until
        // endAudioTalk stops the recorder.
        NKRAudioRecorder.getInstance().record(audioOutputHandle, false, "");
        CLLog.d(TAG, String.format("beginAudioTalk end mac: [%s], audioOutputHandle : [%s], audioDump=%s, codecType=%s, sample=%s", getSrcId(), audioOutputHandle, audioDump, codeType, audioSampRate));
    }

    @Override
    public void beginRtcAudioTalk(int frame_length, int length, byte[] in, int isRTC, int index) {
        // The index serves as the timestamp, and a flush is requested when it is a multiple of 40.
        // For example, indexes 0, 40 and 80 flush and 1 to 39 do not. There is no validity check,
        // so the channel must still exist.
        CLLog.d(TAG, String.format("beginRtcAudioTalk callback time:[%s],size : [%s],timestap:[%s]", frame_length, length, index));
        if (index % 40 == 0) {
            streamChannel.SendAudioTalkWithFlush(index, frame_length, in, true);
        } else {
            streamChannel.SendAudioTalkWithFlush(index, frame_length, in, false);
        }
    }

    @Override
    public void beginSendAudioData(String file) {
        // A send starts only when this file becomes the sole queue entry. Later files wait until
        // the completion callback reaches them. For example, with a already sending, adding b
        // gives size 2 and no start; when a finishes, poll leaves b, which is then started.
        if (audioDataQueue == null){
            audioDataQueue = new ConcurrentLinkedQueue<>();
        }
        synchronized (lock) {
            audioDataQueue.offer(file);
            if (audioDataQueue.size() == 1) {
                startAudioFileSend(file);
            }
        }
    }

    /**
     * Does nothing. The channel is created in the constructor and connects with its own
     * StreamInfo.
     */
    @Override
    public void connect(String srcId, String remoteHost, String remotePort, String user, String password, boolean tcp) {
    }

    @Override
    public int deleteSDCardEvent(String deviceId, List<String> eventIds) {
        return 0;
    }

    @Override
    public void disconnect() {

    }

    @Override
    public void endAudioTalk() {
        // The recorder is stopped before the channel talk ends, so no further chunks reach
        // SendAudioTalkWithFlush.
        CLLog.d(TAG, String.format("endAudioTalk mac : [%s]", getSrcId()));
        if (!isValid()) {
            CLLog.e(TAG, "stream session is invalid, method : [endAudioTalk]");
            return;
        }

        NKRAudioRecorder.getInstance().stop();

        streamChannel.EndAudioTalk();
    }

    @Override
    public String getChannelType() {
        // Returns an empty string once uninit has cleared the channel.
        String channelType = "";
        if (null != streamChannel) {
            channelType = streamChannel.GetChannelType();
        }
        return channelType;
    }

    @Override
    public String getDeviceLiveCount(String deviceId) {
        return null;
    }

    @Override
    public long getHandle() {
        return 0;
    }

    @Override
    public String getHandleS() {
        // The device id stands in as the handle string, while getHandle returns 0.
        return getSrcId();
    }

    public int getSDCardInfo(SDCardInfo.SDCardUsage usage, String mac) {
        return 0;
    }

    @Override
    public int getSDCardInfo(String deviceId, SDCardInfo.SDCardUsage sdcardUsage) {
        return 0;
    }

    @Override
    public int getSDCardTimeLineSectionList(TimelineDef.InTimeLineParam inTimeLineParam, TimelineDef.OutTimeLineParam outTimeLineParam, String mac) {
        // Blocking wrapper around getTimelineFromSDCard: it waits up to 20 s for OnGetTimeLine.
        // The result stays -1 on timeout. An invalid session calls back at once, so the latch is
        // already released and -1 returns without waiting. The stored timeline callback is
        // replaced, so an earlier asynchronous caller stops getting answers.
        final CountDownLatch latch = new CountDownLatch(1);
        final int[] result = {-1};
        CLLog.d(TAG, "getSDCardTimeLineSectionList:" + Thread.currentThread().getName());
        getTimelineFromSDCard(inTimeLineParam, new ITimelineSDCardCallback() {
            @Override
            public void onTimelineSDCard(int errorCode, String did, VIoTTimelineSection timelineSection) {
                result[0] = errorCode;
                if (0 == errorCode) {
                    CLLog.d(TAG, "onTimelineSDCard_result:" + Thread.currentThread().getName());
                    // Each section's id is its start time as text. bHasMore is true when the count
                    // returned equals the requested page size: with page size 50, 50 returned
                    // gives true and 12 gives false. The output start and end times echo the
                    // request, not the data.
                    if (timelineSection != null && timelineSection.getData() != null && outTimeLineParam != null) {
                        TimelineDef.SectionInfo[] sectionInfo = new TimelineDef.SectionInfo[timelineSection.getData().size()];
                        for (int i = 0; i < timelineSection.getData().size(); i++) {
                            VIoTTimelineSection.TimelineInfo timelineInfo = (VIoTTimelineSection.TimelineInfo) timelineSection.getData().get(i);
                            TimelineDef.SectionInfo sInfo = new TimelineDef.SectionInfo();
                            sInfo.szSectionId = String.valueOf(timelineInfo.start_time);
                            sInfo.llStartTime = timelineInfo.start_time;
                            sInfo.llEndTime = timelineInfo.end_time;
                            sectionInfo[i] = sInfo;
                        }
                        outTimeLineParam.sectionInfo = sectionInfo;
                        outTimeLineParam.llPageSize = timelineSection.getData().size();
                        outTimeLineParam.bHasMore = outTimeLineParam.llPageSize == inTimeLineParam.llPageSize;
                        outTimeLineParam.llStartTime = inTimeLineParam.llStartTime;
                        outTimeLineParam.llEndTime = inTimeLineParam.llEndTime;
                    }
                }
                latch.countDown();
            }
        });
        try {
            // 超时 20 秒，避免无限等待
            latch.await(20, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return result[0];
    }

    @Override
    public int getSDCardTimelineEventList(TimelineDef.InTimeLineParam inTimeLineParam, TimelineDef.OutTimeLineParam outTimeLineParam, String mac) {
        // Same blocking pattern as the section query, waiting on OnGetEventList with a 10 s limit
        // and a result of -1 if no answer arrives. Event ids are event_id as text, and the event
        // type is copied through.
        final CountDownLatch latch = new CountDownLatch(1);
        final int[] result = {-1};
        getTimelineEventFromSDCard(inTimeLineParam, new ITimelineEventDataCallback() {
            @Override
            public void onTimelineEventData(int errorCode, String did, VIoTTimelineEventList eventList) {
                result[0] = errorCode;
                if (0 == errorCode) {
                    if (eventList != null && eventList.data != null && outTimeLineParam != null) {
                        TimelineDef.EventInfo[] eventInfo = new TimelineDef.EventInfo[eventList.data.size()];
                        for (int i = 0; i < eventList.data.size(); i++) {
                            VIoTTimelineEventList.EventInfo eInfo = eventList.data.get(i);
                            TimelineDef.EventInfo outInfo = new TimelineDef.EventInfo();
                            outInfo.szEventId = String.valueOf(eInfo.event_id);
                            outInfo.llStartTime = eInfo.start_time;
                            outInfo.llEndTime = eInfo.end_time;
                            outInfo.eventType = eInfo.event_type;
                            eventInfo[i] = outInfo;
                        }
                        outTimeLineParam.eventInfo = eventInfo;
                        outTimeLineParam.llPageSize = eventList.data.size();
                        outTimeLineParam.bHasMore = outTimeLineParam.llPageSize == inTimeLineParam.llPageSize;
                        outTimeLineParam.llStartTime = inTimeLineParam.llStartTime;
                        outTimeLineParam.llEndTime = inTimeLineParam.llEndTime;
                    }
                }
                latch.countDown();
            }
        });
        try {
            latch.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return result[0];
    }

    @Override
    public String getSDKVersion() {
        return null;
    }

    @Override
    public String getServerHost() {
        return null;
    }

    @Override
    public int getServerPort() {
        return 0;
    }

    @Override
    public StreamChannel getSession() {
        return streamChannel;
    }

    @Override
    public int getSessionFeature() {
        return 0;
    }

    @Override
    public String getSrcId() {
        return srcId;
    }

    @Override
    public void getThumbnail(int x, int y, String srcId, IThumbnailCallback thumbnailCallback) {
        // The callback is stored before the validity check, so failure is reported through it too.
        // On success the image arrives later through OnThumbnail.
        CLLog.d(TAG, "getThumbnail mac : " + getSrcId());
        this.thumbnailCallback = thumbnailCallback;

        if (!isValid()) {
            CLLog.e(TAG, "stream session is invalid, method : [getThumbnail]");
            if (this.thumbnailCallback != null) {
                this.thumbnailCallback.onThumbnail(-1, getSrcId(), null, null);
            }
            return;
        }

        streamChannel.GetThumbnail();
    }

    @Override
    public void getTimelineEventFromSDCard(TimelineDef.InTimeLineParam inTimeLineParam, ITimelineEventDataCallback timelineEventDataCallback) {
        // inTimeLineParam must not be null, because it is logged before the check. The event type
        // and page size are narrowed to int for the channel.
        CLLog.d(TAG, String.format("getTimelineEventFromSDCard mac : %s, startTime : %s, endTime : %s", getSrcId(), inTimeLineParam.llStartTime, inTimeLineParam.llEndTime));
        this.timelineEventCallback = timelineEventDataCallback;

        if (!isValid()) {
            CLLog.e(TAG, "stream session is invalid, method : [getTimelineEventFromSDCard]");
            if (this.timelineEventCallback != null) {
                timelineEventCallback.onTimelineEventData(-1, getSrcId(), null);
            }
            return;
        }

        streamChannel.GetEventList(inTimeLineParam.llStartTime, inTimeLineParam.llEndTime, (int) inTimeLineParam.eventType, (int)inTimeLineParam.llPageSize);
    }

    @Override
    public void getTimelineFromSDCard(TimelineDef.InTimeLineParam inTimeLineParam, ITimelineSDCardCallback timelineSDCardCallback) {
        // The answer arrives through OnGetTimeLine, which reports to the callback stored here.
        CLLog.d(TAG, String.format("getTimelineFromSDCard mac : %s, startTime : %s, endTime : %s", getSrcId(), inTimeLineParam.llStartTime, inTimeLineParam.llEndTime));
        this.sdCardTimelineCallback = timelineSDCardCallback;

        if (!isValid()) {
            CLLog.e(TAG, "stream session is invalid, method : [getTimelineFromSDCard]");
            if (this.sdCardTimelineCallback != null) {
                this.sdCardTimelineCallback.onTimelineSDCard(-1, getSrcId(), null);
            }
            return;
        }

        streamChannel.GetTimeLine(inTimeLineParam.llStartTime, inTimeLineParam.llEndTime);
    }

    @Override
    public boolean isValid() {
        // True only when the channel and its stream info exist, the info does not report itself
        // invalid, and its token is non-empty.
        return streamChannel == null || streamChannel.getStreamInfo() == null ||
                streamChannel.getStreamInfo().IsInvalid() || TextUtils.isEmpty(streamChannel.getStreamInfo().strToken) ? false : true;
    }

    @Override
    public boolean isViaNewP2P() {
        return false;
    }

    @Override
    public int panorama(String mac, int x, int y, int z) {
        // mac is used only in the log. The channel's own return code is passed back, or -1 for an
        // invalid session.
        CLLog.d(TAG, String.format("get panorama devId = %s ,value = %s, angle = %s, stand = %s", mac, x, y, z));

        if (!isValid()) {
            CLLog.e(TAG, "stream session is invalid, method : [panorama]");
            return -1;
        }

        return streamChannel.GetPanorama(x, y, z);
    }

    @Override
    public void preSetupP2PChannel(String method) {
    }

    @Override
    public List<String> querySDCardEventSummary(String deviceId) {
        return null;
    }

    @Override
    public int querySDCardEventThumbnail(String deviceId, int eventType, List<String> eventIds) {
        return 0;
    }

    @Override
    public void querySDCardEventThumbnail(String mac, int eventType, String eventId) {
        // Wraps the single event id in a list, builds the settings request, and sends it as JSON
        // over the channel. The request is built even when the session then proves invalid.
        CLLog.d(TAG, "get sd card event thumbnail mac : " + getSrcId());
        new CLXMsgParam(mac);
        List<String> eventIdList = new ArrayList<>(1);
        eventIdList.add(eventId);
        XmppSettingsRequest setting = XmppRequestFactory.querySDCardEventThumbnail(eventType, eventIdList);
        if (!isValid()) {
            CLLog.e(TAG, "stream session is invalid, method : [querySDCardEventThumbnail]");
            return;
        }
        streamChannel.SendXmppMsg(setting.toJsonString());
    }

    @Override
    public int readStreamData(ByteBuffer buffer, int length) {
        return 0;
    }

    @Override
    public void readStreamData(ByteBuffer buffer, IRawDataCallback callback) {
        // Registers rather than reads. A null callback is ignored, and a callback already present
        // is not added twice. In single mode, any other registered callbacks are cleared first, so
        // only the newest one receives frames.
        if (callback != null) {
            if (!rawDataCallbacks.contains(callback)) {
                if (singleRawCallback) {
                    rawDataCallbacks.clear();
                }
                rawDataCallbacks.add(callback);
            }
        }
    }

    @Override
    public void removeAudioBuf() {

    }

    @Override
    public void seekToStream(int xChannel, long startTime, long endTime, String compactHeader, String userToken, int channelId) {
        // Like startLiveStream but without counting streams. Equal start and end times set the end
        // to 0. In multi-callback mode a seek within 500 ms of the previous one is skipped, yet
        // lastSeekTime still moves. For example, seeks at 0, 300, 700 and 1300 ms start streams at
        // 0 and 1300 only. Frames are unblocked even when the seek was skipped.
        CLLog.d(TAG, String.format("seekToStream channel : [%s], startTime : [%s], endTime : [%s], reqId : [%s], isValid : [%s], singleRawCallback = [%s], streamId = [%s]", xChannel, startTime, endTime, compactHeader, isValid(), singleRawCallback, channelId));
        if (!isValid()) {
            return;
        }

        //埋点
        streamChannel.SetTracePointStrategy(VIoTLogRuleConfig.getInstance().getRuleJson());

        if (startTime == endTime) {
            endTime = 0;
        }

        if (singleRawCallback) {
            streamChannel.StartStream(startTime, endTime);
        } else {
            long curTime = System.currentTimeMillis();
            if (lastSeekTime == 0 || curTime - lastSeekTime > 500 /*seek间隔500ms以上才调用*/) {
                // 不复制原始数据时，同时请求通道0和通道1
                if (singleRawCallback || copyRawDataCount != 0) {
                    streamChannel.StartStream(startTime, endTime);
                } else {
                    streamChannel.StartStream(startTime, endTime, new int[]{0, 1});
                }
            }
            lastSeekTime = curTime;
        }

        // 开始向回调分发原始数据
        rawDataIntercepted = false;
    }

    @Override
    public int sendMessage(CLXMsgParam clxMsgParam, CommandRequest xmppRequest) {
        return 0;
    }

    @Override
    public IXmppResponse sendMessageTo(String deviceId, int msgType, int subType, Object value) {
        return null;
    }

    @Override
    public int setAntiflickerFrequency(String deviceId, int frequency) {
        return 0;
    }

    @Override
    public int setConfig(int key, String value) {
        return 0;
    }

    public void setCopyRawDataCount(int copyRawDataCount) {
        // Read on every frame by OnRawData and at start or seek time, so it takes effect on the
        // next delivered frame.
        this.copyRawDataCount = copyRawDataCount;
        CLLog.d(TAG, "setCopyRawDataCount = " + copyRawDataCount);
    }

    @Override
    public int setImageRotate(String deviceId, int rotate) {
        return 0;
    }

    @Override
    public void setLogLevel(int logLev) {

    }

    @Override
    public int setMotionSensitivity(String deviceId, int sensitivity) {
        return 0;
    }

    @Override
    public int setPirSensitivity(String deviceId, int sensitivity) {
        return 0;
    }

    @Override
    public int setPirStatus(String deviceId, int status) {
        return 0;
    }

    @Override
    public int setPtzPosition(String deviceId, PtzControlType type, int direction, int[] position) {
        // The device id and channel number come from a CLXMsgParam built on deviceId. The
        // channel's send result is returned, or -1 for an invalid session.
        if (!isValid()) {
            CLLog.e(TAG, "stream session is invalid, method : [setPtzPosition]");
            return -1;
        }
        CLXMsgParam clxMsgParam = new CLXMsgParam(deviceId);
        XmppSettingsRequest ctrPosMsgRequest = XmppRequestFactory.setPtzPosition(clxMsgParam.getDeviceId(), type, direction, position, clxMsgParam.getChannelNo());
        int result = streamChannel.SendXmppMsg(ctrPosMsgRequest.toJsonString());
        CLLog.d(TAG, String.format("setPtzPosition deviceId : [%s], PtzControlType : [%s] , direction : [%s], result : [%d]", deviceId, type, direction, result));
        return result;
    }

    @Override
    public int setSDCardRecordDuration(String deviceId, int duration) {
        return 0;
    }

    @Override
    public int setSDCardRecordMode(String deviceId, int mode) {
        return 0;
    }

    @Override
    public void setSessionBuffer(StreamSessionBuffer streamSessionBuffer) {

    }

    @Override
    public void setStreamCallbackEnabled(boolean enabled) {

    }

    @Override
    public synchronized void startLiveStream(int xChannel, long startTime, long endTime, String compactHeader, String userToken, int channelId) {
        // Synchronized with stopLiveStream, so reading the live count and updating it cannot
        // interleave. In multi-callback mode the channel is started only when streamRecordCount
        // reports no live stream. Every call then records channelId as live, even when the start
        // was skipped.
        CLLog.d(TAG, String.format("startLiveStream channel : [%s], startTime : [%s], endTime : [%s], reqId : [%s], isValid : [%s], singleRawCallback = [%s], streamId = [%s]", xChannel, startTime, endTime, compactHeader, isValid(), singleRawCallback, channelId));

        if (!isValid()) {
            CLLog.e(TAG, "stream session is invalid, method : [startLiveStream]");
            return;
        }

        //埋点
        streamChannel.SetTracePointStrategy(VIoTLogRuleConfig.getInstance().getRuleJson());

        if (startTime == endTime) {
            endTime = 0;
        }

        String key = LIVE_FLAG_KEY;
        if (singleRawCallback) {
            streamChannel.StartStream(startTime, endTime);
        } else {
            int liveCount = streamRecordCount.getContainKeyCount(key);
            // If stream 3 starts with a count of 0, the channel starts. If stream 7 then starts
            // with a count of 1, only its flag is recorded.
            if (liveCount == 0) {
                // 不复制原始数据时，同时请求通道0和通道1
                if (singleRawCallback || copyRawDataCount != 0) {
                    streamChannel.StartStream(startTime, endTime);
                } else {
                    streamChannel.StartStream(startTime, endTime, new int[]{0, 1});
                }
            } else {
                CLLog.w(TAG, String.format("startLiveStream skip, because of live count[%s] != 0", liveCount));
            }
            streamRecordCount.setValueWithStreamId(channelId, key, true);
        }

        // 开始向回调分发原始数据
        rawDataIntercepted = false;
    }

    @Override
    public synchronized void stopLiveStream(IRawDataCallback callback, int streamId) {
        // The channel stops and frames are intercepted only when a single stream is live and it is
        // this streamId. Its flag is cleared in every case. Continuing the example: stopping 3
        // while the count reads 2 only clears its flag, and stopping 7 at count 1 stops the
        // channel.
        CLLog.d(TAG, String.format("stopLiveStream isValid : [%s], streamId = [%s]", isValid(), streamId));
        if (!isValid()) {
            CLLog.e(TAG, "stream session is invalid, method : [stopLiveStream]");
            return;
        }

        String key = LIVE_FLAG_KEY;
        if (singleRawCallback) {
            streamChannel.StopStream();
            rawDataIntercepted = true;
        } else {
            int liveCount = streamRecordCount.getContainKeyCount(key);
            boolean stopValue = streamRecordCount.getValueWithStreamId(streamId, key);
            if (liveCount == 1 && stopValue) {
                streamChannel.StopStream();
                rawDataIntercepted = true;
            } else {
                CLLog.w(TAG, String.format("stopLiveStream skip, because of live count[%s] != 1", liveCount));
            }
            streamRecordCount.setValueWithStreamId(streamId, key, false);
        }

        // The callback is removed only on valid sessions, because the invalid path returns above
        // first.
        if (callback != null) {
            rawDataCallbacks.remove(callback);
        }
    }

    @Override
    public int stopSDCardSectionQuery() {
        return 0;
    }

    @Override
    public void stopSendAudioData() {
        // The queue is cleared, the stop flag set and the generation bumped before the validity
        // check. A read in progress therefore stops even when the session is already invalid, and
        // the next beginSendAudioData starts fresh.
        CLLog.d(TAG, "stopSendAudioData");
        if (audioDataQueue != null) {
            audioDataQueue.clear();
        }
        audioTalkStopped = true;
        audioSendGeneration++;
        if (!isValid()) {
            CLLog.e(TAG, "stream session is invalid, method : [stopSendAudioData]");
            return;
        }

        streamChannel.EndAudioTalk();
    }

    @Override
    public int switchLed(String deviceId, int ledStatus) {
        return 0;
    }

    @Override
    public void uninit() {
        // Closes the recorder, unregisters the online listener and then destroys the channel. Once
        // the field is null, isValid is false and guarded methods return early, so this must be
        // the session's last call.
        CLLog.d(TAG, String.format("uninit stream session srcId : [%s]", getSrcId()));
        sessionState = -1;
        NKRAudioRecorder.getInstance().close();
        CLMessageManager.getInstance().removeMessageListener(cameraMessageListener);

        // 销毁StreamChannel
        streamChannel.DestoryStreamChannel();
        streamChannel = null;
    }

    @Override
    public void updateApModeParam(String serverName, int port, String iv, String key) {
    }

    /**
     * Does nothing. The relay is chosen when the channel calls OnUpdateServerIp.
     */
    @Override
    public void updateRelayIPAndPort(String relayIP, int relayPort) {

    }

}
