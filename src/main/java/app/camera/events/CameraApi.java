/*
 * Declares the common camera SDK contract: per-camera commands and queries keyed by a cameraId
 * String, plus calls for connecting, messaging and teardown. Most methods return an int, and every
 * method that takes a camera id takes it first. connect and disconnect pass back no handle, so any
 * connection they set up is held inside the implementing object. CameraSessionApi and
 * ExtendedCameraApi both extend this contract.
 */
package app.camera.events;

import com.bradevio.allarex.model.CLXDeviceWifiInfo;
import com.bradevio.allarex.model.CLXMsgParam;
import com.bradevio.allarex.model.GPSInfo;
import com.bradevio.allarex.model.GetCameraWiFiListResult;
import com.bradevio.allarex.model.OSDInfo;
import com.bradevio.allarex.model.SdcardEventCalendar;
import com.bradevio.allarex.model.SdcardStatusInfo;

import org.json.JSONObject;

import app.camera2.PtzControlType;

/**
 * SDK公共接口
 */
public interface CameraApi {
    int setCameraWiFiInfo(String cameraId, CLXDeviceWifiInfo wifiInfo);
    int setContinuePreview(String cameraId);
    int setDeviceDoorbellCallResult(String cameraId, int callResult);
    int setBinocularZoomMult(String cameraId, int zoomValue);
    int setVBoxPtzPosition(String cameraId, int pan, int tilt);
    int setOneTouchMove(String cameraId, int moveDirection, int moveValue);
    int[] getPtzPosition(String cameraId);
    int renameAlarmVoice(String cameraId, JSONObject voiceObj);
    /**
     * Takes the same JSONObject argument as its rename, delete and add neighbours. The parameter
     * is named oldId here and voiceObj in ExtendedCameraApi, and Java ignores parameter names when
     * matching overrides.
     */
    int setAlarmVoice(String cameraId, JSONObject oldId);
    int deleteAlarmVoice(String cameraId, JSONObject voiceObj);
    int addAlarmVoice(String cameraId, JSONObject voiceObj);
    int setPtzPosition(String cameraId, PtzControlType controlType, int zoomSpeed, int[] posArray);
    int setDevicePlayReplyVoice(String cameraId, String voiceId, String voiceName);
    int setDeviceVoiceMessage(String cameraId, String fileId, String fileData, String url);
    int setSwitchRemoteRelay(String cameraId, int state);
    OSDInfo getOsdInfo(String cameraId);
    int setSwitchApDirection(String cameraId, int direction);
    SdcardStatusInfo getSdcardStatusInfo(String cameraId);
    /**
     * Takes no camera id, and the speed is a boxed Double, so this signature accepts null.
     */
    int setSDCardPlackBackSpeed(Double speed);
    SdcardEventCalendar getSdcardEventCalendar(String cameraId);
    int setSubHDVideo(String cameraId, String streamId);
    int formatSDCard(String cameraId);
    GPSInfo getGPSInfo(String cameraId);
    void connect(String serverHost, String serverPort, String username, String password, String deviceId);
    /**
     * Adds a trailing token String to the five-argument form. The port is a String here, while
     * getServerPort returns an int.
     */
    void connect(String serverHost, String serverPort, String username, String password, String deviceId, String token);
    int sendMessage(CLXMsgParam clxMsgParam, CommandRequest request);
    void disconnect();
    void uninit();
    void setLogLevel(int level);
    String getSDKVersion();
    String getCameraIP(String cameraId);
    String getServerHost();
    int getServerPort();
    GetCameraWiFiListResult getCameraWiFiList(String cameraId);
    /**
     * cameraId comes before streamId, as in setSubHDVideo. Both are Strings, so a swap still
     * compiles.
     */
    public int setSubHDVideoNew(String cameraId,String streamId);
    String getOSVoiceList(String cameraId);
}
