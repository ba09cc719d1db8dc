/*
 * Registers timeline routes on LocalCloud; each looks up the device by cloudDid, answers not found
 * when viewer gives null for the token, and wraps its answer with nhe. The section routes derive
 * recorded stretches from stored events through stretches, where each event covers RECORDING ms
 * and overlapping ones merge. The event summary counts events per day and type, and the latest
 * list sorts events newest first and cuts them at pageSize. format picks the time zone for day or
 * hour buckets, and bucketStart truncates the start to its bucket before the summary steps through
 * them.
 */
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

import static cloud.LocalCloudRoutes.ERR_NOT_FOUND;
import static cloud.LocalCloudRoutes.ERR_PARAM;
import static cloud.LocalCloudRoutes.nhe;
import static cloud.LocalCloudRoutes.num;
import static cloud.LocalCloudRoutes.regionOf;
import static cloud.LocalCloudRoutes.viewer;

/**
 * The cloud recording timeline (VRS) endpoints of the local cloud stand-in (see LocalCloud) that
 * summarise a camera's recordings and events: each answered from the events the cloud keeps, every
 * event recorded for 10 s as the section list counts it.
 */
final class LocalCloudTimelineRoutes {

    /** How long the recording of one event lasts. */
    static final long RECORDING = 10000;

    private LocalCloudTimelineRoutes() {
    }

    static void register(LocalCloud c) {
        // which days ("d", yyyy-MM-dd) or hours ("h", yyyy-MM-dd HH) of [startTime, endTime], in the
        // time zone given, hold a recorded stretch
        c.route("/timeline/section/summary", r -> {
            LocalCloud.Device d = c.deviceByDid(num(r.str("cloudDid"), -1));
            if (viewer(c, r.str("userToken"), d) == null) {
                return nhe(ERR_NOT_FOUND, "device not found", null);
            }
            long start = num(r.str("startTime"), -1);
            long end = num(r.str("endTime"), -1);
            String unit = r.str("timeUnit");
            if (start < 0 || end < start || !("d".equalsIgnoreCase(unit) || "h".equalsIgnoreCase(unit))) {
                return nhe(ERR_PARAM, "time span or unit wrong", null);
            }
            boolean hours = "h".equalsIgnoreCase(unit);
            SimpleDateFormat format = format(hours ? "yyyy-MM-dd HH" : "yyyy-MM-dd", r.str("timeZone"));
            List<long[]> stretches = stretches(c, d, start, end);
            JsonArray list = new JsonArray();
            Calendar cal = bucketStart(format, start, hours);
            while (cal.getTimeInMillis() <= end) {
                long from = cal.getTimeInMillis();
                cal.add(hours ? Calendar.HOUR_OF_DAY : Calendar.DAY_OF_MONTH, 1);
                boolean has = false;
                for (long[] s : stretches) {
                    has |= s[0] < cal.getTimeInMillis() && s[1] > from;
                }
                JsonObject item = new JsonObject();
                item.addProperty("date", format.format(new Date(from)));
                item.addProperty("hasData", has);
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.addProperty("deviceId", d.deviceId);
            data.addProperty("region", regionOf(c, d));
            data.add("sectionEachDay", list);
            return nhe(200, "success", data);
        });
        // each day (yyyy-MM-dd, in the time zone given) of [startTime, endTime] with its count of events of each type
        c.route("/timeline/event/summary", r -> {
            LocalCloud.Device d = c.deviceByDid(num(r.str("cloudDid"), -1));
            if (viewer(c, r.str("userToken"), d) == null) {
                return nhe(ERR_NOT_FOUND, "device not found", null);
            }
            long start = num(r.str("startTime"), -1);
            long end = num(r.str("endTime"), -1);
            if (start < 0 || end < start) {
                return nhe(ERR_PARAM, "time span wrong", null);
            }
            SimpleDateFormat format = format("yyyy-MM-dd", r.str("timeZone"));
            Map<String, Map<String, Integer>> days = new TreeMap<>();
            for (LocalCloud.Event e : c.events(d.deviceId, start, end)) {
                days.computeIfAbsent(format.format(new Date(e.time)), k -> new TreeMap<>()).merge(e.type, 1, Integer::sum);
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Map<String, Integer>> day : days.entrySet()) {
                JsonArray details = new JsonArray();
                for (Map.Entry<String, Integer> type : day.getValue().entrySet()) {
                    JsonObject detail = new JsonObject();
                    detail.addProperty("eventType", type.getKey());
                    detail.addProperty("count", type.getValue());
                    details.add(detail);
                }
                JsonObject item = new JsonObject();
                item.addProperty("date", day.getKey());
                item.add("eventDetailEachDay", details);
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.addProperty("deviceId", d.deviceId);
            data.addProperty("region", regionOf(c, d));
            data.addProperty("queryTime", System.currentTimeMillis());
            data.add("eventsEachDay", list);
            return nhe(200, "success", data);
        });
        // the earliest and latest time a camera's recordings (or its events) span, 0 for none
        for (String path : new String[]{"/timeline/section/desc", "/timeline/event/desc"}) {
            c.route(path, r -> {
                LocalCloud.Device d = c.deviceByDid(num(r.str("cloudDid"), -1));
                if (viewer(c, r.str("userToken"), d) == null) {
                    return nhe(ERR_NOT_FOUND, "device not found", null);
                }
                List<long[]> stretches = stretches(c, d, 0, Long.MAX_VALUE);
                JsonObject data = new JsonObject();
                data.addProperty("earliestTime", stretches.isEmpty() ? 0 : stretches.get(0)[0]);
                data.addProperty("latestTime", stretches.isEmpty() ? 0 : stretches.get(stretches.size() - 1)[1]);
                return nhe(200, "success", data);
            });
        }
        // a camera's newest events of the types asked (all when none), at most pageSize
        c.route("/timeline/event/latest/list", r -> {
            LocalCloud.Device d = c.deviceByDid(num(r.str("cloudDid"), -1));
            if (viewer(c, r.str("userToken"), d) == null) {
                return nhe(ERR_NOT_FOUND, "device not found", null);
            }
            List<String> types = new ArrayList<>();
            JsonElement asked = r.params.get("eventTypes");
            if (asked != null && asked.isJsonArray()) {
                asked.getAsJsonArray().forEach(t -> types.add(t.getAsString()));
            }
            List<LocalCloud.Event> all = c.events(d.deviceId, 0, Long.MAX_VALUE);
            all.removeIf(e -> !types.isEmpty() && !types.contains(e.type));
            all.sort((x, y) -> Long.compare(y.time, x.time));
            int pageSize = (int) num(r.str("pageSize"), 20);
            JsonArray list = new JsonArray();
            for (int i = 0; i < all.size() && i < pageSize; i++) {
                LocalCloud.Event e = all.get(i);
                JsonObject ev = new JsonObject();
                ev.addProperty("eventId", e.eventId);
                ev.addProperty("startTime", e.time);
                ev.addProperty("endTime", e.time + RECORDING);
                ev.addProperty("eventType", num(e.type, 0));
                ev.addProperty("packageType", num(r.str("packageType"), 0));
                ev.addProperty("name", d.name);
                list.add(ev);
            }
            JsonObject data = new JsonObject();
            data.add("eventList", list);
            data.addProperty("next", all.size() > pageSize);
            data.addProperty("region", regionOf(c, d));
            return nhe(200, "success", data);
        });
    }

    /** The camera's recorded stretches overlapping [from, to], oldest first: each event's recording, overlapping ones joined. */
    static List<long[]> stretches(LocalCloud c, LocalCloud.Device d, long from, long to) {
        List<LocalCloud.Event> all = c.events(d.deviceId, from - RECORDING, to);
        all.sort((x, y) -> Long.compare(x.time, y.time));
        List<long[]> stretches = new ArrayList<>();
        for (LocalCloud.Event e : all) {
            long[] last = stretches.isEmpty() ? null : stretches.get(stretches.size() - 1);
            if (last != null && e.time <= last[1]) {
                last[1] = Math.max(last[1], e.time + RECORDING);
            } else {
                stretches.add(new long[]{e.time, e.time + RECORDING});
            }
        }
        return stretches;
    }

    /** A date format in the time zone given (an id or a GMT offset), else this machine's. */
    static SimpleDateFormat format(String pattern, String zone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        if (zone != null && (Arrays.asList(TimeZone.getAvailableIDs()).contains(zone) || zone.startsWith("GMT"))) {
            format.setTimeZone(TimeZone.getTimeZone(zone));
        }
        return format;
    }

    private static Calendar bucketStart(SimpleDateFormat format, long time, boolean hours) {
        Calendar cal = Calendar.getInstance(format.getTimeZone());
        cal.setTimeInMillis(time);
        if (!hours) {
            cal.set(Calendar.HOUR_OF_DAY, 0);
        }
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }
}
