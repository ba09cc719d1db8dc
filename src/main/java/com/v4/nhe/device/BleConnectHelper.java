/*
 * Drives one BLE exchange with a device. It queues a payload, connects on demand, picks a write
 * and a notify characteristic once services are discovered, and sends the queued payload after a
 * delay. Notifications either go to a third-party receiver from BleRequest or are decrypted by
 * PacketCodec into JSON, acknowledged and reported. Subclasses receive every outcome through
 * onResult or onMacReceived. The connected flag, both characteristics and pendingData are shared
 * by the GATT callbacks and the delayed send, and the characteristics are cleared on each connect,
 * disconnect and discovery.
 */
package com.v4.nhe.device;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;
import android.text.TextUtils;

import bluetooth.BleRequest;
import bluetooth.PacketCodec;

import com.v2.nhe.common.CLLog;
import com.v4.nhe.device.bluetooth.BluetoothAddCallback;
import com.v4.nhe.device.bluetooth.BluetoothGattEvents;
import com.v4.nhe.device.bluetooth.BluetoothHelper;

import java.util.List;

import org.json.JSONObject;

public abstract class BleConnectHelper extends BluetoothHelper implements BluetoothGattEvents.GattEventListener {

    private static final String LOG_TAG = "BluetoothConnectHelper";

    /**
     * True after a successful onConnection, but writes only go out once onServicesDiscovered has
     * also filled writeChar.
     */
    private boolean connected;
    private BluetoothGattCharacteristic writeChar;
    private BluetoothGattCharacteristic notifyChar;

    private BleRequest thirdConfig;
    /**
     * At most one payload waits here; a later sendData replaces an earlier one that has not been
     * sent.
     */
    private byte[] pendingData;

    public BleConnectHelper(Context context, int period, BluetoothAddCallback.BluetoothAddListener listener) {
        super(context);
        init(period, listener, this);
        if (!b()) {
            onResult(new BleResponse(2, "this device can not use ble"));
        }
    }

    void sendEncrypted(final String address, String data) {
        byte[] result = PacketCodec.encrypt(1426063445, 161, data);
        sendData(address, result);
    }

    void sendData(String address, final byte[] data) {
        // Writes at once only when connected and writeChar is set. Otherwise the data is stashed,
        // connect starts a link if none exists, and onServicesDiscovered sends it later.
        if (connected && writeChar != null) {
            writeCharacteristic(writeChar, data, 161);
        } else {
            // keep the data until the connection and the characteristics are ready
            if (!connected) {
                pendingData = data;
                connect(address);
            } else {
                pendingData = data;
            }
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
        if (!b()) {
            return;
        }
        if (characteristic == notifyChar) {
            // A third-party receiver replaces the PacketCodec path: a return value of 0 reports an
            // empty MAC, and any other value becomes the result code.
            if (thirdConfig != null && thirdConfig.receive != null) {
                int event = thirdConfig.receive.onReceive(characteristic.getValue());
                if (event == 0) {
                    onMacReceived("");
                } else {
                    onResult(new BleResponse(event, ""));
                }
                return;

            }
            JSONObject decrypt = PacketCodec.decrypt(characteristic.getValue());
            if (writeChar != null) {
                byte[] response;
                // The acknowledgement is written before any result is reported, with a different
                // constant when decryption gave no JSON; without writeChar it is skipped.
                if (decrypt == null) {
                    response = PacketCodec.encrypt(1426063445, 163, "");
                } else {
                    response = PacketCodec.encrypt(1426063445, 162, "");
                }
                writeCharacteristic(writeChar, response, 162);
            }
            if (decrypt == null) {
                onResult(new BleResponse(6, null));
                return;
            }
            CLLog.d(LOG_TAG, "onCharacteristicChanged decrypt= " + decrypt.toString());
            int cmd = decrypt.optInt("cmd", 64);
            String data = decrypt.optString("data", "");
            // Command 80 carries JSON in data. Its mac field goes to onMacReceived, and empty or
            // unparsable data still ends there with an empty MAC. Missing keys fall back to cmd 64
            // and empty data.
            if (cmd == 80) {
                String mac = "";
                try {
                    if (!TextUtils.isEmpty(data)) {
                        JSONObject object = new JSONObject(data);
                        mac = object.optString("mac", "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                onMacReceived(mac);
                return;
            }

            onResult(new BleResponse(cmd, data));
        }
    }

    protected abstract void onMacReceived(String mac);

    protected abstract void onResult(BleResponse response);

    @Override
    public void onCharacteristicRead(int status, String data, BluetoothGattCharacteristic characteristic) {

    }

    @Override
    public void onCharacteristicWrite(int status, String data, BluetoothGattCharacteristic characteristic) {
        // A successful write reports nothing; every other status reports code 5.
        if (status == BluetoothGatt.GATT_SUCCESS) {

        } else if (status == BluetoothGatt.GATT_WRITE_NOT_PERMITTED) {
            onResult(new BleResponse(5, null));
        } else {
            onResult(new BleResponse(5, null));
        }

    }

    @Override
    public void onConnection(boolean success) {
        CLLog.d(LOG_TAG, "onConnection bluetooth connected " + success);

        // Clearing the old characteristics makes sendData wait for a fresh service discovery.
        this.connected = success;
        this.notifyChar = null;
        this.writeChar = null;
        if (!success) {
            onResult(new BleResponse(2, null));
        }
    }

    @Override
    public void onDescriptorRead(int status, String data, BluetoothGattDescriptor descriptor) {
    }

    @Override
    public void onDescriptorWrite(int status, String data, BluetoothGattDescriptor descriptor) {
    }

    @Override
    public void onDisConnection() {
        CLLog.d(LOG_TAG, "onDisConnection");
        this.connected = false;
        this.notifyChar = null;
        this.writeChar = null;
        onResult(new BleResponse(3, null));
    }

    @Override
    public void onServicesDiscovered(boolean success, List<BluetoothGattCharacteristic> all) {
        CLLog.d(LOG_TAG, "onServicesDiscovered, success = " + success);
        this.notifyChar = null;
        this.writeChar = null;
        if (b() && success && all != null) {
            // Matching uses thirdConfig's UUIDs or the substrings 2a8a and 2a90, and the first
            // match of each kind wins. The else-if keeps one characteristic from filling both
            // roles. setThirdConfig must be called before discovery for its UUIDs and receiver to
            // take part.
            for (BluetoothGattCharacteristic character : all) {
                String uuid = character.getUuid().toString().toLowerCase();
                if (this.writeChar == null && (thirdConfig != null && thirdConfig.uuidWriteCharacter.equalsIgnoreCase(uuid) ||
                    uuid.contains("2a8a"))) {
                    this.writeChar = character;
                } else if (this.notifyChar == null && (thirdConfig != null && thirdConfig.uuidNotifyCharacter.equalsIgnoreCase(uuid) ||
                    uuid.contains("2a90"))) {
                    this.notifyChar = character;
                    setCharacteristicNotification(character, thirdConfig);
                }

            }
        }
        // If either characteristic is missing, code 4 is reported and pendingData stays queued.
        if (this.writeChar != null && this.notifyChar != null) {
            final byte[] pending = pendingData;
            this.pendingData = null;
            if (pending != null) {
                // The send waits 1000 ms and then rereads writeChar, since a disconnect in between
                // clears it. The payload is then put back only if no newer one was queued
                // meanwhile.
                getWorkHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BluetoothGattCharacteristic current = writeChar;
                        if (current != null) {
                            writeCharacteristic(current, pending, 161);
                        } else if (pendingData == null) {
                            // connection dropped before the write, keep the data for the next connection
                            pendingData = pending;
                        }
                    }
                }, 1000L);
            }

        } else {
            onResult(new BleResponse(4, null));
        }
    }

    public void setThirdConfig(BleRequest thirdConfig) {
        this.thirdConfig = thirdConfig;
    }

    public static class BleResponse {
        public int cmd;
        public String data;

        public BleResponse(int cmd, String data) {
            this.cmd = cmd;
            this.data = data;
        }
    }


}
