package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.ByteString;
import com.ts.fullrelayjni.RelayCamera;
import com.v2.nhe.proto.IMCommon;
import com.v2.nhe.proto.IMCore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static cloud.LocalCloudRoutes.ERR_NHE_TOKEN;
import static cloud.LocalCloudRoutes.ERR_NOT_FOUND;
import static cloud.LocalCloudRoutes.ERR_PARAM;
import static cloud.LocalCloudRoutes.ERR_TOKEN;
import static cloud.LocalCloudRoutes.compareVersions;
import static cloud.LocalCloudRoutes.viewer;
import static cloud.LocalCloudRoutes.esd;
import static cloud.LocalCloudRoutes.nhe;
import static cloud.LocalCloudRoutes.num;

/**
 * Endpoints of the local cloud stand-in (see LocalCloud) for the camera SDK's device calls, each
 * answered from the request and the state kept in memory.
 */
final class LocalCloudDeviceRoutes {

    /** The code the add-device page tells apart: the camera is bound to another account. */
    static final int ERR_BOUND_ELSEWHERE = 1112;

    private LocalCloudDeviceRoutes() {
    }

    static void register(LocalCloud c) {
        LocalCloudTimelineRoutes.register(c);
        LocalCloudEntityRoutes.register(c);
        LocalCloudFaceRoutes.register(c);
        LocalCloudDetailRoutes.register(c);
        LocalCloudLokiRoutes.register(c);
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
        // the push token each phone (by its device_unique) registered
        Map<String, String> phones = new java.util.concurrent.ConcurrentHashMap<>();
        c.route("/service/device/register", r -> {
            // a phone's push token registered for the notifications of the signed-in account
            LocalCloud.Account a = c.byToken(r.str("token"));
            String pushToken = r.str("device_token");
            if (a == null || pushToken == null) {
                return nhe(ERR_TOKEN, "token invalid", null);
            }
            if (r.str("device_unique") != null) {
                phones.put(r.str("device_unique"), pushToken);
            }
            synchronized (a.pushTokens) {
                if (!a.pushTokens.contains(pushToken)) {
                    a.pushTokens.add(pushToken);
                }
            }
            return nhe(0, "success", null);
        });
        c.route("/service/device/subscribeAll", r -> {
            // the phone's notifications of the account: subscribe_type 2 stops them all, another type resumes them
            LocalCloud.Account a = c.byToken(r.str("token"));
            String pushToken = phones.get(String.valueOf(r.str("device_unique")));
            if (a == null) {
                return nhe(ERR_TOKEN, "token invalid", null);
            }
            if (pushToken == null) {
                return nhe(ERR_NOT_FOUND, "phone not registered", null);
            }
            synchronized (a.pushTokens) {
                a.pushTokens.remove(pushToken);
                if (num(r.str("subscribe_type"), 2) != 2) {
                    a.pushTokens.add(pushToken);
                }
            }
            return nhe(200, "success", null);
        });

        // ---- the SDK's cloud binder (cable cameras), its firmware update check and a person's faces ----
        c.route("/lecam/oem/andmu/bindWiredCameraInfo", r -> {
            // the account by its login and short token; the camera joins the account of the check id its locale ends with
            // (appShortPK names the app, not the camera)
            LocalCloud.Account a = c.account(r.str("username"));
            String shortToken = r.str("token");
            if (a == null || a.token == null || shortToken == null || shortToken.isEmpty() || !a.token.startsWith(shortToken)) {
                return esd(ERR_TOKEN, "token invalid");
            }
            String deviceId = r.str("deviceid");
            LocalCloud.Device bound = c.device(deviceId);
            if (bound != null && bound.ownerUid != a.uid) {
                return esd(ERR_BOUND_ELSEWHERE, "device bound to another account");
            }
            // the camera, online by cable, is handed the locale and registers under its check id with its own product key
            String productKey = c.cabledProductKey(deviceId);
            if (productKey == null) {
                return esd(ERR_NOT_FOUND, "device offline");
            }
            LocalCloud.Device d = c.registerCamera(r.str("locale"), deviceId, deviceId, productKey);
            if (d == null) {
                return esd(ERR_PARAM, "check id unknown");
            }
            JsonObject o = esd(0, "");
            o.addProperty("extra", d.deviceId);
            return o;
        });
        c.route("/lecam/service/device/getDevicesUpdateInfo", r -> {
            LocalCloud.Account a = c.byToken(r.str("token"));
            JsonElement ids = r.params.get("deviceids");
            if (a == null) {
                return esd(ERR_TOKEN, "token invalid");
            }
            if (ids == null || !ids.isJsonArray()) {
                return esd(ERR_PARAM, "deviceids missing");
            }
            // the firmware published under the device's product key is offered when it is newer than
            // the one the device runs (its setting "firmwareVersion", "0" before it reports one); no new
            // version when none is newer
            JsonArray infos = new JsonArray();
            for (JsonElement id : ids.getAsJsonArray()) {
                LocalCloud.Device d = c.device(id.getAsString());
                if (viewer(c, a.token, d) == null) {
                    continue;
                }
                String current = d.settings.getOrDefault("firmwareVersion", "0");
                JsonObject release = c.release(d.productKey);
                boolean newer = release != null && compareVersions(release.get("version").getAsString(), current) > 0;
                JsonObject running = new JsonObject();
                running.addProperty("serviceType", 1);
                running.addProperty("serviceVersion", current);
                JsonArray runningList = new JsonArray();
                runningList.add(running);
                JsonObject info = new JsonObject();
                info.addProperty("srcId", d.deviceId);
                info.addProperty("serviceType", 1);
                info.addProperty("newServiceVersion", newer ? release.get("version").getAsString() : "");
                info.add("currentServiceVersionList", runningList);
                info.addProperty("updateUrl", newer ? release.get("url").getAsString() : "");
                info.addProperty("checksum", "");
                info.addProperty("updateType", !newer ? "NotAvailable" : release.get("forced").getAsBoolean() ? "ForceUpdate" : "Available");
                info.addProperty("deviceDesc", "");
                infos.add(info);
            }
            JsonObject o = esd(0, "");
            o.add("deviceUpdateInfos", infos);
            return o;
        });
        c.route("/face/person/info", r -> {
            // the person's name on each of the account's cameras that has seen them
            LocalCloud.Account a = c.byToken(r.str("token"));
            String personId = r.str("personId");
            if (a == null) {
                return nhe(ERR_NHE_TOKEN, "token invalid", null);
            }
            JsonArray list = new JsonArray();
            synchronized (c) {
                for (LocalCloud.Device d : c.devicesOf(a)) {
                    for (LocalCloud.Face f : d.faces) {
                        if (f.personId.equals(personId)) {
                            JsonObject info = new JsonObject();
                            info.addProperty("personId", f.personId);
                            info.addProperty("personName", f.personName);
                            info.addProperty("label", "");
                            info.addProperty("deviceId", d.deviceId);
                            list.add(info);
                        }
                    }
                }
            }
            return list.size() == 0 ? nhe(ERR_NOT_FOUND, "person not found", null) : nhe(200, "success", list);
        });
        c.route("/timeline/event/recentGroupByDevice2", r -> {
            // each asked camera the token may see: its newest event of each asked type, newest first
            String asked = r.str("eventType");
            List<String> types = asked == null || asked.isEmpty() ? new ArrayList<>() : Arrays.asList(asked.split(","));
            String ids = r.str("deviceId");
            JsonObject byDevice = new JsonObject();
            for (String id : ids == null ? new String[0] : ids.split(",")) {
                LocalCloud.Device d = c.device(id);
                if (viewer(c, r.str("token"), d) == null) {
                    continue;
                }
                Map<String, LocalCloud.Event> newest = new HashMap<>();
                for (LocalCloud.Event e : c.events(d.deviceId, 0, Long.MAX_VALUE)) {
                    if ((types.isEmpty() || types.contains(e.type)) && (!newest.containsKey(e.type) || newest.get(e.type).time < e.time)) {
                        newest.put(e.type, e);
                    }
                }
                List<LocalCloud.Event> recent = new ArrayList<>(newest.values());
                recent.sort((x, y) -> Long.compare(y.time, x.time));
                JsonArray list = new JsonArray();
                for (LocalCloud.Event e : recent) {
                    JsonObject ev = new JsonObject();
                    ev.addProperty("eventId", e.eventId);
                    ev.addProperty("deviceId", d.deviceId);
                    ev.addProperty("startTime", e.time);
                    ev.addProperty("endTime", e.time + 10000);
                    ev.addProperty("eventType", num(e.type, 0));
                    list.add(ev);
                }
                byDevice.add(d.deviceId, list);
            }
            JsonObject data = new JsonObject();
            data.add("byDevice", byDevice);
            return nhe(200, "success", data);
        });
        // ---- the IM server (the IM SDK stand-in speaks to it): a client connects with its account's
        // token; a device command (route 1, cmdId 3003, a DeviceTransReq) goes to the device its target
        // names ("1:" and its did in hex) and the device's answer comes back as cmdId 3004; a relay
        // camera's command (type 9999: the relay client command the app would send it, in byteData)
        // is answered as the device's message (cmdId 3001, see LocalCloudImRoutes.deviceMessage); an
        // event report (cmdId 3025, an EventTracking) is taken and answered under its seq ----
        c.route("/im/connect", r -> {
            LocalCloud.Account a = c.byToken(r.str("token"));
            JsonObject o = new JsonObject();
            o.addProperty("code", a == null ? ERR_NHE_TOKEN : 0);
            o.addProperty("msg", a == null ? "token invalid" : "");
            o.addProperty("cid", a == null ? 0 : a.uid);
            return o;
        });
        c.route("/im/send", r -> {
            JsonObject o = new JsonObject();
            if (num(r.str("routeId"), 0) == 1 && num(r.str("cmdId"), 0) == 3025 && c.byToken(r.str("token")) != null) {
                try {
                    IMCore.EventTracking report = IMCore.EventTracking.parseFrom(Base64.getDecoder().decode(r.str("data")));
                    return imReply(o, 3025, Long.parseLong(r.str("seq")), report);
                } catch (Exception e) {
                    o.addProperty("code", ERR_PARAM);
                    return o;
                }
            }
            if (num(r.str("routeId"), 0) != 1 || num(r.str("cmdId"), 0) != 3003) {
                o.addProperty("code", ERR_PARAM);
                return o;
            }
            IMCore.DeviceTransReq req;
            try {
                req = IMCore.DeviceTransReq.parseFrom(Base64.getDecoder().decode(r.str("data")));
            } catch (Exception e) {
                o.addProperty("code", ERR_PARAM);
                return o;
            }
            String target = req.getTargetId();
            LocalCloud.Device d = null;
            try {
                d = target.startsWith("1:") ? c.deviceByDid(Long.parseLong(target.substring(2), 16)) : null;
            } catch (NumberFormatException e) {
                // not a device's id
            }
            if (viewer(c, r.str("token"), d) == null || !d.online) {
                o.addProperty("code", ERR_NOT_FOUND);
                return o;
            }
            long seq = Long.parseLong(r.str("seq"));
            if (req.getType() == LocalCloudImRoutes.RELAY_COMMAND) {
                return LocalCloudImRoutes.relayCommand(o, seq, d, req.getByteData());
            }
            String answer;
            try {
                answer = RelayCamera.of(d.deviceId).command(req.getType(), req.getData());
            } catch (org.json.JSONException e) {
                answer = null;
            }
            IMCore.DeviceTransRsp rsp = IMCore.DeviceTransRsp.newBuilder()
                    .setHead(IMCommon.HeadRsp.newBuilder().setRsp(seq).setTimestamp(System.currentTimeMillis()))
                    .setType(req.getType())
                    // a command the device does not take
                    .setCode(answer == null ? 404 : 200)
                    .setData(ByteString.copyFromUtf8(answer == null ? "" : answer))
                    .build();
            return imReply(o, 3004, seq, rsp);
        });
    }

    /** The IM server's answer to a frame: sent, with the one frame it replies with (route 1). */
    static JsonObject imReply(JsonObject o, int cmdId, long seq, com.google.protobuf.MessageLite frame) {
        JsonObject reply = new JsonObject();
        reply.addProperty("routeId", 1);
        reply.addProperty("cmdId", cmdId);
        reply.addProperty("seq", seq);
        reply.addProperty("data", Base64.getEncoder().encodeToString(frame.toByteArray()));
        JsonArray messages = new JsonArray();
        messages.add(reply);
        o.addProperty("code", 0);
        o.add("messages", messages);
        return o;
    }
}
