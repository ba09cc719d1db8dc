package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.function.Function;

import static cloud.LocalCloudRoutes.ERR_NHE_TOKEN;
import static cloud.LocalCloudRoutes.nhe;

/**
 * Routes of the local cloud stand-in (see LocalCloud) for the older storage service and the
 * purchase meal list: the edge storage (VRM) of a camera whose recordings go there (Device.edge),
 * and the goods an account has bought.
 */
final class LocalCloudStorageRoutes {

    /** The VRM timeline paths, each with the VRS path that answers the same question. */
    private static final String[][] VRM = {
            {"/client/camera/timeline/section/list", "/timeline/section/list"},
            {"/client/camera/timeline/special/list", "/timeline/event/list"},
            {"/client/camera/timeline/section/summary", "/timeline/section/summary"},
            {"/client/camera/timeline/special/summary", "/timeline/event/summary"},
            {"/client/camera/timeline/section/desc", "/timeline/section/desc"},
            {"/client/camera/timeline/special/desc", "/timeline/event/desc"}};

    private LocalCloudStorageRoutes() {
    }

    static void register(LocalCloud c) {
        // the goods (meals) the account has bought: billing is not to be had here, so no order is
        // ever paid and the account holds none
        c.route("/ms/purchase/v1/meal/list", r -> {
            if (c.byToken(r.str("token")) == null) {
                return nhe(ERR_NHE_TOKEN, "token invalid", null);
            }
            JsonObject data = new JsonObject();
            data.add("goodsDetailList", new JsonArray());
            return nhe(200, "success", data);
        });
        // the edge storage keeps the same recordings and events as the VRS timeline; it names the
        // camera by webcamDid and the event types by specialType ("1,3")
        for (String[] pair : VRM) {
            Function<LocalCloud.Req, Object> vrs = c.handler(pair[1]);
            c.route(pair[0], r -> {
                JsonObject params = r.params.deepCopy();
                params.add("cloudDid", r.params.get("webcamDid"));
                String types = r.str("specialType");
                if (types != null && !types.isEmpty()) {
                    JsonArray list = new JsonArray();
                    for (String t : types.split(",")) {
                        list.add(t);
                    }
                    params.add("eventTypes", list);
                }
                return vrs.apply(new LocalCloud.Req(r.method, r.path, r.headers, params, r.body));
            });
        }
    }
}
