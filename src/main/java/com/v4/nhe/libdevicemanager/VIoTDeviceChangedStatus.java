/*
 * Lists the kinds of device change passed to DeviceChangeListener.onDeviceStatusChanged, covering
 * insertion, removal, online and offline, sleep, activation and refresh.
 */
package com.v4.nhe.libdevicemanager;

public enum VIoTDeviceChangedStatus {
    // 新设备加入
    VIoTDeviceChangedStatusInsert,

    // 设备移除
    VIoTDeviceChangedStatusRemove,

    // 设备在线
    VIoTDeviceChangedStatusOnline,

    // 设备离线
    VIoTDeviceChangedStatusOffline,

    // 设备休眠
    VIoTDeviceChangedStatusSleep,

    // 设备激活
    VIoTDeviceChangedStatusTurnOn,

    // 设备未激活
    VIoTDeviceChangedStatusTurnOff,

    // 设备刷新
    VIoTDeviceChangedStatusRefresh,
}
