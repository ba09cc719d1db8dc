/*
 * Runs one request-and-reply exchange identified by a sequence number. start registers the
 * listener with MessageDispatcher, calls the callback's beforeSend and sendMsg, and waits on a
 * lock until a matching reply has been handled or the timeout passes. handleResponse runs on the
 * dispatcher's thread: it ignores other seqs, parses the body by command id into the shared
 * ResponseHolder, reports the trace id and JSON text through afterSend, and then wakes the waiter.
 * The listener is removed before the holder is returned, and the holder may be empty.
 */
package app.im;

import android.text.TextUtils;

import clinkz.im.sdk.Message;

import app.request.SdkCompat;

import com.google.protobuf.InvalidProtocolBufferException;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.proto.IMCore;
import com.v2.nhe.proto.ServerCommon;
import com.googlecode.protobuf.format.JsonFormat;

public class SendMessageTask {
    /**
     * This becomes "SendIMMessageTask_" plus the taskId and is used for every log line of this
     * task.
     */
    private String tag = "";
    private int timeoutMs;
    /**
     * Compared with each incoming seq and logged as unsigned.
     */
    private long seq;
    private String taskId = "";
    /**
     * Guards received and carries the wait and notify between start and handleResponse.
     */
    private Object lock = new Object();
    /**
     * The same instance is returned by start whether or not a reply arrived.
     */
    private ResponseHolder response = new ResponseHolder();
    /** Set under lock once a reply with the matching seq has been handled. */
    private boolean received;

    private SendCallback2 callback;


    /**
     * sendMsg must return 0 for the task to wait for a reply. afterSend is called from
     * handleResponse on the reply, with the trace id ("" if none) and the reply as JSON.
     */
    public interface SendCallback2 {
        void beforeSend();

        int sendMsg();

        void afterSend(String traceId, String response);
    }

    public SendMessageTask(String taskId, int timeoutMs, long seq, SendCallback2 callback) {
        this.callback = callback;
        this.timeoutMs = timeoutMs;
        this.seq = seq;
        this.taskId = taskId;
        tag = String.format("SendIMMessageTask_%s", taskId);
    }

    public IMResponse start() {
        // The listener is registered before sending, so a reply that arrives before the wait
        // begins is still handled.
        MessageDispatcher.get().addMessageListener(messageListener);
        // With no callback nothing is sent, and an empty holder is returned.
        if (callback != null) {
            callback.beforeSend();
            CLLog.d(tag, String.format("before send msg, sendSeq = %s", SdkCompat.toUnsignedString(seq)));
            // Any non-zero result skips the wait, and the holder is returned as it stands.
            if (callback.sendMsg() == 0) {
                try {
                    // With a timeout of zero or less, nothing waits. A reply is handled only if it
                    // arrives before the listener is removed.
                    if (timeoutMs > 0) {
                        synchronized (lock) {
                            CLLog.d(tag, String.format("start to wait timeout=[%s], sendSeq = [%s]", timeoutMs, SdkCompat.toUnsignedString(seq)));
                            // Waits until a reply with the matching seq has been handled or the
                            // timeout passes. A reply handled before this point ends it at once.
                            long deadline = System.nanoTime() + timeoutMs * 1000000L;
                            // Worked example: with timeoutMs 3000 and an early wakeup after 1000
                            // ms, remaining is recomputed to about 2000 and the loop waits again.
                            // The multiplication uses a long literal, so it does not overflow int.
                            long remaining = timeoutMs;
                            while (!received && remaining > 0) {
                                // wait releases the lock, which lets handleResponse enter its
                                // synchronized block and set received.
                                lock.wait(remaining);
                                remaining = (deadline - System.nanoTime()) / 1000000L;
                            }
                        }
                    }
                } catch (Exception e) {
                    if (e instanceof InterruptedException) {
                        // Restores the interrupt status so the caller can still see the interrupt.
                        Thread.currentThread().interrupt();
                    }
                    CLLog.info(tag, e, "IQuicResponse start() error");
                } finally {
                    CLLog.d(tag, "start finally response is " + response + ", sendSeq = " + SdkCompat.toUnsignedString(seq));
                }
            }
        }
        // After removal, later dispatch snapshots no longer include this task.
        MessageDispatcher.get().removeMessageListener(messageListener);
        return response;
    }

    final MessageDispatcher.MessageListener messageListener = new MessageDispatcher.MessageListener() {
        @Override
        public void onMessage(Message msg) {
            handleResponse(msg);
        }
    };

    private void handleResponse(Message aMsg) {
        // The seq is read from the reply itself and matched against this task's send seq.
        long revSeq = aMsg.getSeq();
        int cmdId = aMsg.getCmdId();
        byte[] body = aMsg.getData();
        CLLog.d(tag, String.format("Before %s handleMessage revSeq = %s, sendSeq = %s, cmdId = %s", taskId, SdkCompat.toUnsignedString(revSeq),
                SdkCompat.toUnsignedString(seq), cmdId));
        // Every listener sees every reply, so replies for other tasks are dropped here without
        // waking this task.
        if (revSeq != seq) {
            return;
        }
        // s stays "null" when the command id is not recognised or parsing fails, and that text is
        // what afterSend receives.
        String s = "null";
        // only protobuf parse errors are caught for the first group of commands
        try {
            // Each recognised command id selects the message type to parse and the holder setter
            // that stores it. An unrecognised id leaves the holder unchanged but still completes
            // the task.
            if (3015 == cmdId) {
                IMCore.StreamAccessHost rsp = IMCore.StreamAccessHost.parseFrom(body);
                s = JsonFormat.printToString(rsp);
                this.response.setEdgeAccessHost(rsp);
            } else if (1006 == cmdId) {
                com.v2.nhe.proto.ServerCommon.DeviceNotifyRsp rsp = com.v2.nhe.proto.ServerCommon.DeviceNotifyRsp.parseFrom(body);
                s = JsonFormat.printToString(rsp);
                this.response.setDeviceNotifyRsp(rsp);
            } else if (3007 == cmdId) {
                IMCore.SectionList rsp = IMCore.SectionList.parseFrom(body);
                s = JsonFormat.printToString(rsp);
                this.response.setSectionList(rsp);
            } else if (3016 == cmdId) {
                IMCore.CanaryConfig rsp = IMCore.CanaryConfig.parseFrom(body);
                s = JsonFormat.printToString(rsp);
                this.response.setCanaryConfig(rsp);
            } else if (3021 == cmdId) {
                IMCore.GopMetaList rsp = IMCore.GopMetaList.parseFrom(body);
                s = JsonFormat.printToString(rsp);
                this.response.setGopMetaList(rsp);
            } else if (3022 == cmdId) {
                IMCore.DeviceEdgeList rsp = IMCore.DeviceEdgeList.parseFrom(body);
                s = JsonFormat.printToString(rsp);
                this.response.setDeviceEdgeList(rsp);
            } else if (3004 == cmdId) {
                IMCore.DeviceTransRsp rsp = IMCore.DeviceTransRsp.parseFrom(body);
                s = JsonFormat.printToString(rsp);
                this.response.setDeviceTransRsp(rsp);
            } else if (3013 == cmdId) {
                IMCore.FileDownloadInfo rsp = IMCore.FileDownloadInfo.parseFrom(body);
                s = JsonFormat.printToString(rsp);
                this.response.setFileDownloadInfo(rsp);
            } else if (3012 == cmdId) {
                IMCore.FileUploadInfo rsp = IMCore.FileUploadInfo.parseFrom(body);
                s = JsonFormat.printToString(rsp);
                this.response.setFileUploadInfo(rsp);
            } else {
                // For these two commands, any exception is caught here rather than only protobuf
                // parse errors.
                try {
                    if (3001 == cmdId) {
                        IMCore.IMServerCmd rsp = IMCore.IMServerCmd.parseFrom(body);
                        s = JsonFormat.printToString(rsp);
                        this.response.setImServerCMD(rsp);
                    } else if (3029 == cmdId) {
                        IMCore.MultiFileDownloadInfo rsp = IMCore.MultiFileDownloadInfo.parseFrom(body);
                        s = JsonFormat.printToString(rsp);
                        this.response.setMultiFileDownloadInfo(rsp);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (InvalidProtocolBufferException e) {
            // A parse failure leaves the slot unset, but the task is still completed below.
            e.printStackTrace();
        }
        CLLog.d(tag, String.format("%s handleMessage revSeq = %s, cmdId = %s, log = %s", taskId, SdkCompat.toUnsignedString(revSeq), cmdId, s));
        if (callback != null) {
            // An empty or missing trace id is passed as "".
            callback.afterSend(!TextUtils.isEmpty(this.response.getTraceId()) ? this.response.getTraceId() : "", s);
        }
        // This runs after afterSend returns, so the waiting thread resumes only after the callback
        // has finished. received is never reset, so each instance serves one exchange.
        synchronized (lock) {
            received = true;
            lock.notifyAll();
        }
    }
}
