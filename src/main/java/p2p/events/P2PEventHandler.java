/*
 * Receives callbacks from the P2PWrapper peer-to-peer layer and turns the ones it handles into
 * notifications on the CameraMessageManager singleton or into message processing. User events are
 * routed by source id: ids starting with "CAMLS_" count as LAN camera presence, and ids that
 * LogonSessionProvider accepts as full resource ids count as camera online status, split into
 * friend and own-camera maps and listener lists. A remote connect hands the session to a
 * RemoteConnectTask on its own thread, so the callback returns without waiting on reads. Text
 * messages go to MessageProcessor2. The connection, friend and MUC callbacks do nothing, and file
 * events always answer null.
 */
package p2p.events;

import android.text.TextUtils;

import com.arcsoft.p2p.P2PWrapper;
import com.arcsoft.p2p.P2PWrapperCallback;
import com.arcsoft.p2p.TransSessionEvent;

import java.util.List;
import java.util.concurrent.ConcurrentMap;

import app.camera.events.CameraEventListener;
import app.camera2.CameraMessageManager;
import app.message2.MessageProcessor2;
import allarex.core.AllaRexLog;
import session.LogonSessionProvider;

public class P2PEventHandler implements P2PWrapperCallback {
    // Status 17 means the LAN camera came online, 16 that it went offline.
    private void handleLanCameraStatus(P2PWrapper p2pWrapper, String srcId, int status) {
        List<String> lanCameraList = CameraMessageManager.getInstance().getInLanCameraList();
        List<CameraEventListener> messageListeners = CameraMessageManager.getInstance().getMessageListener();
        // Status values other than 17 and 16 fall through both branches and produce no
        // notification.
        if (status == 17) {
            CameraMessageManager.getInstance().notifyLanCameraOnlineStatus(srcId, true, lanCameraList, messageListeners);
        } else if (status == 16) {
            CameraMessageManager.getInstance().notifyLanCameraOnlineStatus(srcId, false, lanCameraList, messageListeners);
        }
    }

    /**
     * Picks the friend or own-camera map and listener list by whether srcId is a friend's full
     * resource id. It then reports online only when status is exactly 1 and offline for any other
     * value, passing the parsed resource id alongside the full id.
     */
    private void handleCameraUserEvent(P2PWrapper p2pWrapper, String srcId, int status) {
        boolean isFriendEvent = LogonSessionProvider.getInstance().isFriendFullResouceId(srcId);
        String resourceId = LogonSessionProvider.getInstance().parseResourceId(srcId);
        ConcurrentMap<String, String> onlineCameraMap = null;
        List<CameraEventListener> messageListeners = null;
        if (isFriendEvent) {
            onlineCameraMap = CameraMessageManager.getInstance().getFriendOnlineCameraMap();
            messageListeners = CameraMessageManager.getInstance().getFriendMessageListeners();
        } else {
            onlineCameraMap = CameraMessageManager.getInstance().getOnlineCameraMap();
            messageListeners = CameraMessageManager.getInstance().getMessageListener();
        }
        AllaRexLog.d("P2PCALLBACK", String.format("CBHandleUserEventSecondPart, isFriendEvent=[%b], resourceId=[%s], status=[%s]", isFriendEvent, resourceId, status));
        CameraMessageManager.getInstance().notifyCameraOnlineStatus(resourceId, srcId, null, status == 1, onlineCameraMap, messageListeners);
    }
    /**
     * Forwards the raw code as a P2PError camera message with no extra payload; the only caller
     * passes local event type 1.
     */
    private void reportP2pError(int status) {
        AllaRexLog.d("P2PCALLBACK", "processP2pError code: " + status);
        CameraMessageManager.getInstance().notifyCameraMessage(CameraEventListener.CameraMessageType.P2PError, status, null);
    }
    /**
     * Connection events are accepted and ignored.
     */
    @Override
    public void CBHandleConnectionEvent(P2PWrapper p2pWrapper, String srcId, int status) {
    }
    /**
     * The CAMLS_ prefix test runs first, so a prefixed id is never checked as a resource id; ids
     * matching neither rule are dropped after logging. srcId must be non-null, since startsWith is
     * called on it directly.
     */
    @Override
    public void CBHandleUserEvent(P2PWrapper p2pWrapper, String srcId, int status) {
        AllaRexLog.d("P2PCALLBACK", String.format("CBHandleUserEvent, full=[%s], status=[%s]", srcId, status));
        if (srcId.startsWith("CAMLS_")) {
            AllaRexLog.d("P2PCALLBACK", String.format("CBHandleUserEventFirstPart, full=[%s], status=[%s]", srcId, status));
            handleLanCameraStatus(p2pWrapper, srcId, status);
        } else if (LogonSessionProvider.getInstance().isValidFullResourceId(srcId)) {
            AllaRexLog.d("P2PCALLBACK", String.format("CBHandleUserEventSecondPart, full=[%s], status=[%s]", srcId, status));
            handleCameraUserEvent(p2pWrapper, srcId, status);
        }
    }

    @Override
    public void CBHandleFriendEvent(P2PWrapper p2pWrapper, String peerId, int eventType, String info) {
    }

    /**
     * Only local event type 1 is reported, as a P2P error carrying that same value; other types
     * are only logged.
     */
    @Override
    public void CBHandleLocalEvent(P2PWrapper p2pWrapper, int eventType, long data) {
        AllaRexLog.d("P2PCALLBACK", String.format("CBHandleLocalEvent: code is %s", eventType));
        if (eventType == 1) {
            reportP2pError(eventType);
        }
    }

    @Override
    public void CBHandleMUCEvent(P2PWrapper p2pWrapper, String room, String peerId, String info, int mode) {
    }

    /**
     * Any exception from the peer id lookup or from starting the task is logged here rather than
     * passed back to the P2P layer.
     */
    @Override
    public void CBHandleRemoteConnect(P2PWrapper p2pWrapper, long sessionHandle) {
        try {
            String fullPeerId = p2pWrapper.GetPeerId(sessionHandle);
            // RemoteConnectTask takes the last 18 characters of the id as its source id, so a null
            // id or one of, say, 17 characters would make that substring fail; such sessions are
            // left unprocessed.
            if (fullPeerId == null || fullPeerId.length() < 18) {
                AllaRexLog.d("P2PCALLBACK", "CBHandleRemoteConnect: fullPeerId=" + fullPeerId);
                return;
            }
            AllaRexLog.d("P2PCALLBACK", "ProcessRemoteConnectTask: fullPeerId=" + fullPeerId);
            // start() returns at once; reading the session and notifying listeners happen on a new
            // thread.
            new RemoteConnectTask(fullPeerId, sessionHandle).start();
        } catch (Exception ex) {
            AllaRexLog.info("P2PCALLBACK", ex, "CBHandleRemoteConnect occur unexpected error");
        }
    }

    /**
     * Remote data is only logged; nothing is read from the session here.
     */
    @Override
    public void CBHandleRemoteData(P2PWrapper p2pWrapper, long sessionHandle, int cmdMsg) {
        AllaRexLog.d("P2PCALLBACK", String.format("CBHandleRemoteData: %s, %s", sessionHandle, cmdMsg));
    }

    /**
     * Returns null for every file event, so no transfer session event is handed back to the P2P
     * layer.
     */
    @Override
    public TransSessionEvent CBHandleFileEvent(P2PWrapper p2pWrapper, long sessionHandle, String fileId, long fileSize, int cmd, String peer, boolean isSender) {
        return null;
    }

    /**
     * Null or empty messages are skipped; the rest go to MessageProcessor2 with the callback name
     * and Integer.MIN_VALUE as its last two arguments.
     */
    @Override
    public void CBHandleMessageEvent(P2PWrapper p2pWrapper, String peer, String msg, boolean isOnline, int cmdMsg) {
        AllaRexLog.d("P2PCALLBACK", String.format("CBHandleMessageEvent: %s, %s", peer, msg));
        if (!TextUtils.isEmpty(msg)) {
            MessageProcessor2.processCommonMessage(msg, peer, "CBHandleMessageEvent", Integer.MIN_VALUE);
        }
    }
}
