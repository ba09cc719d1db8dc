package com.bradevio.clhttpclient.api.protocol.device;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.BindWiredCameraInfoResult;
import com.bradevio.clhttpclient.api.model.GetCheckIdResultInfo;

/**
 * Binding requests of the device service.
 */
public interface IBinder {
    <T extends GetCheckIdResultInfo> void getCheckId(String deviceId, String productKey, String kvsChannelArn, String signalingChannelArn, CLCallback<T> callBack);

    <T extends BindWiredCameraInfoResult> void bindWiredCameraInfo(String productKey, String deviceId, String deviceSerial, String deviceUser, String devicePsw, String deviceMac, int version, CLCallback<T> callBack);
}
