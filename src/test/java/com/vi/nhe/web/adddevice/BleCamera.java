package com.vi.nhe.web.adddevice;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

import bluetooth.PacketCodec;
import cloud.LocalCloud;

/**
 * A camera waiting to be set up over Bluetooth LE, on the host's GATT: it offers the Wi-Fi
 * characteristic (2a8a) to write and the state characteristic (2a90) that notifies. Given the
 * packet with the Wi-Fi code (cmd 0xA1), it reads the Wi-Fi and the account's auth code; if it
 * sees that Wi-Fi it joins, registers with the cloud under the auth code and answers its mac
 * (cmd 80), else it answers that it could not join (cmd 81, its own code, with the Wi-Fi name).
 */
class BleCamera {
    static final int CMD_JOIN_FAILED = 81;

    private final LocalCloud cloud;
    private final String productKey;
    private final String mac;
    private final String seenSsid;
    private final BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(
            UUID.fromString("00002a8a-0000-1000-8000-00805f9b34fb"), BluetoothGattCharacteristic.PROPERTY_WRITE, 0);
    private final BluetoothGattCharacteristic state = new BluetoothGattCharacteristic(
            UUID.fromString("00002a90-0000-1000-8000-00805f9b34fb"), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
    private volatile BluetoothGatt gatt;
    /** The Wi-Fi lines the camera read: auth code, name, password, ... */
    volatile String[] heard;

    BleCamera(LocalCloud cloud, String productKey, String mac, String seenSsid) {
        this.cloud = cloud;
        this.productKey = productKey;
        this.mac = mac;
        this.seenSsid = seenSsid;
        BluetoothGattService service = new BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(write);
        service.addCharacteristic(state);
    }

    /** Powers the camera on near the phone: a connection to its address comes up. */
    BluetoothDevice powerOn(BluetoothAdapter adapter, String address) {
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setGattConnectionInterceptor(g -> {
            gatt = g;
            shadowOf(g).addDiscoverableService(write.getService());
            shadowOf(g).getGattCallback().onConnectionStateChange(g, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        });
        return device;
    }

    /** Waits for the phone's Wi-Fi packet and answers it; false if none came. */
    boolean answer() throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while ((gatt == null || shadowOf(gatt).getLatestWrittenBytes() == null) && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(10);
        }
        if (gatt == null || shadowOf(gatt).getLatestWrittenBytes() == null) {
            return false;
        }
        JSONObject packet = PacketCodec.decrypt(shadowOf(gatt).getLatestWrittenBytes());
        String[] lines = decode(packet.getString("data")).split("\n");
        heard = Arrays.copyOfRange(lines, 2, lines.length); // after the code's add type and version
        JSONObject data = new JSONObject();
        int cmd;
        if (heard[1].equals(seenSsid)) {
            cloud.registerCamera(heard[0], "xxxxS_" + mac.toLowerCase(), "Camera", productKey);
            data.put("mac", mac);
            cmd = 80;
        } else {
            data.put("ssid", heard[1]);
            cmd = CMD_JOIN_FAILED;
        }
        state.setValue(PacketCodec.encrypt(PacketCodec.MAGIC, cmd, data.toString()));
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, state);
        return true;
    }

    /** Undoes the printable-character shift of the Wi-Fi code; its last character holds the seed. */
    private static String decode(String code) {
        int seed = code.charAt(code.length() - 1) - 0x21;
        byte[] b = code.substring(0, code.length() - 1).getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < b.length; i++) {
            int offset = b.length * b.length + i * seed;
            if (b[i] >= 0x21 && b[i] <= 0x7e) {
                int c = b[i] - 0x21;
                b[i] = (byte) (c < offset ? 0x7e - (offset - c) % 0x5e : b[i] - offset);
            }
        }
        return new String(b, StandardCharsets.UTF_8);
    }
}
