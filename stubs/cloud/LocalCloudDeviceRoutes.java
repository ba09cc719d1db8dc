package cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static cloud.LocalCloudRoutes.ERR_TOKEN;
import static cloud.LocalCloudRoutes.esd;

/**
 * Endpoints of the local cloud stand-in (see LocalCloud) for the camera SDK's device calls, each
 * answered from the request and the state kept in memory.
 */
final class LocalCloudDeviceRoutes {

    private LocalCloudDeviceRoutes() {
    }

    static void register(LocalCloud c) {
        c.route("/lecam/sigV2/app/setUserInfo", r -> {
            // the account's details for the simple QR code: the register code issued binds a camera to the account
            LocalCloud.Account a = c.byToken(r.str("token"));
            JsonElement content = r.params.get("content");
            if (content != null && content.isJsonPrimitive()) {
                content = JsonParser.parseString(content.getAsString());
            }
            if (a == null || content == null || !content.isJsonObject()
                    || !a.login.equals(content.getAsJsonObject().get("userName").getAsString())) {
                return esd(ERR_TOKEN, "token invalid");
            }
            JsonObject o = esd(0, "");
            o.addProperty("data", c.newCheckId(a));
            return o;
        });
    }
}
