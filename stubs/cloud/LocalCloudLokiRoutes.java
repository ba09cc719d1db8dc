package cloud;

import com.google.gson.JsonObject;

import static cloud.LocalCloudRoutes.ERR_NOT_FOUND;
import static cloud.LocalCloudRoutes.nhe;
import static cloud.LocalCloudRoutes.num;
import static cloud.LocalCloudRoutes.viewer;

/**
 * The timeline event service of the older client's device data (IVP, "/loki") on the local cloud
 * stand-in (see LocalCloud): one event by its id, for an account that may see the event's camera.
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
            JsonObject ev = new JsonObject();
            ev.addProperty("eventId", e.eventId);
            ev.addProperty("deviceId", e.deviceId);
            ev.addProperty("startTime", e.time);
            ev.addProperty("endTime", e.time + 10000);
            ev.addProperty("eventType", num(e.type, 0));
            return nhe(200, "success", ev);
        });
    }
}
