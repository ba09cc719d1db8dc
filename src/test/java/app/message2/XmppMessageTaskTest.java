/*
 * Starts XmppMessageTask on two notices for one device and checks that the shared
 * CameraMessageManager hands each to its listener as the matching typed message. The request and
 * subRequest numbers select the type, and requestParams supply its content. Results are posted to
 * the main looper, so the test drains it before removing the listener and asserting the types in
 * start order.
 */
package app.message2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.v2.allarex.model.BatteryStatus;
import com.v2.allarex.model.MechanicalShutterInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.camera.events.CameraEventListener;
import app.camera.events.CameraEventListener.CameraMessageType;
import app.camera2.CameraMessageManager;

/** A device's XMPP notices reach the camera message listeners as their typed messages. */
@RunWith(RobolectricTestRunner.class)
public class XmppMessageTaskTest {
    private final List<CameraMessageType> types = new ArrayList<>();
    private final List<Object> data = new ArrayList<>();

    @Test
    public void shutterAndBatteryNoticesReachListeners() {
        CameraEventListener listener = new CameraEventListener() {
            @Override public void onCameraMessage(CameraMessageType type, Object o, Map<String, String> params) { types.add(type); data.add(o); }
            @Override public void onCameraOffline(String srcId, String name, Object o) { }
            @Override public void onCameraOnline(String srcId, String name, Object o) { }
        };
        CameraMessageManager.getInstance().addMessageListener(listener);
        String uid = "pk_xxxxS_0123456789ab";
        // Request 1793 with subRequest 69 becomes a MechanicalShutter message, and a value of 1
        // reads as on.
        new XmppMessageTask(uid, "{\"msgContent\":{\"request\":1793,\"subRequest\":69,\"requestParams\":{\"value\":1}}}").start();
        // Request 4099 with subRequest 106 becomes BatteryStatusNotify, whose status is the
        // requestParams object as JSON text.
        new XmppMessageTask(uid, "{\"msgContent\":{\"request\":4099,\"subRequest\":106,\"requestParams\":{\"level\":80}}}").start();
        shadowOf(Looper.getMainLooper()).idle();
        // A second idle runs any work queued while the first pass ran.
        shadowOf(Looper.getMainLooper()).idle();
        CameraMessageManager.getInstance().getMessageListener().remove(listener);

        assertEquals(List.of(CameraMessageType.MechanicalShutter, CameraMessageType.BatteryStatusNotify), types);
        MechanicalShutterInfo shutter = (MechanicalShutterInfo) data.get(0);
        // The source id is the uid without its leading "pk_".
        assertEquals("xxxxS_0123456789ab", shutter.getSrcId());
        assertTrue(shutter.isOn());
        assertEquals("{\"level\":80}", ((BatteryStatus) data.get(1)).getStatus());
    }
}
