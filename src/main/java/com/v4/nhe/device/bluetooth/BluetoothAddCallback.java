package com.v4.nhe.device.bluetooth;

import android.bluetooth.BluetoothDevice;

import bluetooth.DeviceInfo2;

import java.util.List;

/**
 * Callbacks of the Bluetooth device search used when adding a device.
 */
public class BluetoothAddCallback {

    public interface BluetoothAddListener {
        /**
         * Whether a device seen by the scan is one the search looks for.
         */
        boolean onBluetoothDeviceFilter(BluetoothDevice device, String name, String address);

        void onBluetoothScanFailed(int errorCode, String errorMsg);

        /**
         * The whole list of matching devices found in this scan so far.
         */
        void onBluetoothScanResult(List<DeviceInfo2> list);
    }
}
