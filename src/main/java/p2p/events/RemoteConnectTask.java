/*
 * Handles one incoming P2P session on a background thread: it reads a 4-byte command code, then a
 * command-specific payload, and reports the outcome to CameraMessageManager as a CameraMessageInfo
 * built from srcId, command and value. Stub status and camera time pushes fill value from 4- and
 * 8-byte payloads. Command 53761 instead reads a length-prefixed text body and hands it to
 * MessageProcessor2, without the camera notification. The command and value fields are written
 * during processing and read at the end, on the same thread.
 */
package p2p.events;

import com.arcsoft.p2p.P2PWrapper;
import com.v2.nhe.common.utils.UtilException;
import com.bradevio.allarex.model.CameraMessageInfo;

import app.camera.events.CameraEventListener;
import app.camera2.CameraMessageManager;
import app.message2.MessageProcessor2;
import allarex.core.AllaRexLog;
import app.util.ByteUtils2;
import com.bradevio.allarex.p2p.ConfigMessage.PushCameraTime;
import com.bradevio.allarex.p2p.ConfigMessage.PushStubStatus;
import com.bradevio.allarex.p2p.PeerMessage.UserCmd;
import session.LogonSessionProvider;

class RemoteConnectTask {
    /**
     * Command code decoded from the first 4 bytes; it stays 0 when no valid header was read, and
     * that 0 is still reported if processing reaches the end.
     */
    private int command;
    private String fullPeerId;
    private long sessionHandle;
    private String srcId;
    /**
     * Parsed payload; it stays null unless a stub status or camera time payload was read
     * successfully.
     */
    private Object value;

    /**
     * fullPeerId must be at least 18 characters long, or the substring below throws;
     * CBHandleRemoteConnect checks this before constructing.
     */
    public RemoteConnectTask(String fullPeerId, long sessionHandle) {
        this.fullPeerId = fullPeerId;
        // The source id is the last 18 characters of the full peer id.
        this.srcId = fullPeerId.substring(fullPeerId.length() - 18);
        this.sessionHandle = sessionHandle;
    }

    /**
     * Static entry point used by the thread that start() launches.
     */
    static void runTask(RemoteConnectTask task) {
        task.processIncomingCommand();
    }

    /**
     * Every path except command 53761 and a header shorter than 4 bytes reaches the notification
     * at the end, including failed reads and caught exceptions, so listeners also receive commands
     * whose value is still null.
     */
    private void processIncomingCommand() {
        AllaRexLog.d("ProcessRemoteConnectTask", String.format("doInBackground, srcId=[%s]", this.srcId));
        P2PWrapper p2pWrapper = LogonSessionProvider.getInstance().getP2pWrapper();
        try {
            byte[] response = p2pWrapper.RecvData(this.sessionHandle, 4, 30000);
            if (response != null) {
                // A short header ends processing with no notification at all.
                if (response.length < 4) {
                    AllaRexLog.w("ProcessRemoteConnectTask", "received invalid length data: " + response.length);
                    return;
                }
                // The 4 header bytes are converted to a long and narrowed to int to form the
                // command code that the branches compare against.
                int messageType = (int) ByteUtils2.fourBytesToLong(response);
                this.command = messageType;
                if (messageType == UserCmd.CMD_PushStubStatus) {
                    AllaRexLog.d("ProcessRemoteConnectTask", "push stub status command");
                    byte[] statusBuf = new byte[4];
                    // If this payload read fails, value stays null but the command is still
                    // reported.
                    if (p2pWrapper.RecvDataWithBuf(this.sessionHandle, statusBuf, 4, 30000)) {
                        PushStubStatus statusMessage = new PushStubStatus();
                        statusMessage.parse(statusBuf);
                        this.value = statusMessage.getStatus();
                        AllaRexLog.d("ProcessRemoteConnectTask", "Stub status: " + this.value);
                    }

                } else if (messageType == UserCmd.CMD_PushIPCameraTime) {
                    AllaRexLog.d("ProcessRemoteConnectTask", "push camera time command");
                    byte[] camTimeBuf = new byte[8];
                    if (p2pWrapper.RecvDataWithBuf(this.sessionHandle, camTimeBuf, 8, 30000)) {
                        PushCameraTime cameraTimeMessage = new PushCameraTime();
                        cameraTimeMessage.parse(camTimeBuf);
                        this.value = cameraTimeMessage.getTimestamp();
                        AllaRexLog.d("ProcessRemoteConnectTask", "camera time: " + this.value);
                    }

                } else if (messageType == UserCmd.CMD_CameraUploadStatus) {
                    // Upload status commands carry no payload here, so value stays null.
                    AllaRexLog.d("ProcessRemoteConnectTask", "camera update status command");
                } else if( messageType == 53761) {
                    AllaRexLog.d("ProcessRemoteConnectTask", "receive camera liveCtrl P2P command");
                    // Returning skips the camera message notification, because the body goes to
                    // the message processor instead.
                    receiveMessage(p2pWrapper, this.sessionHandle);
                    return;
                } else {
                    // Unknown codes are still reported below, with a null value.
                    AllaRexLog.w("ProcessRemoteConnectTask", "unknown command: " + this.command);
                }
            } else {
                AllaRexLog.w("ProcessRemoteConnectTask", "can not recv data");
            }
        } catch (Exception ex) {
            // Exceptions, including a UtilException thrown by receiveMessage, are logged and
            // control falls through to the notification, so even a failed 53761 command is
            // reported.
            AllaRexLog.info("ProcessRemoteConnectTask", ex, "process remove connect error");
        }
        CameraMessageManager.getInstance().notifyCameraMessage(CameraEventListener.CameraMessageType.CameraMessage, new CameraMessageInfo(this.srcId, this.command, this.value), null);
    }

    // Reads a 4-byte length followed by a message body of that length.
    private void receiveMessage(P2PWrapper p2pWrapper, long sessionHandle) throws UtilException {
        int size = (int) ByteUtils2.fourBytesToLong(p2pWrapper.RecvData(sessionHandle, 4, 30000));
        // A zero or negative size skips the body read; this includes a long value that turns
        // negative when narrowed to int.
        if (size > 0) {
            AllaRexLog.d("ProcessRemoteConnectTask", String.format("receive msg size OK, srcId=%s, imageSize=%s", this.srcId, size));
            byte[] body;
            try {
                body = new byte[size];
            } catch (OutOfMemoryError e) {
                AllaRexLog.w("ProcessRemoteConnectTask", "receive msg size too large: " + size);
                return;
            }
            if (p2pWrapper.RecvDataWithBuf(sessionHandle, body, size, 30000)) {
                // Exactly size bytes from offset 0 become the String, and fullPeerId rather than
                // srcId is passed on as the peer.
                String recv = ByteUtils2.byteArrayToString(body, 0, size);
                AllaRexLog.d("ProcessRemoteConnectTask", "receive msg:" + recv);
                MessageProcessor2.processCommonMessage(recv, this.fullPeerId, "ProcessRemoteConnectTask", Integer.MIN_VALUE);
                return;
            }
            AllaRexLog.d("ProcessRemoteConnectTask", "receive msg data failed");
            return;
        }
        AllaRexLog.d("ProcessRemoteConnectTask", "receive msg failed, srcId=" + this.srcId);
    }

    /**
     * Each call creates and starts one new thread named ProcessRemoteConnectThread, and the
     * caller's thread returns immediately.
     */
    public void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                RemoteConnectTask.runTask(RemoteConnectTask.this);
            }
        }, "ProcessRemoteConnectThread").start();
    }
}
