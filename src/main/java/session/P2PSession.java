/*
 * Wraps a native TCP buffer handle, opened from an existing logon-session handle, as a
 * CameraSessionApi for the old P2P channel. The constructor opens the native buffer and registers
 * a listener with CameraMessageManager; that listener stores the start time reported by the
 * matching camera, which getCameraTime returns. The two timeline queries that reach native code
 * and the release step all lock on the instance, so a query never runs on a handle that is being
 * torn down. uninit either hands the release to an attached StreamSessionBuffer2 or runs it at
 * once, and most other interface methods return fixed values without touching the native layer.
 */
package session;

import com.arcsoft.fullrelayjni.Event;
import com.ts.fullrelayjni.SDCardInfo;
import com.arcsoft.fullrelayjni.TCPBufferMedia;
import com.arcsoft.fullrelayjni.TCPBufferProxy;
import com.ts.fullrelayjni.TimelineDef;
import com.bradevio.allarex.model.CLXDeviceWifiInfo;
import com.bradevio.allarex.model.CLXMsgParam;
import com.bradevio.allarex.model.CameraMessageInfo;
import com.bradevio.allarex.model.GPSInfo;
import com.bradevio.allarex.model.GetCameraWiFiListResult;
import com.bradevio.allarex.model.IXmppResponse;
import com.bradevio.allarex.model.OSDInfo;
import com.bradevio.allarex.model.SdcardEventCalendar;
import com.bradevio.allarex.model.SdcardStatusInfo;

import java.util.Map;

import org.json.JSONObject;

import app.camera.events.CameraEventListener;
import app.camera.events.CameraSessionApi;
import app.camera.events.CommandRequest;
import app.camera2.CameraMessageManager;
import app.camera2.PtzControlType;
import app.camera2.StreamSessionBuffer2;
import allarex.core.AllaRexLog;

/**
 * P2PSession
 */
public class P2PSession implements CameraSessionApi {
    /**
     * Camera source id; incoming camera messages are kept only when their source id equals this
     * one, ignoring case.
     */
    private String srcId;
    /**
     * Peer id passed to the native audio and timeline calls.
     */
    private String fullPeerId;
    /**
     * Native bridge; releaseBuffer sets it to null, which together with a zero handle marks the
     * session as invalid.
     */
    private TCPBufferProxy proxy;
    /**
     * Native buffer handle; 0 means none or already released, and getHandle returns it as is, so
     * callers read 0 after release.
     */
    private long handle;

    /**
     * Null until setSessionBuffer is called; when set, uninit posts the release to it instead of
     * calling it directly.
     */
    private StreamSessionBuffer2 sessionBuffer = null;

    public P2PSession(long logonSessionHandle, String srcId, String peerId) {
        this.srcId = srcId;
        this.fullPeerId = peerId;
        proxy = new TCPBufferProxy();
        // The second init argument is always 0 here; if init returns 0, isValid reports false and
        // both timeline queries return -1.
        this.handle = proxy.AM_P2P_Buffer_Init(logonSessionHandle, 0);

        // The native layer takes only on or off: any positive app log level maps to 1, zero or
        // below to 0, so level 3 gives 1.
        TCPBufferProxy.AM_Tcp_Buffer_Set_Loglevel(AllaRexLog.getLogLevel() > 0 ? 1 : 0);
        // 添加cameraMessage监听回调
        CameraMessageManager.getInstance().addMessageListener(cameraListener);
        // The listener registered just above is already built, because field initializers run
        // before the constructor body even though the field is declared further down;
        // releaseBuffer is the place that unregisters it.
        AllaRexLog.d("P2PSession", "add cameraMessageListener");

    }

    @Override
    public int getSessionFeature() {
        return 2;
    }

    @Override
    public boolean isValid() {
        // Both must hold; releaseBuffer clears handle and proxy together, so after release this is
        // false.
        return ((proxy != null) && (handle != 0));
    }

    @Override
    public boolean isViaOldP2P() {
        return true;
    }

    @Override
    public boolean isViaNewP2P() {
        return false;
    }

    @Override
    public void addAudioBuf(long bufPtr) {
        // Skipped once releaseBuffer has cleared proxy; otherwise the audio buffer is registered
        // under this session's handle and peer id.
        if (proxy != null) proxy.AM_P2P_Buffer_Add_AudioBuffer(handle, bufPtr, getFullPeerId());
    }

    @Override
    public void removeAudioBuf() {
        // A no-op after release, since proxy is then null.
        if (proxy != null) proxy.AM_P2P_Buffer_Remove_AudioBuffer(handle);
    }

    /**
     * Written from the listener callback and read by getCameraTime; it keeps the last value that
     * parsed, and a failed parse leaves the previous one in place.
     */
    private long cameraStartTime = -1; // 摄像机上报的p2p开始时间，-1表示尚未收到
    /**
     * Only CameraMessage events carrying a CameraMessageInfo for this session's camera get
     * through; of those, only type 1819 is acted on, and online and offline notifications are
     * ignored.
     */
    private CameraEventListener cameraListener = new CameraEventListener() {
        @Override
        public void onCameraMessage(CameraMessageType cameraMessageType, Object data, Map<String, String> map) {
            // 根据cmdType过滤非CameraMessage类型的消息
            if (cameraMessageType == CameraMessageType.CameraMessage) {

                // isInstance is false for null data, so a null payload is dropped here before the
                // cast.
                if (CameraMessageInfo.class.isInstance(data)) {
                    CameraMessageInfo cameraMsg = (CameraMessageInfo) data;
                    // 首先忽略非当前摄像机标准的消息
                    if (!getSrcId().equalsIgnoreCase(cameraMsg.getSrcId())) {
                        AllaRexLog.d("P2PSession", String.format("SrcId:%s, doesn't match %s)", getSrcId(), cameraMsg.getSrcId()));
                        return;
                    }


                    switch (cameraMsg.getType()) {
                        case 1819:
                            try {
                                // The value is turned into text first, so any payload type is
                                // accepted: a value whose text is "12345" stores 12345, while a
                                // null value becomes the text "null" and lands in the catch.
                                cameraStartTime = Long.parseLong(String.valueOf(cameraMsg.getValue())); // 直接记录camera的开始时间
                                AllaRexLog.d("P2PSession", String.format("Receive camera p2p start time: [%s]", cameraMsg.getValue()));
                            } catch (NumberFormatException e) {
                                // On a parse failure cameraStartTime keeps its earlier value, or
                                // -1 if none arrived yet.
                                AllaRexLog.d("P2PSession", String.format("Can not parse p2p start time: msg=[%s]", e.getMessage()));
                            }
                            break;

                        // Every other message type for this camera is ignored.
                        default:
                            break;
                    }

                }
            }
        }

        @Override
        public void onCameraOnline(String srcId, String data, Object presenceState) {
        }

        @Override
        public void onCameraOffline(String srcId, String data, Object presenceState) {
        }

    };

    /**
     * 返回摄像机上报的开始时间
     * 调用时摄像机可能还没有发送开始时间，此时返回-1
     */
    @Override
    public long getCameraTime() {
        // Once uninit has removed the listener this value no longer changes, so it stays -1 if no
        // start time came before release.
        return cameraStartTime;
    }

    /**
     * Connect and disconnect do nothing here; the native buffer is already opened in the
     * constructor from the logon-session handle.
     */
    @Override
    public void connect(String user, String friend, String authCode, String logonServer,
                        String logonServerPort) {


    }

    @Override
    public void disconnect() {

    }

    @Override
    public void setLogLevel(int level) {
        // Same mapping as the constructor, positive to 1 and the rest to 0; it is a static call,
        // so it still works after release.
        TCPBufferProxy.AM_Tcp_Buffer_Set_Loglevel(level > 0 ? 1 : 0);
    }

    @Override
    public IXmppResponse sendMessageTo(String deviceId, int msgType, int subType, Object value) {
        return null;
    }

    /**
     * These setters return 0 without any native call, so 0 here does not mean the camera received
     * anything.
     */
    @Override
    public int setAudioStatus(String resId, int status) {
        return 0;
    }

    @Override
    public int setSdStorageQuality(String resId, int quality) {
        return 0;
    }

    /**
     * Video-call requests are refused with -1 on this channel.
     */
    @Override
    public int videoCallHangup(String resourceId) {
        return -1;
    }

    @Override
    public int videoCallRingup(String resourceId, String voice, int cameraType) {
        return -1;
    }

    @Override
    public int setSwitchApDirection(String resId, int remote) {
        return 0;
    }

    @Override
    public int setSwitchRemoteRelay(String resId, int option) {
        return 0;
    }

    @Override
    public void stopLiveStream() {

    }

    @Override
    public void startLiveStream(int channelMode, long start, String privateData, String publicData) {

    }

    @Override
    public String getSrcId() {
        return srcId;
    }

    @Override
    public int setPtzPosition(String resId, PtzControlType ptzController, int duration, int[] point) {
        return 0;
    }

    @Override
    public void setStreamCallbackEnabled(boolean enable) {

    }

    /**
     * Both sub-HD stream switches return -1 without a native call.
     */
    @Override
    public int setSubHDVideo(String resId, String streamId) {
        return -1;

    }

    @Override
    public int setSubHDVideoNew(String resId, String streamId) {
        return -1;
    }

    /**
     * Tears down in a fixed order: first unregister the listener so no further start times are
     * stored, then, holding the instance lock that the timeline queries also take, clear the
     * handle and proxy and release the native buffer. Returns the native result, or -1 when the
     * session was already invalid, so a second call returns -1 without touching native code.
     */
    private int releaseBuffer() {
        CameraMessageManager.getInstance().removeMessageListener(cameraListener);
        AllaRexLog.d("P2PSession", String.format("Uninit start srcId=[%s], channel=[%s], handle=[%s], session=[%s]",
                srcId, "OldP2P", handle, this));
        int result = -1;
        synchronized (this) {
            if (isValid()) {
                // The handle is copied and the field zeroed before the native release, so
                // getHandle, which does not lock, reads 0 rather than the handle being released.
                long handle = this.handle;
                this.handle = 0;
                result = proxy.AM_P2P_Buffer_Uninit(handle);
                proxy = null;
            }
        }
        AllaRexLog.d("P2PSession", String.format("Uninit end, ret=[%s], srcId=[%s], channel=[%s],  session=[%s]", result,
                srcId, "OldP2P", this));
        return result;
    }

    @Override
    public void releaseThumbnail(byte[] data) {
    }

    @Override
    public String getCameraIP(String resId) {
        return null;
    }

    @Override
    public String getOSVoiceList(String resId) {
        return null;
    }

    @Override
    public GPSInfo getGPSInfo(String resId) {
        return null;
    }

    @Override
    public void uninit() {
        // With a session buffer attached, the release is wrapped in a Runnable and passed to its
        // post method, so it runs however that buffer runs posted work; without one, the release
        // runs at once on the caller's thread and the missing buffer is logged.
        if (sessionBuffer != null) {
            sessionBuffer.post(new Runnable() {
                @Override
                public void run() {
                    releaseBuffer();
                }
            });
        } else {
            AllaRexLog.d("P2PSession", "Uninit streamBuffer is null");
            releaseBuffer();
        }
    }

    @Override
    public void startFaceRegister(int registerId) {
        // Only logs; face registration is not sent over this channel.
        AllaRexLog.i("P2PSession", String.format("start face register via p2p, step=[%s], it may be an api usage error", registerId));
    }

    @Override
    public String getFullPeerId() {
        return fullPeerId;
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
    public String getSDKVersion() {
        // Static native call, so it needs no handle and works after release.
        return TCPBufferProxy.AM_Tcp_Buffer_Get_Version();

    }

    @Override
    public void startLiveStream(int channelMode, long start, String privateData, String publicData, int speed) {
    }

    @Override
    public void startVideoChatStream() {

    }

    @Override
    public void connect(String pid, String c, String authCode, String logonServer, String logonServerPort, String tnCode) {

    }

    @Override
    public int getSDCardInfo(String resourceId, SDCardInfo.SDCardUsage type) {
        return 0;
    }

    /**
     * Not an interface override; always returns -1.
     */
    public int sendMessage(String resId, String friend, int cmdType, boolean useAsrt, int cmdSubType) {

        return -1;
    }

    @Override
    public int sendDashcamGPSMsg(int nValue, int nSubCmdType, int flag) {
        return 0;
    }

    @Override
    public int sendMessage(CLXMsgParam clxMsgParam, CommandRequest request) {
        return 0;
    }

    @Override
    public void updateApModeParam(String apServerName, int apPort, String apMsg, String ssid, String pwd) {

        // Only logs; this session keeps no AP-mode settings.
        AllaRexLog.d("P2PSession",
                String.format("updateApModeParam of P2PSession %s, should be a mistake call", getSrcId()));
    }

    @Override
    public void updateRelayIPAndPort(String ip, int port) {

        AllaRexLog.d("P2PSession",
                String.format("updateRelayIPAndPort of P2PSession %s, should be a mistake call", getSrcId()));

    }

    @Override
    public long getHandle() {
        // Reads the field without locking; returns 0 once releaseBuffer has run.
        return handle;
    }

    @Override
    public int getSDCardInfo(SDCardInfo.SDCardUsage type, String resId) {
        return -1;
    }

    @Override
    public Event getEventListAP(int eventType, long startTime, long endTime, int maxEvents) {
        return null;
    }

    @Override
    public byte[] getOsdWaterMarkPictureAP() {
        // Returns an empty array rather than null, as do getThumbnail and getPtzPosition.
        return new byte[0];
    }

    @Override
    public OSDInfo getOsdInfo(String resId) {
        return null;
    }

    @Override
    public int getEventThumbnail(String resourceId,String strEventID) {
        return -1;
    }

    @Override
    public byte[] getThumbnail(int cameraId, int timeStamp, String strTime) {
        return new byte[0];
    }

    @Override
    public int getSDCardTimelineEventList(TimelineDef.InTimeLineParam timelineParam, TimelineDef.OutTimeLineParam outTimelineParam,String resourceId){
        // Takes the same lock as releaseBuffer, so the handle cannot be released while this native
        // call runs; returns -1 after release or if init gave 0. The flag true and the peer id are
        // passed straight through.
        synchronized (this) {
            if (!isValid()) {
                return -1;
            }
            return proxy.AM_Tcp_Buffer_Get_Timeline_Event_List(handle, getFullPeerId(),true,timelineParam, outTimelineParam, resourceId);
        }

    }
    @Override
    public int getSDCardTimeLineSectionList(TimelineDef.InTimeLineParam timelineParam, TimelineDef.OutTimeLineParam outTimelineParam, String resourceId) {
        AllaRexLog.d("P2PSession", "getTimeLineSectionList via p2p");
        synchronized (this) {
            if (!isValid()) {
                return -1;
            }
            // Same locking and -1 rule as the event-list query; this call passes the integer 1
            // where that one passes true.
            return proxy.AM_Tcp_Buffer_Get_Timeline_Section_List(handle, getFullPeerId(), 1, timelineParam, outTimelineParam, resourceId);
        }
    }

    @Override
    public int getSDCardTimeLineSectionListAP(TimelineDef.InTimeLineParam timelineParam, TimelineDef.OutTimeLineParam outTimelineParam, String hostGuid) {
        // The AP variant returns 0 without locking or calling native code.
        return 0;
    }

    @Override
    public int stopSDCardSectionQuery() {
        return 0;
    }

    @Override
    public void preSetupP2PChannel(String deviceId) {
        // Only logs; no channel is prepared here.
        AllaRexLog.i("P2PSession", "preSetupP2PChannel via p2pSession, it may be a mistake call");
    }

    @Override
    public int switchLed(String deviceId, int switchOnOff) {
        return 0;
    }

    @Override
    public String getVoiceCorpus(String resId) {
        return null;
    }

    @Override
    public int setPirStatus(String resId, int status) {
        return 0;
    }

    @Override
    public int setPirSensitivity(String resId, int sensitivity) {
        return 0;
    }

    @Override
    public int setAccompanyVoice(String deviceId, String accompanyVoiceEntity) {
        return 0;
    }

    @Override
    public int setDeviceDoorbellCallResult(String deviceId, int result) {
        return 0;
    }

    @Override
    public int setDevicePlayReplyVoice(String deviceId, String voiceId1, String voiceId2) {
        return 0;
    }

    @Override
    public int setDeviceVoiceMessage(String deviceId, String startRecordMinute, String endRecordMinute, String introduction) {
        return 0;
    }

    @Override
    public int setFullColorMode(String deviceId, int fullColorMode) {
        return 0;
    }

    @Override
    public int setMotionSensitivity(String deviceId, int sensitivity) { return 0; }

    @Override
    public int setOneTouchMove(String resId, int angle, int mode) {
        return 0;
    }

    @Override
    public int setVBoxPtzPosition(String resId, int pan, int tilt) {
        return 0;
    }

    @Override
    public int setGunballLink(String deviceId, String status) {
        return 0;
    }

    @Override
    public int setGunballRectify(String deviceId, int pattern) {
        return 0;
    }

    @Override
    public int setNewImageRotate(String resId, int rotate) {
        return 0;
    }

    @Override
    public int setImageRotate(String resId, int rotate) {
        return 0;
    }

    @Override
    public int setBinocularZoomMult(String resId, int isOverfence) {
        return 0;
    }

    @Override
    public int setContinuePreview(String resId) {
        return -1;
    }

    @Override
    public int[] getPtzPosition(String resId) {
        return new int[0];
    }

    @Override
    public GetCameraWiFiListResult getCameraWiFiList(String resId) {
        return null;
    }

    @Override
    public String getDeviceLiveCount(String resId) {
        return null;
    }

    @Override
    public int setCameraWiFiInfo(String resId, CLXDeviceWifiInfo wifiInfo) {
        return 0;
    }

    @Override
    public int formatSDCard(String resId) {
        return 0;
    }

    @Override
    public long get4GSignalStrength(String resId) {
        return 0;
    }

    @Override
    public int getStreamChannel() {
        // No stream channel belongs to this session, so -1 is returned.
        return -1;
    }

    @Override
    public int setAlarmVoice(String deviceId, JSONObject alarmSetEntity) {
        return 0;
    }

    @Override
    public int addAlarmVoice(String deviceId, JSONObject alarmAddEntity) {
        return 0;
    }

    @Override
    public int deleteAlarmVoice(String deviceId, JSONObject alarmDeleteEntity) {
        return 0;
    }

    @Override
    public int renameAlarmVoice(String deviceId, JSONObject alarmRenameEntity) {
        return 0;
    }

    @Override
    public int setAntiflickerFrequency(String deviceId, int frequency) {
        return 0;
    }

    @Override
    public int setLightMode(String resId, int switcher, int channelNo) {
        return 0;
    }

    @Override
    public SdcardStatusInfo getSdcardStatusInfo(String resourceId) {
        return null;
    }

    @Override
    public SdcardEventCalendar getSdcardEventCalendar(String resourceId) {
        return null;
    }

    @Override
    public int getOneClickCallStatus(String resourceId) {
        return 0;
    }

    @Override
    public int videoCallCalledStatus(String resourceId) {
        return 0;
    }

    @Override
    public int videoCallCreateMediaStream(TCPBufferMedia param, long pHandle) {
        return 0;
    }

    @Override
    public int videoCallDestroyMediaStream() {
        return 0;
    }

    @Override
    public int videoCallSendMediaStream(int type, long Handle, byte[] buf) {
        return 0;
    }

    @Override
    public int setSDCardRecordMode(String resId, String mode) {
        return 0;
    }

    @Override
    public int setSDCardRecordDuration(String resId, int duration) {
        return 0;
    }

    @Override
    public int setSDCardPlackBackSpeed(Double factor) {
        return 0;
    }

    @Override
    public void setSessionBuffer(StreamSessionBuffer2 sessionBuffer) {
        // Must be set before uninit for the release to be posted; setting null restores the
        // immediate release path.
        this.sessionBuffer = sessionBuffer;
    }

    @Override
    public void updateLanIPAndPort(String ip, int port) {

    }
}
