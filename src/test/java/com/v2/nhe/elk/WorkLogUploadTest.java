/*
 * Drives CLStatistic with a sender that records what it is handed and answers with a code the test
 * controls, then feeds events through VIoTGPManager and watches what reaches the sender. The first
 * test decodes a sent work log from its protobuf bytes and checks the device fields and the HTTP
 * action's properties. It then makes sendLog return -1 and waits for a new file in the work_log
 * folder. The second test sends ten trace logs, runs the upload timer by advancing the main looper
 * and has the server refuse the batch. After a restart of the log queue it expects every refused
 * trace id to be sent again and accepted. The singletons outlive single tests, so waits match on
 * request or trace ids, and each wait stops after 20 seconds.
 */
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
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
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
        // Each poll waits at most 1 second, so the 20-second deadline is checked at least once a
        // second.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            byte[] bytes = sent.poll(1, TimeUnit.SECONDS);
            RelayServerMessage.RelayMessage relay = bytes == null ? null : RelayServerMessage.RelayMessage.parseFrom(bytes);
            // Logs with another request id are taken off the queue and dropped.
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
        // The one-element array lets the test change the sender's answer after init; 0 means
        // accepted.
        final int[] answer = {0};
        // The 3 comes back as the channel in the log's device info, as the assertion below checks.
        CLStatistic.init(context, "AABBCCDDEEFF", "5.2", 3, new CLStatisticSender() {
            @Override public int sendLog(byte[] bytes) { sent.add(bytes); return answer[0]; }
            @Override public int sendTraceLog(List<NHEEdgeFullLinkLogMessage> logs) { return 200; }
        });
        ProtoLogQueue.getInstance().start();

        // For APP_HTTP, newEventMsg gives a VIoTAPIReqMsg, so the cast holds for this action type.
        VIoTAPIReqMsg msg = (VIoTAPIReqMsg) VIoTGPManager.getInstance().newEventMsg(VIoTGPManager.ACTIONTYPE.APP_HTTP);
        msg.setUrl("/api/x");
        msg.setCode(200);
        JsonObject res = new JsonObject();
        res.addProperty("msg", "ok");
        msg.setRes(res);
        // span-1 becomes the log's request id, which next() matches on.
        VIoTGPManager.getInstance().onEvent(VIoTGPManager.ACTIONTYPE.APP_HTTP, msg, "span-1");

        RelayServerMessage.RelayMessage relay = next(sent, "span-1");
        assertEquals(RelayServerMessage.RelayMessage.MessageType.LOGCMD, relay.getMessageType());
        RelayServerMessage.DeviceLog log = relay.getDeviceLog();
        assertEquals("AABBCCDDEEFF", log.getDeviceno());
        assertEquals(3, log.getDeviceinfo().getChannel());
        RelayServerMessage.DeviceAction action = log.getAppactions(0);
        assertEquals(RelayServerMessage.DeviceAction.ACTIONTYPE.APP_HTTP, action.getActiontype());
        Map<String, String> props = new HashMap<>();
        // Properties arrive as key-value entries and are folded into a map; the code 200 comes
        // back as the string "200".
        for (RelayServerMessage.MapFieldEntry e : action.getPropertiesList()) {
            props.put(e.getKey(), e.getValue());
        }
        assertEquals("/api/x", props.get("url"));
        assertEquals("200", props.get("code"));
        assertEquals("ok", props.get("msg"));

        // A sender that refuses (non-zero) leaves the log on disk.
        answer[0] = -1;
        File dir = new File(NHEDirectoryUtils.getWholeLinkDir(), "work_log");
        // Counting the files first lets the check pass even when earlier runs left files in the
        // folder.
        int before = dir.exists() ? dir.list().length : 0;
        VIoTGPManager.getInstance().onEvent(VIoTGPManager.ACTIONTYPE.APP_HTTP, msg, "span-2");
        // Waiting for span-2 to reach the sender first makes sure the refusal has happened before
        // the folder is watched.
        next(sent, "span-2");
        long end = System.currentTimeMillis() + 20000;
        // The file is written after the sender returns, so the folder is polled until the count
        // grows or 20 seconds pass.
        while ((!dir.exists() || dir.list().length == before) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(dir.exists() && dir.list().length > before);
    }

    @Test
    public void everyTraceLogOfARefusedBatchIsSentAgainAtTheNextStart() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        NHEDirectoryUtils.init(context);
        final int[] answer = {-1};
        // Concurrent sets, because sendTraceLog runs on the queue's sender threads while the test
        // reads them.
        final Set<String> refused = ConcurrentHashMap.newKeySet();
        final Set<String> accepted = ConcurrentHashMap.newKeySet();
        final Set<Thread> refusers = ConcurrentHashMap.newKeySet();
        CLStatistic.init(context, "AABBCCDDEEFF", "5.2", 3, new CLStatisticSender() {
            @Override public int sendLog(byte[] bytes) { return 0; }
            @Override public int sendTraceLog(List<NHEEdgeFullLinkLogMessage> logs) {
                int code = answer[0];
                for (NHEEdgeFullLinkLogMessage log : logs) {
                    (code == 200 ? accepted : refused).add(log.getTraceId());
                }
                // Threads that saw a refusal are recorded, so the test can wait for each one to
                // finish handling it before the restart.
                if (code != 200) {
                    refusers.add(Thread.currentThread());
                }
                return code;
            }
        });
        ProtoLogQueue.getInstance().start();
        List<String> spans = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            spans.add("trace-" + i);
            // The ids are trace-1 to trace-10; the "{}" body is not checked.
            VIoTGPManager.getInstance().onTraceLog(VIoTGPManager.ACTIONTYPE.APP_HTTP, "trace-" + i, "{}");
        }

        // The upload timer sends the batch and the server refuses it; the sender keeps it.
        long end = System.currentTimeMillis() + 20000;
        while (refused.size() < spans.size() && System.currentTimeMillis() < end) {
            // Each round moves the main looper's clock 60 seconds ahead, so a timer posted there
            // fires without real waiting.
            ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
            Thread.sleep(20);
        }
        assertEquals(new TreeSet<>(spans), new TreeSet<>(refused));
        // Each sender thread that was refused has kept its logs once it waits again (or has ended).
        for (Thread sender : refusers) {
            // Polls the state instead of joining, since a sender thread may stay alive waiting;
            // this wait shares the deadline of the loop above.
            while (sender.getState() != Thread.State.WAITING && sender.getState() != Thread.State.TERMINATED
                    && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
        }

        // At the next start (the next connection) the server takes them: every one comes again.
        answer[0] = 200;
        // Starting the queue again is what sends the stored batch once more.
        ProtoLogQueue.getInstance().start();
        end = System.currentTimeMillis() + 20000;
        while (accepted.size() < spans.size() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
            Thread.sleep(20);
        }
        // All ten ids must be accepted, so none was lost between the refusal and the resend.
        assertEquals(new TreeSet<>(spans), new TreeSet<>(accepted));
    }
}
