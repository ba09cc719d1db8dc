package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static cloud.LocalCloudRoutes.ERR_NOT_FOUND;
import static cloud.LocalCloudRoutes.cas;
import static cloud.LocalCloudRoutes.nhe;
import static cloud.LocalCloudRoutes.num;
import static cloud.LocalCloudRoutes.viewer;

/**
 * The timeline event service of the older client's device data (IVP, "/loki") on the local cloud
 * stand-in (see LocalCloud): events by their ids, read or deleted by an account that may see the
 * event's camera; and the alarm voices uploaded for a camera.
 */
final class LocalCloudLokiRoutes {

    private LocalCloudLokiRoutes() {
    }

    static void register(LocalCloud c) {
        c.route("/loki/timeline/event/get", r -> {
            LocalCloud.Event e = c.event(r.str("eventId"));
            if (e == null || viewer(c, r.str("token"), c.device(e.deviceId)) == null) {
                return nhe(ERR_NOT_FOUND, "event not found", null);
            }
            return nhe(200, "success", json(e));
        });
        // several events by id (comma separated): those the account may see, in the order asked
        c.route("/loki/timeline/event/getBatch", r -> {
            JsonArray list = new JsonArray();
            String ids = r.str("eventId");
            for (String id : ids == null ? new String[0] : ids.split(",")) {
                LocalCloud.Event e = c.event(id);
                if (e != null && viewer(c, r.str("token"), c.device(e.deviceId)) != null) {
                    list.add(json(e));
                }
            }
            return nhe(200, "success", list);
        });
        // deletes the events (comma separated ids) the account may see; the others stay
        c.route("/loki/timeline/event/deleteBatch", r -> {
            String ids = r.str("eventId");
            for (String id : ids == null ? new String[0] : ids.split(",")) {
                LocalCloud.Event e = c.event(id);
                if (e != null && viewer(c, r.str("token"), c.device(e.deviceId)) != null) {
                    c.removeEvent(id);
                }
            }
            return nhe(200, "success", null);
        });
        // an alarm voice of a camera, uploaded as a form (its fields and the file): kept as an
        // audio file of the account, whose id is the voice's file id
        c.route("/cds/voice/upload", r -> {
            int size = readForm(r);
            LocalCloud.Device d = LocalCloudRoutes.visible(c, r, r.str("device_id"));
            if (d == null || size < 0) {
                return cas(ERR_NOT_FOUND, "device or file not found");
            }
            LocalCloud.Audio audio = c.newAudio(c.byToken(r.str("token")));
            audio.name = r.str("file_name");
            audio.size = size;
            audio.saved = true;
            JsonObject data = new JsonObject();
            data.addProperty("fileId", audio.id);
            JsonObject o = cas(0, null);
            o.add("data", data);
            return o;
        });
    }

    /**
     * Reads a multipart form body into the request's parameters; returns the length of its file
     * part, or -1 without one.
     */
    private static int readForm(LocalCloud.Req r) {
        String type = r.headers.getOrDefault("content-type", "");
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return -1;
        }
        int size = -1;
        for (String part : r.body.split("--" + type.substring(at + 9).trim())) {
            int split = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (split < 0 || name < 0 || name > split) {
                continue;
            }
            String key = part.substring(name + 6, part.indexOf('"', name + 6));
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            if (part.substring(0, split).contains("filename=")) {
                size = value.getBytes(java.nio.charset.StandardCharsets.UTF_8).length;
            } else {
                r.params.addProperty(key, value);
            }
        }
        return size;
    }

    private static JsonObject json(LocalCloud.Event e) {
        JsonObject ev = new JsonObject();
        ev.addProperty("eventId", e.eventId);
        ev.addProperty("deviceId", e.deviceId);
        ev.addProperty("startTime", e.time);
        ev.addProperty("endTime", e.time + 10000);
        ev.addProperty("eventType", num(e.type, 0));
        return ev;
    }
}
