package cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static cloud.LocalCloudRoutes.ERR_TOKEN;
import static cloud.LocalCloudRoutes.esd;
import static cloud.LocalCloudRoutes.nhe;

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
        c.route("/client/device/bind/authorization", r -> {
            // the auth code the sound-wave tone carries to the camera: a camera that brings it back is bound to the account
            LocalCloud.Account a = c.byToken(r.str("userToken", "token"));
            if (a == null) {
                return nhe(ERR_TOKEN, "token invalid", null);
            }
            JsonObject data = new JsonObject();
            data.addProperty("authCode", c.newCheckId(a));
            return nhe(200, "success", data);
        });
        c.route("/service/device/register", r -> {
            // a phone's push token registered for the notifications of the signed-in account
            LocalCloud.Account a = c.byToken(r.str("token"));
            String pushToken = r.str("device_token");
            if (a == null || pushToken == null) {
                return nhe(ERR_TOKEN, "token invalid", null);
            }
            synchronized (a.pushTokens) {
                if (!a.pushTokens.contains(pushToken)) {
                    a.pushTokens.add(pushToken);
                }
            }
            return nhe(0, "success", null);
        });
    }
}
