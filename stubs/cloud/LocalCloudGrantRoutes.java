package cloud;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static cloud.LocalCloudRoutes.ERR_NHE_TOKEN;
import static cloud.LocalCloudRoutes.ERR_PARAM;
import static cloud.LocalCloudRoutes.nhe;

/**
 * Endpoints of the local cloud stand-in (see LocalCloud) for account linking by other services: the
 * grant code a signed-in account gives a voice assistant's client (the Alexa account link), kept in
 * memory with the account and the client it was given to.
 */
public final class LocalCloudGrantRoutes {

    /** The grant codes handed out, by code (random, so codes of several clouds never meet): the account (uid) and the client. */
    private static final Map<String, JsonObject> GRANTS = new ConcurrentHashMap<>();

    private LocalCloudGrantRoutes() {
    }

    /** The grant behind a code, null for none. */
    public static JsonObject grant(String code) {
        return code == null ? null : GRANTS.get(code);
    }

    static void register(LocalCloud c) {
        c.route("/oauth/authorize/code", r -> {
            // the signed-in account (its userToken header) grants the client it names
            LocalCloud.Account a = c.byToken(r.str("userToken", "token"));
            String clientId = r.str("authProductKey");
            if (a == null) {
                return nhe(ERR_NHE_TOKEN, "token invalid", null);
            }
            if (clientId == null || clientId.isEmpty()) {
                return nhe(ERR_PARAM, "client missing", null);
            }
            String code = UUID.randomUUID().toString().replace("-", "");
            JsonObject grant = new JsonObject();
            grant.addProperty("uid", a.uid);
            grant.addProperty("clientId", clientId);
            GRANTS.put(code, grant);
            JsonObject data = new JsonObject();
            data.addProperty("grantCode", code);
            return nhe(200, "success", data);
        });
    }
}
