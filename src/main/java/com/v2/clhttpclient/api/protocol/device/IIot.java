package com.v2.clhttpclient.api.protocol.device;

import com.bradevio.clhttpclient.api.model.BellWakeUpResult;
import com.google.gson.JsonObject;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IBaseConfig;
import com.v2.clhttpclient.api.model.AddIotDoorLockResult;
import com.v2.clhttpclient.api.model.GetDoorLockDetailResult;
import com.v2.clhttpclient.api.model.GetDoorLockPwdListResult;
import com.v2.clhttpclient.api.model.GetFirmWareDetailResult;
import com.v2.clhttpclient.api.model.GetGatewayServerInfo;
import com.v2.clhttpclient.api.model.GetV2RelayIpInfoListResult;
import com.v2.clhttpclient.api.model.IotCommonResult;
import java.util.List;

/**
 * IoT device requests.
 */
public interface IIot extends IBaseConfig {
    <T extends GetGatewayServerInfo> void getGatewayServerInfo(String gwMac, CLCallback<T> callback);
    <T extends IotCommonResult> void bindWiredGateway(String gwMac, String appShortPk, CLCallback<T> callback);
    <T extends GetDoorLockDetailResult> void getDoorLockDetail(String mac, CLCallback<T> callback);
    <T extends AddIotDoorLockResult> void addIOTDoorLock(String appShortPk, String mac, String imei, String modelId, String name, String deviceUnitType, String deviceSerial, String deviceVersion, String deviceFirmwareVersion, String nbIotVersion, String bluetoothVersion, String fingerprintVersion, CLCallback<T> callback);
    <T extends IotCommonResult> void deleteIOTDoorLock(String mac, CLCallback<T> callback);
    <T extends GetFirmWareDetailResult> void getFirmwareDetail(String mac, CLCallback<T> callback);
    <T extends IotCommonResult> void addDoorLockPwd(String mac, String pwdType, String pwdUid, String name, String expireType, String startTime, String expireTime, CLCallback<T> callback);
    <T extends IotCommonResult> void addDoorLockTempPwd(String mac, String pwdUid, String deviceTypeCode, String pwd, String startTime, String expireTime, CLCallback<T> callback);
    <T extends GetDoorLockPwdListResult> void getDoorLockPwdList(String mac, String deviceTypeCode, CLCallback<T> callback);
    <T extends IotCommonResult> void renameDoorLockPwd(String name, String pwdKey, CLCallback<T> callback);
    <T extends IotCommonResult> void deleteDoorLockPwd(String pwdKey, CLCallback<T> callback);
    <T extends BellWakeUpResult> void bellWakeUp(String deviceId, String wakeup, JsonObject message, boolean isP2P, CLCallback<T> callback);
    <T extends BellWakeUpResult> void bellWakeUpByHttp(String deviceId, String wakeup, JsonObject message, CLCallback<T> callback);
    <T extends BellWakeUpResult> void bellWakeUpV2(String deviceId, String wakeup, JsonObject message, boolean isP2P, CLCallback<T> callback);
    <T extends GetV2RelayIpInfoListResult> void getOnlineStatusOfDevices(List<String> deviceIdList, CLCallback<T> callback);
    <T extends IotCommonResult> void updateGatewayDevice(String mac, int onoff, String name, String names, CLCallback<T> callback);
}
