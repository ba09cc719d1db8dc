/*
 * Feeds SDK-side camera events into CameraMessageAdapter and checks that the wrapped app listener
 * receives each one in call order. Message types are renamed to the app's constants, senders pass
 * through unchanged and online or offline reports keep their host.
 */
package app.camera;

import static org.junit.Assert.assertEquals;

import app.camera.events.CameraEventListener.CameraMessageType;
import camera.CameraEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CameraMessageAdapterTest {

    @Test
    public void sdkMessagesReachTheRegistryUnderTheAppsTypes() {
        // Holds each delivered type, sender and host line in the order the adapter forwards them.
        List<Object> seen = new ArrayList<>();
        CameraMessageAdapter adapter = new CameraMessageAdapter(new CameraEventListener() {
            @Override
            public void onCameraMessage(CameraMessageType type, Object sender, Map<String, String> info) {
                seen.add(type);
                seen.add(sender);
            }

            @Override
            public void onCameraOnline(String host, String userName, Object sender) {
                seen.add("online " + host);
            }

            @Override
            public void onCameraOffline(String host, String userName, Object sender) {
                seen.add("offline " + host);
            }
        });
        // A plain Object, so the equality check below passes only when the adapter forwards this
        // same instance.
        Object payload = new Object();
        adapter.onCameraMessage(CameraMessageType.AddNewCamera, payload, Collections.emptyMap());
        // A null sender and null info are still forwarded, with the type mapped to XMPP4353_MSG.
        adapter.onCameraMessage(CameraMessageType.Xmpp4353Msg, null, null);
        adapter.onCameraOnline("cam1", "", null);
        adapter.onCameraOffline("cam2", "", null);
        // Six entries: two per message call, then one each for the online and offline calls.
        assertEquals(Arrays.asList(CameraEventListener.CameraMessageType.ADD_NEW_CAMERA, payload,
                CameraEventListener.CameraMessageType.XMPP4353_MSG, null, "online cam1", "offline cam2"), seen);
    }
}
