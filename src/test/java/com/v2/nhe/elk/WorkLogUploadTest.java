package com.v2.nhe.elk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.v2.nhe.common.utils.NHEDirectoryUtils;
import com.v2.nhe.model.NHEEdgeFullLinkLogMessage;
import com.v2.nhe.model.VIoTAPIReqMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A statistic event goes from VIoTGPManager through the work-log queue to the app's sender as a
 * RelayMessage; an event the sender refuses is kept on disk for a later upload.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkLogUploadTest {

    /** The log of the request sent next; logs of other requests (threads of earlier tests) are passed over. */
    private static RelayServerMessage.RelayMessage next(BlockingQueue<byte[]> sent, String span) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            byte[] bytes = sent.poll(1, TimeUnit.SECONDS);
            RelayServerMessage.RelayMessage relay = bytes == null ? null : RelayServerMessage.RelayMessage.parseFrom(bytes);
            if (relay != null && span.equals(relay.getDeviceLog().getRequestid())) {
                return relay;
            }
        }
        throw new AssertionError("no log of " + span);
    }

    @Test
    public void eventReachesTheSenderAsWorkLogAndRefusedOnesAreKept() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        NHEDirectoryUtils.init(context);
        final BlockingQueue<byte[]> sent = new LinkedBlockingQueue<>();
        final int[] answer = {0};
        CLStatistic.init(context, "AABBCCDDEEFF", "5.2", 3, new CLStatisticSender() {
            @Override public int sendLog(byte[] bytes) { sent.add(bytes); return answer[0]; }
            @Override public int sendTraceLog(List<NHEEdgeFullLinkLogMessage> logs) { return 200; }
        });
        ProtoLogQueue.getInstance().start();

        VIoTAPIReqMsg msg = (VIoTAPIReqMsg) VIoTGPManager.getInstance().newEventMsg(VIoTGPManager.ACTIONTYPE.APP_HTTP);
        msg.setUrl("/api/x");
        msg.setCode(200);
        JsonObject res = new JsonObject();
        res.addProperty("msg", "ok");
        msg.setRes(res);
        VIoTGPManager.getInstance().onEvent(VIoTGPManager.ACTIONTYPE.APP_HTTP, msg, "span-1");

        RelayServerMessage.RelayMessage relay = next(sent, "span-1");
        assertEquals(RelayServerMessage.RelayMessage.MessageType.LOGCMD, relay.getMessageType());
        RelayServerMessage.DeviceLog log = relay.getDeviceLog();
        assertEquals("AABBCCDDEEFF", log.getDeviceno());
        assertEquals(3, log.getDeviceinfo().getChannel());
        RelayServerMessage.DeviceAction action = log.getAppactions(0);
        assertEquals(RelayServerMessage.DeviceAction.ACTIONTYPE.APP_HTTP, action.getActiontype());
        Map<String, String> props = new HashMap<>();
        for (RelayServerMessage.MapFieldEntry e : action.getPropertiesList()) {
            props.put(e.getKey(), e.getValue());
        }
        assertEquals("/api/x", props.get("url"));
        assertEquals("200", props.get("code"));
        assertEquals("ok", props.get("msg"));

        // A sender that refuses (non-zero) leaves the log on disk.
        answer[0] = -1;
        File dir = new File(NHEDirectoryUtils.getWholeLinkDir(), "work_log");
        int before = dir.exists() ? dir.list().length : 0;
        VIoTGPManager.getInstance().onEvent(VIoTGPManager.ACTIONTYPE.APP_HTTP, msg, "span-2");
        next(sent, "span-2");
        long end = System.currentTimeMillis() + 20000;
        while ((!dir.exists() || dir.list().length == before) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(dir.exists() && dir.list().length > before);
    }
}
