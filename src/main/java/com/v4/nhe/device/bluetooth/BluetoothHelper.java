package com.v4.nhe.device.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import bluetooth.BleHost;
import bluetooth.BleRequest;

import com.v2.nhe.common.CLLog;

import java.util.UUID;

/**
 * The phone side of adding a device over Bluetooth LE: checks that BLE, the adapter and location
 * can be used (and opens their settings), scans for devices, and keeps one GATT connection to
 * write characteristics and receive notifications. Scans and GATT calls run on a work thread;
 * scan results reach the listener on the main thread.
 */
public abstract class BluetoothHelper implements BleHost {
    private static final String TAG = "BluetoothHelper";
    /** The client characteristic configuration descriptor, which switches notifications on. */
    private static final String CLIENT_CONFIG_DESCRIPTOR = "00002902-0000-1000-8000-00805f9b34fb";

    private final Context context;
    private final BluetoothAdapter adapter;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private HandlerThread workThread;
    private Handler workHandler;
    private BluetoothScannerBase scanner;
    private BluetoothGattEvents gattEvents;
    private BluetoothGattEvents.GattEventListener events;
    private BluetoothGatt gatt;
    private int period;

    public BluetoothHelper(Context context) {
        this.context = context.getApplicationContext();
        BluetoothManager manager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
        this.adapter = manager == null ? null : manager.getAdapter();
        workThread = new HandlerThread("BluetoothWork");
        workThread.start();
        workHandler = new Handler(workThread.getLooper());
    }

    /**
     * @param period   how long, in minutes, a scan runs before it stops by itself
     * @param listener receives the scan results
     * @param events   receives the events of the GATT connection
     */
    protected void init(int period, BluetoothAddCallback.BluetoothAddListener listener, BluetoothGattEvents.GattEventListener events) {
        this.period = period;
        this.scanner = new LeBluetoothScanner(this, listener);
        this.events = events;
        this.gattEvents = new BluetoothGattEvents(events);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public BluetoothAdapter getBluetoothAdapter() {
        return adapter;
    }

    @Override
    public Handler getWorkHandler() {
        return workHandler;
    }

    @Override
    public Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Whether this phone can take part in a BLE add at all.
     */
    protected boolean b() {
        return hasBluetoothLE();
    }

    public boolean hasBluetoothLE() {
        return adapter != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /**
     * Whether the adapter is there and switched on.
     */
    public boolean requestBluetoothAdapter() {
        return adapter != null && adapter.isEnabled();
    }

    public boolean isGPSEnabled() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public void toSetGPS() {
        startSettings(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * @param request true asks the user to switch the adapter on (the connect permission is
     *                granted); false opens the Bluetooth settings
     */
    public void toSetBluetooth(boolean request) {
        startSettings(new Intent(request ? BluetoothAdapter.ACTION_REQUEST_ENABLE : Settings.ACTION_BLUETOOTH_SETTINGS));
    }

    /**
     * Opens this app's settings, where its permissions are granted.
     */
    public void toSettings() {
        startSettings(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null)));
    }

    private void startSettings(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            CLLog.e(TAG, "can not open settings: " + e.getMessage());
        }
    }

    private final Runnable scanTimeout = new Runnable() {
        @Override
        public void run() {
            stopLeScan();
        }
    };

    public boolean startLeScan() {
        if (scanner == null || !scanner.startLeScan()) {
            return false;
        }
        mainHandler.removeCallbacks(scanTimeout);
        if (period > 0) {
            mainHandler.postDelayed(scanTimeout, period * 60 * 1000L);
        }
        return true;
    }

    public void stopLeScan() {
        mainHandler.removeCallbacks(scanTimeout);
        if (scanner != null) {
            scanner.stopLeScan();
        }
    }

    /**
     * Opens the GATT connection to the device at this address; the events follow on the
     * GattEventListener.
     */
    protected void connect(final String address) {
        if (adapter == null || TextUtils.isEmpty(address) || !BluetoothAdapter.checkBluetoothAddress(address)) {
            events.onConnection(false);
            return;
        }
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                if (gatt != null) {
                    gatt.close();
                }
                BluetoothDevice device = adapter.getRemoteDevice(address);
                gatt = device.connectGatt(context, false, gattEvents, BluetoothDevice.TRANSPORT_LE);
            }
        });
    }

    /**
     * @param cmd the command the bytes carry, for the log
     */
    protected void writeCharacteristic(final BluetoothGattCharacteristic characteristic, final byte[] data, final int cmd) {
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                if (gatt == null) {
                    CLLog.e(TAG, "write cmd " + cmd + " without a connection");
                    return;
                }
                characteristic.setValue(data);
                boolean sent = gatt.writeCharacteristic(characteristic);
                CLLog.d(TAG, "write cmd " + cmd + ", sent = " + sent);
            }
        });
    }

    /**
     * Switches the notifications of this characteristic on, through the descriptor the request
     * names or else the standard client configuration descriptor.
     */
    protected void setCharacteristicNotification(final BluetoothGattCharacteristic characteristic, final BleRequest request) {
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                if (gatt == null) {
                    return;
                }
                gatt.setCharacteristicNotification(characteristic, true);
                String uuid = request != null && !TextUtils.isEmpty(request.uuidNotifyDescriptor) ? request.uuidNotifyDescriptor : CLIENT_CONFIG_DESCRIPTOR;
                BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString(uuid));
                if (descriptor != null) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    gatt.writeDescriptor(descriptor);
                }
            }
        });
    }

    /**
     * Stops the scan, closes the connection and ends the work thread.
     */
    public void release() {
        stopLeScan();
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                if (gatt != null) {
                    gatt.disconnect();
                    gatt.close();
                    gatt = null;
                }
                workThread.quitSafely();
            }
        });
    }
}
