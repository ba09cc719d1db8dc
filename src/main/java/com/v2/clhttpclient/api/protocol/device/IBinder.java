package com.v2.clhttpclient.api.protocol.device;

import com.bradevio.clhttpclient.api.model.GetCheckIdResultInfo;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IBaseConfig;
import com.v2.clhttpclient.api.model.BindWiredCameraInfoResult;

/**
 * Binding requests of the device service.
 */
public interface IBinder extends IBaseConfig {
    <T extends BindWiredCameraInfoResult> void bindWiredCameraInfo(String token, String deviceid, String appShortPK, String username, String locale, CLCallback<T> callback);
    <T extends GetCheckIdResultInfo> void getCheckId(String account, String bundleId, String timeZone, CLCallback<T> callback);
}
