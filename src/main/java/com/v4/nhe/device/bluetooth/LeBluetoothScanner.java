/*
 * Runs an Android Bluetooth LE scan for a host object and reports newly seen devices to a
 * listener. startLeScan fetches the platform scanner on first use and posts the actual start onto
 * the host's work handler. stopLeScan posts the stop there too and clears the device list at once.
 * Scan callbacks hop onto the host's main handler before touching deviceList or the listener, so
 * the list grows and listeners are called on that handler's thread, while the inherited scanning
 * flag changes right away on the calling thread.
 */
package com.v4.nhe.device.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;

import java.util.List;

public class LeBluetoothScanner extends BluetoothScannerBase {
    /**
     * One callback instance is reused for every start and stop, because stopScan identifies the
     * scan to end by this same callback object.
     */
    private final LeScanCallback scanCallback;
    /**
     * Fetched on the first start that finds an adapter, then kept for later starts and for the
     * posted stop.
     */
    private BluetoothLeScanner leScanner;

    private class LeScanCallback extends ScanCallback {
        /**
         * A device counts as known only when both its name and its address match one entry's name
         * and sn, so the same address under a new name is added again.
         */
        private boolean isKnownDevice(String name, String address) {
            for (bluetooth.DeviceInfo2 deviceInfo : LeBluetoothScanner.this.deviceList) {
                if (name.equals(deviceInfo.name) && address.equals(deviceInfo.sn)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // A null result or a result without a device is dropped without reaching the listener.
            final BluetoothDevice device = result == null ? null : result.getDevice();
            if (device == null) {
                return;
            }
            // Name and address are read here and captured as finals for the runnable posted to the
            // main handler.
            final String name = device.getName();
            final String address = device.getAddress();
            LeBluetoothScanner.this.host.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    // The listener's filter decides first, the known-device check keeps duplicates
                    // out, and the whole accumulated list, not just the new entry, is handed back
                    // on each addition.
                    if (LeBluetoothScanner.this.listener.onBluetoothDeviceFilter(device, name, address) && !LeScanCallback.this.isKnownDevice(name, address)) {
                        LeBluetoothScanner.this.deviceList.add(new bluetooth.DeviceInfo2(name, address));
                        LeBluetoothScanner.this.listener.onBluetoothScanResult(LeBluetoothScanner.this.deviceList);
                    }
                }
            });
        }

        /**
         * Batched results are ignored; only per-advertisement results from onScanResult reach the
         * listener.
         */
        @Override
        public void onBatchScanResults(List<ScanResult> results) {
        }

        @Override
        public void onScanFailed(final int errorCode) {
            String message;
            // Maps each platform failure code to a readable message, and any other code gets a
            // generic one.
            switch (errorCode) {
                case SCAN_FAILED_ALREADY_STARTED:
                    message = "Fails to start scan as BLE scan with the same settings is already started by the app.";
                    break;
                case SCAN_FAILED_APPLICATION_REGISTRATION_FAILED:
                    message = "Fails to start scan as app cannot be registered.";
                    break;
                case SCAN_FAILED_INTERNAL_ERROR:
                    message = "Fails to start scan due an internal error";
                    break;
                case SCAN_FAILED_FEATURE_UNSUPPORTED:
                    message = "Fails to start power optimized scan as this feature is not supported.";
                    break;
                case SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES:
                    message = "Fails to start scan as it is out of hardware resources.";
                    break;
                case SCAN_FAILED_SCANNING_TOO_FREQUENTLY:
                    message = "Fails to start scan as application tries to scan too frequently.";
                    break;
                default:
                    message = "Fails to start scan.";
                    break;
            }
            // message is assigned in several branches, so it is copied into a final local that the
            // anonymous Runnable can capture.
            final String finalMessage = message;
            LeBluetoothScanner.this.host.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    LeBluetoothScanner.this.listener.onBluetoothScanFailed(errorCode, finalMessage);
                }
            });
        }
    }

    public LeBluetoothScanner(bluetooth.BleHost bleHost, BluetoothAddCallback.BluetoothAddListener bluetoothAddListener) {
        super(bleHost, bluetoothAddListener);
        this.scanCallback = new LeScanCallback();
    }

    private ScanSettings buildScanSettings(BluetoothAdapter bluetoothAdapter) {
        // Low latency mode. Every matching advertisement is reported, with the platform's sticky
        // matching.
        ScanSettings.Builder builder = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
        builder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
        builder.setMatchMode(ScanSettings.MATCH_MODE_STICKY);
        // The zero report delay, meaning each result is delivered at once, is set only when the
        // adapter supports offloaded batching; otherwise the builder's default is left.
        if (bluetoothAdapter.isOffloadedScanBatchingSupported()) {
            builder.setReportDelay(0);
        }
        return builder.build();
    }

    @Override
    public boolean startLeScan() {
        final BluetoothAdapter adapter = this.host.getBluetoothAdapter();
        // Returns false for a second start while the flag is set, or when the host has no adapter.
        if (this.scanning || adapter == null) {
            return false;
        }
        if (this.leScanner == null) {
            this.leScanner = adapter.getBluetoothLeScanner();
            if (this.leScanner == null) {
                return false;
            }
        }
        // The start is only posted, so true here means it was queued; a failure to start arrives
        // later through onScanFailed.
        this.host.getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                // The null filter list lets every advertisement through, which leaves all
                // filtering to the listener.
                LeBluetoothScanner.this.leScanner.startScan(null, LeBluetoothScanner.this.buildScanSettings(adapter), LeBluetoothScanner.this.scanCallback);
            }
        });
        this.scanning = true;
        return true;
    }

    @Override
    public void stopLeScan() {
        if (this.scanning) {
            this.host.getWorkHandler().post(new Runnable() {
                @Override
                public void run() {
                    // The posted stop does nothing if no scanner was ever obtained or if the
                    // adapter is off when it runs.
                    if (LeBluetoothScanner.this.leScanner == null || !LeBluetoothScanner.this.host.getBluetoothAdapter().isEnabled()) {
                        return;
                    }
                    LeBluetoothScanner.this.leScanner.stopScan(LeBluetoothScanner.this.scanCallback);
                }
            });
            // The list is cleared and the flag reset without waiting for the posted stop, so a
            // following start is accepted and earlier devices are reported again.
            this.deviceList.clear();
            scanning = false;
        }
    }
}
