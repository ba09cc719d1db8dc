/*
 * Drives the singleton AP connection through its IM channel with no device listening. Setup
 * connects to a loopback port and waits for the close callback; each test then sends commands
 * whose answers are injected through the message dispatcher. The listener fills latches and
 * volatile fields that the test thread reads after awaiting them. An answer is matched to its
 * request by sequence number, and the waiting side must already be parked in its timed wait when
 * the answer is dispatched. The connection is released after each test because the instance is
 * shared.
 */
package app.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.connection.ConnectionMessageListener;
import clinkz.im.sdk.Message;
import com.v2.nhe.common.utils.NHEDirectoryUtils;
import com.v2.nhe.proto.IMCore;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The IM channel to a device in AP mode: connecting, sending a command, and the device's answer.
 * The trace filter (com.zallenex.mdc) is native: instrumented by the host, so its Java fallback runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.zallenex.mdc"})
public class QuicApConnectionTest {
    private final QuicApConnection ap = QuicApConnection.getInstance();
    private final CountDownLatch closed = new CountDownLatch(1);
    private final CountDownLatch sent = new CountDownLatch(1);
    // Written inside listener callbacks and read by the test thread after a latch await, hence
    // volatile.
    private volatile int closeCode;
    private volatile String sendResult;

    @Before
    public void connect() throws Exception {
        // the SDK's init sets its folders before any IM channel starts
        NHEDirectoryUtils.init(RuntimeEnvironment.getApplication());
        // The calls run context, init, listener, address, then connect, so the listener is in
        // place before the close it waits for.
        ap.initContext(RuntimeEnvironment.getApplication());
        ap.init("clientKey", false);
        ap.addConnectionMessageListener(new ConnectionMessageListener() {
            @Override public void onOpen(int code, String message) { }
            @Override public void onSendResult(int code, String message) { sendResult = message; sent.countDown(); }
            @Override public void onClose(int code, String message, boolean isRemote) { closeCode = code; closed.countDown(); }
        });
        // Nothing listens on loopback port 6000, so the connect attempt ends in onClose, and setup
        // passes only if that happens within five seconds.
        ap.setApIpAndPort("127.0.0.1", 6000);
        ap.connect();
        assertTrue(closed.await(5, TimeUnit.SECONDS));
    }

    @After
    public void release() {
        ap.release();
    }

    @Test
    public void noDeviceReachableReportsTheConnectionClosed() {
        // A close reported for an unreachable device carries a non-zero code and leaves the
        // connection invalid.
        assertTrue(closeCode != 0);
        assertFalse(ap.isValid());
    }

    @Test
    public void ptzCommandGetsTheDeviceAnswerWithItsSeq() throws Exception {
        AtomicReference<IMResponse> answer = new AtomicReference<>();
        // ptzOnce blocks until an answer arrives or its wait runs out, so it runs on its own
        // thread while this one feeds the answer.
        Thread caller = new Thread(() -> answer.set(ap.ptzOnce(26, "xxxxS_device", "", 3)));
        caller.start();
        assertTrue(sent.await(5, TimeUnit.SECONDS));
        // The sequence number is read back from the send-result text; the pattern also accepts a
        // negative value.
        Matcher m = Pattern.compile("cmdId = 3003, seq = (-?\\d+)").matcher(sendResult);
        assertTrue(sendResult, m.find());
        long seq = Long.parseLong(m.group(1));
        // Waiting for TIMED_WAITING makes sure the caller is parked on its answer before the
        // answers are dispatched, so they cannot arrive unheard.
        while (caller.isAlive() && caller.getState() != Thread.State.TIMED_WAITING) {
            Thread.sleep(5);
        }
        // another request's answer is not taken
        MessageDispatcher.get().notifyMessage(new Message(1, 3004, seq + 1, rsp(500)));
        // For example, with seq 41 the decoy above carries 42 and code 500; only this message,
        // with 41, matches and supplies code 200.
        MessageDispatcher.get().notifyMessage(new Message(1, 3004, seq, rsp(200)));
        caller.join(5000);
        assertEquals(200, ((ResponseHolder) answer.get()).getDeviceTransRsp().getCode());
    }

    @Test
    public void commandWithoutAnswerEndsEmptyAtItsTimeout() {
        // Nothing answers seq 7, so after the wait given by the last argument the holder returns
        // with no device response.
        ResponseHolder holder = (ResponseHolder) ap.sendMessage(1, 3003, 7L, "trace", "1:1a", new byte[]{1}, "log", 200);
        assertNull(holder.getDeviceTransRsp());
    }

    @Test
    public void answerHandledWhileSendingEndsTheWaitAtOnce() {
        long start = System.currentTimeMillis();
        IMResponse answer = new SendMessageTask("test", 5000, 9L, new SendMessageTask.SendCallback2() {
            @Override public void beforeSend() { }
            @Override public int sendMsg() {
                // The answer is dispatched from inside sendMsg, before the task starts waiting.
                // The task must still take it and return well before its 5000 wait.
                MessageDispatcher.get().notifyMessage(new Message(1, 3004, 9L, rsp(200)));
                return 0;
            }
            @Override public void afterSend(String traceId, String response) { }
        }).start();
        assertEquals(200, ((ResponseHolder) answer).getDeviceTransRsp().getCode());
        assertTrue(System.currentTimeMillis() - start < 5000);
    }

    // Serializes a device transfer response with the given code into the message payload bytes.
    private static byte[] rsp(int code) {
        return IMCore.DeviceTransRsp.newBuilder().setCode(code).build().toByteArray();
    }
}
