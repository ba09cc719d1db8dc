package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static cloud.LocalCloudRoutes.ERR_NHE_TOKEN;
import static cloud.LocalCloudRoutes.ERR_NOT_FOUND;
import static cloud.LocalCloudRoutes.ERR_PARAM;
import static cloud.LocalCloudRoutes.nhe;
import static cloud.LocalCloudRoutes.num;
import static cloud.LocalCloudRoutes.viewer;

/**
 * Details the local cloud stand-in (see LocalCloud) answers from the events and devices it keeps:
 * the people a camera's face events saw, when a camera last went online or offline, and whether
 * the account's security report of a time span has anything in it.
 */
final class LocalCloudDetailRoutes {

    private LocalCloudDetailRoutes() {
    }

    static void register(LocalCloud c) {
        // each asked event of the camera (of the type asked) with the people its face recognition saw
        c.route("/timeline/event/detail", r -> {
            LocalCloud.Device d = c.deviceByDid(num(r.str("cloudDid"), -1));
            if (viewer(c, r.str("userToken"), d) == null) {
                return nhe(ERR_NOT_FOUND, "device not found", null);
            }
            List<String> ids = strings(r.params.get("eventIds"));
            String type = r.str("eventType");
            JsonArray list = new JsonArray();
            for (LocalCloud.Event e : c.events(d.deviceId, 0, Long.MAX_VALUE)) {
                if (ids.contains(e.eventId) && (type == null || type.equals(e.type))) {
                    JsonObject face = new JsonObject();
                    face.addProperty("eventId", e.eventId);
                    JsonArray people = new JsonArray();
                    e.personIds.forEach(people::add);
                    face.add("personIds", people);
                    JsonObject item = new JsonObject();
                    item.add("faceEvent", face);
                    list.add(item);
                }
            }
            JsonObject detail = new JsonObject();
            detail.add("eventList", list);
            JsonObject data = new JsonObject();
            data.add("eventDetail", detail);
            return nhe(200, "success", data);
        });
        // when the camera last went online or offline
        c.route("/client/device/status/latest", r -> {
            LocalCloud.Device d = c.device(r.str("deviceId"));
            if (viewer(c, r.str("userToken"), d) == null) {
                return nhe(ERR_NOT_FOUND, "device not found", null);
            }
            JsonObject data = new JsonObject();
            data.addProperty("lastTime", d.statusTime);
            return nhe(200, "success", data);
        });
        // the security report of [startTime, endTime]: it has content when one of the account's
        // cameras recorded an event then and events are among the kinds asked (all when none);
        // the cloud keeps no summaries or inspections
        c.route("/task/statistics/result/user/query", r -> {
            LocalCloud.Account a = c.byToken(r.str("userToken"));
            if (a == null) {
                return nhe(ERR_NHE_TOKEN, "token invalid", null);
            }
            long start = num(r.str("startTime"), -1);
            long end = num(r.str("endTime"), -1);
            if (start < 0 || end < start) {
                return nhe(ERR_PARAM, "time span wrong", null);
            }
            List<String> kinds = strings(r.params.get("bizTypes"));
            boolean has = false;
            if (kinds.isEmpty() || kinds.contains("event")) {
                for (LocalCloud.Device d : c.devicesOf(a)) {
                    has |= !c.events(d.deviceId, start, end).isEmpty();
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("hasContent", has);
            return nhe(200, "success", data);
        });
    }

    private static List<String> strings(JsonElement array) {
        List<String> list = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            array.getAsJsonArray().forEach(e -> list.add(e.getAsString()));
        }
        return list;
    }
}
