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
 * Command channel to a device. Several methods here have the same signature as in CLStreamSession
 * (getHandle, sendMessageTo, setPtzPosition, updateRelayIPAndPort, getSDCardInfo and others), so
 * one class implementing both needs only one body for each.
 */
public interface CLCmdSession extends CLSession{
    int stopAudioPlay(String szDeviceId);

    int getSDCardInfo(String szDeviceId, SDCardInfo.SDCardUsage sdUsage);

    void setNetworkStatus(boolean isActive);

    List<String> querySDCardEventSummary(String dateFlag);

    int querySDCardEventThumbnail(String snapJPEGList, int nCurrent, List<String> thumbnailNameList);

    void setDeviceCall(String dateFlag,int value);

    int deleteSDCardEvent(String szDeviceId, List<String> eventIdList);

    List<String> getEventExistGroupByDaySD(String szDeviceId, String startTime, String endTime);

    IXmppResponse setDeviceSelfDef(String sendIoT, Object body);

    int setDeviceAlarm(String deviceId,int alarm);

    int setDevicePTZAutoCruise(String dateFlag, boolean enableCruise);

    int setDevicePTZAutoCruisePos(String dateFlag, List<PtzPositionInfo> posList);

    int setAntiflickerFrequency(String szDeviceId, int value);

    IXmppResponse captureDeviceLog(String szDeviceId, int method);

    IXmppResponse sendMessageTo(String who, int iot, int method, Object msg);

    int resetCameraZoomAndFocus(String dateFlag);

    int resetDevice(String szDeviceId);

    int startCameraUpdate(String szDeviceId,String szFilePath,int nUpgradeType,String szVersion,String szDownURL,int nFileSize);

    int setCameraZoom(String sendIoT,VIoTZoomType zoomType,int x,int y);

    int setCameraFocus(String sendIoT,VIoTZoomType zoomType,int x,int y);

    int setCameraWiFiInfo(String szDeviceId, CLXDeviceWifiInfo deviceWifiInfo);

    int setDeviceSnapshot(String sendIoT, String szFilePath, int x, int y, boolean stamp);

    int setDeviceFrighten(String dateFlag, List<BeanAct> actList);

    int setApWifiPassword(String szDeviceId, String szNewSSID, String szPassword);

    int setApSystemTime(String szDeviceId, int start, int end);

    int formatSDCard(String dateFlag);

    GetCameraWiFiListResult getCameraWiFiList(String deviceId);

    String getSubDeviceBattery(String deviceId);

    String getDeviceLiveCount(String szDeviceId);

    int stopAntiTamper(String szDeviceId);

    /**
     * Redeclares CLSession.panorama with no change; removing it alters nothing for implementers.
     */
    @Override
    int panorama(String szDeviceId, int nDeviceChanne, int xCoordinate, int yCoordinate);

    int syncDoorLockInfo(String dateFlag);

    int updateApDevicePassword(String deviceId, String oldPassword, String newPassword);

    void updateRelayIPAndPort(String host, int port);

    /**
     * The two sendData overloads differ in return type: this one returns an int, the four-argument
     * one a boolean.
     */
    int sendData(byte[] data);

    int[] getPtzPosition(String dateFlag);

    String getGpsLocation(String dateFlag);

    int wakeupDevice(String deviceId, int time);

    int gbMediaCtrl(String szDeviceId, double fSpeed, String szCmd);

    int gbSendStartPlay(String szDeviceId, String szChnId);

    int gbPTZCtrl(String szDeviceId, int nType, int nCmdVal, String szChnID);

    boolean sendData(long audio, byte[] bytes, int length, boolean is);

    /**
     * final on an interface parameter has no effect; implementations may declare it either way.
     */
    int bindGateway(String dateFlag, final String gatewayDevId);

    int setKeepWakeUpTime(String deviceId, long unixTimestamp);

    int setBinocularZoom(String dateFlag, double zoom);

    int setDeviceAcoustoOptic(String dateFlag, int action);

    /**
     * Returned as a long; narrowing it to int can overflow for large counts.
     */
    long get4GSIMFlowBytesCurMonth(String deviceId);

    long get4GSignalStrength(String deviceId);

    int setVideoTalkAck(String id, int result);

    /**
     * The returned map is keyed by Integer ids, the same type as sysIdsArray and as the keys
     * accepted by updateDeviceConfigBatch.
     */
    Map<Integer, String> getDeviceConfig(String szDeviceId, List<Integer> sysIdsArray);

    int updateDeviceConfig(String szDeviceId, int sysId, String sync);

    int updateDeviceConfigBatch(String szDeviceId, Map<Integer, String> configs);

    String getWifiStrength(String deviceId);

    String getDoorbellPowerStatus(String szDeviceId);

    String getCurAudioInfo(String deviceId);

    long getHandle();

    boolean isConnected();

    void reconnect();

    int setPirSensitivity(String szDeviceId, int value);

    int switchLed(String szDeviceId, int state);

    int setImageRotate(String szDeviceId, int nType);

    int setMotionSensitivity(String szDeviceId, int value);

    int setPirStatus(String szDeviceId, int state);

    int setSDCardRecordMode(String szDeviceId, int mode);

    int setSDCardRecordDuration(String szDeviceId, int duration);

    int setDoorLockPassword(String szDeviceId, String password);

    int setBinocularPtzPosition(String szDeviceId, int x, int y);

    int setPtzPosition(String szDeviceId, PtzControlType type, int timeout, int[] position);

    int clearDemolitionsAlarm(String szDeviceId);
}
