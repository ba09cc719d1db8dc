/*
 * Extends the common camera contract with session-level calls: live and video-chat streaming, SD
 * card timeline queries, thumbnails, video calls and more device settings. Many calls here take no
 * cameraId at all, such as stopLiveStream, getHandle and the buffer setters. A
 * StreamSessionBuffer2 is handed over through setSessionBuffer, and audio buffers are passed as
 * raw long values.
 */
package app.camera.events;

import com.arcsoft.fullrelayjni.Event;
import com.ts.fullrelayjni.SDCardInfo;
import com.arcsoft.fullrelayjni.TCPBufferMedia;
import com.ts.fullrelayjni.TimelineDef;
import com.bradevio.allarex.model.IXmppResponse;

import app.camera2.StreamSessionBuffer2;

/**
 * 会话相关SDK接口
 */
public interface CameraSessionApi extends CameraApi {
    /**
     * Has the same two parameters as the getSDCardInfo further down, but in reverse order. The two
     * are separate overloads, so the argument order decides which one runs.
     */
    int getSDCardInfo(String cameraId, SDCardInfo.SDCardUsage usage);
    /**
     * The three timeline queries put cameraId last, after an input object and a caller-supplied
     * output object. This is the reverse of the cameraId-first methods in CameraApi.
     */
    int getSDCardTimelineEventList(TimelineDef.InTimeLineParam param, TimelineDef.OutTimeLineParam outParam, String cameraId);
    int getSDCardTimeLineSectionListAP(TimelineDef.InTimeLineParam param, TimelineDef.OutTimeLineParam outParam, String cameraId);
    int getSDCardTimeLineSectionList(TimelineDef.InTimeLineParam param, TimelineDef.OutTimeLineParam outParam, String cameraId);
    String getFullPeerId();
    boolean isValid();
    @Deprecated
    boolean isViaOldP2P();
    @Deprecated
    boolean isViaNewP2P();
    void preSetupP2PChannel(String deviceId);
    long getHandle();
    long getCameraTime();
    void setStreamCallbackEnabled(boolean enabled);
    void setSessionBuffer(StreamSessionBuffer2 sessionBuffer);
    void removeAudioBuf();
    /**
     * The buffer is a raw long, so nothing in the signature ties it to a buffer type.
     * removeAudioBuf takes no argument.
     */
    void addAudioBuf(long bufPtr);
    int getEventThumbnail(String cameraId, String thumbUrl);
    /**
     * The overloads differ by the trailing speed.
     */
    void startLiveStream(int channelMode, long start, String privateData, String publicData);
    void startLiveStream(int channelMode, long start, String privateData, String publicData, int speed);
    void stopLiveStream();
    byte[] getThumbnail(int reqType, int requestId, String eventId);
    /**
     * Takes a byte array of the kind getThumbnail returns.
     */
    void releaseThumbnail(byte[] eventBuf);
    int setFullColorMode(String cameraId, int fullColorMode);
    int setImageRotate(String cameraId, int rotate);
    int setAntiflickerFrequency(String cameraId, int frequency);
    int setSDCardRecordDuration(String cameraId, int duration);
    int setPirStatus(String cameraId, int status);
    int setLightMode(String cameraId, int switcher, int channelNo);
    int setPirSensitivity(String cameraId, int sensitivity);
    int setMotionSensitivity(String cameraId, int sensitivity);
    int getOneClickCallStatus(String cameraId);
    int switchLed(String cameraId, int ledStatus);
    /**
     * This is the cameraId-last twin of the earlier getSDCardInfo. ExtendedCameraApi declares only
     * the cameraId-first form.
     */
    int getSDCardInfo(SDCardInfo.SDCardUsage usage, String cameraId);
    int stopSDCardSectionQuery();
    int setSDCardRecordMode(String cameraId, String mode);
    void startVideoChatStream();
    int setNewImageRotate(String cameraId, int rotate);
    int setGunballLink(String cameraId, String linkName);
    int setGunballRectify(String cameraId, int updateValue);
    String getDeviceLiveCount(String cameraId);
    byte[] getOsdWaterMarkPictureAP();
    void updateLanIPAndPort(String ip, int port);
    void updateRelayIPAndPort(String ip, int port);
    void updateApModeParam(String apServerName, int apPort, String wifiName, String wifiPassword, String serverAddr);
    String getVoiceCorpus(String cameraId);
    String getSrcId();
    int sendDashcamGPSMsg(int longitude, int latitude, int speed);
    int getSessionFeature();
    /**
     * The value is a plain Object, so the compiler does not check it against msgType or subType.
     */
    IXmppResponse sendMessageTo(String cameraId, int msgType, int subType, Object value);
    int setAccompanyVoice(String cameraId, String voiceId);
    int setAudioStatus(String cameraId, int audioStatus);
    /**
     * The create and send calls identify a call by a long callSessionId, while ringup, status and
     * hangup use a String sdkCallId. destroy takes neither.
     */
    int videoCallCreateMediaStream(TCPBufferMedia tcpBufferMedia, long callSessionId);
    int videoCallSendMediaStream(int streamType, long callSessionId, byte[] videoData);
    int videoCallDestroyMediaStream();
    int videoCallRingup(String callerId, String calleeId, int callType);
    int videoCallCalledStatus(String sdkCallId);
    int videoCallHangup(String sdkCallId);
    Event getEventListAP(int eventType, long startTime, long endTime, int maxEvents);
    long get4GSignalStrength(String cameraId);
    int setSdStorageQuality(String cameraId, int qualityLevel);
    void startFaceRegister(int i);
    int getStreamChannel();
}
