/*
 * Holds Bluetooth provisioning parameters on top of the shared DeviceAddParams fields: the device
 * address, a QR code string, and an optional BleRequest for third-party setup.
 */
package com.v4.nhe.device;

import bluetooth.BleRequest;

/**
 * <p>用于蓝牙配网的参数</p>
 *
 */

public class DeviceAddBleParams extends DeviceAddParams {

    /**
     * 蓝牙设备的地址mac address
     */
    private String address;
    /**
     * 二维码
     */
    private String qrCode;

    /**
     * 通过三方配网设置的参数属性
     */
    private BleRequest thirdConfig;

    public String getAddress() {
        return address;
    }

    public String getQrCode() {
        return qrCode;
    }

    public BleRequest getThirdConfig() {
        return thirdConfig;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setThirdConfig(BleRequest thirdConfig) {
        this.thirdConfig = thirdConfig;
    }

    /**
     * Only address and qrCode are printed; thirdConfig and the inherited fields are left out.
     */
    @Override
    public String toString() {
        return "VIoTDeviceAddBLEParams{" +
            "address='" + address + '\'' +
            ", qrCode='" + qrCode + '\'' +
            '}';
    }
}
