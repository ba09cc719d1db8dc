/*
 * Drives TcpBufferSession against the relay the library is initialised with. initTcpbuffer
 * registers a callback whose common messages carry the relayed camera answer. A session for dev1
 * sends a settings request and reads the answer back out of that message. A second test builds
 * several XmppRequestFactory requests and checks the codes, channel and parameters written into
 * their msgContent.
 */
package com.bradevio.allarex.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.camera2.XmppRequestFactory;

import com.bradevio.allarex.model.CLXMsgParam;
import com.bradevio.allarex.model.TcpBufferParam;
import com.bradevio.settings.bean.AntiTamperSchedule.BeanAct;
import com.ts.fullrelayjni.TCPBufferCallback;
import com.v2.nhe.common.utils.NHEDirectoryUtils;
import com.v3.allarex.model.XmppSettingsRequest;
import com.v3.allarex.model.XmppSettingsResponse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TcpBufferSessionTest {

    @Test
    public void commandOverTheRelayIsAnsweredForItsSessionUntilTheSessionCloses() throws Exception {
        // the SDK's start sets the directories up
        NHEDirectoryUtils.init(RuntimeEnvironment.getApplication());
        final BlockingQueue<String> relayed = new LinkedBlockingQueue<>();
        // Must run before the session is built; its callback is where answers arrive, and only the
        // common variant is kept.
        TcpBufferSession.initTcpbuffer("stun.local", 3478, "turn.local", 3478, new TCPBufferCallback() {
            @Override public void HandleTCPBufferCB(int result, String message) { }
            @Override public void HandleTCPBufferCBCommon(String message) { relayed.add(message); }
            @Override public void HandleTCPBufferCBInternal(int type, String data) { }
            @Override public void HandleTCPBufferCBType(int type, int code, String message, byte[] extra) { }
            @Override public void HandleTCPBufferCBUserData(int type, long duration) { }
        });
        TcpBufferParam param = new TcpBufferParam();
        param.srcId = "dev1";
        param.channelNo = -1;
        TcpBufferSession session = new TcpBufferSession(param);
        // The session is usable as soon as it is constructed from the parameters.
        assertTrue(session.isValid());

        XmppSettingsRequest request = XmppRequestFactory.setPirStatus(1);
        assertEquals(0, session.sendMessage(new CLXMsgParam("dev1"), request));
        // The answer comes back asynchronously, so the test waits up to five seconds; null means
        // none arrived.
        String message = relayed.poll(5, TimeUnit.SECONDS);
        assertNotNull(message);
        JSONObject relay = new JSONObject(message);
        // eventfrom names the sending device and relayxmppmsg holds the answer envelope, parsed
        // like any other settings response.
        XmppSettingsResponse answer = new XmppSettingsResponse(relay.getString("eventfrom"), relay.getString("relayxmppmsg"));
        // The answer repeats the request's session number, tying it to this command.
        assertEquals(request.getSession(), answer.getSession());
        assertEquals(0x701, answer.getResponseRequest());
        assertEquals(0x6B, answer.getResponseSubrequest());
        assertEquals(0, answer.getResponse());

        session.uninit();
        assertFalse(session.isValid());
        assertEquals(-1, session.sendMessage(new CLXMsgParam("dev1"), XmppRequestFactory.setPirStatus(0)));
    }

    @Test
    public void commandsCarryTheDeviceCodesAndTheirParameters() throws Exception {
        JSONObject audio = content(XmppRequestFactory.getCurAudioInfo());
        assertEquals(1792, audio.getInt("request"));
        assertEquals(540, audio.getInt("subRequest"));

        JSONObject pan = content(XmppRequestFactory.binocularPtzPosition(12, -4)).getJSONObject("requestParams");
        assertEquals(12, pan.getInt("pan"));
        assertEquals(-4, pan.getInt("tilt"));

        // Two actions go out on channel 2: tp 1 with tm 5, and tp 2 with md 3.
        BeanAct light = new BeanAct();
        light.setTp(1);
        light.setTm(5);
        BeanAct siren = new BeanAct();
        siren.setTp(2);
        siren.setMd(3);
        JSONObject frighten = content(XmppRequestFactory.setDeviceFrighten(Arrays.asList(light, siren), 2));
        assertEquals(223, frighten.getInt("subRequest"));
        assertEquals(2, frighten.getInt("msgChannelNo"));
        // The actions sit under requestParams.value.act in list order.
        JSONObject acts = frighten.getJSONObject("requestParams").getJSONObject("value");
        // md goes out only for tp 2
        assertFalse(acts.getJSONArray("act").getJSONObject(0).has("md"));
        assertEquals(3, acts.getJSONArray("act").getJSONObject(1).getInt("md"));

        // Event ids are passed as an array in requestParams.value, keeping their order.
        JSONObject delete = content(XmppRequestFactory.deleteSDCardEvent(Arrays.asList("e1", "e2")));
        assertEquals(4102, delete.getInt("request"));
        assertEquals("e2", delete.getJSONObject("requestParams").getJSONArray("value").getString(1));
    }

    /**
     * Parses the request's full envelope and returns only msgContent, where request, subRequest,
     * channel and parameters live.
     */
    private static JSONObject content(XmppSettingsRequest request) throws Exception {
        return new JSONObject(request.toJsonString()).getJSONObject("msgContent");
    }
}
