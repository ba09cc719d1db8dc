/*
 * Feeds raw message JSON from a peer to ProcessXmppMessageTask and captures what reaches the
 * camera message listeners registered on CLMessageManager. A listener is added before each test
 * and removed after it. Each delivery idles the main looper so that queued callbacks have run
 * before the assertions. Requests become CameraMessage events and answers become Setting events; a
 * message without msgContent, or one from a peer not in the prefixed form, produces nothing.
 */
package com.v2.nhe.xmpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bradevio.allarex.CLMessageManager;
import com.bradevio.allarex.model.CameraMessageInfo;
import com.bradevio.allarex.protocol.OnCameraMessageListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A camera's message, as the messaging channel hands it to the SDK, reaches the app's camera
 * message listeners as a typed event on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraMessageEntryTest {
    /**
     * The part after the slash is what the events report as srcId.
     */
    private static final String PEER = "xmpp/xxxxS_aabbccddeeff";
    /**
     * Each entry holds the event type and its message object, in the order the listener received
     * them.
     */
    private final List<Object[]> got = new ArrayList<>();
    private final OnCameraMessageListener listener = new OnCameraMessageListener() {
        @Override
        public void onCameraMessage(MessageType type, Object message, Map<String, String> resultMap) {
            got.add(new Object[]{type, message});
        }

        @Override
        public void onCameraOffline(String cameraId, String cameratoken, Object error) {
        }

        @Override
        public void onCameraOnline(String cameraId, String cameratoken, Object error) {
        }
    };

    @Before
    public void setUp() {
        CLMessageManager.getInstance().addMessageListener(listener);
    }

    @After
    public void tearDown() {
        CLMessageManager.getInstance().removeMessageListener(listener);
    }

    /**
     * Idling twice lets work that the first pass posts back to the main looper run as well before
     * the checks.
     */
    private void deliver(String message) {
        new ProcessXmppMessageTask(PEER, message).start();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cameraRequestBecomesACameraMessage() {
        deliver("{\"msgContent\":{\"request\":1813}}");
        assertEquals(1, got.size());
        assertEquals(OnCameraMessageListener.MessageType.CameraMessage, got.get(0)[0]);
        CameraMessageInfo info = (CameraMessageInfo) got.get(0)[1];
        assertEquals("xxxxS_aabbccddeeff", info.getSrcId());
        assertEquals(1813, info.getType());
    }

    @Test
    public void answersAreSettingsAndBrokenMessagesAreDropped() {
        deliver("{\"msgContent\":{\"responseRequest\":1,\"responseSubRequest\":81}}");
        deliver("{\"msgContent\":{\"responseRequest\":1,\"responseSubRequest\":5}}");
        deliver("{\"noContent\":1}");
        // This peer has no slash: this message and the one without msgContent add nothing, so four
        // deliveries leave two events.
        new ProcessXmppMessageTask("short", "{\"msgContent\":{\"request\":1813}}").start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, got.size());
        assertEquals(OnCameraMessageListener.MessageType.Setting, got.get(0)[0]);
        assertEquals(OnCameraMessageListener.MessageType.Setting, got.get(1)[0]);
        // The first answer, sub-request 81, arrives as an XmppPtzResponse.
        assertTrue(got.get(0)[1] instanceof com.bradevio.allarex.model.XmppPtzResponse);
    }
}
