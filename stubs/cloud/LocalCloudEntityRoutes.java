package cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static cloud.LocalCloudRoutes.ERR_NHE_TOKEN;
import static cloud.LocalCloudRoutes.ERR_NOT_FOUND;
import static cloud.LocalCloudRoutes.nhe;
import static cloud.LocalCloudRoutes.viewer;

/**
 * The settings entities of the local cloud stand-in (see LocalCloud): the attributes (numeric id,
 * text value) the app saves for a device ("canary" settings, kept in the device's settings) and for
 * an account, each read back as saved.
 */
final class LocalCloudEntityRoutes {

    /** Prefix of a device's saved attributes among its settings. */
    static final String ATTRIBUTE = "attribute.";

    private LocalCloudEntityRoutes() {
    }

    static void register(LocalCloud c) {
        c.route("/pica/device/entity/get", r -> {
            LocalCloud.Device d = c.device(r.str("deviceId"));
            if (viewer(c, r.str("userToken"), d) == null) {
                return nhe(ERR_NOT_FOUND, "device not found", null);
            }
            JsonObject data = new JsonObject();
            data.add("attributeList", saved(d.settings, ATTRIBUTE, r.params.get("attributeIdList")));
            return nhe(200, "success", data);
        });
        c.route("/pica/device/entity/save", r -> {
            LocalCloud.Device d = c.device(r.str("deviceId"));
            if (viewer(c, r.str("userToken"), d) == null) {
                return nhe(ERR_NOT_FOUND, "device not found", null);
            }
            save(d.settings, ATTRIBUTE, r.params.get("attributeList"));
            return nhe(200, "success", null);
        });
        // the account's attributes, by uid
        Map<Long, Map<String, String>> accounts = new ConcurrentHashMap<>();
        c.route("/user/entity/get", r -> {
            LocalCloud.Account a = c.byToken(r.str("userToken"));
            if (a == null) {
                return nhe(ERR_NHE_TOKEN, "token invalid", null);
            }
            JsonObject entity = new JsonObject();
            entity.addProperty("id", String.valueOf(a.uid));
            entity.add("attributeList", saved(accounts.computeIfAbsent(a.uid, k -> new ConcurrentHashMap<>()), "",
                    r.params.get("attributeIds")));
            JsonObject data = new JsonObject();
            data.add("entityModel", entity);
            return nhe(200, "success", data);
        });
        c.route("/user/entity/save", r -> {
            LocalCloud.Account a = c.byToken(r.str("userToken"));
            if (a == null) {
                return nhe(ERR_NHE_TOKEN, "token invalid", null);
            }
            save(accounts.computeIfAbsent(a.uid, k -> new ConcurrentHashMap<>()), "", r.params.get("attributeList"));
            return nhe(200, "success", null);
        });
    }

    /** The saved value of each asked id, as {"id": {"value": text}}. */
    private static JsonObject saved(Map<String, String> store, String prefix, JsonElement ids) {
        JsonObject list = new JsonObject();
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                String value = store.get(prefix + id.getAsString());
                if (value != null) {
                    JsonObject attribute = new JsonObject();
                    attribute.addProperty("value", value);
                    list.add(id.getAsString(), attribute);
                }
            }
        }
        return list;
    }

    /** Keeps each {"id", "value"} of the list; an id without a value is cleared. */
    private static void save(Map<String, String> store, String prefix, JsonElement attributes) {
        if (attributes != null && attributes.isJsonArray()) {
            for (JsonElement e : attributes.getAsJsonArray()) {
                JsonObject attribute = e.getAsJsonObject();
                JsonElement value = attribute.get("value");
                if (value == null || value.isJsonNull()) {
                    store.remove(prefix + attribute.get("id").getAsString());
                } else {
                    store.put(prefix + attribute.get("id").getAsString(), value.getAsString());
                }
            }
        }
    }
}
