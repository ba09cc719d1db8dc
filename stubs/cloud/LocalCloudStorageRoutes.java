package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import static cloud.LocalCloudRoutes.ERR_NHE_TOKEN;
import static cloud.LocalCloudRoutes.ERR_NOT_FOUND;
import static cloud.LocalCloudRoutes.ERR_PARAM;
import static cloud.LocalCloudRoutes.ERR_TOKEN;
import static cloud.LocalCloudRoutes.cas;
import static cloud.LocalCloudRoutes.esd;
import static cloud.LocalCloudRoutes.nhe;
import static cloud.LocalCloudRoutes.num;
import static cloud.LocalCloudRoutes.viewer;
import static cloud.LocalCloudRoutes.visible;

/**
 * Routes of the local cloud stand-in (see LocalCloud) for the older storage service and the
 * purchase meal list: the edge storage (VRM) of a camera whose recordings go there (Device.edge),
 * the clips kept of a camera's recordings, the older relay lookup of a camera, the voice recordings
 * an account keeps (its audio list), and the goods an account has bought.
 */
final class LocalCloudStorageRoutes {

    /** The VRM timeline paths that ask what a VRS path asks, each with that path. */
    private static final String[][] VRM = {
            {"/client/camera/timeline/section/list", "/timeline/section/list"},
            {"/client/camera/timeline/section/summary", "/timeline/section/summary"},
            {"/client/camera/timeline/special/summary", "/timeline/event/summary"},
            {"/client/camera/timeline/section/desc", "/timeline/section/desc"},
            {"/client/camera/timeline/special/desc", "/timeline/event/desc"}};

    /** A voice recording an account uploaded. */
    private static final class Voice {
        final int id;
        final long uid;
        final int type;
        final String name;
        final byte[] data;

        Voice(int id, long uid, int type, String name, byte[] data) {
            this.id = id;
            this.uid = uid;
            this.type = type;
            this.name = name;
            this.data = data;
        }
    }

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
        // the clips of a camera made before last_clip_time (seconds), newest first, page_size a page;
        // each clip (a video, type 100) downloads as the recording of its span (the link names the
        // clip's fileId, as the app keys its downloads); its region is the server that keeps it
        // (its thumbnail, delete and rename)
        c.route("/app/v1/clip/idx/list", r -> {
            LocalCloud.Device d = visible(c, r, r.str("device_id"));
            if (d == null) {
                return cas(ERR_NOT_FOUND, "device not found");
            }
            long before = num(r.str("last_clip_time"), Long.MAX_VALUE);
            int pageSize = (int) num(r.str("page_size"), 20);
            List<LocalCloud.Clip> clips = c.clipsOf(d.deviceId);
            clips.removeIf(clip -> clip.start / 1000 >= before);
            clips.sort((x, y) -> Long.compare(y.start, x.start));
            JsonArray list = new JsonArray();
            for (LocalCloud.Clip clip : clips.subList(0, Math.min(pageSize, clips.size()))) {
                JsonObject item = new JsonObject();
                item.addProperty("file_id", String.valueOf(clip.fileId));
                item.addProperty("file_name", clip.title);
                item.addProperty("file_time", clip.start / 1000);
                item.addProperty("file_type", 100);
                item.addProperty("duration", (clip.end - clip.start) / 1000);
                item.addProperty("region", c.baseUrl());
                item.addProperty("downUrl", c.baseUrl() + "/timeline/section/download?cloudDid=" + d.did + "&deviceId="
                        + d.deviceId + "&startTime=" + clip.start + "&endTime=" + clip.end + "&token=" + r.str("token")
                        + "&fileId=" + clip.fileId);
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.addProperty("has_more", clips.size() > pageSize);
            data.addProperty("last_clip_time", list.size() == 0 ? before
                    : list.get(list.size() - 1).getAsJsonObject().get("file_time").getAsLong());
            data.add("clip_list", list);
            JsonObject o = cas(0, null);
            o.add("data", data);
            return o;
        });
        // deleting clips (fileId: their ids, comma-joined) and renaming one (fileId, name): each clip
        // must be of a camera the token's account may see, else nothing is changed
        c.route("/core/v2/file/delete", r -> {
            List<LocalCloud.Clip> gone = new ArrayList<>();
            for (String id : String.valueOf(r.str("fileId")).split(",")) {
                LocalCloud.Clip clip = c.clip(num(id, -1));
                if (clip == null || visible(c, r, clip.deviceId) == null) {
                    return cas(ERR_NOT_FOUND, "file not found: " + id);
                }
                gone.add(clip);
            }
            gone.forEach(c::removeClip);
            return cas(0, null);
        });
        c.route("/core/v2/file/rename", r -> {
            LocalCloud.Clip clip = c.clip(num(r.str("fileId"), -1));
            String name = r.str("name");
            if (clip == null || visible(c, r, clip.deviceId) == null) {
                return cas(ERR_NOT_FOUND, "file not found");
            }
            if (name == null || name.trim().isEmpty()) {
                return cas(ERR_PARAM, "name missing");
            }
            clip.title = name;
            return cas(0, null);
        });
        // the relay channels of a camera the token's account may see (its own, or shared by the
        // share id given): an online camera relays 720p here, an offline one none
        c.route("/lookup/getRelayIPList", r -> {
            if (c.byToken(r.str("token")) == null) {
                return esd(ERR_TOKEN, "token invalid");
            }
            LocalCloud.Device d = visible(c, r, r.str("deviceid"));
            if (d == null) {
                return esd(ERR_NOT_FOUND, "device not found");
            }
            JsonArray list = new JsonArray();
            if (d.online) {
                JsonObject relay = new JsonObject();
                relay.addProperty("deviceid", d.deviceId);
                relay.addProperty("channelname", "720p");
                relay.addProperty("relayhost", "127.0.0.1");
                relay.addProperty("relayport", "0");
                list.add(relay);
            }
            JsonObject o = esd(0, "");
            o.add("iplist", list);
            return o;
        });
        // the voice recordings of the accounts: an upload (Base64 file data) is kept under a new id;
        // the list names an account's recordings of the asked type, each with the place its file
        // downloads from (for the token of its account)
        Map<Integer, Voice> voices = new ConcurrentHashMap<>();
        AtomicInteger voiceIds = new AtomicInteger();
        c.route("/audio/upload", r -> {
            LocalCloud.Account a = c.byToken(r.str("userToken"));
            if (a == null) {
                return nhe(ERR_NHE_TOKEN, "token invalid", null);
            }
            String file = r.str("fileData");
            if (file == null || file.isEmpty()) {
                return nhe(ERR_PARAM, "file data missing", null);
            }
            Voice v = new Voice(voiceIds.incrementAndGet(), a.uid, (int) num(r.str("type"), 0), r.str("audioName"),
                    Base64.getMimeDecoder().decode(file));
            voices.put(v.id, v);
            JsonObject data = new JsonObject();
            data.addProperty("audioId", String.valueOf(v.id));
            return nhe(200, "success", data);
        });
        c.route("/audio/list", r -> {
            LocalCloud.Account a = c.byToken(r.str("userToken"));
            if (a == null) {
                return nhe(ERR_NHE_TOKEN, "token invalid", null);
            }
            int type = (int) num(r.str("type"), 0);
            List<Voice> own = new ArrayList<>(voices.values());
            own.removeIf(v -> v.uid != a.uid || v.type != type);
            own.sort((x, y) -> Integer.compare(x.id, y.id));
            JsonArray list = new JsonArray();
            for (Voice v : own) {
                JsonObject item = new JsonObject();
                item.addProperty("audioId", v.id);
                item.addProperty("audioName", v.name);
                item.addProperty("filePath", c.baseUrl() + "/audio/file?audioId=" + v.id);
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("audioList", list);
            return nhe(200, "success", data);
        });
        c.route("/audio/file", r -> {
            LocalCloud.Account a = c.byToken(r.str("token"));
            Voice v = voices.get((int) num(r.str("audioId"), -1));
            if (a == null || v == null || v.uid != a.uid) {
                throw new IllegalArgumentException("no audio file " + r.str("audioId"));
            }
            return v.data;
        });
        // the edge storage keeps the same recordings and events as the VRS timeline; it names the
        // camera by webcamDid, the event types by specialType ("1,3") and an event abnormal_special:
        // the event's id, then its type
        for (String[] pair : VRM) {
            Function<LocalCloud.Req, Object> vrs = c.handler(pair[1]);
            c.route(pair[0], r -> vrs.apply(asVrs(r, r.params.deepCopy())));
        }
        Function<LocalCloud.Req, Object> vrsEvents = c.handler("/timeline/event/list");
        c.route("/client/camera/timeline/special/list", r -> {
            JsonObject answer = (JsonObject) vrsEvents.apply(asVrs(r, r.params.deepCopy()));
            if (answer.has("data")) {
                for (JsonElement e : answer.getAsJsonObject("data").getAsJsonArray("eventList")) {
                    JsonObject event = e.getAsJsonObject();
                    event.addProperty("eventId", event.get("eventId").getAsString() + "_" + event.get("eventType").getAsString());
                }
            }
            return answer;
        });
        Function<LocalCloud.Req, Object> vrsThumbnails = c.handler("/timeline/batch/event/thumbnail");
        c.route("/client/camera/timeline/special/batch/thumbnail", r -> {
            JsonObject params = r.params.deepCopy();
            JsonArray events = new JsonArray();
            Map<String, String> names = new HashMap<>();
            for (JsonElement t : array(r.params.get("tags"))) {
                JsonObject tag = t.getAsJsonObject();
                JsonObject event = tag.deepCopy();
                event.add("eventId", tag.get("abnormalId"));
                events.add(event);
                names.put(tag.get("abnormalId").getAsString(), tag.get("abnormalId").getAsString() + "_" + tag.get("specialId").getAsString());
            }
            params.add("events", events);
            JsonObject answer = (JsonObject) vrsThumbnails.apply(asVrs(r, params));
            if (answer.has("data")) {
                for (String list : new String[]{"successEvents", "errorEvents"}) {
                    for (JsonElement e : answer.getAsJsonObject("data").getAsJsonArray(list)) {
                        JsonObject event = e.getAsJsonObject();
                        event.addProperty("eventId", names.get(event.get("eventId").getAsString()));
                    }
                }
            }
            return answer;
        });
        // the details of the events named (abnormalId: the event's id, specialId: its type) of the
        // type specialType, each named back by its edge name
        Function<LocalCloud.Req, Object> vrsDetail = c.handler("/timeline/event/detail");
        c.route("/client/camera/timeline/special/detail", r -> {
            JsonObject params = r.params.deepCopy();
            JsonArray ids = new JsonArray();
            Map<String, String> names = new HashMap<>();
            for (JsonElement id : array(r.params.get("specialUniqueIds"))) {
                JsonObject tag = id.getAsJsonObject();
                ids.add(tag.get("abnormalId"));
                names.put(tag.get("abnormalId").getAsString(), tag.get("abnormalId").getAsString() + "_" + tag.get("specialId").getAsString());
            }
            params.add("eventIds", ids);
            params.add("eventType", r.params.get("specialType"));
            JsonObject answer = (JsonObject) vrsDetail.apply(asVrs(r, params));
            if (answer.has("data")) {
                for (JsonElement e : answer.getAsJsonObject("data").getAsJsonObject("eventDetail").getAsJsonArray("eventList")) {
                    JsonObject face = e.getAsJsonObject().getAsJsonObject("faceEvent");
                    face.addProperty("eventId", names.get(face.get("eventId").getAsString()));
                }
            }
            return answer;
        });
        // deleting the camera's events named, its recordings in [startTime, endTime], or all of them
        c.route("/client/camera/timeline/special/delete", r -> {
            LocalCloud.Device d = c.deviceByDid(num(r.str("webcamDid"), -1));
            if (viewer(c, r.str("userToken"), d) == null) {
                return nhe(ERR_NOT_FOUND, "device not found", null);
            }
            for (JsonElement id : array(r.params.get("specialUniqueIds"))) {
                String eventId = id.getAsJsonObject().get("abnormalId").getAsString();
                if (c.events(d.deviceId, Long.MIN_VALUE, Long.MAX_VALUE).stream().anyMatch(e -> e.eventId.equals(eventId))) {
                    c.removeEvent(eventId);
                }
            }
            return nhe(200, "success", null);
        });
        for (String path : new String[]{"/client/camera/timeline/section/delete", "/client/camera/timeline/whole/delete"}) {
            c.route(path, r -> {
                LocalCloud.Device d = c.deviceByDid(num(r.str("webcamDid"), -1));
                if (viewer(c, r.str("userToken"), d) == null) {
                    return nhe(ERR_NOT_FOUND, "device not found", null);
                }
                for (LocalCloud.Event e : c.events(d.deviceId, num(r.str("startTime"), Long.MIN_VALUE), num(r.str("endTime"), Long.MAX_VALUE))) {
                    c.removeEvent(e.eventId);
                }
                return nhe(200, "success", null);
            });
        }
    }

    /** The request as the VRS timeline takes it: the camera as cloudDid, the event types as a list. */
    private static LocalCloud.Req asVrs(LocalCloud.Req r, JsonObject params) {
        params.add("cloudDid", r.params.get("webcamDid"));
        String types = r.str("specialType");
        if (types != null && !types.isEmpty()) {
            JsonArray list = new JsonArray();
            for (String t : types.split(",")) {
                list.add(t);
            }
            params.add("eventTypes", list);
        }
        return new LocalCloud.Req(r.method, r.path, r.headers, params, r.body);
    }

    private static JsonArray array(JsonElement e) {
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
