/*
 * Declares methods only. Behind CLInvocationHandler's proxy, each call is routed by its signature
 * to a module with a matching public method. A method whose signature no module has, or whose
 * module throws, does not fail but answers its return type's empty value: "" for getSDKVersion and
 * getIPCPurchaseUrl, null for createDeviceData.
 */
package com.v2.proxy;

import android.content.Context;
import com.pelderex.Raw2Mp4.CMMFRaw2Mp4;
import com.v2.cldevicedata.protocol.IDeviceData;
import com.v2.allarex.multicast.DeviceDiscoverParams;
import com.v2.allarex.multicast.DeviceDiscoverTask;
import com.v2.allarex.multicast.DeviceRegisterParams;
import com.v2.allarex.multicast.DeviceRegisterTask;
import app.camera.events.CameraEventListener;
import app.camera.session.SessionDef2;
import com.privarex.devicecomponents.model.CameraInfo2;

/**
 * What the SDK core (ALLAREX) itself serves through Privarex's proxy: camera messages, LAN
 * discovery and registration, Smart Link, downloads from the camera, purchase pages and the
 * device-data API.
 */
public interface SDKProtocolBase {
    String getSDKVersion();
    void registerCameraMessageListener(CameraEventListener cameraMsgListener);
    void downItem(Context context, boolean override, boolean isVer, CameraInfo2 cm, String eventName, String basePath, String localPath, long[] evts, SessionDef2.ChannelName ch, CMMFRaw2Mp4.OnProgressListener listener);
    /**
     * Unlike downItem, it takes no override flag, no isVer flag and no localPath.
     */
    void downItemAP(Context context, CameraInfo2 camInfo, String eventName, String basePath, long[] evts, SessionDef2.ChannelName ch, CMMFRaw2Mp4.OnProgressListener listener);
    void unRegisterCameraMessageListener(CameraEventListener cameraMsgListener);
    void setSmartLinkParam(String ssid, int dhcp, int timeoutSec);
    void startSmartLink(String deviceSN, String deviceChallenge, int timeoutSec);
    void stopSmartLink();
    void deviceDiscover(DeviceDiscoverParams deviceDiscoverParams, DeviceDiscoverTask.DeviceDiscoverCallback deviceDiscoverCallback);
    void deviceRegister(DeviceRegisterParams dRegisterParams, DeviceRegisterTask.DeviceRegisterCallback deviceRegisterCallback);
    void stopDeviceDiscovery();
    void changeCloudToken(String token);
    /**
     * In CLInvocationHandler's table ApiProxy's module is added after ALLAREX. If that module also
     * has a public method with this signature, its method serves the call, and the same holds for
     * every method here.
     */
    IDeviceData createDeviceData();
    String getIPCPurchaseUrl(String pk);
    String getIPCInternationalPurchaseUrl(String region, String appId);
    void logout();
}
