package com.ts.fullrelayjni;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import cloud.LocalCloud;

/**
 * Stand-in for a camera (or doorbell) on the relay: the device side of the relay stand-in, not part
 * of the relay SDK. What it senses or does becomes the message a camera sends through the relay
 * server, built from its state in the local cloud, to each account it belongs to there (its owner
 * and the accounts it is shared with): the server hands it to their logon sessions
 * ({@link TCPBufferProxy#relayDeviceMessage}). Each call returns how many sessions it reached.
 */
public class RelayCamera {
    /** The cloud's event type of a motion alarm. */
    private static final String EVENT_MOTION = "1";

    private final LocalCloud cloud;
    private final String deviceId;

    public RelayCamera(LocalCloud cloud, String deviceId) {
        this.cloud = cloud;
        this.deviceId = deviceId;
    }

    /** The doorbell's button is pressed: it calls the app. */
    public int pressBell() {
        return send(message("doorbell_active", System.currentTimeMillis()));
    }

    /** The PIR sensor sees motion: the event is recorded in the cloud, then the alarm is sent. */
    public int senseMotion() {
        long now = System.currentTimeMillis();
        cloud.addEvent(deviceId, now, EVENT_MOTION);
        return send(message("doorbell_pir", now));
    }

    /** The camera goes online or offline: the cloud's record follows and its accounts are told. */
    public int setOnline(boolean online) {
        cloud.device(deviceId).online = online;
        return send(message(online ? "online" : "offline", System.currentTimeMillis()));
    }

    /** A firmware download's progress, as the camera reports it to the update request (4097). */
    public int reportDownload(int size, int totalSize) {
        try {
            JSONObject params = new JSONObject().put("size", size).put("totalSize", totalSize);
            JSONObject content = new JSONObject().put("response", 0).put("responseRequest", 4097)
                    .put("responseParams", params);
            return send(new JSONObject().put("msgCategory", "camera").put("msgContent", content).toString());
        } catch (Exception e) {
            return 0;
        }
    }

    private String message(String action, long time) {
        try {
            return new JSONObject().put("action", action).put("deviceid", deviceId)
                    .put("timestamp", String.valueOf(time)).toString();
        } catch (Exception e) {
            return "";
        }
    }

    private int send(String message) {
        LocalCloud.Device device = cloud.device(deviceId);
        if (device == null) {
            return 0;
        }
        List<Long> uids = new ArrayList<>(device.sharedWith);
        uids.add(0, device.ownerUid);
        int reached = 0;
        for (long uid : uids) {
            LocalCloud.Account account = cloud.accountByUid(uid);
            if (account != null) {
                reached += TCPBufferProxy.relayDeviceMessage(account.unifiedId, deviceId, message);
            }
        }
        return reached;
    }
}
