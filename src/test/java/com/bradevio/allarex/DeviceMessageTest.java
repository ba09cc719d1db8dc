/*
 * Exercises how camera answers travel and parse. A listener registered with CLMessageManager
 * receives both the parsed response object and its raw text. Response classes read the JSON
 * envelope's session, code and parameters, and request classes build their own envelope. The
 * answer helper builds the envelope a camera sends, so each test varies only the session, result
 * code, request pair and parameters.
 */
package com.bradevio.allarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bradevio.allarex.model.GetCameraWiFiListResult;
import com.bradevio.allarex.model.XmppPtzResponse;
import com.bradevio.allarex.model.XmppResponse;
import com.bradevio.allarex.protocol.OnCameraMessageContainsOriginListener;
import com.bradevio.allarex.protocol.OnCameraMessageListener;
import com.v3.allarex.model.XmppSettingsResponse;
import com.v3.allarex.model.XmppUpdateRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DeviceMessageTest {

    /**
     * Builds a camera answer envelope with params spliced in as raw JSON, so it must be a valid
     * array or object literal; answer(7, 0, 1792, 16, "[]") gives msgSession 7, response 0 and an
     * empty responseParams.
     */
    private static String answer(int session, int code, int request, int subRequest, String params) {
        return "{\"msgSession\":" + session + ",\"msgCategory\":\"camera\",\"msgContent\":{\"response\":" + code
                + ",\"responseRequest\":" + request + ",\"responseSubRequest\":" + subRequest
                + ",\"responseParams\":" + params + "}}";
    }

    @Test
    public void deviceAnswerReachesListenersWithItsParsedContent() {
        final List<Object> got = new ArrayList<>();
        // Registers on the shared singleton, so got sees whatever the manager delivers from here
        // on.
        CLMessageManager.getInstance().addMessageListener(new Listener(got));
        String wifi = answer(7, 0, 1792, 16, "[{\"ssid\":\"home\",\"bssid\":\"aa\",\"signal\":80,\"encryption\":\"WPA2\",\"bConnected\":1}]");
        XmppSettingsResponse response = new XmppSettingsResponse("dev1", wifi);

        CLMessageManager.getInstance().notifyCameraMessage(OnCameraMessageListener.MessageType.Setting, response, null);
        CLMessageManager.getInstance().notifyCameraOriginMessage("dev1", wifi);
        // Runs whatever the manager posted to the main looper before the assertions read got.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, got.size());
        // The parsed message arrives first and as the very same object, then the untouched text.
        assertSame(response, got.get(0));
        assertEquals(wifi, got.get(1));
        assertEquals(7, response.getSession());
        GetCameraWiFiListResult list = GetCameraWiFiListResult.parse(response);
        assertEquals(0, list.getCode());
        assertEquals("home", list.getWifiList().get(0).getSsid());
    }

    @Test
    public void failedOrForeignAnswersCarryNoResult() {
        XmppSettingsResponse refused = new XmppSettingsResponse("dev1", answer(7, -1, 1792, 16, "[]"));
        // A non-zero response code such as -1 is kept while the Wi-Fi list stays null, even with
        // an empty array as parameters.
        assertEquals(-1, GetCameraWiFiListResult.parse(refused).getCode());
        assertNull(GetCameraWiFiListResult.parse(refused).getWifiList());
        // a local timeout result is not a device answer
        XmppResponse timeout = new XmppResponse(-1879048194, "{}");
        // With "{}" as text there is no msgSession or responseParams, so the session reads -1 and
        // params null; the code comes only from the constructor argument.
        assertEquals(-1879048194, timeout.getResponse());
        assertNull(timeout.getResponseParams());
        assertEquals(-1, timeout.getSession());

        XmppPtzResponse ptz = new XmppPtzResponse("dev1", answer(3, 0, 1792, 81, "{\"pan\":12,\"tilt\":-4}"));
        assertEquals(12, ptz.getPtzInfo().getPan());
        assertEquals(-4, ptz.getPtzInfo().getTilt());
        // Text that is not JSON yields no PTZ info instead of an exception.
        assertNull(new XmppPtzResponse("dev1", "not json").getPtzInfo());
    }

    @Test
    public void eachCommandHasItsOwnSessionInItsEnvelope() throws Exception {
        // Integer.MIN_VALUE as channel leaves msgChannelNo out of the envelope, while 3 writes it
        // into msgContent.
        XmppUpdateRequest first = new XmppUpdateRequest("http://fw", 1, "2.0", "abc", Integer.MIN_VALUE);
        XmppUpdateRequest second = new XmppUpdateRequest("http://fw", 1, "2.0", "abc", 3);
        JSONObject json = new JSONObject(first.toJsonString());

        // Two requests built with identical arguments still get different sessions, and the
        // envelope's msgSession repeats the request's own.
        assertNotEquals(first.getSession(), second.getSession());
        assertEquals(first.getSession(), json.getInt("msgSession"));
        assertEquals(4097, json.getJSONObject("msgContent").getInt("request"));
        assertEquals(false, json.getJSONObject("msgContent").has("msgChannelNo"));
        assertEquals(3, new JSONObject(second.toJsonString()).getJSONObject("msgContent").getInt("msgChannelNo"));
        // no timeout: sent without waiting for an answer
        assertEquals(false, first.needResponse());
    }

    /**
     * Records onCameraMessage objects and origin strings in one list in arrival order; the online
     * and offline callbacks are ignored.
     */
    private static class Listener implements OnCameraMessageContainsOriginListener {
        private final List<Object> got;

        Listener(List<Object> got) {
            this.got = got;
        }

        @Override
        public void onCameraMessageOriginString(String messageName, String originString) {
            got.add(originString);
        }

        @Override
        public void onCameraMessage(MessageType type, Object message, Map<String, String> resultMap) {
            got.add(message);
        }

        @Override
        public void onCameraOffline(String cameraId, String cameratoken, Object error) {
        }

        @Override
        public void onCameraOnline(String cameraId, String cameratoken, Object error) {
        }
    }
}
