package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The endpoints of the local cloud stand-in (see LocalCloud), each answered from the request and
 * the state kept in memory. Account answers use code/error (0 is success), device-service answers
 * failflag/failmsg, the newer services code 200 and msg with a "data" object.
 */
final class LocalCloudRoutes {
    // the account codes the app knows (app.login.ErrorCodes2): no such account, account or password wrong
    static final int ERR_NO_ACCOUNT = 36059;
    static final int ERR_EXISTS = 1001;
    static final int ERR_PASSWORD = 36081;
    static final int ERR_TOKEN = 1005;
    /** Token refused by the newer services: the code the app treats as "token no longer valid". */
    static final int ERR_NHE_TOKEN = 100003;
    static final int ERR_CODE = 1006;
    static final int ERR_PARAM = 1007;
    /** The codes the account screen tells apart: a third-party account linked elsewhere, or not linked. */
    static final int ERR_THIRD_LINKED = 36144;
    static final int ERR_THIRD_NOT_LINKED = 36143;
    /** A third-party sign-in whose account is linked to no account yet: the app opens its binding form. */
    static final int ERR_THIRD_NOT_BOUND = 36134;
    static final int ERR_NOT_FOUND = 1008;
    static final int ERR_UNPAID = 1101;
    /** An account whose mail box is not activated yet, and one activated already. */
    static final int ERR_NOT_ACTIVATED = 36082;
    static final int ERR_ACTIVATED = 11226;

    private LocalCloudRoutes() {
    }

    static void register(LocalCloud c) {
        // ---- account (CAS) ----
        c.route("/core/v1/auth/login", r -> {
            LocalCloud.Account a = c.account(r.str("email", "account"));
            if (a == null) {
                return cas(ERR_NO_ACCOUNT, "account not found");
            }
            if (!a.password.equals(r.str("password"))) {
                return cas(ERR_PASSWORD, "wrong password");
            }
            if (!a.activated) {
                return cas(ERR_NOT_ACTIVATED, "account not activated");
            }
            c.issueToken(a);
            return login(a);
        });
        c.route("/oauth/accessToken", r -> {
            LocalCloud.Account a = c.byToken(r.str("access_token", "token"));
            return a == null ? cas(ERR_TOKEN, "token invalid") : login(a);
        });
        c.route("/oauth/thirdParty/login", r -> {
            // the provider vouches for its user id; the account linked to it signs in, an unlinked one is to be bound first
            String type = r.str("thirdPartyType");
            String userId = thirdUserId(type, r.params.get("thirdParams"));
            if (userId == null || userId.isEmpty()) {
                return nhe(ERR_PARAM, "third party id missing", null);
            }
            LocalCloud.Account a = c.linkedTo(type, userId);
            if (a == null) {
                return nhe(ERR_THIRD_NOT_BOUND, "third party account not linked", null);
            }
            c.issueToken(a);
            return nhe(200, "success", login(a));
        });
        c.route("/oauth/token/login/third", r -> {
            // the third platform's login for this account, as the JSON text the app parses
            LocalCloud.Account a = c.byToken(r.str("usertoken", "token"));
            if (a == null) {
                return nhe(ERR_NHE_TOKEN, "token invalid", null);
            }
            JsonObject third = new JsonObject();
            third.addProperty("uid", String.valueOf(a.uid));
            third.addProperty("unifiedId", a.unifiedId);
            third.addProperty("token", a.token);
            third.addProperty("tokenExpDate", System.currentTimeMillis() + 86_400_000L);
            JsonObject data = new JsonObject();
            data.addProperty("response", third.toString());
            return nhe(200, "success", data);
        });
        c.route("/core/v1/auth/register", r -> {
            String mobile = r.str("mobile");
            String login = mobile != null ? mobile : r.str("email");
            String password = r.str("password");
            if (login == null || password == null || password.isEmpty()) {
                return cas(ERR_PARAM, "account and password are required");
            }
            if (mobile != null && !c.verifyCheckCode(mobile, r.str("check_code"))) {
                return cas(ERR_CODE, "check code wrong");
            }
            LocalCloud.Account a = c.register(login, password);
            if (a == null) {
                return cas(ERR_EXISTS, "account exists");
            }
            // a mail box registered without its code waits for the link of the mail sent to it
            a.activated = !"false".equals(r.str("direct_activate"));
            if (!a.activated && "1".equals(r.str("is_send_email"))) {
                c.sendActivationMail(a);
            }
            c.issueToken(a);
            return login(a);
        });
        c.route("/core/v1/user/change_password", r -> {
            LocalCloud.Account a = c.byToken(r.str("token"));
            if (a == null) {
                return esd(ERR_TOKEN, "token invalid");
            }
            if (!a.password.equals(r.str("old_password"))) {
                return esd(ERR_PASSWORD, "wrong password");
            }
            a.password = r.str("new_password");
            return esd(0, "");
        });
        c.route("/core/v1/user/forgot_password", r -> {
            LocalCloud.Account a = c.account(r.str("email"));
            if (a == null) {
                return esd(ERR_NO_ACCOUNT, "account not found");
            }
            c.sendCheckCode(a.login);
            return esd(0, "");
        });
        c.route("/core/v1/user/reset_password", r -> {
            LocalCloud.Account a = c.account(r.str("mobile"));
            if (a == null) {
                return cas(ERR_NO_ACCOUNT, "account not found");
            }
            if (!c.verifyCheckCode(a.login, r.str("check_code"))) {
                return cas(ERR_CODE, "check code wrong");
            }
            a.password = r.str("password");
            return cas(0, null);
        });
        c.route("/core/v1/checkcode/send", r -> {
            String target = r.str("account", "mobile", "email");
            if (target == null || target.isEmpty()) {
                return cas(ERR_PARAM, "account missing");
            }
            c.sendCheckCode(target);
            return cas(0, null);
        });
        c.route("/core/v1/checkcode/verify", r ->
                c.verifyCheckCode(r.str("account"), r.str("check_code")) ? cas(0, null) : cas(ERR_CODE, "check code wrong"));
        c.route("/core/v1/user/activate_mail", r -> {
            LocalCloud.Account a = c.account(r.str("email"));
            if (a == null) {
                return cas(ERR_NO_ACCOUNT, "account not found");
            }
            if (a.activated) {
                return cas(ERR_ACTIVATED, "account activated already");
            }
            c.sendActivationMail(a);
            return cas(0, null);
        });
        // the link of the activation mail, opened from the mail box
        c.route("/core/v1/user/activate", r -> {
            LocalCloud.Account a = c.account(r.str("email"));
            if (a == null || a.activationCode == null || !a.activationCode.equals(r.str("code"))) {
                return cas(ERR_CODE, "activation link not valid");
            }
            a.activated = true;
            a.activationCode = null;
            return cas(0, null);
        });
        c.route("/quicksilver/casInfo/getUserLoginRecord", r -> loginRecords(c, r));
        c.route("/quicksilver/casInfo/getDeviceLoginRecord", r -> loginRecords(c, r));
        Function3 cancel = (r, tokenKey) -> {
            LocalCloud.Account a = c.byToken(r.str(tokenKey, "token", "usertoken"));
            if (a == null) {
                return nhe(ERR_NHE_TOKEN, "token invalid", null);
            }
            if (!c.verifyCheckCode(a.login, r.str("checkCode", "check_code"))) {
                return nhe(ERR_CODE, "check code wrong", null);
            }
            c.removeAccount(a);
            return nhe(200, "success", null);
        };
        c.route("/pica/user/logoff", r -> cancel.apply(r, "userToken"));
        c.route("/oauth/user/nickName/update", r -> {
            LocalCloud.Account a = c.byToken(r.str("userToken"));
            if (a == null) {
                return nhe(ERR_NHE_TOKEN, "token invalid", null);
            }
            a.nickName = r.str("nickName");
            return nhe(200, "success", null);
        });
        c.route("/oauth/user/info", r -> {
            LocalCloud.Account a = c.byToken(r.str("userToken"));
            if (a == null) {
                return nhe(ERR_NHE_TOKEN, "token invalid", null);
            }
            // the attributes asked for that the account holds: 200001 is its country
            JsonArray tags = new JsonArray();
            JsonElement ids = r.params.get("attributeIds");
            for (JsonElement id : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
                if (id.getAsInt() == 200001) {
                    JsonObject tag = new JsonObject();
                    tag.addProperty("id", 200001);
                    tag.addProperty("value", a.region);
                    tags.add(tag);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("clientShowName", a.nickName);
            data.add("tagDescs", tags);
            return nhe(200, "success", data);
        });
        c.route("/oauth/third/account/list", r -> {
            LocalCloud.Account a = c.byToken(r.str("userToken", "token", "usertoken"));
            if (a == null) {
                return nhe(ERR_NHE_TOKEN, "token invalid", null);
            }
            JsonArray list = new JsonArray();
            a.thirds.forEach(list::add);
            return nhe(200, "success", list);
        });
        c.route("/oauth/third/account/bind", r -> {
            LocalCloud.Account a = c.byToken(r.str("userToken", "token", "usertoken"));
            String type = r.str("loginType");
            String key = r.str("thirdUniqueKey");
            if (a == null) {
                return nhe(ERR_NHE_TOKEN, "token invalid", null);
            }
            if (type == null || key == null) {
                return nhe(ERR_PARAM, "third party id missing", null);
            }
            if (c.linkedTo(type, key) != null) {
                return nhe(ERR_THIRD_LINKED, "linked to another account", null);
            }
            JsonObject third = new JsonObject();
            third.addProperty("loginType", type);
            third.addProperty("thirdUniqueKey", key);
            third.addProperty("extra", r.str("extra"));
            a.thirds.removeIf(t -> type.equals(t.get("loginType").getAsString()));
            a.thirds.add(third);
            return nhe(200, "success", null);
        });
        c.route("/oauth/third/account/unbind", r -> {
            LocalCloud.Account a = c.byToken(r.str("userToken", "token", "usertoken"));
            if (a == null) {
                return nhe(ERR_NHE_TOKEN, "token invalid", null);
            }
            boolean linked = a.thirds.removeIf(t -> t.get("loginType").getAsString().equals(r.str("loginType"))
                    && t.get("thirdUniqueKey").getAsString().equals(r.str("thirdUniqueKey")));
            return linked ? nhe(200, "success", null) : nhe(ERR_THIRD_NOT_LINKED, "not linked", null);
        });
        c.route("/oauth/deleteUserByUnifiedId", r -> cancel.apply(r, "access_token"));

        // ---- devices ----
        c.route("/lecam/service/device/deviceListApp", r -> {
            LocalCloud.Account a = c.byToken(r.str("token"));
            if (a == null) {
                return esd(ERR_TOKEN, "token invalid");
            }
            JsonArray list = new JsonArray();
            List<LocalCloud.Device> listed = new ArrayList<>();
            String only = r.str("deviceid");
            for (LocalCloud.Device d : c.devicesOf(a)) {
                if (only == null || only.equals(d.deviceId)) {
                    list.add(esdDevice(d, a));
                    listed.add(d);
                }
            }
            JsonObject o = esd(0, "");
            o.add("devicelist", list);
            o.addProperty("settingExtends", LocalCloudProducts.settingExtends(listed, r.params.get("settingCodes")));
            return o;
        });
        c.route("/lecam/service/device/setAppInfo", r -> {
            LocalCloud.Account a = c.byToken(r.str("token"));
            if (a == null) {
                return esd(ERR_TOKEN, "token invalid");
            }
            JsonObject data = new JsonObject();
            data.addProperty("checkId", c.newCheckId(a));
            JsonObject o = esd(0, "");
            o.add("data", data);
            return o;
        });
        c.route("/lookup/app/online/status", r -> {
            LocalCloud.Device d = c.device(r.str("deviceId", "device_id", "deviceid"));
            if (d == null) {
                return nhe(ERR_NOT_FOUND, "device not found", null);
            }
            JsonObject data = new JsonObject();
            data.addProperty("onlineStatus", d.online ? 1 : 0);
            JsonArray online = new JsonArray();
            if (d.online) {
                JsonObject relay = new JsonObject();
                relay.addProperty("relayIp", "127.0.0.1");
                relay.addProperty("downloadPort", "0");
                relay.addProperty("channelName", d.deviceId);
                online.add(relay);
            }
            data.add("onlineList", online);
            return nhe(200, "success", data);
        });
        c.route("/lookup/sigV2/bellWakeUp", r -> {
            // the wake signal reaches a known sleeping battery camera, which comes online; an online one needs none (3003)
            LocalCloud.Device d = c.device(r.str("deviceid"));
            if (d == null) {
                return esd(ERR_NOT_FOUND, "device not found");
            }
            if (d.online) {
                return esd(3003, "device online");
            }
            d.online = true;
            d.statusTime = System.currentTimeMillis();
            return esd(0, "");
        });

        c.route("/lookup/v6/getRelayIPList", r -> {
            // each asked camera ("id" or "id@nvr") with its relay channels: an online one relays 720p here, an offline one none
            JsonObject data = new JsonObject();
            JsonElement asked = r.params.get("device_list");
            if (asked != null && asked.isJsonPrimitive()) {
                asked = com.google.gson.JsonParser.parseString(asked.getAsString());
            }
            for (JsonElement e : asked != null && asked.isJsonArray() ? asked.getAsJsonArray() : new JsonArray()) {
                JsonObject item = e.getAsJsonObject();
                LocalCloud.Device d = c.device(item.get("device_id").getAsString());
                JsonArray relays = new JsonArray();
                if (d != null && d.online) {
                    JsonObject relay = new JsonObject();
                    relay.addProperty("channelName", "720p");
                    relay.addProperty("publicIp", "127.0.0.1");
                    relay.addProperty("downloadPort", 0);
                    relays.add(relay);
                }
                data.add(item.get("device_id").getAsString() + (item.has("nvr_no") ? "@" + item.get("nvr_no").getAsString() : ""), relays);
            }
            JsonObject o = esd(0, "");
            o.add("data", data);
            return o;
        });

        c.route("/client/device/ability/latest", r -> {
            LocalCloud.Device d = c.device(r.str("deviceId"));
            if (viewer(c, r.str("userToken"), d) == null) {
                return nhe(ERR_NOT_FOUND, "device not found", null);
            }
            // the last value of each asked type that the device reported, as text
            JsonObject data = new JsonObject();
            JsonElement types = r.params.get("abilityTypes");
            if (types != null && types.isJsonArray()) {
                for (JsonElement t : types.getAsJsonArray()) {
                    String value = d.abilities.get(t.getAsString());
                    if (value != null) {
                        data.addProperty(t.getAsString(), value);
                    }
                }
            }
            return nhe(200, "success", data);
        });

        // ---- device settings: the profile the device reported ----
        c.route("/lecam/service/profile/app/getCurrentSetting", r -> {
            LocalCloud.Device d = visible(c, r, r.str("deviceid"));
            if (d == null) {
                return esd(ERR_NOT_FOUND, "device not found");
            }
            JsonObject o = esd(0, "");
            o.addProperty("content", d.profile);
            return o;
        });

        c.route("/v1/schema/multi", r -> {
            // the schema-form settings of each asked camera the caller sees: none reported here (the profile kept is XML)
            JsonObject data = new JsonObject();
            for (String id : String.valueOf(r.str("deviceId")).split(",")) {
                if (visible(c, r, id) != null) {
                    data.add("ipc://" + id, new JsonObject());
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("code", 0);
            o.add("data", data);
            return o;
        });

        c.route("/lecam/service/profile/saveSettingByPaths", r -> {
            LocalCloud.Device d = visible(c, r, r.str("deviceid"));
            if (d == null) {
                return esd(ERR_NOT_FOUND, "device not found");
            }
            JsonElement paths = r.params.get("paths");
            if (paths == null || !paths.isJsonArray()) {
                return esd(ERR_PARAM, "paths missing");
            }
            // each element replaces the one at its path in the device's profile; a saved title names the camera, and
            // a setting the device list reports (as nightVision) takes the saved value there too
            String profile = d.profile;
            for (JsonElement p : paths.getAsJsonArray()) {
                JsonObject item = p.getAsJsonObject();
                String path = item.get("path").getAsString();
                profile = putAtPath(profile, path, item.get("element").getAsString());
                String key = path.substring(path.lastIndexOf('/') + 1);
                if ("profile/general/title".equals(path)) {
                    d.name = settingValue(item.get("element").getAsString());
                } else if (d.settings.containsKey(key)) {
                    d.settings.put(key, settingValue(item.get("element").getAsString()));
                }
            }
            d.profile = profile;
            return esd(0, "");
        });

        // ---- tap-to-run scenes ----
        c.route("/scene/list", r -> {
            LocalCloud.Account a = c.byToken(r.str("userToken"));
            if (a == null) {
                return nhe(ERR_NHE_TOKEN, "token invalid", null);
            }
            JsonArray list = new JsonArray();
            for (LocalCloud.Scene s : c.scenesOf(a)) {
                JsonObject scene = new JsonObject();
                scene.addProperty("sceneId", s.sceneId);
                scene.addProperty("name", s.name);
                scene.add("actionList", new JsonArray());
                list.add(scene);
            }
            JsonObject data = new JsonObject();
            data.add("sceneList", list);
            return nhe(200, "success", data);
        });
        c.route("/scene/execute", r -> {
            LocalCloud.Account a = c.byToken(r.str("userToken"));
            long id = num(r.str("id"), -1);
            for (LocalCloud.Scene s : a == null ? new ArrayList<LocalCloud.Scene>() : c.scenesOf(a)) {
                if (s.sceneId == id) {
                    synchronized (c) {
                        s.runs++;
                    }
                    return nhe(200, "success", null);
                }
            }
            return nhe(ERR_NOT_FOUND, "scene not found", null);
        });

        // ---- faces ----
        c.route("/face/device/list", r -> {
            LocalCloud.Device d = visible(c, r, r.str("deviceId"));
            if (d == null) {
                return nhe(ERR_NOT_FOUND, "device not found", null);
            }
            // the people after startPersonId (from the first when it names none), personCount of them (all when < 0)
            JsonArray list = new JsonArray();
            String start = r.str("startPersonId");
            long count = num(r.str("personCount"), -1);
            synchronized (c) {
                boolean after = d.faces.stream().noneMatch(f -> f.personId.equals(start));
                for (LocalCloud.Face f : d.faces) {
                    if (after && (count < 0 || list.size() < count)) {
                        JsonObject face = new JsonObject();
                        face.addProperty("personId", f.personId);
                        face.addProperty("personName", f.personName);
                        face.addProperty("modifyTime", f.modifyTime);
                        face.addProperty("times", f.times);
                        face.addProperty("headerPicUrl", c.baseUrl() + "/face/pic/" + f.personId);
                        list.add(face);
                    }
                    after |= f.personId.equals(start);
                }
            }
            JsonObject data = new JsonObject();
            data.add("faceList", list);
            return nhe(200, "success", data);
        });

        // ---- cloud broadcast audio: an upload place, the upload, then the file's details ----
        c.route("/zud/audio/url/create", r -> {
            LocalCloud.Account a = c.byToken(r.str("userToken"));
            if (a == null) {
                return nhe(ERR_NHE_TOKEN, "token invalid", null);
            }
            LocalCloud.Audio audio = c.newAudio(a);
            JsonObject data = new JsonObject();
            data.addProperty("id", audio.id);
            data.addProperty("url", c.baseUrl() + "/zud/audio/upload?id=" + audio.id);
            return nhe(200, "success", data);
        });
        c.route("/zud/audio/upload", r -> {
            LocalCloud.Audio audio = c.audio(r.str("id"));
            if (audio == null || !"PUT".equals(r.method)) {
                // the uploader takes any HTTP status but 200 as a failure
                throw new IllegalArgumentException("no upload place " + r.str("id"));
            }
            audio.size = r.body.length();
            return "";
        });
        c.route("/zud/audio/file/save", r -> {
            LocalCloud.Account a = c.byToken(r.str("userToken"));
            LocalCloud.Audio audio = c.audio(r.str("id"));
            if (a == null || audio == null || audio.uid != a.uid) {
                return nhe(ERR_NOT_FOUND, "audio not found", null);
            }
            if (audio.size < 0) {
                return nhe(ERR_PARAM, "audio not uploaded", null);
            }
            audio.type = r.str("type");
            audio.duration = r.str("fileDuration");
            audio.parentId = r.str("parentId");
            audio.name = r.str("name");
            audio.saved = true;
            return nhe(200, "success", null);
        });

        // ---- sharing ----
        c.route("/lecam/service/device/devicePrivateShare", r -> {
            LocalCloud.Account owner = c.byToken(r.str("token"));
            LocalCloud.Device d = c.device(r.str("deviceid"));
            LocalCloud.Account target = c.account(r.str("useremail"));
            if (owner == null) {
                return esd(ERR_TOKEN, "token invalid");
            }
            if (d == null || d.ownerUid != owner.uid) {
                return esd(ERR_NOT_FOUND, "device not found");
            }
            if (target == null) {
                return esd(ERR_NO_ACCOUNT, "account not found");
            }
            if (!d.sharedWith.contains(target.uid)) {
                d.sharedWith.add(target.uid);
            }
            JsonObject o = esd(0, "");
            o.addProperty("shareid", shareId(d, target));
            return o;
        });
        c.route("/lecam/service/device/deviceShareCancel", r -> {
            LocalCloud.Account owner = c.byToken(r.str("token"));
            LocalCloud.Device d = c.device(r.str("deviceid"));
            if (owner == null) {
                return esd(ERR_TOKEN, "token invalid");
            }
            if (d == null) {
                return esd(ERR_NOT_FOUND, "device not found");
            }
            String shareid = r.str("shareid");
            // the owner cancels one share (or all with an empty id); a guest only its own
            boolean removed = d.sharedWith.removeIf(uid -> d.ownerUid == owner.uid
                    ? (shareid == null || shareid.isEmpty() || shareid.equals(d.deviceId + "-" + uid))
                    : uid == owner.uid);
            return removed ? esd(0, "") : esd(ERR_NOT_FOUND, "share not found");
        });
        c.route("/lecam/service/device/getPrivateShareList", r -> {
            LocalCloud.Account owner = c.byToken(r.str("token"));
            LocalCloud.Device d = c.device(r.str("deviceid"));
            if (owner == null) {
                return esd(ERR_TOKEN, "token invalid");
            }
            if (d == null || d.ownerUid != owner.uid) {
                return esd(ERR_NOT_FOUND, "device not found");
            }
            JsonArray list = new JsonArray();
            for (Long uid : d.sharedWith) {
                LocalCloud.Account t = c.accountByUid(uid);
                JsonObject s = new JsonObject();
                s.addProperty("deviceid", d.deviceId);
                s.addProperty("shareid", d.deviceId + "-" + uid);
                s.addProperty("useremail", t == null ? "" : t.login);
                s.addProperty("sharestatus", "1");
                list.add(s);
            }
            JsonObject o = esd(0, "");
            o.add("sharelist", list);
            return o;
        });
        c.route("/oauth/sharIdToToken", r -> {
            LocalCloud.Account guest = c.byToken(r.str("access_token"));
            String shareId = r.str("share_id");
            int cut = shareId == null ? -1 : shareId.lastIndexOf('-');
            LocalCloud.Device d = cut < 0 ? null : c.device(shareId.substring(0, cut));
            if (guest == null) {
                return cas(ERR_TOKEN, "token invalid");
            }
            if (d == null || !d.sharedWith.contains(guest.uid) || !shareId.equals(shareId(d, guest))) {
                return cas(ERR_NOT_FOUND, "share not found");
            }
            JsonObject o = cas(0, null);
            o.addProperty("token", "share-" + guest.token + "-" + d.deviceId);
            return o;
        });

        c.route("/user/share/token", r -> {
            LocalCloud.Account guest = c.byToken(r.str("userToken"));
            String shareId = r.str("shareId");
            int cut = shareId == null ? -1 : shareId.lastIndexOf('-');
            LocalCloud.Device d = cut < 0 ? null : c.device(shareId.substring(0, cut));
            if (guest == null) {
                return nhe(ERR_NHE_TOKEN, "token invalid", null);
            }
            if (d == null || !shareId.equals(shareId(d, guest)) || !d.sharedWith.contains(guest.uid)) {
                return nhe(ERR_NOT_FOUND, "share not found", null);
            }
            JsonObject data = new JsonObject();
            data.addProperty("token", "share-" + guest.token + "-" + d.deviceId);
            return nhe(200, "success", data);
        });
        c.route("/pica/device/name/modify", r -> {
            LocalCloud.Account a = c.byToken(r.str("userToken"));
            // the client names the device by its numeric did when it has one, else by its id
            LocalCloud.Device d = r.str("did") != null ? c.deviceByDid(num(r.str("did"), -1)) : c.device(r.str("deviceId"));
            String name = r.str("deviceName");
            if (a == null) {
                return nhe(ERR_NHE_TOKEN, "token invalid", null);
            }
            if (d == null || d.ownerUid != a.uid) {
                return nhe(ERR_NOT_FOUND, "device not found", null);
            }
            if (name == null || name.trim().isEmpty()) {
                return nhe(ERR_PARAM, "name is empty", null);
            }
            d.name = name;
            return nhe(200, "success", null);
        });

        // ---- events, timeline and cloud storage ----
        c.route("/lecam/v5/event/list", r -> {
            LocalCloud.Device d = visible(c, r, r.str("device_id"));
            if (d == null) {
                return cas(ERR_NOT_FOUND, "device not found");
            }
            long from = num(r.str("start_time"), 0);
            long to = num(r.str("end_time"), Long.MAX_VALUE);
            int pageSize = (int) num(r.str("page_size"), 20);
            List<LocalCloud.Event> all = c.events(d.deviceId, from, to);
            JsonArray list = new JsonArray();
            for (int i = 0; i < all.size() && i < pageSize; i++) {
                LocalCloud.Event e = all.get(i);
                JsonObject ev = new JsonObject();
                ev.addProperty("event_id", e.eventId);
                ev.addProperty("start_time", e.time);
                ev.addProperty("end_time", e.time + 10000);
                ev.addProperty("event_type", num(e.type, 0));
                list.add(ev);
            }
            JsonObject data = new JsonObject();
            data.addProperty("device_id", d.deviceId);
            data.addProperty("start_time", from);
            data.addProperty("end_time", to);
            data.addProperty("has_more", all.size() > pageSize);
            data.addProperty("page_size", String.valueOf(pageSize));
            data.add("event_list", list);
            JsonObject o = cas(0, null);
            o.add("data", data);
            return o;
        });
        c.route("/lecam/v1/event/delete", r -> {
            if (visible(c, r, r.str("device_id")) == null) {
                return cas(ERR_NOT_FOUND, "device not found");
            }
            return c.removeEvent(r.str("event_id")) ? cas(0, null) : cas(ERR_NOT_FOUND, "event not found");
        });
        // the cloud regions a camera's recordings lie in: one open region, served by this machine
        c.route("/device/region/v2/list", r -> {
            LocalCloud.Device d = c.device(r.str("deviceId"));
            if (viewer(c, r.str("userToken"), d) == null) {
                return nhe(ERR_NOT_FOUND, "device not found", null);
            }
            JsonObject servers = new JsonObject();
            for (String key : new String[]{"cdsServer", "vrsServer", "vrmServer"}) {
                servers.addProperty(key, c.baseUrl());
            }
            JsonObject region = new JsonObject();
            region.addProperty("region", "CN");
            // open since the owner's account was made (or its camera's first event, if that is older)
            LocalCloud.Account owner = c.accountByUid(d.ownerUid);
            long start = owner == null ? 0 : owner.created;
            for (LocalCloud.Event e : c.events(d.deviceId, 0, start)) {
                start = Math.min(start, e.time);
            }
            region.addProperty("startTime", start);
            region.addProperty("endTime", 0);
            region.addProperty("supportEdge", d.edge ? 1 : 0);
            region.add("serverAddresses", servers);
            JsonArray list = new JsonArray();
            list.add(region);
            return nhe(200, "success", list);
        });
        // a camera's events in [startTime, endTime], newest first, at most pageSize of the event types asked
        c.route("/timeline/event/list", r -> {
            LocalCloud.Device d = c.deviceByDid(num(r.str("cloudDid"), -1));
            if (viewer(c, r.str("userToken"), d) == null) {
                return nhe(ERR_NOT_FOUND, "device not found", null);
            }
            List<String> types = new ArrayList<>();
            JsonElement asked = r.params.get("eventTypes");
            if (asked != null && asked.isJsonArray()) {
                asked.getAsJsonArray().forEach(t -> types.add(t.getAsString()));
            }
            List<LocalCloud.Event> all = c.events(d.deviceId, num(r.str("startTime"), 0), num(r.str("endTime"), Long.MAX_VALUE));
            all.removeIf(e -> !types.isEmpty() && !types.contains(e.type));
            all.sort((x, y) -> Long.compare(y.time, x.time));
            int pageSize = (int) num(r.str("pageSize"), 20);
            JsonArray list = new JsonArray();
            for (int i = 0; i < all.size() && i < pageSize; i++) {
                LocalCloud.Event e = all.get(i);
                JsonObject ev = new JsonObject();
                ev.addProperty("eventId", e.eventId);
                ev.addProperty("startTime", e.time);
                ev.addProperty("endTime", e.time + 10000);
                ev.addProperty("eventType", num(e.type, 0));
                list.add(ev);
            }
            JsonObject data = new JsonObject();
            data.addProperty("next", all.size() > pageSize);
            data.addProperty("region", "CN");
            data.add("eventList", list);
            return nhe(200, "success", data);
        });
        // a camera's recorded stretches in [startTime, endTime]: the recording of each event (10 s),
        // overlapping ones joined, newest first, at most pageSize
        c.route("/timeline/section/list", r -> {
            LocalCloud.Device d = c.deviceByDid(num(r.str("cloudDid"), -1));
            if (viewer(c, r.str("userToken"), d) == null) {
                return nhe(ERR_NOT_FOUND, "device not found", null);
            }
            List<LocalCloud.Event> all = c.events(d.deviceId, num(r.str("startTime"), 0) - 10000,
                    num(r.str("endTime"), Long.MAX_VALUE));
            all.sort((x, y) -> Long.compare(x.time, y.time));
            List<long[]> stretches = new ArrayList<>();
            for (LocalCloud.Event e : all) {
                long[] last = stretches.isEmpty() ? null : stretches.get(stretches.size() - 1);
                if (last != null && e.time <= last[1]) {
                    last[1] = Math.max(last[1], e.time + 10000);
                } else {
                    stretches.add(new long[]{e.time, e.time + 10000});
                }
            }
            int pageSize = (int) num(r.str("pageSize"), 100);
            JsonArray list = new JsonArray();
            for (int i = stretches.size() - 1; i >= 0 && list.size() < pageSize; i--) {
                JsonObject section = new JsonObject();
                section.addProperty("sectionId", d.deviceId + "-" + stretches.get(i)[0]);
                section.addProperty("startTime", stretches.get(i)[0]);
                section.addProperty("endTime", stretches.get(i)[1]);
                list.add(section);
            }
            JsonObject data = new JsonObject();
            data.add("sections", list);
            data.addProperty("next", stretches.size() > pageSize);
            return nhe(200, "success", data);
        });
        // which days from startDate to endDate (yyyyMMdd, in the time zone given, else this machine's)
        // hold an event of the types asked
        c.route("/timeline/event/existGroupByDay", r -> {
            LocalCloud.Device d = c.device(r.str("deviceId"));
            if (viewer(c, r.str("token"), d) == null) {
                return nhe(ERR_NOT_FOUND, "device not found", null);
            }
            String zone = r.str("timezoneId");
            java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US);
            if (zone != null && Arrays.asList(java.util.TimeZone.getAvailableIDs()).contains(zone)) {
                day.setTimeZone(java.util.TimeZone.getTimeZone(zone));
            }
            String asked = r.str("eventType");
            List<String> types = asked == null || asked.isEmpty() ? new ArrayList<>() : Arrays.asList(asked.split(","));
            java.util.Set<String> days = new java.util.HashSet<>();
            for (LocalCloud.Event e : c.events(d.deviceId, 0, Long.MAX_VALUE)) {
                if (types.isEmpty() || types.contains(e.type)) {
                    days.add(day.format(new java.util.Date(e.time)));
                }
            }
            JsonArray list = new JsonArray();
            try {
                java.util.Calendar cal = java.util.Calendar.getInstance(day.getTimeZone());
                cal.setTime(day.parse(r.str("startDate")));
                java.util.Date end = day.parse(r.str("endDate"));
                for (; !cal.getTime().after(end); cal.add(java.util.Calendar.DAY_OF_MONTH, 1)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("date", day.format(cal.getTime()));
                    item.addProperty("exist", days.contains(day.format(cal.getTime())));
                    list.add(item);
                }
            } catch (java.text.ParseException | NullPointerException e) {
                return nhe(ERR_PARAM, "bad date", null);
            }
            return nhe(200, "success", list);
        });
        // the event list of the older client's device data (IVP): a camera's events from startTime
        // (to endTime when given) of the event types asked, a page of size at a time after the
        // cursor "next", newest first unless startTimeAsc
        c.route("/loki/timeline/event/list", r -> {
            LocalCloud.Device d = c.device(r.str("deviceId"));
            if (viewer(c, r.str("token"), d) == null) {
                return nhe(ERR_NOT_FOUND, "device not found", null);
            }
            String asked = r.str("eventType");
            List<String> types = asked == null || asked.isEmpty() ? new ArrayList<>() : Arrays.asList(asked.split(","));
            List<LocalCloud.Event> all = c.events(d.deviceId, num(r.str("startTime"), 0), num(r.str("endTime"), Long.MAX_VALUE));
            all.removeIf(e -> !types.isEmpty() && !types.contains(e.type));
            boolean asc = "true".equals(r.str("startTimeAsc"));
            all.sort((x, y) -> asc ? Long.compare(x.time, y.time) : Long.compare(y.time, x.time));
            int from = (int) num(r.str("next"), 0);
            int size = (int) num(r.str("size"), 20);
            JsonArray list = new JsonArray();
            for (int i = from; i < all.size() && i < from + size; i++) {
                LocalCloud.Event e = all.get(i);
                JsonObject ev = new JsonObject();
                ev.addProperty("eventId", e.eventId);
                ev.addProperty("deviceId", d.deviceId);
                ev.addProperty("channelId", r.str("channelId"));
                ev.addProperty("startTime", e.time);
                ev.addProperty("endTime", e.time + 10000);
                ev.addProperty("eventType", num(e.type, 0));
                // the servers that keep the event (its media, and its record for deletes): this one
                ev.addProperty("downloadServer", c.baseUrl());
                ev.addProperty("linkGateway", c.baseUrl());
                list.add(ev);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("hasMore", all.size() > from + size);
            data.addProperty("next", String.valueOf(from + size));
            return nhe(200, "success", data);
        });
        c.route("/timeline/batch/event/thumbnail", r -> {
            LocalCloud.Device d = c.deviceByDid(num(r.str("cloudDid"), -1));
            if (viewer(c, r.str("userToken"), d) == null) {
                return nhe(ERR_NOT_FOUND, "device not found", null);
            }
            // a picture of each asked event the device recorded, in the size asked; the others are errors
            JsonArray ok = new JsonArray();
            JsonArray failed = new JsonArray();
            JsonElement asked = r.params.get("events");
            if (asked != null && asked.isJsonArray()) {
                for (JsonElement e : asked.getAsJsonArray()) {
                    JsonObject item = e.getAsJsonObject();
                    String eventId = item.get("eventId").getAsString();
                    boolean recorded = c.events(d.deviceId, Long.MIN_VALUE, Long.MAX_VALUE).stream()
                            .anyMatch(ev -> ev.eventId.equals(eventId));
                    JsonObject answer = new JsonObject();
                    answer.addProperty("eventId", eventId);
                    if (recorded) {
                        answer.addProperty("fileUrl", c.baseUrl() + "/timeline/event/thumbnail/" + eventId + "?width="
                                + item.get("width").getAsInt() + "&height=" + item.get("height").getAsInt());
                        ok.add(answer);
                    } else {
                        failed.add(answer);
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("successEvents", ok);
            data.add("errorEvents", failed);
            return nhe(200, "success", data);
        });
        // a camera's recording of [startTime, endTime) for download (the section URL of the VRS server):
        // a frame a second, each [time: 8 bytes][length: 4 bytes][frame], the frame naming camera and time
        c.route("/timeline/section/download", r -> {
            LocalCloud.Device d = c.deviceByDid(num(r.str("cloudDid"), -1));
            if (d == null || !d.deviceId.equals(r.str("deviceId")) || viewer(c, r.str("token"), d) == null) {
                return nhe(ERR_NOT_FOUND, "device not found", null);
            }
            long start = num(r.str("startTime"), -1);
            long end = num(r.str("endTime"), -1);
            if (start < 0 || end <= start) {
                return nhe(ERR_PARAM, "time span wrong", null);
            }
            // a clip's link names its fileId: a clip the cloud no longer keeps has no file to send
            if (r.str("fileId") != null && c.clip(num(r.str("fileId"), -1)) == null) {
                throw new LocalCloud.Missing("no clip " + r.str("fileId"));
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            java.io.DataOutputStream frames = new java.io.DataOutputStream(out);
            try {
                // Each second of the span gets a made-up frame that holds only the device id and
                // the time, whether or not anything was recorded then. A real recording download
                // sends the stored video of the span instead.
                for (long t = start; t < end; t += 1000) {
                    byte[] frame = (d.deviceId + "@" + t).getBytes(java.nio.charset.StandardCharsets.UTF_8);
                    frames.writeLong(t);
                    frames.writeInt(frame.length);
                    frames.write(frame);
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
        c.route("/lecam/v2/clip/make", r -> {
            LocalCloud.Device d = visible(c, r, r.str("device_id"));
            if (d == null) {
                return cas(ERR_NOT_FOUND, "device not found");
            }
            long start = num(r.str("start_time"), -1);
            long end = num(r.str("end_time"), -1);
            if (start < 0 || end <= start) {
                return cas(ERR_PARAM, "time span wrong");
            }
            LocalCloud.Clip clip = c.addClip(d.deviceId, r.str("title"), start, end);
            JsonObject o = cas(0, null);
            JsonArray fileIds = new JsonArray();
            fileIds.add(clip.fileId);
            o.add("fileId", fileIds);
            return o;
        });
        c.route("/app/v1/clip/usedtime", r -> {
            LocalCloud.Device d = visible(c, r, r.str("device_id"));
            if (d == null) {
                return cas(ERR_NOT_FOUND, "device not found");
            }
            long used = 0;
            for (LocalCloud.Event e : c.events(d.deviceId, 0, Long.MAX_VALUE)) {
                used += 10;
            }
            JsonObject data = new JsonObject();
            data.addProperty("device_id", d.deviceId);
            data.addProperty("did", d.did);
            data.addProperty("uid", d.ownerUid);
            data.addProperty("used_time", used);
            data.addProperty("total_time", num(d.settings.get("cloud_storage_seconds"), 0));
            JsonObject o = new JsonObject();
            o.addProperty("code", "0");
            o.add("data", data);
            return o;
        });

        // ---- config, purchase and region ----
        c.route("/lecam/component/purchase/trial/allow", r -> {
            LocalCloud.Account a = c.byToken(r.str("token"));
            if (a == null) {
                return esd(ERR_TOKEN, "token invalid");
            }
            JsonArray list = new JsonArray();
            JsonElement ids = r.params.get("deviceIds");
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    LocalCloud.Device d = c.device(id.getAsString());
                    JsonObject t = new JsonObject();
                    t.addProperty("deviceId", id.getAsString());
                    t.addProperty("trialAllow", trialAllowed(a, d) ? "1" : "0");
                    list.add(t);
                }
            }
            JsonObject data = new JsonObject();
            data.add("deviceList", list);
            JsonObject o = esd(0, "");
            o.add("data", data);
            return o;
        });
        c.route("/order/checkZero/batch", r -> {
            LocalCloud.Account a = c.byToken(r.str("userToken"));
            if (a == null) {
                return nhe(ERR_NHE_TOKEN, "token invalid", null);
            }
            JsonArray list = new JsonArray();
            JsonElement infos = r.params.get("deviceInfos");
            if (infos != null && infos.isJsonArray()) {
                for (JsonElement info : infos.getAsJsonArray()) {
                    String id = info.getAsJsonObject().get("deviceId").getAsString();
                    JsonObject t = new JsonObject();
                    t.addProperty("deviceId", id);
                    t.addProperty("trialAllow", trialAllowed(a, c.device(id)) ? "1" : "0");
                    list.add(t);
                }
            }
            JsonObject data = new JsonObject();
            data.add("deviceZeroInfos", list);
            return nhe(200, "success", data);
        });
        c.route("/cygnet/behavior/record/last", r -> {
            LocalCloud.Account a = c.byToken(r.str("userToken"));
            if (a == null) {
                return nhe(ERR_NHE_TOKEN, "token invalid", null);
            }
            // the latest order of each asked camera (by its numeric id) that the account placed
            JsonArray list = new JsonArray();
            JsonElement ids = r.params.get("deviceInfos");
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    LocalCloud.Device d = c.deviceByDid(id.getAsLong());
                    JsonObject last = null;
                    for (JsonObject o : c.ordersOf(a)) {
                        if (d != null && d.deviceId.equals(o.get("deviceId").getAsString())
                                && (last == null || o.get("createTime").getAsLong() >= last.get("createTime").getAsLong())) {
                            last = o;
                        }
                    }
                    if (last != null) {
                        JsonObject s = new JsonObject();
                        s.addProperty("webCamId", d.did);
                        s.addProperty("status", last.get("status").getAsString());
                        s.addProperty("serviceId", num(last.get("mealId").getAsString(), 0));
                        s.addProperty("createTime", last.get("createTime").getAsString());
                        list.add(s);
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return nhe(200, "success", data);
        });
        c.route("/ads/user/device/advert/polymerisation/list", r -> {
            // the adverts run for the asking app, for a signed-in user and for anyone alike
            JsonArray list = new JsonArray();
            c.adverts(r.str("bundleId")).forEach(list::add);
            JsonObject withUser = new JsonObject();
            withUser.add("adverts", c.byToken(r.str("userToken")) != null ? list : new JsonArray());
            JsonObject withOutUser = new JsonObject();
            withOutUser.add("adverts", list);
            JsonObject data = new JsonObject();
            data.add("advertListWithUser", withUser);
            data.add("advertListWithOutUser", withOutUser);
            return nhe(200, "success", data);
        });
        c.route("/ads/picture.png", r -> {
            // an advert's picture: a plain square of the asked size (pixels), one colour
            int size = (int) num(r.str("size"), 60);
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(size, size, java.awt.image.BufferedImage.TYPE_INT_RGB);
            // The picture is always one fixed orange colour at the asked size, whatever advert it
            // belongs to. A real advert service serves each advert's own image.
            for (int i = 0; i < size * size; i++) {
                image.setRGB(i % size, i / size, 0xFF8800);
            }
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(image, "png", png);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return png.toByteArray();
        });
        c.route("/lecam/service/i18n/get", r -> {
            // the texts of each asked key that the cloud holds in the asked language
            JsonArray list = new JsonArray();
            Map<String, String> texts = c.texts(r.str("locale"));
            for (String key : String.valueOf(r.str("keys")).split(",")) {
                if (texts.containsKey(key)) {
                    JsonObject text = new JsonObject();
                    text.addProperty("key", key);
                    text.addProperty("value", texts.get(key));
                    list.add(text);
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("updateTime", System.currentTimeMillis());
            return nhe(200, "success", data);
        });
        c.route("/nothingConf/get", r -> {
            LocalCloud.Device d = c.device(r.str("deviceId"));
            if (viewer(c, r.str("userToken"), d) == null) {
                return nhe(ERR_NOT_FOUND, "device not found", null);
            }
            // the device's config of the asked kind, as JSON text; "" when it has none
            String conf = d.settings.get("nothing_conf_" + r.str("detailType"));
            JsonObject o = nhe(200, "success", null);
            o.addProperty("data", conf == null ? "" : conf);
            return o;
        });
        c.route("/cygnet/order/list/get", r -> {
            LocalCloud.Account a = c.byToken(r.str("usertoken", "token"));
            if (a == null) {
                return nhe(ERR_NHE_TOKEN, "token invalid", null);
            }
            long from = num(r.str("startTime"), 0);
            long to = num(r.str("endTime"), Long.MAX_VALUE);
            String status = r.str("status");
            JsonArray list = new JsonArray();
            for (JsonObject o : c.ordersOf(a)) {
                long t = o.get("createTime").getAsLong();
                if (t >= from && t <= to && (status == null || status.equals(o.get("status").getAsString()))) {
                    // the order as its readers take it: the camera by its numeric id, the meal as the service
                    JsonObject item = o.deepCopy();
                    LocalCloud.Device d = c.device(o.get("deviceId").getAsString());
                    item.addProperty("webCamId", d == null ? 0 : d.did);
                    item.addProperty("serviceId", num(o.get("mealId").getAsString(), 0));
                    item.addProperty("orderTimestamp", t);
                    list.add(item);
                }
            }
            return nhe(200, "success", list);
        });
        c.route("/cygnet/order/detail", r -> {
            LocalCloud.Account a = c.byToken(r.str("usertoken", "token"));
            JsonObject o = c.order(r.str("orderId"));
            if (a == null) {
                return nhe(ERR_NHE_TOKEN, "token invalid", null);
            }
            if (o == null || o.get("uid").getAsLong() != a.uid) {
                return nhe(ERR_NOT_FOUND, "order not found", null);
            }
            return nhe(200, "success", o);
        });
        c.route("/pay/payStatus/query", r -> {
            // billing is not to be had here: no payment ever reaches an order, so each stays unpaid
            JsonObject o = c.order(r.str("orderId"));
            if (o == null) {
                return nhe(ERR_NOT_FOUND, "order not found", null);
            }
            return nhe(ERR_UNPAID, "order not paid", null);
        });
        c.route("/lecam/service/support/getProductkeyInfo", r -> {
            String productKey = r.str("productkey");
            if (productKey == null || productKey.isEmpty()) {
                return nhe(ERR_PARAM, "productkey missing", null);
            }
            JsonObject o = nhe(200, "success", null);
            o.add("attributes", c.productAttributes(productKey).deepCopy());
            return o;
        });
        c.route("/sclient/tenant/attribute/get", r -> {
            String productKey = r.str("productKey", "accept-accesskey");
            if (productKey == null || productKey.isEmpty()) {
                return nhe(ERR_PARAM, "product key missing", null);
            }
            JsonObject data = new JsonObject();
            data.add("attributeMap", c.productAttributes(productKey).deepCopy());
            return nhe(200, "success", data);
        });
        c.route("/sclient/server/config/get", r -> {
            String key = r.str("key");
            if (key == null || key.isEmpty()) {
                return nhe(ERR_PARAM, "key missing", null);
            }
            JsonObject data = new JsonObject();
            String value = c.globalConfig().get(key);
            if (value != null) {
                data.addProperty(key, value);
            }
            JsonObject o = nhe(200, "success", data);
            // this service gives its code as text
            o.addProperty("code", "200");
            return o;
        });
        c.route("/auto-update/checkCompatibility", r -> {
            String version = r.str("clientAppVersion");
            if (version == null || r.str("os") == null) {
                return esd(ERR_PARAM, "os and clientAppVersion are required");
            }
            JsonObject release = c.release(r.str("bundleId"));
            JsonObject o = esd(0, "success");
            boolean newer = release != null && compareVersions(release.get("version").getAsString(), version) > 0;
            o.addProperty("version", newer ? release.get("version").getAsString() : version);
            o.addProperty("url", newer ? release.get("url").getAsString() : "");
            o.addProperty("urltype", 1);
            o.addProperty("checksum", newer ? release.get("checksum").getAsString() : "");
            o.addProperty("clientDesc", "");
            // 0: up to date, 1: an update is offered, 2: the update is forced
            o.addProperty("updatetype", !newer ? 0 : release.get("forced").getAsBoolean() ? 2 : 1);
            return o;
        });
        // ---- IM addresses: the IM server stand-in connects nowhere, so each answer names this host ----
        for (String path : new String[]{"/sclient/im/address", "/sclient/region/im/address"}) {
            c.route(path, r -> {
                if (r.str("group") == null) {
                    return nhe(ERR_PARAM, "group missing", null);
                }
                JsonObject data = new JsonObject();
                data.addProperty("address", imAddress(r));
                return nhe(200, "success", data);
            });
        }
        for (String path : new String[]{"/client/im/log/get", "/client/im/log/anon/get", "/lookup/im/get", "/region/lookup/im/get"}) {
            c.route(path, r -> {
                if (r.str("group") == null) {
                    return nhe(ERR_PARAM, "group missing", null);
                }
                if (!path.contains("anon") && c.byToken(r.str("token", "userToken")) == null) {
                    return nhe(ERR_NHE_TOKEN, "token invalid", null);
                }
                JsonObject data = new JsonObject();
                data.addProperty("imEntryAddress", imAddress(r));
                return nhe(200, "success", data);
            });
        }
        c.route("/sclient/pay/payChannel/get", r -> nhe(200, "success", new JsonArray()));
        c.route("/global/attr/get", r -> {
            JsonElement keys = r.params.get("keys");
            JsonArray list = new JsonArray();
            for (Map.Entry<String, String> e : c.globalConfig().entrySet()) {
                boolean asked = keys == null || !keys.isJsonArray() || keys.getAsJsonArray().contains(new com.google.gson.JsonPrimitive(e.getKey()));
                if (asked) {
                    JsonObject item = new JsonObject();
                    item.addProperty("key", e.getKey());
                    item.addProperty("value", e.getValue());
                    list.add(item);
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return nhe(200, "success", data);
        });
        c.route("/app/v2/region/list", r -> {
            LocalCloud.Device d = visible(c, r, r.str("device_id"));
            if (d == null) {
                return cas(ERR_NOT_FOUND, "device not found");
            }
            JsonArray regions = new JsonArray();
            JsonObject region = new JsonObject();
            region.addProperty("region", regionOf(c, d));
            region.addProperty("cloudServer", c.baseUrl());
            // one storage region, open since the device was bound
            region.addProperty("cds_url", c.baseUrl());
            region.addProperty("link_gateway", c.baseUrl());
            regions.add(region);
            JsonObject data = new JsonObject();
            data.add("regionList", regions);
            JsonObject o = cas(0, null);
            o.add("data", data);
            return o;
        });
        c.route("/region/all/list", r -> {
            JsonArray list = new JsonArray();
            for (String region : new String[]{"CN", "US", "EU"}) {
                JsonObject item = new JsonObject();
                item.addProperty("region", region);
                JsonObject servers = new JsonObject();
                for (String key : new String[]{"lookupServer", "cloudServer", "vrsServer", "imServer"}) {
                    servers.addProperty(key, c.baseUrl());
                }
                item.add("serverAddresses", servers);
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("regionInfoList", list);
            return nhe(200, "success", data);
        });
        // the DNS service: every domain key of the cloud, pointing here; the SDK core asks its service
        // lists by name (domestic/abroad with a gateway), the newer SDK its address lists (china/abroad)
        c.route("/sentry/dns/app/services", r -> {
            if (r.str("product_key", "clientId", "nonce") == null) {
                return nhe(ERR_PARAM, "product missing", null);
            }
            JsonArray domains = new JsonArray();
            for (String key : LocalCloud.DOMAIN_KEYS) {
                JsonObject d = new JsonObject();
                d.addProperty("name", key);
                d.addProperty("url", c.address(key));
                domains.add(d);
            }
            JsonObject data = new JsonObject();
            if ("privarex".equals(r.str("services"))) {
                data.add("domestic_services", domains);
                data.add("abroad_services", domains);
                data.addProperty("domestic_gateway_url", c.baseUrl());
                data.addProperty("abroad_gateway_url", c.baseUrl());
            } else {
                JsonObject addresses = new JsonObject();
                addresses.add("china", domains);
                addresses.add("abroad", domains);
                data.add("addresses", addresses);
            }
            return nhe(200, "success", data);
        });
        // the regions of the product's cloud, each with its storage and gateway addresses (all this machine)
        c.route("/app/v1/region/config/list", r -> {
            if (r.str("client_id") == null) {
                return cas(ERR_PARAM, "client_id missing");
            }
            JsonArray list = new JsonArray();
            for (String region : new String[]{"CN", "US", "EU"}) {
                JsonObject item = new JsonObject();
                item.addProperty("region", region);
                for (String key : new String[]{"cds_url", "link_gateway", "vis_gateway"}) {
                    item.addProperty(key, c.baseUrl());
                }
                list.add(item);
            }
            JsonObject o = cas(0, null);
            o.add("data", list);
            return o;
        });
    }

    interface Function3 {
        Object apply(LocalCloud.Req r, String tokenKey);
    }

    /** The profile XML with the element put at the path (profile/general/x), in place of the one there. */
    static String putAtPath(String profileXml, String path, String elementXml) {
        try {
            javax.xml.parsers.DocumentBuilder builder = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder();
            String[] names = path.split("/");
            org.w3c.dom.Document doc = builder.parse(new org.xml.sax.InputSource(new java.io.StringReader(
                    profileXml != null ? profileXml : "<" + names[0] + "/>")));
            org.w3c.dom.Element parent = doc.getDocumentElement();
            for (int i = 1; i < names.length; i++) {
                org.w3c.dom.Element child = null;
                for (org.w3c.dom.Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
                    if (n instanceof org.w3c.dom.Element && n.getNodeName().equals(names[i])) {
                        child = (org.w3c.dom.Element) n;
                    }
                }
                if (i == names.length - 1) {
                    org.w3c.dom.Node element = doc.importNode(builder.parse(new org.xml.sax.InputSource(
                            new java.io.StringReader(elementXml))).getDocumentElement(), true);
                    if (child != null) {
                        parent.replaceChild(element, child);
                    } else {
                        parent.appendChild(element);
                    }
                } else {
                    if (child == null) {
                        child = (org.w3c.dom.Element) parent.appendChild(doc.createElement(names[i]));
                    }
                    parent = child;
                }
            }
            javax.xml.transform.Transformer t = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(javax.xml.transform.OutputKeys.OMIT_XML_DECLARATION, "yes");
            java.io.StringWriter out = new java.io.StringWriter();
            t.transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(out));
            return out.toString();
        } catch (Exception e) {
            throw new IllegalArgumentException("profile or element is not XML", e);
        }
    }

    /** The text of a setting element's value (as <title><value>Porch</value></title> holds it). */
    static String settingValue(String elementXml) {
        try {
            return javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new org.xml.sax.InputSource(new java.io.StringReader(elementXml)))
                    .getElementsByTagName("value").item(0).getTextContent();
        } catch (Exception e) {
            throw new IllegalArgumentException("element is not XML", e);
        }
    }

    static String shareId(LocalCloud.Device d, LocalCloud.Account guest) {
        return d.deviceId + "-" + guest.uid;
    }

    /** The device named, when the token's account owns it or has it shared. */
    static LocalCloud.Device visible(LocalCloud c, LocalCloud.Req r, String deviceId) {
        LocalCloud.Account a = c.byToken(r.str("token"));
        LocalCloud.Device d = c.device(deviceId);
        if (a == null || d == null) {
            return null;
        }
        return d.ownerUid == a.uid || d.sharedWith.contains(a.uid) ? d : null;
    }

    /** A trial is allowed once per device the account owns. */
    static boolean trialAllowed(LocalCloud.Account a, LocalCloud.Device d) {
        return d != null && d.ownerUid == a.uid && !d.settings.containsKey("trial_used");
    }

    /**
     * The account that may see the device with this token: its owner or a guest it is shared with,
     * by the guest's own token or a share token ("share-" guest token "-" device id).
     */
    static LocalCloud.Account viewer(LocalCloud c, String token, LocalCloud.Device d) {
        if (d == null || token == null) {
            return null;
        }
        if (token.startsWith("share-") && token.endsWith("-" + d.deviceId)) {
            token = token.substring("share-".length(), token.length() - d.deviceId.length() - 1);
        }
        LocalCloud.Account a = c.byToken(token);
        return a != null && (d.ownerUid == a.uid || d.sharedWith.contains(a.uid)) ? a : null;
    }

    /** host:port of the IM entry, named after the host the request came to. */
    static String imAddress(LocalCloud.Req r) {
        String host = r.headers.getOrDefault("host", "");
        return host.contains(":") ? host : host + ":443";
    }

    /** Compares dotted version numbers part by part ("5.10" is newer than "5.9"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? num(x[i], 0) : 0;
            long q = i < y.length ? num(y[i], 0) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }

    static String regionOf(LocalCloud c, LocalCloud.Device d) {
        LocalCloud.Account owner = c.accountByUid(d.ownerUid);
        return owner == null ? "CN" : owner.region;
    }

    static long num(String s, long def) {
        try {
            return s == null ? def : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static JsonObject cas(int code, String error) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        if (error != null) {
            o.addProperty("error", error);
            o.addProperty("description", error);
        }
        return o;
    }

    static JsonObject esd(int failflag, String failmsg) {
        JsonObject o = new JsonObject();
        o.addProperty("failflag", failflag);
        o.addProperty("failmsg", failmsg);
        return o;
    }

    /**
     * The provider's user id in the sign-in the app hands on (thirdParams): Facebook's user id as the
     * app sends it, Apple's the subject of its ID token (a JWT); null for none. WeChat's code and the
     * operator's token are exchanged with those providers' servers, which are not here.
     */
    static String thirdUserId(String type, JsonElement params) {
        JsonObject p = params != null && params.isJsonObject() ? params.getAsJsonObject() : new JsonObject();
        if ("Facebook".equals(type) && p.has("userId")) {
            return p.get("userId").getAsString();
        }
        String[] jwt = "Apple".equals(type) && p.has("idToken") ? p.get("idToken").getAsString().split("\\.") : new String[0];
        if (jwt.length == 3) {
            try {
                JsonObject claims = com.google.gson.JsonParser.parseString(new String(java.util.Base64.getUrlDecoder()
                        .decode(jwt[1]), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
                return claims.has("sub") ? claims.get("sub").getAsString() : null;
            } catch (RuntimeException e) {
                return null;
            }
        }
        return null;
    }

    static JsonObject nhe(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    static JsonObject login(LocalCloud.Account a) {
        JsonObject o = cas(0, null);
        o.addProperty("token", a.token);
        o.addProperty("shortToken", a.token.substring(0, 8));
        o.addProperty("refreshToken", "r" + a.token);
        o.addProperty("uid", a.uid);
        o.addProperty("unifiedId", a.unifiedId);
        o.addProperty("username", a.login);
        o.addProperty("email", a.login);
        o.addProperty("nickName", a.nickName);
        o.addProperty("region", a.region);
        return o;
    }

    static JsonObject loginRecords(LocalCloud c, LocalCloud.Req r) {
        LocalCloud.Account a = c.byToken(r.str("token"));
        if (a == null) {
            return cas(ERR_TOKEN, "token invalid");
        }
        // newest first, one page of the size asked (pages count from 1)
        long size = num(r.str("pageSize"), 50);
        long skip = (num(r.str("pageNum"), 1) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = a.logins.size() - 1 - (int) skip; i >= 0 && list.size() < size; i--) {
            JsonObject item = new JsonObject();
            item.addProperty("telName", r.headers.getOrDefault("user-agent", ""));
            item.addProperty("loginTime", a.logins.get(i));
            list.add(item);
        }
        // the records service answers 200, the one code the SDK's user component takes
        JsonObject o = cas(200, null);
        o.add("data", list);
        return o;
    }

    static JsonObject esdDevice(LocalCloud.Device d, LocalCloud.Account viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("deviceid", d.deviceId);
        o.addProperty("devicename", d.name);
        o.addProperty("did", String.valueOf(d.did));
        o.addProperty("cloudDid", d.did);
        o.addProperty("productkey", d.productKey);
        o.addProperty("modelId", d.model);
        o.addProperty("supportEdge", d.edge ? 1 : 0);
        o.addProperty("onlineStatus", d.online ? "available" : "unavailable");
        o.addProperty("nowRegion", viewer.region);
        o.addProperty("region", viewer.region);
        boolean guest = d.ownerUid != viewer.uid;
        o.addProperty("shareStatus", guest ? "1" : "0");
        o.addProperty("shareid", guest ? shareId(d, viewer) : "");
        JsonArray agent = new JsonArray();
        agent.add("onlineStatus");
        o.add("sysAgentParams", agent);
        JsonObject settings = new JsonObject();
        for (Map.Entry<String, String> e : d.settings.entrySet()) {
            if (!e.getKey().startsWith(LocalCloudEntityRoutes.ATTRIBUTE)) {
                settings.addProperty(e.getKey(), e.getValue());
            }
        }
        o.add("settingValues", settings);
        o.add("supportValues", LocalCloudProducts.supportValues(d));
        return o;
    }
}
