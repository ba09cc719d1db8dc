package com.v4.nhe.device.bluetooth;

import bluetooth.BleHost;
import bluetooth.DeviceInfo2;

import java.util.ArrayList;
import java.util.List;

/**
 * A Bluetooth scan run on the host's handlers; the devices it found in the current scan and
 * whether it is running.
 */
public abstract class BluetoothScannerBase {
    protected final BleHost host;
    protected final BluetoothAddCallback.BluetoothAddListener listener;
    protected final List<DeviceInfo2> deviceList = new ArrayList<>();
    protected boolean scanning;

    protected BluetoothScannerBase(BleHost host, BluetoothAddCallback.BluetoothAddListener listener) {
        this.host = host;
        this.listener = listener;
    }

    public abstract boolean startLeScan();

    public abstract void stopLeScan();
}
