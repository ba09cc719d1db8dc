package com.vi.nhe.web.adddevice;

import static com.vi.nhe.web.PageBridge.runFor;
import static com.vi.nhe.web.PageBridge.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.test.core.app.ApplicationProvider;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Adding a camera over Bluetooth: the page chooses the Bluetooth way and gives the camera's
 * address and the Wi-Fi; the app asks the cloud for an auth code and writes the Wi-Fi code to the
 * camera over GATT; the camera joins and registers under the auth code and the page hears it was
 * added (the add manager finds it in the device list), or the page hears the camera's error (or
 * that there was no connection).
 */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceByBluetoothTest extends AddDeviceTestBase {
    private static final String ADDRESS = "00:11:22:33:44:55";
    private BluetoothAdapter adapter;

    @Before
    public void bluetoothOn() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        tell("{activity:addDeviceStart}");
        until(() -> !cloud.checkIdsOf(account).isEmpty());
        runFor(100); // the check id's answer reaches the add manager
        tell("{activity:addDeviceWays,addWayCode:9}");
    }

    private String addByBluetooth() throws Exception {
        return tell("{activity:addDeviceByBluetooth,deviceId:'" + ADDRESS + "',"
                + "wifi:'{\"ssid\":\"Home\",\"password\":\"pw12345\"}'}");
    }

    @Test
    public void theCameraGetsTheWifiAndTheAccountsAuthCodeAndRegisters() throws Exception {
        BleCamera camera = new BleCamera(cloud, productKey, "A1B2C3D4E5F6", "Home");
        camera.powerOn(adapter, ADDRESS);
        String add = addByBluetooth();

        assertTrue(camera.answer());

        assertEquals("Home", camera.heard[1]);
        assertEquals("pw12345", camera.heard[2]);
        assertTrue(cloud.checkIdsOf(account).contains(camera.heard[0]));
        assertEquals(account.uid, cloud.device("xxxxS_a1b2c3d4e5f6").ownerUid);
        JSONObject added = answerTo(add);
        assertEquals("0", added.getString("code"));
        assertEquals("a1b2c3d4e5f6", added.getJSONObject("data").getString("mac"));
    }

    @Test
    public void aCameraThatCannotJoinTellsThePageWhy() throws Exception {
        BleCamera camera = new BleCamera(cloud, productKey, "A1B2C3D4E5F6", "Office");
        camera.powerOn(adapter, ADDRESS);
        String add = addByBluetooth();

        assertTrue(camera.answer());
        JSONObject failed = answerTo(add);

        assertEquals("1", failed.getString("code"));
        assertEquals(BleCamera.CMD_JOIN_FAILED, failed.getJSONObject("data").getInt("cmd"));
        assertEquals("Home", new JSONObject(failed.getJSONObject("data").getString("data")).getString("ssid"));
    }

    @Test
    public void aCameraOutOfReachFailsTheConnection() throws Exception {
        shadowOf(adapter.getRemoteDevice(ADDRESS)).setGattConnectionInterceptor(gatt ->
                shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, 133, android.bluetooth.BluetoothProfile.STATE_DISCONNECTED));
        JSONObject failed = answerTo(addByBluetooth());

        assertEquals("1", failed.getString("code"));
        assertEquals(2, failed.getJSONObject("data").getInt("cmd")); // no connection
    }
}
