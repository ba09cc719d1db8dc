/*
 * Registers a DeviceChangeListener for "dev-a" with the device manager and removes it straight
 * away. A DeleteCamera message for "dev-b" is then sent through CLMessageManager and the main
 * looper is idled. Since the listener records every status it receives, the test expects the list
 * it fills to stay empty.
 */
package com.v4.nhe.libdevicemanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bradevio.allarex.CLMessageManager;
import com.bradevio.allarex.protocol.OnCameraMessageListener;
import com.v4.nhe.component.ComponentProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A page's camera listener, registered with the device manager and removed again as the page closes. */
@RunWith(RobolectricTestRunner.class)
public class DeviceDelegateTest {

    @Test
    public void aListenerRemovedForItsCameraHearsNoLaterCameraRemoval() {
        final List<Object> heard = new ArrayList<>();
        VIoTDeviceManager.DeviceChangeListener listener = new VIoTDeviceManager.DeviceChangeListener() {
            @Override
            public boolean isNeedNotifyDeviceInsert() {
                return true;
            }

            @Override
            public void onDeviceStatusChanged(VIoTDeviceChangedStatus changedStatus, Object data) {
                heard.add(changedStatus);
            }
        };
        ComponentProvider.getDeviceManager().addDelegate("dev-a", listener);
        ComponentProvider.getDeviceManager().removeDelegate("dev-a", listener);

        CLMessageManager.getInstance().notifyCameraMessage(OnCameraMessageListener.MessageType.DeleteCamera, "dev-b", null);
        // Runs anything posted to the main thread, so any delivery to the listener would land
        // before the assertion.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(new ArrayList<>(), heard);
    }
}
