package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import static cloud.LocalCloudRoutes.ERR_NHE_TOKEN;
import static cloud.LocalCloudRoutes.ERR_NOT_FOUND;
import static cloud.LocalCloudRoutes.nhe;

/**
 * The face service of the local cloud stand-in (see LocalCloud) for the people a camera's face
 * recognition has seen, on the cameras of the signed-in account: name a person, make them a
 * stranger again, merge two, delete some. Each person has one picture (the one the face list
 * names), whose id is the person's id.
 */
final class LocalCloudFaceRoutes {

    private LocalCloudFaceRoutes() {
    }

    static void register(LocalCloud c) {
        c.route("/face/person/save", r -> {
            LocalCloud.Account a = c.byToken(r.str("token"));
            if (a == null) {
                return nhe(ERR_NHE_TOKEN, "token invalid", null);
            }
            String name = r.str("name");
            return rename(c, a, r.str("personId"), name == null ? "" : name)
                    ? nhe(200, "success", null) : nhe(ERR_NOT_FOUND, "person not found", null);
        });
        c.route("/face/person/stranger", r -> {
            // the person of the picture (or the person named) loses their name
            LocalCloud.Account a = c.byToken(r.str("token"));
            if (a == null) {
                return nhe(ERR_NHE_TOKEN, "token invalid", null);
            }
            String personId = r.str("picId") != null ? r.str("picId") : r.str("personId");
            return rename(c, a, personId, "") ? nhe(200, "success", null) : nhe(ERR_NOT_FOUND, "person not found", null);
        });
        c.route("/face/person/merge", r -> {
            // the deleted person's sightings count for the kept one, on each camera that saw both
            LocalCloud.Account a = c.byToken(r.str("token"));
            if (a == null) {
                return nhe(ERR_NHE_TOKEN, "token invalid", null);
            }
            String keep = r.str("savePersonId");
            String drop = r.str("deletePersonId");
            boolean merged = false;
            synchronized (c) {
                for (LocalCloud.Device d : c.devicesOf(a)) {
                    LocalCloud.Face kept = find(d, keep);
                    LocalCloud.Face dropped = find(d, drop);
                    if (kept != null && dropped != null && kept != dropped) {
                        kept.times += dropped.times;
                        d.faces.remove(dropped);
                        merged = true;
                    }
                }
            }
            return merged ? nhe(200, "success", null) : nhe(ERR_NOT_FOUND, "person not found", null);
        });
        c.route("/face/info/delete", r -> {
            // the people named, on the camera named (all the account's cameras when none)
            LocalCloud.Account a = c.byToken(r.str("token"));
            if (a == null) {
                return nhe(ERR_NHE_TOKEN, "token invalid", null);
            }
            List<String> ids = new ArrayList<>();
            JsonElement asked = r.params.get("faceIds");
            if (asked != null && asked.isJsonPrimitive()) {
                // a form body carries the list as its JSON text
                asked = com.google.gson.JsonParser.parseString(asked.getAsString());
            }
            if (asked != null && asked.isJsonArray()) {
                asked.getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
            }
            String deviceId = r.str("deviceId");
            int removed = 0;
            synchronized (c) {
                for (LocalCloud.Device d : c.devicesOf(a)) {
                    if (deviceId == null || deviceId.equals(d.deviceId)) {
                        int before = d.faces.size();
                        d.faces.removeIf(f -> ids.contains(f.personId));
                        removed += before - d.faces.size();
                    }
                }
            }
            return removed > 0 ? nhe(200, "success", null) : nhe(ERR_NOT_FOUND, "person not found", null);
        });
        c.route("/face/pic/list", r -> {
            // the person's picture ids, at most picCount
            LocalCloud.Account a = c.byToken(r.str("token"));
            if (a == null) {
                return nhe(ERR_NHE_TOKEN, "token invalid", null);
            }
            JsonArray pics = new JsonArray();
            synchronized (c) {
                for (LocalCloud.Device d : c.devicesOf(a)) {
                    LocalCloud.Face f = find(d, r.str("personId"));
                    if (f != null && pics.size() < LocalCloudRoutes.num(r.str("picCount"), 1) && !pics.contains(new com.google.gson.JsonPrimitive(f.personId))) {
                        pics.add(f.personId);
                    }
                }
            }
            return nhe(200, "success", pics);
        });
    }

    private static LocalCloud.Face find(LocalCloud.Device d, String personId) {
        for (LocalCloud.Face f : d.faces) {
            if (f.personId.equals(personId)) {
                return f;
            }
        }
        return null;
    }

    /** Names the person on each of the account's cameras that saw them; false when none did. */
    private static boolean rename(LocalCloud c, LocalCloud.Account a, String personId, String name) {
        boolean found = false;
        synchronized (c) {
            for (LocalCloud.Device d : c.devicesOf(a)) {
                LocalCloud.Face f = find(d, personId);
                if (f != null) {
                    LocalCloud.Face renamed = new LocalCloud.Face(f.personId, name, System.currentTimeMillis());
                    renamed.times = f.times;
                    d.faces.set(d.faces.indexOf(f), renamed);
                    found = true;
                }
            }
        }
        return found;
    }
}
