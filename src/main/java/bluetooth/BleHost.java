/*
 * Lets Bluetooth code reach the Android context, the Bluetooth adapter, and a work handler and a
 * main-thread handler.
 */
package bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;

public interface BleHost {
    Context getContext();
    BluetoothAdapter getBluetoothAdapter();
    Handler getWorkHandler();
    Handler getMainHandler();
}
