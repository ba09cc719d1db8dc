/*
 * Drives an audio talk whose start is still waiting for its stream host after its stop has already
 * finished. The late host should then cause one more command, the release of that subscription,
 * instead of starting the talk. The test plays the device: it records the seq of each cmdId 1005
 * command the AP connection reports sending, and injects replies into MessageDispatcher under
 * those seqs so each reply is matched to its command. The order is start, stop, the stop's answer,
 * a pause, then the start's host.
 */
package com.v2.nhe.fullrelay;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.connection.ConnectionMessageListener;
import app.im.MessageDispatcher;
import app.im.QuicApConnection;
import clinkz.im.sdk.Message;
import com.v2.nhe.common.utils.NHEDirectoryUtils;
import com.v2.nhe.proto.IMCore;
import com.v2.nhe.proto.ServerCommon;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Talk in AP mode over the IM channel to a device that answers only what the test sends back.
 * The trace filter (com.zallenex.mdc) is native: instrumented by the host, so its Java fallback runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.zallenex.mdc"})
public class EntryAudioTalkTest {
    private final QuicApConnection ap = QuicApConnection.getInstance();
    // Filled by the send listener and drained by the test, in the order the commands were sent.
    private final BlockingQueue<Long> sentSeqs = new LinkedBlockingQueue<>();

    @After
    public void release() {
        // The connection is a singleton, so it is released after each test to keep its state out
        // of the next one.
        ap.release();
    }

    private long nextSent() throws InterruptedException {
        // Waits at most five seconds and fails with "no command sent" rather than hanging the
        // test.
        Long seq = sentSeqs.poll(5, TimeUnit.SECONDS);
        assertNotNull("no command sent", seq);
        return seq;
    }

    @Test
    public void aStartWhoseHostComesAfterStopFinishedReleasesItsSubscription() throws Exception {
        NHEDirectoryUtils.init(RuntimeEnvironment.getApplication());
        ap.initContext(RuntimeEnvironment.getApplication());
        ap.init("clientKey", false);
        final CountDownLatch closed = new CountDownLatch(1);
        // Matches reports such as "cmdId = 1005, seq = -17" and captures the signed seq; reports
        // for other cmdIds are skipped.
        final Pattern sentPattern = Pattern.compile("cmdId = 1005, seq = (-?\\d+)");
        ap.addConnectionMessageListener(new ConnectionMessageListener() {
            @Override public void onOpen(int code, String message) { }
            @Override public void onSendResult(int code, String message) {
                Matcher m = sentPattern.matcher(message);
                if (m.find()) {
                    sentSeqs.add(Long.parseLong(m.group(1)));
                }
            }
            @Override public void onClose(int code, String message, boolean isRemote) { closed.countDown(); }
        });
        ap.setApIpAndPort("127.0.0.1", 6000);
        ap.connect();
        // The test goes on only after onClose has fired within five seconds.
        assertTrue(closed.await(5, TimeUnit.SECONDS));

        EntryAudioTalk talk = new EntryAudioTalk();
        talk.init(26, "xxxxS_device", "", true);
        talk.start(0, 0);
        long startSeq = nextSent();
        // stop runs to its end while the start still waits for its host
        talk.stop();
        long stopSeq = nextSent();
        MessageDispatcher.get().notifyMessage(new Message(1, 1006, stopSeq,
                ServerCommon.DeviceNotifyRsp.newBuilder().setCode(200).build().toByteArray()));
        // Gives the stop's answer time to be handled before the start's host arrives.
        Thread.sleep(500);
        IMCore.StreamAccessHost host = IMCore.StreamAccessHost.newBuilder()
                .setSubscribe(IMCore.StreamSubscribe.newBuilder().setSubscribeId("sub-late")
                        .addVEntryHosts(IMCore.VentryHost.newBuilder().setPublicIp("127.0.0.1").setPort(9)))
                .build();
        MessageDispatcher.get().notifyMessage(new Message(1, 3015, startSeq, host.toByteArray()));
        // the subscription the late start got is stopped too, instead of the talk starting
        long releaseSeq = nextSent();
        MessageDispatcher.get().notifyMessage(new Message(1, 1006, releaseSeq,
                ServerCommon.DeviceNotifyRsp.newBuilder().setCode(200).build().toByteArray()));
    }
}
