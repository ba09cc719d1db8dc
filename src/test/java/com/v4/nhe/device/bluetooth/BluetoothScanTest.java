/*
 * Drives the device-add Bluetooth helper on Robolectric's shadow Bluetooth stack and records what
 * the page listener is told. BLE support and an enabled adapter are set on the shadows, the helper
 * is obtained from VIoTDeviceAddManager with the listener, and a scan is started. The test then
 * waits for the helper's ScanCallback to appear on the shadow scanner and feeds results straight
 * into it, idling the main looper so posted reports run. The filter accepts only names starting
 * with "IPC", so of three results, camera, speaker and camera again, one report is expected, and a
 * stop then restart lets the same camera be reported again.
 */
package com.v4.nhe.device.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.v4.nhe.device.BleConnectHelper;
import com.v4.nhe.device.VIoTDeviceAddManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import bluetooth.DeviceInfo2;

/**
 * The Bluetooth search of the device-add page: the helper VIoTDeviceAddManager gives scans, and
 * the listener hears each device it accepts once per scan, with the whole list so far.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothScanTest {
    /**
     * One entry per onBluetoothScanResult call, each the full list at that moment, so the size
     * counts calls and not devices.
     */
    private final List<List<String>> reports = new ArrayList<>();

    private final BluetoothAddCallback.BluetoothAddListener page = new BluetoothAddCallback.BluetoothAddListener() {
        @Override
        public boolean onBluetoothDeviceFilter(BluetoothDevice device, String name, String address) {
            // A null name is rejected as well, so unnamed devices never reach the list.
            return name != null && name.startsWith("IPC");
        }

        @Override
        public void onBluetoothScanFailed(int errorCode, String errorMsg) {
        }

        @Override
        public void onBluetoothScanResult(List<DeviceInfo2> list) {
            List<String> addresses = new ArrayList<>();
            for (DeviceInfo2 info : list) {
                // The assertion compares sn with the MAC address given to getRemoteDevice, so here
                // sn carries the device address.
                addresses.add(info.name + "@" + info.sn);
            }
            reports.add(addresses);
        }
    };

    @Test
    public void aScanReportsEachAcceptedDeviceOnce() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // BLE is declared and the shadow adapter is enabled before the helper is made, which is
        // what lets hasBluetoothLE and the first startLeScan be asserted true.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);

        BleConnectHelper helper = VIoTDeviceAddManager.getInstance().initBluetooth(context, 3, page);
        assertTrue(helper.hasBluetoothLE());
        assertTrue(helper.startLeScan());
        // A second start while a scan runs returns false.
        assertFalse(helper.startLeScan());

        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        long end = System.currentTimeMillis() + 5000;
        // Polls every 5 ms for at most five seconds until the helper's callback is registered; if
        // none appears, next() on the following line throws.
        while (shadowOf(scanner).getScanCallbacks().isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(5);
        }
        ScanCallback callback = shadowOf(scanner).getScanCallbacks().iterator().next();
        BluetoothDevice camera = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(camera).setName("IPC-Cam");
        BluetoothDevice speaker = adapter.getRemoteDevice("66:77:88:99:AA:BB");
        shadowOf(speaker).setName("Speaker");
        callback.onScanResult(1, new ScanResult(camera, null, -40, 0));
        callback.onScanResult(1, new ScanResult(speaker, null, -40, 0));
        // The camera again, with a new RSSI and timestamp; it must not add a second report within
        // the same scan.
        callback.onScanResult(1, new ScanResult(camera, null, -42, 1));
        // Runs the listener calls posted to the main thread before the report count is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, reports.size());
        assertEquals("IPC-Cam@00:11:22:33:44:55", reports.get(0).get(0));

        // A new scan reports the same camera again.
        helper.stopLeScan();
        assertTrue(helper.startLeScan());
        // After the restart the already-seen camera counts as new, giving the second report.
        callback.onScanResult(1, new ScanResult(camera, null, -40, 2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, reports.size());
        helper.release();
    }
}
