package com.ts.fullrelayjni;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cloud.LocalCloud;
import cloud.LocalCloudImRoutes;

/**
 * Stand-in for a camera (or doorbell) on the relay: the device side of the relay stand-in, not part
 * of the relay SDK. What it senses or does becomes the message a camera sends through the relay
 * server, built from its state in the local cloud (a finished firmware update sets the version it
 * runs there), to each account it belongs to there (its owner and the accounts it is shared with): the server hands it to their logon sessions
 * ({@link TCPBufferProxy#relayDeviceMessage}), and the IM service to their connections on the IM
 * entry ({@link LocalCloudImRoutes#notify}). Each call returns how many sessions and connections it reached.
 * The camera of a device id ({@link #of}) also keeps an SD card (inserted or not, its capacity in MB)
 * and the recordings written to it, the Wi-Fi it is on and its siren, and answers the commands a session sends it and the SDK's SD
 * card queries from that state: the card's usage and status, a format (which erases the
 * recordings) and the recorded sections of a time range, newest first; asked for a thumbnail it
 * gives the picture it sees (one plain colour, JPEG).
 */
public class RelayCamera {
    /** The cloud's event type of a motion alarm. */
    private static final String EVENT_MOTION = "1";
    private static final Map<String, RelayCamera> CAMERAS = new ConcurrentHashMap<>();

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
        cloud.device(deviceId).statusTime = System.currentTimeMillis();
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

    /** The new firmware is installed: the camera runs its version and reports the update done (4098). */
    public int finishUpdate(String version) {
        cloud.device(deviceId).settings.put("firmwareVersion", version);
        try {
            JSONObject content = new JSONObject().put("request", 4098).put("requestParams", new JSONObject().put("value", 0));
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
                reached += TCPBufferProxy.relayDeviceMessage(account.unifiedId, deviceId, message)
                        + LocalCloudImRoutes.notify(cloud, account, deviceId, message);
            }
        }
        return reached;
    }


    public volatile boolean sdCardIn = true;
    public volatile long sdCardTotal = 32 * 1024;
    /** The Wi-Fi the camera is on and its signal level (0-100). */
    public volatile String wifiName = "";
    public volatile int signalLevel;
    private final List<long[]> recordings = new ArrayList<>();
    /** Whether its siren sounds. */
    private boolean siren;

    public static RelayCamera of(String deviceId) {
        return CAMERAS.computeIfAbsent(String.valueOf(deviceId), id -> new RelayCamera(null, id));
    }

    /** The picture the camera sees, of the asked size (its stream's 640x360 when none is asked), as JPEG. */
    public byte[] thumbnail(int width, int height) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width > 0 ? width : 640,
                height > 0 ? height : 360, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(0x406080));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "jpg", jpeg);
        } catch (java.io.IOException e) {
            return null;
        }
        return jpeg.toByteArray();
    }

    /** A recording written to the card: start and end time, size in MB. */
    public synchronized void record(long start, long end, long size) {
        recordings.add(new long[]{start, end, size});
    }

    public synchronized long sdCardFree() {
        long free = sdCardIn ? sdCardTotal : 0;
        for (long[] r : recordings) {
            free -= r[2];
        }
        return free;
    }

    public synchronized void usage(SDCardInfo.SDCardUsage usage) {
        usage.totalsize = sdCardIn ? sdCardTotal : 0;
        usage.freesize = sdCardFree();
        usage.iswriting = false;
    }

    /** The recorded sections that overlap the asked range, newest first, one page at most. */
    public synchronized int sections(TimelineDef.InTimeLineParam in, TimelineDef.OutTimeLineParam out) {
        if (!sdCardIn) {
            return -39;
        }
        List<long[]> found = new ArrayList<>();
        for (long[] r : recordings) {
            if (r[1] >= in.llStartTime && r[0] <= in.llEndTime) {
                found.add(r);
            }
        }
        found.sort((a, b) -> Long.compare(b[0], a[0]));
        int size = in.llPageSize > 0 ? (int) Math.min(in.llPageSize, found.size()) : found.size();
        out.llStartTime = in.llStartTime;
        out.llEndTime = in.llEndTime;
        out.llPageSize = size;
        out.bHasMore = size < found.size();
        out.sectionInfo = new TimelineDef.SectionInfo[size];
        for (int i = 0; i < size; i++) {
            TimelineDef.SectionInfo s = new TimelineDef.SectionInfo();
            s.szSectionId = String.valueOf(found.get(i)[0]);
            s.llStartTime = found.get(i)[0];
            s.llEndTime = found.get(i)[1];
            out.sectionInfo[i] = s;
        }
        return 0;
    }

    /**
     * The device's answer to a command (a JSON message with msgSession and msgContent) as the relay
     * hands it to the app: the device's msgContent for the same msgSession, from the device; null
     * for a message that is not JSON.
     */
    public static String relay(String deviceId, String command) {
        try {
            JSONObject message = new JSONObject(command);
            JSONObject answer = new JSONObject();
            answer.put("msgSession", message.optInt("msgSession", -1));
            answer.put("msgSequence", message.optInt("msgSequence", 0));
            answer.put("msgCategory", "camera");
            answer.put("msgContent", of(deviceId).answer(message.optJSONObject("msgContent")));
            JSONObject relayed = new JSONObject();
            relayed.put("relayxmppmsg", answer.toString());
            relayed.put("eventfrom", deviceId);
            return relayed.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * The answer's msgContent to a command's msgContent: SD card usage (1792/85), SD card status
     * (1792/222) and format (1793/87) from the card, the Wi-Fi signal (1792/109) from the camera's
     * Wi-Fi, the siren turned on or off (1793/100); any other command is taken (response 0).
     */
    public synchronized JSONObject answer(JSONObject content) throws JSONException {
        int request = content == null ? -1 : content.optInt("request", -1);
        int subRequest = content == null ? -1 : content.optInt("subRequest", -1);
        JSONObject answer = new JSONObject();
        answer.put("response", 0);
        answer.put("responseRequest", request);
        answer.put("responseSubRequest", subRequest);
        if (request == 0x700 && subRequest == 0x55) {
            JSONObject usage = new JSONObject();
            usage.put("total", String.valueOf(sdCardIn ? sdCardTotal : 0));
            usage.put("remain", String.valueOf(sdCardFree()));
            answer.put("responseParams", new JSONArray().put(usage));
        } else if (request == 0x700 && subRequest == 0xDE) {
            JSONObject status = new JSONObject();
            status.put("status", sdCardIn ? 1 : 0);
            status.put("storageStatus", 0);
            status.put("totalsize", sdCardIn ? sdCardTotal : 0);
            status.put("freesize", sdCardFree());
            status.put("format", 0);
            status.put("iswriting", 0);
            status.put("otherDocumentsFlag", 0);
            answer.put("responseParams", status);
        } else if (request == 0x700 && subRequest == 0x6D) {
            answer.put("responseParams", new JSONObject().put("wifiName", wifiName).put("signalLevel", signalLevel));
        } else if (request == 0x701 && subRequest == 0x64) {
            // the siren: turned on it answers 1, or 2 when it already sounds; turned off, 1
            JSONObject params = content.optJSONObject("requestParams");
            boolean on = params != null && params.optInt("value") == 1;
            answer.put("responseParams", new JSONObject().put("value", on && siren ? 2 : 1));
            siren = on;
        } else if (request == 0x701 && subRequest == 0x57) {
            if (sdCardIn) {
                recordings.clear();
            } else {
                answer.put("response", -1);
            }
        }
        return answer;
    }

    /**
     * The data of the answer to a device command sent over IM (its type and JSON data): SD card info
     * (1024), the card's usage as a one-element array; null for a command this device does not take.
     */
    public synchronized String command(int type, String data) throws JSONException {
        if (type == 1024) {
            JSONObject usage = new JSONObject();
            usage.put("totalSize", sdCardIn ? sdCardTotal : 0);
            usage.put("remainSize", sdCardFree());
            return new JSONArray().put(usage).toString();
        }
        return null;
    }
}
