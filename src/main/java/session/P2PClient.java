/*
 * Declares the P2P client contract on top of ExtendedCameraApi: it restates the inherited device
 * commands and adds session handles, resource-id checks, a connect-type query and access to the
 * P2PWrapper. Each @Override makes the compiler check that ExtendedCameraApi declares the same
 * method, so a signature change there breaks this file. Members without the annotation get no such
 * check. Device commands take the device id first and answer with an int code, a string, a model
 * object or an IXmppResponse.
 */
package session;

import android.content.Context;

import com.ts.fullrelayjni.SDCardInfo;
import com.arcsoft.p2p.P2PWrapper;
import com.arcsoft.p2p.P2PWrapperCallback;
import com.bradevio.allarex.model.CLXDeviceWifiInfo;
import com.bradevio.allarex.model.CLXMsgParam;
import com.bradevio.allarex.model.EventInfoIvpSDCard;
import com.bradevio.allarex.model.GPSInfo;
import com.bradevio.allarex.model.GetCameraWiFiListResult;
import com.bradevio.allarex.model.IXmppResponse;
import com.bradevio.allarex.model.LogonParam;
import com.bradevio.allarex.model.NetInfo;
import com.bradevio.allarex.model.OSDInfo;
import com.bradevio.allarex.model.Pscoordinates;
import com.bradevio.allarex.model.PtzPositionInfo;
import com.bradevio.allarex.model.SdcardEventCalendar;
import com.bradevio.allarex.model.SdcardStatusInfo;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.camera.events.CommandRequest;
import app.camera.events.ExtendedCameraApi;
import app.camera2.PtzControlType;

/**
 * public and abstract are implicit on an interface and its methods, so these modifiers change
 * nothing.
 */
public abstract interface P2PClient
  extends ExtendedCameraApi
{
  @Override
  public abstract int addAlarmVoice(String deviceId, JSONObject voice);
  
  @Override
  public abstract int bindGateway(String deviceId, String gatewayId);
  
  @Override
  public abstract IXmppResponse captureDeviceLog(String deviceId, int type);
  
  /**
   * Two overloads; the second takes one extra string after the token.
   */
  @Override
  public abstract void connect(String host, String user, String password, String resource, String token);
  
  @Override
  public abstract void connect(String host, String user, String password, String resource, String token, String extra);
  
  public abstract long createSession(String deviceId);
  
  @Override
  public abstract int delTimelineList(String deviceId, List<EventInfoIvpSDCard> timelines);
  
  @Override
  public abstract int deleteAlarmVoice(String deviceId, JSONObject voice);
  
  /**
   * Takes a handle of the kind createSession returns.
   */
  public abstract void destroySession(long session);
  
  @Override
  public abstract void disconnect();
  
  @Override
  public abstract int formatSDCard(String deviceId);
  
  /**
   * gbMediaCtrl, gbPTZCtrl and gbSendStartPlay each carry a callId string alongside their other
   * arguments.
   */
  @Override
  public abstract int gbMediaCtrl(String deviceId, double value, String callId);
  
  @Override
  public abstract int gbPTZCtrl(String deviceId, int command, int speed, String callId);
  
  @Override
  public abstract int gbSendStartPlay(String deviceId, String callId);
  
  /**
   * Overload that adds a media IP, port, start time and end time, all passed as strings.
   */
  @Override
  public abstract int gbSendStartPlay(String deviceId, String callId, String mediaIp, String mediaPort, String startTime, String endTime);
  
  @Override
  public abstract long get4GSIMFlowBytesCurMonth(String deviceId);
  
  @Override
  public abstract long get4GSignalStrength(String deviceId);
  
  @Override
  public abstract String getCameraIP(String deviceId);
  
  @Override
  public abstract GetCameraWiFiListResult getCameraWiFiList(String deviceId);
  
  @Override
  public abstract String getDeviceLiveCount(String deviceId);
  
  @Override
  public abstract String getDoorbellPowerStatus(String deviceId);
  
  @Override
  public abstract GPSInfo getGPSInfo(String deviceId);
  
  /**
   * Returns one long with no device id, unlike the per-device queries around it.
   */
  @Override
  public abstract long getHandle();
  
  @Override
  public abstract NetInfo getNetInfo(String deviceId);
  
  @Override
  public abstract String getOSVoiceList(String deviceId);
  
  @Override
  public abstract int getOneClickCallStatus(String deviceId);
  
  @Override
  public abstract OSDInfo getOsdInfo(String deviceId);
  
  public abstract int getP2pConnectType(String deviceId);
  
  /**
   * Hands out the underlying P2PWrapper itself, so callers can reach past this interface.
   */
  public abstract P2PWrapper getP2pWrapper();
  
  /**
   * Returns the position as an int array; setPtzPosition takes such an array with a PtzControlType
   * and a speed.
   */
  @Override
  public abstract int[] getPtzPosition(String deviceId);
  
  /**
   * Takes an SDCardInfo.SDCardUsage as well as the device id and returns an int.
   */
  @Override
  public abstract int getSDCardInfo(String deviceId, SDCardInfo.SDCardUsage usage);
  
  @Override
  public abstract String getSDKVersion();
  
  @Override
  public abstract SdcardEventCalendar getSdcardEventCalendar(String deviceId);
  
  @Override
  public abstract SdcardStatusInfo getSdcardStatusInfo(String deviceId);
  
  @Override
  public abstract String getServerHost();
  
  @Override
  public abstract int getServerPort();
  
  @Override
  public abstract String getTempHumi(String deviceId);
  
  @Override
  public abstract String getWifiStrength(String deviceId);
  
  public abstract void init(Context context, LogonParam logonParam, P2PWrapperCallback callback);
  
  @Override
  public abstract boolean isConnected();
  
  /**
   * This check and isValidFullResourceId take a resource id string and answer with a boolean;
   * parseResourceId maps one to another string.
   */
  public abstract boolean isFriendFullResouceId(String resourceId);
  
  public abstract boolean isValidFullResourceId(String resourceId);
  
  @Override
  public abstract int moveToPrearrangedPoint(String deviceId, int point);
  
  public abstract String parseResourceId(String resourceId);
  
  @Override
  public abstract String petFeederGetStatus(String deviceId);
  
  @Override
  public abstract int petFeederManualFeeding(String deviceId, int portions);
  
  @Override
  public abstract int petFeederSetVoice(String deviceId, JSONObject voice);
  
  @Override
  public abstract void reconnect();
  
  @Override
  public abstract int renameAlarmVoice(String deviceId, JSONObject voice);
  
  @Override
  public abstract IXmppResponse sendCmdRequest(String deviceId, CommandRequest request);
  
  /**
   * Raw bytes with no session or device id, answered with an int.
   */
  @Override
  public abstract int sendData(byte[] data);
  
  /**
   * Bytes sent on a session handle with a type and a reliable flag, answered with a boolean;
   * HolePunchManager2 calls a method of this shape on LogonSessionProvider with type 1 and
   * reliable true.
   */
  @Override
  public abstract boolean sendData(long session, byte[] data, int type, boolean reliable);
  
  @Override
  public abstract int sendDeviceFlowValue(Map<String, String> flowValues);
  
  @Override
  public abstract int sendMessage(CLXMsgParam param, CommandRequest request);
  
  /**
   * Takes a request id, a type and untyped content, and returns an IXmppResponse.
   */
  @Override
  public abstract IXmppResponse sendMessageTo(String deviceId, int requestId, int type, Object content);
  
  @Override
  public abstract int sendSharedListMessage(String message);
  
  @Override
  public abstract int setAlarmVoice(String deviceId, JSONObject voice);
  
  @Override
  public abstract int setAudioStatus(String deviceId, int status);
  
  @Override
  public abstract int setAutomaticCruise(String deviceId, boolean enabled);
  
  @Override
  public abstract int setBinocularZoomMult(String deviceId, int multiple);
  
  @Override
  public abstract int setCameraWiFiInfo(String deviceId, CLXDeviceWifiInfo wifiInfo);
  
  @Override
  public abstract int setContinuePreview(String deviceId);
  
  @Override
  public abstract int setDeviceAcoustoOptic(String deviceId, int mode);
  
  @Override
  public abstract int setDeviceAlarm(String deviceId, int alarm);
  
  @Override
  public abstract void setDeviceCall(String deviceId, boolean calling);
  
  @Override
  public abstract int setDeviceDoorbellCallResult(String deviceId, int result);
  
  @Override
  public abstract int setDevicePTZAutoCruise(String deviceId, boolean enabled);
  
  /**
   * Cruise positions go in as a list of PtzPositionInfo.
   */
  @Override
  public abstract int setDevicePTZAutoCruisePos(String deviceId, List<PtzPositionInfo> positions);
  
  @Override
  public abstract int setDevicePlayReplyVoice(String deviceId, String voiceId, String voiceUrl);
  
  @Override
  public abstract int setDeviceSOS(String deviceId, int sos);
  
  @Override
  public abstract IXmppResponse setDeviceSelfDef(String deviceId, Object content);
  
  /**
   * Takes an output path, width, height and an upload flag.
   */
  @Override
  public abstract int setDeviceSnapshot(String deviceId, String path, int width, int height, boolean upload);
  
  @Override
  public abstract int setDeviceVoiceMessage(String deviceId, String messageId, String url, String text);
  
  @Override
  public abstract int setGunballLink(String deviceId, String linkedDeviceId);
  
  @Override
  public abstract int setGunballRectify(String deviceId, int value);
  
  @Override
  public abstract void setLogLevel(int level);
  
  @Override
  public abstract void setNetworkStatus(boolean available);
  
  @Override
  public abstract int setOneTouchMove(String deviceId, int x, int y);
  
  @Override
  public abstract int setPrearrangedPoint(String deviceId, int point);
  
  @Override
  public abstract int setPscoordinates(String deviceId, List<Pscoordinates> coordinates);
  
  @Override
  public abstract int setPtzPosition(String deviceId, PtzControlType controlType, int speed, int[] position);
  
  /**
   * Takes no device id, and a boxed Double, so a null argument compiles.
   */
  @Override
  public abstract int setSDCardPlackBackSpeed(Double speed);
  
  @Override
  public abstract int setSdStorageQuality(String deviceId, int quality);
  
  @Override
  public abstract int setSubHDVideo(String deviceId, String value);
  
  @Override
  public abstract int setSubHDVideoNew(String deviceId, String value);
  
  @Override
  public abstract int setSwitchApDirection(String deviceId, int direction);
  
  @Override
  public abstract int setSwitchRemoteRelay(String deviceId, int value);
  
  @Override
  public abstract int setVBoxPtzPosition(String deviceId, int x, int y);
  
  @Override
  public abstract int startCameraUpdate(String deviceId, String version, int size, String url, String checksum, int type);
  
  @Override
  public abstract void uninit();
  
  /**
   * LAN and relay endpoints are updated through separate methods, each as an IP string and an int
   * port.
   */
  @Override
  public abstract void updateLanIPAndPort(String ip, int port);
  
  @Override
  public abstract void updateRelayIPAndPort(String ip, int port);
  
  @Override
  public abstract int videoCallCalledStatus(String deviceId);
  
  @Override
  public abstract int videoCallHangup(String deviceId);
  
  /**
   * Among the video call methods only this one takes a call id and a type.
   */
  @Override
  public abstract int videoCallRingup(String deviceId, String callId, int type);
  
  @Override
  public abstract int wakeupDevice(String deviceId, int type);
}
