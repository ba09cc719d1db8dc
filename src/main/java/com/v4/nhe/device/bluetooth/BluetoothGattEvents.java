/*
 * Bridges Android GATT client callbacks to one GattEventListener. A successful connect is reported
 * first and then service discovery starts on the same BluetoothGatt; a disconnect closes it and
 * reports a failed connect or a drop, depending on a flag kept across calls. Read and write
 * results pass the raw status with the value decoded as UTF-8 text, while notifications pass only
 * the characteristic.
 */
package com.v4.nhe.device.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns the GATT client callbacks into the events of a GattEventListener: a connection that
 * succeeds discovers the services, and the discovered characteristics of all services are handed
 * over in one list.
 */
public class BluetoothGattEvents extends BluetoothGattCallback {

    public interface GattEventListener {
        void onCharacteristicChanged(BluetoothGattCharacteristic characteristic);

        void onCharacteristicRead(int status, String data, BluetoothGattCharacteristic characteristic);

        void onCharacteristicWrite(int status, String data, BluetoothGattCharacteristic characteristic);

        void onConnection(boolean success);

        void onDescriptorRead(int status, String data, BluetoothGattDescriptor descriptor);

        void onDescriptorWrite(int status, String data, BluetoothGattDescriptor descriptor);

        void onDisConnection();

        void onServicesDiscovered(boolean success, List<BluetoothGattCharacteristic> all);
    }

    /**
     * Called without a null check in every callback, so it must be set.
     */
    private final GattEventListener listener;
    /**
     * Set only by a successful connect and cleared by the next disconnect.
     */
    private boolean connected;

    public BluetoothGattEvents(GattEventListener listener) {
        this.listener = listener;
    }

    private static String text(byte[] value) {
        return value == null ? null : new String(value, StandardCharsets.UTF_8);
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // A connected state with a failing status, and states other than connected or
        // disconnected, reach the listener as nothing.
        if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
            connected = true;
            listener.onConnection(true);
            // Started after onConnection(true), so the listener hears of the connection before
            // onServicesDiscovered.
            gatt.discoverServices();
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            // Closing on every disconnect frees the client, so reconnecting needs a new
            // connectGatt call.
            gatt.close();
            // A link that never came up is a failed connection; one that was up has dropped.
            if (connected) {
                connected = false;
                listener.onDisConnection();
            } else {
                listener.onConnection(false);
            }
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        // A failed discovery still hands over a list, empty rather than null.
        List<BluetoothGattCharacteristic> all = new ArrayList<>();
        if (status == BluetoothGatt.GATT_SUCCESS) {
            for (BluetoothGattService service : gatt.getServices()) {
                // All services' characteristics are flattened in service order, so the listener
                // tells them apart by UUID.
                all.addAll(service.getCharacteristics());
            }
        }
        listener.onServicesDiscovered(status == BluetoothGatt.GATT_SUCCESS, all);
    }

    /**
     * No text here; the listener reads the characteristic's value itself.
     */
    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        listener.onCharacteristicChanged(characteristic);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // status is the raw GATT status; the value is decoded even when the read failed.
        listener.onCharacteristicRead(status, text(characteristic.getValue()), characteristic);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        listener.onCharacteristicWrite(status, text(characteristic.getValue()), characteristic);
    }

    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        listener.onDescriptorRead(status, text(descriptor.getValue()), descriptor);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        listener.onDescriptorWrite(status, text(descriptor.getValue()), descriptor);
    }
}
