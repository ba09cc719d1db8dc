/*
 * Extends the common camera contract with device-specific commands, among them pet feeder,
 * doorbell, SOS and alarm, PTZ cruise and preset points, gateway binding, gb play and PTZ control,
 * 4G data and video calls. Many CameraApi methods are redeclared here with @Override; these add no
 * behaviour and only restate the inherited signatures. Commands go out in three ways: through
 * sendMessage with a CLXMsgParam, through sendCmdRequest and sendMessageTo, which return an
 * IXmppResponse, or as raw bytes through sendData. Connection handling adds reconnect and
 * isConnected to the inherited connect and disconnect.
 */
package app.camera.events;

import com.ts.fullrelayjni.SDCardInfo;
import com.bradevio.allarex.model.CLXDeviceWifiInfo;
import com.bradevio.allarex.model.CLXMsgParam;
import com.bradevio.allarex.model.EventInfoIvpSDCard;
import com.bradevio.allarex.model.GPSInfo;
import com.bradevio.allarex.model.GetCameraWiFiListResult;
import com.bradevio.allarex.model.IXmppResponse;
import com.bradevio.allarex.model.NetInfo;
import com.bradevio.allarex.model.OSDInfo;
import com.bradevio.allarex.model.Pscoordinates;
import com.bradevio.allarex.model.PtzPositionInfo;
import com.bradevio.allarex.model.SdcardEventCalendar;
import com.bradevio.allarex.model.SdcardStatusInfo;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.camera2.PtzControlType;

public interface ExtendedCameraApi extends CameraApi {
    String petFeederGetStatus(String cameraId);
    int petFeederManualFeeding(String cameraId, int count);
    int petFeederSetVoice(String cameraId, JSONObject voiceJson);
    /**
     * The arguments run url, serviceType, newServiceVersion, checksum, timeout. newServiceVersion
     * and checksum are adjacent Strings, so swapping them still compiles.
     */
    int startCameraUpdate(String cameraId, String url, int serviceType, String newServiceVersion, String checksum, int timeout);
    String getDoorbellPowerStatus(String cameraId);
    String getWifiStrength(String cameraId);
    /**
     * This method is also declared in CameraSessionApi with the same signature, like several
     * methods below. The two interfaces share only CameraApi, so a class implementing both
     * satisfies each pair with one method.
     */
    int getOneClickCallStatus(String cameraId);
    int sendDeviceFlowValue(Map<String, String> flowMap);
    String getDeviceLiveCount(String cameraId);
    /**
     * Returns void, unlike most setters here, so no result code comes back.
     */
    void setDeviceCall(String cameraId, boolean enable);
    int videoCallRingup(String callerId, String calleeId, int callType);
    int videoCallCalledStatus(String sdkCallId);
    int videoCallHangup(String sdkCallId);
    int setDeviceSOS(String cameraId, int duration);
    int setDeviceAcoustoOptic(String cameraId, int mode);
    int setDeviceAlarm(String cameraId, int enable);
    int getSDCardInfo(String cameraId, SDCardInfo.SDCardUsage usage);
    String getTempHumi(String cameraId);
    int setGunballLink(String cameraId, String linkName);
    int setGunballRectify(String cameraId, int updateValue);
    /**
     * The gb methods take a deviceId or gbParams String rather than a cameraId.
     */
    int gbPTZCtrl(String deviceId, int ptzCtrl, int speed, String protocol);
    int gbMediaCtrl(String deviceId, double scaleCtrl, String action);
    int gbSendStartPlay(String gbParams, String channelId);
    /**
     * Six-argument overload. Both forms start with gbParams and end with channelId, and the four
     * extra Strings come between them in this fixed order.
     */
    int gbSendStartPlay(String gbParams, String startTime, String endTime, String type, String downloadSpeed, String channelId);
    void setNetworkStatus(boolean isNetworkOn);
    void updateLanIPAndPort(String ip, int port);
    void updateRelayIPAndPort(String ip, int port);
    int wakeupDevice(String cameraId, int type);
    int bindGateway(String cameraId, String gatewayId);
    int setAudioStatus(String cameraId, int audioStatus);
    /**
     * Cruise positions are set as a list, while preset points are addressed by an int index
     * through setPrearrangedPoint and moveToPrearrangedPoint.
     */
    int setDevicePTZAutoCruisePos(String cameraId, List<PtzPositionInfo> posList);
    int setPrearrangedPoint(String cameraId, int pointIndex);
    int setDevicePTZAutoCruise(String cameraId, boolean enabled);
    int moveToPrearrangedPoint(String cameraId, int pointIndex);
    int setSdStorageQuality(String cameraId, int qualityLevel);
    int sendSharedListMessage(String cameraId);
    int setPscoordinates(String cameraId, List<Pscoordinates> coordinatesList);
    /**
     * Both 4G queries return a long rather than an int.
     */
    long get4GSIMFlowBytesCurMonth(String cameraId);
    long get4GSignalStrength(String cameraId);
    int setAutomaticCruise(String cameraId, boolean enabled);
    NetInfo getNetInfo(String cameraId);
    int delTimelineList(String cameraId, List<EventInfoIvpSDCard> eventList);
    int setDeviceSnapshot(String cameraId, String path, int width, int height, boolean enabled);
    @Override
    void connect(String serverHost, String serverPort, String username, String password, String deviceId);
    @Override
    void connect(String serverHost, String serverPort, String username, String password, String deviceId, String extraParam);
    @Override
    GetCameraWiFiListResult getCameraWiFiList(String cameraId);
    /**
     * Takes no arguments, so it can only reconnect from state already held by the implementation.
     */
    void reconnect();
    long getHandle();
    @Override
    int sendMessage(CLXMsgParam clxMsgParam, CommandRequest request);
    /**
     * Takes a camera id and a CommandRequest, whereas sendMessage pairs the CommandRequest with a
     * CLXMsgParam.
     */
    IXmppResponse sendCmdRequest(String cameraId, CommandRequest request);
    boolean isConnected();
    /**
     * The two sendData overloads report results differently: this one returns an int and the other
     * a boolean. The longer form also takes a session value, a length and a sendOnly flag.
     */
    int sendData(byte[] data);
    boolean sendData(long nSession, byte[] data, int length, boolean sendOnly);
    IXmppResponse sendMessageTo(String cameraId, int msgType, int subType, Object value);
    @Override
    void disconnect();
    @Override
    void uninit();
    @Override
    void setLogLevel(int level);
    @Override
    String getSDKVersion();
    @Override
    String getCameraIP(String cameraId);
    @Override
    int setDeviceDoorbellCallResult(String cameraId, int callResult);
    @Override
    int setBinocularZoomMult(String cameraId, int zoomValue);
    @Override
    int setVBoxPtzPosition(String cameraId, int pan, int tilt);
    @Override
    int setContinuePreview(String cameraId);
    @Override
    int setCameraWiFiInfo(String cameraId, CLXDeviceWifiInfo wifiInfo);
    @Override
    int setOneTouchMove(String cameraId, int moveDirection, int moveValue);
    @Override
    int[] getPtzPosition(String cameraId);
    @Override
    int setPtzPosition(String cameraId, PtzControlType controlType, int zoomSpeed, int[] posArray);
    @Override
    int setDevicePlayReplyVoice(String cameraId, String voiceId, String voiceName);
    @Override
    int setDeviceVoiceMessage(String cameraId, String fileId, String fileData, String url);
    @Override
    int setSwitchRemoteRelay(String cameraId, int state);
    @Override
    OSDInfo getOsdInfo(String cameraId);
    @Override
    int setSwitchApDirection(String cameraId, int direction);
    @Override
    SdcardStatusInfo getSdcardStatusInfo(String cameraId);
    @Override
    int setSDCardPlackBackSpeed(Double speed);
    @Override
    SdcardEventCalendar getSdcardEventCalendar(String cameraId);
    @Override
    int setSubHDVideo(String cameraId, String streamId);
    @Override
    int formatSDCard(String cameraId);
    @Override
    GPSInfo getGPSInfo(String cameraId);
    @Override
    String getServerHost();
    @Override
    int getServerPort();
    /**
     * The order is cameraId then streamId, as in setSubHDVideo. Both are Strings, so a swap still
     * compiles.
     */
    @Override
    public int setSubHDVideoNew(String cameraId,String streamId);
    @Override
    String getOSVoiceList(String cameraId);
    /**
     * Named voiceObj here and oldId in CameraApi. The type is JSONObject in both, so this
     * overrides it.
     */
    @Override
    public int setAlarmVoice(String cameraId, JSONObject voiceObj);
    @Override
    public int deleteAlarmVoice(String cameraId, JSONObject voiceObj);
    @Override
    public int addAlarmVoice(String cameraId, JSONObject voiceObj);
    @Override
    public int renameAlarmVoice(String cameraId, JSONObject voiceObj);

    /**
     * The parameters are a plain Object, so the compiler does not check their shape.
     */
    IXmppResponse setDeviceSelfDef(String cameraId, Object paramsObj);

    IXmppResponse captureDeviceLog(String cameraId, int requestId);
}
