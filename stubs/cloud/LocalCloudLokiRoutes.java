package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static cloud.LocalCloudRoutes.ERR_NOT_FOUND;
import static cloud.LocalCloudRoutes.nhe;
import static cloud.LocalCloudRoutes.num;
import static cloud.LocalCloudRoutes.viewer;

/**
 * The timeline event service of the older client's device data (IVP, "/loki") on the local cloud
 * stand-in (see LocalCloud): events by their ids, read or deleted by an account that may see the
 * event's camera.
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
