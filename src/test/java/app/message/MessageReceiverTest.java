/*
 * Pushes a device offline notice through MessageReceiver and checks that it reaches a listener
 * registered on the shared camera message manager. The notice is nested JSON: the offline message
 * is a string inside the notify object, which is itself a string inside the data. Delivery runs on
 * the main looper, so the test idles it before removing the listener and asserting.
 */
package app.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bradevio.allarex.CLMessageManager;
import com.bradevio.allarex.protocol.OnCameraMessageListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A device message the IM server pushes reaches the app's camera message listeners. */
@RunWith(RobolectricTestRunner.class)
public class MessageReceiverTest {
    private final List<String> offline = new ArrayList<>();

    @Test
    public void pushedOfflineNoticeReachesCameraListeners() throws Exception {
        OnCameraMessageListener listener = new OnCameraMessageListener() {
            @Override public void onCameraMessage(MessageType type, Object message, Map<String, String> resultMap) { }
            @Override public void onCameraOffline(String cameraId, String token, Object error) { offline.add(cameraId); }
            @Override public void onCameraOnline(String cameraId, String token, Object error) { }
        };
        CLMessageManager.getInstance().addMessageListener(listener);
        String msg = new JSONObject().put("action", "offline").put("deviceid", "xxxxS_0123456789ab").toString();
        String notify = new JSONObject().put("evtDataFrom", "xxxxS_0123456789ab").put("msg", msg).toString();
        String data = new JSONObject().put("notifyString", notify).toString();

        MessageReceiver.processMessage(MessageReceiver.TYPE_UTOPIA_NOTIFY, new MessageReceiver.TraceContext(5L, "t", false), data);
        // Text that is not JSON, with no trace context, must be dropped without throwing and
        // without a callback, so exactly one offline id is expected.
        MessageReceiver.processMessage(MessageReceiver.TYPE_UTOPIA_NOTIFY, null, "not json");
        shadowOf(Looper.getMainLooper()).idle();

        // The listener is removed before the assertion, so a failure does not leave it on the
        // singleton for later tests.
        CLMessageManager.getInstance().removeMessageListener(listener);
        assertEquals(List.of("xxxxS_0123456789ab"), offline);
    }
}
