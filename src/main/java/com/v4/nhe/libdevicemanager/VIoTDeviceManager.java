package com.v4.nhe.libdevicemanager;

import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.model.CameraInfo;

import java.util.List;

/**
 * Manages the home's device list, its cached entries and per-device change listeners. The device
 * ids used here are the srcId keys of the cache.
 */
public interface VIoTDeviceManager {

    /**
     * 设置查询参数
     * 注意：外层必须设置此参数
     */
    void setInputParam(DeviceSettingsBean deviceSettings);

    /**
     * 获取当前的Camera列表
     */
    List<CameraInfo> getHomeDeviceList();

    /**
     * Returns the cached entry, or null if the id has not been loaded. No request is made.
     */
    CameraInfo getHomeDeviceInfo(String deviceId);

    /**
     * 获取家庭设备列表
     *
     * @param listener 结果回调
     */
    void getHomeDeviceList(OnResultListener<List<CameraInfo>> listener);

    /**
     * 刷新cameraItem
     * 通过回调来获得项目更新信息。
     *
     * @param deviceId 设备id
     *
     * @see DeviceChangeListener
     */
    void refreshDevice(String deviceId);

    /**
     * 刷新cameraItem
     *
     * @param deviceId 设备id
     */
    void refreshDevice(String deviceId, OnResultListener<CameraInfo> listener);


    /**
     * 删除cameraItem的数据
     *
     * @param deviceId 设备id
     */
    void removeHomeDevice(String deviceId, OnResultListener<EsdRequestResult> listener);

    /**
     * 注册cameraItem变化的回调，当有结构单元中的设备发生变化了，都会通过它的回调方法来更新具体的项目。
     *
     * @see DeviceChangeListener
     * @see DeviceDelegateManager
     */
    void addDelegate(String deviceId, DeviceChangeListener listener);

    /**
     * Registers the one listener under each id in the list.
     */
    void addDelegate(List<String> deviceId, DeviceChangeListener listener);

    /**
     * 删除对应的回调
     *
     * @see DeviceChangeListener
     * @see DeviceDelegateManager
     */
    void removeDelegate(String deviceId, DeviceChangeListener listener);

    void removeDelegate(List<String> deviceIds, DeviceChangeListener listener);

    /**
     * Drops every listener for the device. removeHomeDevice and a DeleteCamera message already do
     * this themselves.
     */
    void removeAllDelegate(String deviceId);

    /**
     * Receives events for the devices it is registered under. Insert events instead go to the
     * listeners DeviceDelegateManager selects as needing them.
     */
    interface DeviceChangeListener {
        /**
         * 有此回调需求的listener, 需要该方法返回true
         */
        boolean isNeedNotifyDeviceInsert();

        /**
         * 回调函数，在这里，会根据不同的状态，返回对应的更新后的信息。
         *
         * @param changedStatus 更新的状态
         * @param data          回调返回的数据
         * @see VIoTDeviceChangedStatus
         */
        void onDeviceStatusChanged(VIoTDeviceChangedStatus changedStatus, Object data);
    }
}
