/*
 * Declares the command-side session: per-device control and query calls, each addressed by a
 * deviceId string, layered over the connection lifecycle and messaging inherited from CLSession.
 * Many methods here repeat CLStreamSession's exact signatures, among them getHandle,
 * updateRelayIPAndPort, setPtzPosition, the SD card record and event calls and the image, PIR, LED
 * and anti-flicker settings, so one class implementing both interfaces satisfies each pair with a
 * single method. Results come back in three shapes: int codes, IXmppResponse objects for the
 * generic messaging calls, and strings, lists or maps for queries.
 */
package com.bradevio.allarex.protocol;

import app.camera2.PtzControlType;
import com.bradevio.allarex.VIoTZoomType;
import com.bradevio.settings.bean.AntiTamperSchedule.BeanAct;
import com.bradevio.allarex.model.CLXDeviceWifiInfo;
import com.bradevio.allarex.model.GetCameraWiFiListResult;
import com.bradevio.allarex.model.IXmppResponse;
import com.bradevio.allarex.model.PtzPositionInfo;
import com.ts.fullrelayjni.SDCardInfo;

import java.util.List;
import java.util.Map;

/**
 * Extending CLSession means every implementation must also provide connect, disconnect,
 * sendMessage, panorama and the server getters.
 */
public interface CLCmdSession extends CLSession{
    int stopAudioPlay(String deviceId);

    int getSDCardInfo(String deviceId, SDCardInfo.SDCardUsage sdcardUsage);

    void setNetworkStatus(boolean isNetworkOn);

    List<String> querySDCardEventSummary(String deviceId);

    int querySDCardEventThumbnail(String deviceId, int eventType, List<String> eventIds);

    void setDeviceCall(String deviceId,int status);

    int deleteSDCardEvent(String deviceId, List<String> eventIds);

    List<String> getEventExistGroupByDaySD(String deviceId, String startTime, String endTime);

    /**
     * Returns the IXmppResponse wrapper rather than an int code, and accepts the body as an
     * untyped Object.
     */
    IXmppResponse setDeviceSelfDef(String deviceId, Object body);

    int setDeviceAlarm(String deviceId,int enable);

    int setDevicePTZAutoCruise(String deviceId, boolean enableCruise);

    int setDevicePTZAutoCruisePos(String deviceId, List<PtzPositionInfo> posList);

    int setAntiflickerFrequency(String deviceId, int frequency);

    IXmppResponse captureDeviceLog(String deviceId, int method);

    /**
     * Takes the generic msgType and subType pair with an untyped value; the same signature appears
     * on CLStreamSession.
     */
    IXmppResponse sendMessageTo(String deviceId, int msgType, int subType, Object value);

    int resetCameraZoomAndFocus(String deviceId);

    int resetDevice(String deviceId);

    int startCameraUpdate(String deviceId,String url,int serviceType,String newServiceVersion,String checksum,int timeout);

    int setCameraZoom(String deviceId,VIoTZoomType zoomType,int action,int value);

    int setCameraFocus(String deviceId,VIoTZoomType zoomType,int action,int value);

    int setCameraWiFiInfo(String deviceId, CLXDeviceWifiInfo deviceWifiInfo);

    int setDeviceSnapshot(String deviceId, String szFilePath, int x, int y, boolean stamp);

    int setDeviceFrighten(String deviceId, List<BeanAct> actions);

    int setApWifiPassword(String deviceId, String oldPassword, String newPassword);

    int setApSystemTime(String deviceId, int utc, int offset);

    int formatSDCard(String deviceId);

    GetCameraWiFiListResult getCameraWiFiList(String deviceId);

    String getSubDeviceBattery(String deviceId);

    String getDeviceLiveCount(String deviceId);

    int stopAntiTamper(String deviceId);

    @Override
    int panorama(String szDeviceId, int nDeviceChanne, int xCoordinate, int yCoordinate);

    int syncDoorLockInfo(String deviceId);

    int updateApDevicePassword(String deviceId, String oldPassword, String newPassword);

    void updateRelayIPAndPort(String host, int port);

    /**
     * Overloaded with the four-argument sendData below, which returns boolean instead of int;
     * calls are resolved by argument count and types.
     */
    int sendData(byte[] data);

    int[] getPtzPosition(String deviceId);

    String getGpsLocation(String deviceId);

    int wakeupDevice(String deviceId, int type);

    int gbMediaCtrl(String deviceId, double scaleCtrl, String szCmd);

    int gbSendStartPlay(String gbParams, String szChnId);

    int gbPTZCtrl(String deviceId, int ptzCtrl, int speed, String szChnID);

    boolean sendData(long audio, byte[] bytes, int length, boolean is);

    int bindGateway(String deviceId, final String gatewayId);

    int setKeepWakeUpTime(String deviceId, long keepWakeUpTime);

    int setBinocularZoom(String deviceId, double zoom);

    int setDeviceAcoustoOptic(String deviceId, int action);

    long get4GSIMFlowBytesCurMonth(String deviceId);

    long get4GSignalStrength(String deviceId);

    int setVideoTalkAck(String deviceId, int status);

    /**
     * The returned map is keyed by Integer ids, the same type as keys and as the keys accepted by
     * updateDeviceConfigBatch.
     */
    Map<Integer, String> getDeviceConfig(String deviceId, List<Integer> keys);

    /**
     * Single-key form of updateDeviceConfigBatch; the primitive key boxes to the same Integer ids
     * used by getDeviceConfig.
     */
    int updateDeviceConfig(String deviceId, int key, String value);

    int updateDeviceConfigBatch(String deviceId, Map<Integer, String> configs);

    String getWifiStrength(String deviceId);

    String getDoorbellPowerStatus(String deviceId);

    String getCurAudioInfo(String deviceId);

    /**
     * Shares this signature with CLStreamSession.getHandle, where the abstract default returns 0.
     */
    long getHandle();

    boolean isConnected();

    void reconnect();

    int setPirSensitivity(String deviceId, int sensitivity);

    int switchLed(String deviceId, int state);

    int setImageRotate(String deviceId, int rotate);

    int setMotionSensitivity(String deviceId, int sensitivity);

    int setPirStatus(String deviceId, int status);

    int setSDCardRecordMode(String deviceId, int mode);

    int setSDCardRecordDuration(String deviceId, int duration);

    int setDoorLockPassword(String deviceId, String password);

    int setBinocularPtzPosition(String deviceId, int pan, int tilt);

    /**
     * Identical to CLStreamSession.setPtzPosition, including the int array for position.
     */
    int setPtzPosition(String deviceId, PtzControlType type, int direction, int[] position);

    int clearDemolitionsAlarm(String deviceId);
}
