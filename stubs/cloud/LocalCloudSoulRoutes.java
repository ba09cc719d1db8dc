package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static cloud.LocalCloudRoutes.ERR_TOKEN;
import static cloud.LocalCloudRoutes.nhe;

/**
 * Endpoints of the local cloud stand-in (see LocalCloud) for the SDK's soul API (SDKCfg.USE_SOUL_API,
 * on in this app's viotsdk_config.json), each answered from the request and the state kept in memory.
 */
final class LocalCloudSoulRoutes {

    private LocalCloudSoulRoutes() {
    }

    static void register(LocalCloud c) {
        c.route("/sclient/compatible/device/list", r -> {
            // the account's devices (by the userToken header), or only the one asked by deviceId
            LocalCloud.Account a = c.byToken(r.headers.get("usertoken"));
            if (a == null) {
                return nhe(ERR_TOKEN, "token invalid", null);
            }
            String only = r.str("deviceId");
            JsonArray list = new JsonArray();
            List<LocalCloud.Device> listed = new ArrayList<>();
            for (LocalCloud.Device d : c.devicesOf(a)) {
                if (only == null || only.isEmpty() || only.equals(d.deviceId)) {
                    list.add(device(d, a));
                    listed.add(d);
                }
            }
            JsonObject data = new JsonObject();
            data.add("deviceList", list);
            data.addProperty("settingExtends", LocalCloudProducts.settingExtends(listed, r.params.get("settingCodes")));
            return nhe(200, "success", data);
        });
    }

    /** The soul API names four of the esd device list's fields in camel case. */
    private static final Map<String, String> SOUL_NAMES = Map.of("deviceid", "deviceId", "devicename", "deviceName",
            "productkey", "productKey", "shareid", "shareId");

    private static JsonObject device(LocalCloud.Device d, LocalCloud.Account viewer) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : LocalCloudRoutes.esdDevice(d, viewer).entrySet()) {
            o.add(SOUL_NAMES.getOrDefault(e.getKey(), e.getKey()), e.getValue());
        }
        return o;
    }
}
