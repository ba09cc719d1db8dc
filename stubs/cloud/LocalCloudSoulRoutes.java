package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

import static cloud.LocalCloudRoutes.ERR_TOKEN;
import static cloud.LocalCloudRoutes.nhe;
import static cloud.LocalCloudRoutes.shareId;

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
            for (LocalCloud.Device d : c.devicesOf(a)) {
                if (only == null || only.isEmpty() || only.equals(d.deviceId)) {
                    list.add(device(d, a));
                }
            }
            JsonObject data = new JsonObject();
            data.add("deviceList", list);
            return nhe(200, "success", data);
        });
    }

    private static JsonObject device(LocalCloud.Device d, LocalCloud.Account viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("deviceId", d.deviceId);
        o.addProperty("deviceName", d.name);
        o.addProperty("did", String.valueOf(d.did));
        o.addProperty("cloudDid", d.did);
        o.addProperty("productKey", d.productKey);
        o.addProperty("modelId", d.model);
        o.addProperty("onlineStatus", d.online ? "available" : "unavailable");
        o.addProperty("nowRegion", viewer.region);
        o.addProperty("region", viewer.region);
        boolean guest = d.ownerUid != viewer.uid;
        o.addProperty("shareStatus", guest ? "1" : "0");
        o.addProperty("shareId", guest ? shareId(d, viewer) : "");
        JsonArray agent = new JsonArray();
        agent.add("onlineStatus");
        o.add("sysAgentParams", agent);
        JsonObject settings = new JsonObject();
        for (Map.Entry<String, String> e : d.settings.entrySet()) {
            settings.addProperty(e.getKey(), e.getValue());
        }
        o.add("settingValues", settings);
        return o;
    }
}
