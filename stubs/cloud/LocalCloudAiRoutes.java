package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static cloud.LocalCloudRoutes.ERR_NHE_TOKEN;
import static cloud.LocalCloudRoutes.ERR_NOT_FOUND;
import static cloud.LocalCloudRoutes.ERR_PARAM;
import static cloud.LocalCloudRoutes.nhe;
import static cloud.LocalCloudRoutes.num;
import static cloud.LocalCloudRoutes.regionOf;

/**
 * The AI services of the local cloud stand-in (see LocalCloud) over an account's events: the AI
 * search (/conger/report/search and its feedback), the daily summary stream (/api/news/summary),
 * which of the asked cameras may take an AI ability (/cygnet/ability/filter/judge) and the faces a
 * camera saw on some days (/face/pic/page). The vendor's vision model cannot be had: an event's
 * description is made from what the cloud keeps of it (its type, its camera, the people its face
 * recognition saw).
 */
final class LocalCloudAiRoutes {

    /** The text key of a daily summary line; its text (in English) is published with the cloud's texts. */
    static final String SUMMARY_KEY = "library_news_type_count";

    /** The names the cloud gives the event types it describes. */
    private static final Map<String, String> TYPES = Map.ofEntries(Map.entry("1", "Motion"),
            Map.entry("2", "Sound"), Map.entry("3", "Face"), Map.entry("4", "Person"), Map.entry("15", "Live view"),
            Map.entry("18", "Answered ring"), Map.entry("19", "Missed ring"), Map.entry("57", "Crying"),
            Map.entry("67", "Vehicle"), Map.entry("71", "Pet"), Map.entry("72", "Package"));

    private LocalCloudAiRoutes() {
    }

    static void register(LocalCloud c) {
        c.putText("en_US", SUMMARY_KEY, "%1$@ events today: %2$@");
        // feedback on a search hit, by its id: 1 right, 2 wrong
        Map<String, Integer> feedback = new ConcurrentHashMap<>();
        // the account's events (of the camera asked by its webcamId, else of all its cameras) in
        // [startTime, endTime] whose description holds every word of the keyword, newest first
        c.route("/conger/report/search", r -> {
            LocalCloud.Account a = c.byToken(r.headers.get("usertoken"));
            if (a == null) {
                return nhe(ERR_NHE_TOKEN, "token invalid", null);
            }
            JsonElement map = r.params.get("searchMap");
            if (map == null || !map.isJsonObject()) {
                return nhe(ERR_PARAM, "searchMap missing", null);
            }
            JsonObject search = map.getAsJsonObject();
            String[] words = text(search, "description").toLowerCase(Locale.ROOT).trim().split("\\s+");
            String webcamId = text(search, "webcamId");
            long from = num(text(search, "startTime"), 0);
            long to = num(text(search, "endTime"), Long.MAX_VALUE);
            List<JsonObject> hits = new ArrayList<>();
            for (LocalCloud.Device d : c.devicesOf(a)) {
                if (!webcamId.isEmpty() && !webcamId.equals(String.valueOf(d.did))) {
                    continue;
                }
                for (LocalCloud.Event e : c.events(d.deviceId, from, to)) {
                    String description = describe(c, d, e);
                    boolean all = true;
                    for (String word : words) {
                        all &= description.toLowerCase(Locale.ROOT).contains(word);
                    }
                    if (all) {
                        JsonObject hit = new JsonObject();
                        hit.addProperty("webcamId", String.valueOf(d.did));
                        hit.addProperty("id", e.eventId);
                        hit.addProperty("eventId", e.eventId);
                        hit.addProperty("startTime", e.time);
                        hit.addProperty("summary", type(e));
                        hit.addProperty("summaryExtra", type(e));
                        hit.addProperty("description", description);
                        hit.addProperty("descriptionExtra", description);
                        hit.addProperty("region", regionOf(c, d));
                        hit.addProperty("eventSource", 0);
                        hit.addProperty("feedbackFlag", feedback.getOrDefault(e.eventId, 0));
                        hits.add(hit);
                    }
                }
            }
            hits.sort((x, y) -> Long.compare(y.get("startTime").getAsLong(), x.get("startTime").getAsLong()));
            int pageSize = (int) num(r.str("pageSize"), 20);
            JsonArray list = new JsonArray();
            hits.stream().limit(pageSize).forEach(list::add);
            JsonObject data = new JsonObject();
            data.addProperty("total", hits.size());
            data.addProperty("hasMore", hits.size() > pageSize);
            data.add("resultList", list);
            return nhe(200, "success", data);
        });
        c.route("/conger/report/feedback", r -> {
            LocalCloud.Account a = c.byToken(r.headers.get("usertoken"));
            LocalCloud.Event e = c.event(String.valueOf(r.str("id")));
            LocalCloud.Device d = e == null ? null : c.device(e.deviceId);
            if (a == null || d == null || !c.devicesOf(a).contains(d)) {
                return nhe(ERR_NOT_FOUND, "search hit not found", null);
            }
            feedback.put(e.eventId, (int) num(r.str("result"), 0) + 1);
            return nhe(200, "success", null);
        });
        // the camera's events of the day of clickTimestamp (in the time zone given) as server-sent
        // events: one line a type, its count and its events, the newest type first, then done
        c.route("/api/news/summary", r -> {
            LocalCloud.Account a = c.byToken(r.headers.get("usertoken"));
            LocalCloud.Device d = c.device(r.str("deviceId"));
            if (a == null || d == null || !c.devicesOf(a).contains(d)) {
                return nhe(ERR_NOT_FOUND, "device not found", null).toString() + "\n";
            }
            SimpleDateFormat day = LocalCloudTimelineRoutes.format("yyyy-MM-dd", r.str("timezone"));
            String today = day.format(new Date(num(r.str("clickTimestamp"), System.currentTimeMillis())));
            Map<String, List<LocalCloud.Event>> byType = new LinkedHashMap<>();
            List<LocalCloud.Event> events = c.events(d.deviceId, 0, Long.MAX_VALUE);
            events.sort((x, y) -> Long.compare(y.time, x.time));
            for (LocalCloud.Event e : events) {
                if (today.equals(day.format(new Date(e.time)))) {
                    byType.computeIfAbsent(e.type, k -> new ArrayList<>()).add(e);
                }
            }
            StringBuilder sse = new StringBuilder();
            for (List<LocalCloud.Event> ofType : byType.values()) {
                sse.append("event:summary\ndata:").append(summary(c, d, ofType)).append("\n\n");
            }
            return sse.append("event:done\ndata:\n\n").toString();
        });
        // each asked camera (dId) the asker may see takes the asked abilities
        c.route("/cygnet/ability/filter/judge", r -> {
            LocalCloud.Account a = c.byToken(r.headers.get("usertoken"));
            if (a == null) {
                return nhe(ERR_NHE_TOKEN, "token invalid", null);
            }
            JsonElement abilities = r.params.get("abilityIds");
            JsonElement asked = r.params.get("deviceTOList");
            JsonArray list = new JsonArray();
            if (asked != null && asked.isJsonArray()) {
                for (JsonElement e : asked.getAsJsonArray()) {
                    LocalCloud.Device d = c.deviceByDid(num(text(e.getAsJsonObject(), "dId"), -1));
                    if (d != null && c.devicesOf(a).contains(d)) {
                        JsonObject ability = new JsonObject();
                        ability.addProperty("webcamId", String.valueOf(d.did));
                        ability.add("canUseAbilities", abilities == null ? new JsonArray() : abilities.deepCopy());
                        list.add(ability);
                    }
                }
            }
            return nhe(200, "success", list);
        });
        // the people the camera (applicationId) saw on each day (yyyyMMdd) from personId to cursor
        // (yyyyMMdd): its data is that map as JSON text
        c.route("/face/pic/page", r -> {
            LocalCloud.Account a = c.byToken(r.str("token"));
            LocalCloud.Device d = c.device(r.str("applicationId"));
            if (a == null || d == null || !c.devicesOf(a).contains(d)) {
                return nhe(ERR_NOT_FOUND, "device not found", null);
            }
            Map<String, JsonArray> days = new LinkedHashMap<>();
            List<LocalCloud.Event> events = c.events(d.deviceId, 0, Long.MAX_VALUE);
            events.sort((x, y) -> Long.compare(x.time, y.time));
            synchronized (c) {
                for (LocalCloud.Event e : events) {
                    pictures(c, d, e, String.valueOf(r.str("personId")), String.valueOf(r.str("cursor")), days);
                }
            }
            JsonObject map = new JsonObject();
            days.forEach(map::add);
            JsonObject o = nhe(200, "success", null);
            o.addProperty("data", map.toString());
            return o;
        });
    }

    /** Adds the people of an event on a day from first to last (yyyyMMdd) to that day's pictures, each once. */
    private static void pictures(LocalCloud c, LocalCloud.Device d, LocalCloud.Event e, String first, String last,
                                 Map<String, JsonArray> days) {
        String on = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(e.time));
        if (on.compareTo(first) < 0 || on.compareTo(last) > 0 || e.personIds.isEmpty()) {
            return;
        }
        JsonArray people = days.computeIfAbsent(on, k -> new JsonArray());
        for (String personId : e.personIds) {
            LocalCloud.Face f = face(d, personId);
            boolean seen = false;
            for (JsonElement p : people) {
                seen |= personId.equals(p.getAsJsonObject().get("personId").getAsString());
            }
            if (f != null && !seen) {
                JsonObject pic = new JsonObject();
                pic.addProperty("deviceId", d.deviceId);
                pic.addProperty("personId", personId);
                pic.addProperty("personList", personId);
                pic.addProperty("personName", f.personName);
                pic.addProperty("url", c.baseUrl() + "/face/pic/" + personId);
                pic.addProperty("modifyTime", e.time);
                people.add(pic);
            }
        }
    }

    /** A summary line of the day's events of one type, as the daily summary's JSON. */
    private static String summary(LocalCloud c, LocalCloud.Device d, List<LocalCloud.Event> events) {
        JsonArray ids = new JsonArray();
        JsonArray details = new JsonArray();
        for (LocalCloud.Event e : events) {
            JsonObject id = new JsonObject();
            id.addProperty("eventId", num(e.eventId, 0));
            id.addProperty("eventType", num(e.type, 0));
            ids.add(id);
            JsonObject vl = new JsonObject();
            vl.addProperty("summaryExtra", type(e));
            vl.addProperty("descriptionExtra", describe(c, d, e));
            JsonObject detail = new JsonObject();
            detail.addProperty("eventId", e.eventId);
            detail.addProperty("eventType", num(e.type, 0));
            detail.addProperty("startTime", e.time);
            detail.addProperty("endTime", e.time + LocalCloudTimelineRoutes.RECORDING);
            detail.addProperty("name", d.name);
            detail.addProperty("eventTxt", type(e));
            detail.addProperty("vlContent", vl.toString());
            details.add(detail);
        }
        JsonObject group = new JsonObject();
        group.add("eventList", details);
        group.addProperty("next", false);
        group.addProperty("region", regionOf(c, d));
        JsonArray groups = new JsonArray();
        groups.add(group);
        JsonArray params = new JsonArray();
        for (String p : new String[]{type(events.get(0)), String.valueOf(events.size())}) {
            JsonObject param = new JsonObject();
            param.addProperty("i18n", false);
            param.addProperty("p", p);
            params.add(param);
        }
        JsonObject model = new JsonObject();
        model.addProperty("templateKey", SUMMARY_KEY);
        model.add("params", params);
        model.add("eventIds", ids);
        model.add("eventInfoList", groups);
        return model.toString();
    }

    /** What the cloud can tell of an event: its type, its camera and the people seen in it. */
    static String describe(LocalCloud c, LocalCloud.Device d, LocalCloud.Event e) {
        StringBuilder s = new StringBuilder(type(e)).append(" seen by the camera ").append(d.name).append('.');
        List<String> people = new ArrayList<>();
        synchronized (c) {
            for (String personId : e.personIds) {
                LocalCloud.Face f = face(d, personId);
                people.add(f == null || f.personName.isEmpty() ? "a stranger" : f.personName);
            }
        }
        if (!people.isEmpty()) {
            s.append(" People seen: ").append(String.join(", ", people)).append('.');
        }
        return s.toString();
    }

    private static String type(LocalCloud.Event e) {
        return TYPES.getOrDefault(e.type, "Event");
    }

    private static LocalCloud.Face face(LocalCloud.Device d, String personId) {
        for (LocalCloud.Face f : d.faces) {
            if (f.personId.equals(personId)) {
                return f;
            }
        }
        return null;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
