/*
 * Contract for driving device setup: init params, preparing a config type, starting and stopping
 * configuration, Wi-Fi listing, Bluetooth setup and QR payloads. Progress goes to one of two
 * delegate listener types.
 */
package com.v4.nhe.device;

import android.content.Context;

import com.v2.nhe.ap.APManager;
import com.v4.nhe.device.bluetooth.BluetoothAddCallback;

import java.util.List;

public interface DeviceAddProvider {
    void initDeviceAddParams(DeviceAddInitParams params);

    void startConfig(DeviceAddParams params);

    List<APManager.WiFiInfo> getWifiList();

    BleConnectHelper initBluetooth(Context context, int type, BluetoothAddCallback.BluetoothAddListener listener);

    void setDelegate(VIoTDeviceAddManager.DeviceInfoListener delegate);

    void setDelegate(VIoTDeviceAddManager.DeviceIdListener delegate);

    void prepareConfig(VIoTDeviceAddManager.ConfigType configType);

    /**
     * Returns the payload as an array, unlike the single-string NoSplit form below built from the
     * same params.
     */
    String[] getQRCodeData(DeviceAddQrParams params);

    String getQRCodeDataNoSplit(DeviceAddQrParams params);

    void stopConfig();
}
