package cloud;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

import static cloud.LocalCloudRoutes.ERR_NHE_TOKEN;
import static cloud.LocalCloudRoutes.ERR_NOT_FOUND;
import static cloud.LocalCloudRoutes.ERR_PARAM;
import static cloud.LocalCloudRoutes.nhe;

/**
 * The companion-toy service in the local cloud stand-in (see LocalCloud): the service the toy
 * screens (com.bradevio.landalix) reach at the address the global config's domain_landalix names.
 * Each account keeps its toys (LocalCloud.Account.toys); a toy joins an account by its own pairing
 * (Bluetooth, on the toy's web pages, not here), for which bind stands. The service knows the
 * account by its token (the "userToken" header of the writes, "token" of the reads), answers code 0
 * for success and computes each answer from the toy: its list entry and settings, rest periods, role
 * and voice, reminders, the phrases told to it and those saved, its firmware.
 */
public final class LocalCloudToyRoutes {

    /** The roles a toy can play: id, name, description. */
    private static final String[][] ROLES = {{"1", "Buddy", "A cheerful friend who loves to play"},
            {"2", "Teacher", "A patient teacher who explains things"},
            {"3", "Storyteller", "Tells a story at bedtime"}};
    /** The voices a toy can speak with: id, name. */
    private static final String[][] VOICES = {{"v1", "Sunny"}, {"v2", "Calm"}, {"v3", "Deep"}};
    /** The phrase tabs: recent (phrases told to the toy), saved, and the user's own texts. */
    private static final String[][] TABS = {{"1", "Recent"}, {"2", "Saved"}, {"3", "Custom"}};
    private static final long TAB_CUSTOM = 3;
    /** How many of the phrases told last the recent tab holds. */
    private static final int RECENT = 20;

    private static final AtomicLong IDS = new AtomicLong(1);
    private static final Gson GSON = new Gson();

    /** One toy bound to an account. */
    public static final class Toy {
        public final String deviceId;
        public String name;
        public final long boundAt = System.currentTimeMillis();
        public String roleId = ROLES[0][0];
        public String voiceId = VOICES[0][0];
        public int volume = 50;
        /** Switches, 1 for on: the indicator light, the daily greeting, the low-battery and offline alerts. */
        public int light = 1;
        public int greeting;
        public int lowBattery = 1;
        public int offline = 1;
        /** How it listens: "manual" (press to talk) or "auto". */
        public String playFormat = "manual";
        public int battery = 100;
        public boolean online = true;
        public String firmware = "3.2.0";
        /** Rest periods and reminders, by id. */
        public final Map<Long, JsonObject> restTimes = new ConcurrentSkipListMap<>();
        public final Map<Long, JsonObject> reminders = new ConcurrentSkipListMap<>();
        /** The phrases told to the toy, oldest first; phrase ids the user saved. */
        public final List<JsonObject> spoken = new CopyOnWriteArrayList<>();
        public final Set<Long> saved = ConcurrentHashMap.newKeySet();

        Toy(String deviceId, String name) {
            this.deviceId = deviceId;
            this.name = name;
        }
    }

    private LocalCloudToyRoutes() {
    }

    /** Binds a new toy to the account, as the toy's pairing does. */
    public static Toy bind(LocalCloud.Account owner, String deviceId, String name) {
        Toy t = new Toy(deviceId, name);
        owner.toys.put(deviceId, t);
        return t;
    }

    /** The global config's domain_landalix: the toy service and its pages, for every user, at this server. */
    static String domain(String baseUrl) {
        return json("api", baseUrl, "web", baseUrl).toString();
    }

    static void register(LocalCloud c) {
        c.route("/priberio/login", r -> {
            LocalCloud.Account a = c.byToken(r.str("token"));
            if (a == null || !a.login.equals(r.str("account"))) {
                return nhe(ERR_NHE_TOKEN, "token invalid", null);
            }
            return nhe(0, "success", null);
        });
        // the path ends with the account: list-full/{account}, with ?deviceId= for one toy
        c.route("/priberio-device/device/list-full/", r -> {
            LocalCloud.Account a = account(c, r);
            if (a == null || !a.login.equals(last(r))) {
                return nhe(ERR_NHE_TOKEN, "token invalid", null);
            }
            String only = r.str("deviceId");
            JsonArray list = new JsonArray();
            for (Toy t : a.toys.values()) {
                if (only == null || only.equals(t.deviceId)) {
                    list.add(entry(t));
                }
            }
            return nhe(0, "success", json("total", list.size(), "list", list));
        });
        c.route("/priberio-device/agent", r -> onToy(c, r, (t, data) -> {
            String name = r.str("deviceName");
            if (name == null || name.trim().isEmpty()) {
                return "name is empty";
            }
            t.name = name;
            return null;
        }));
        c.route("/priberio-device/unbind", r -> {
            LocalCloud.Account a = account(c, r);
            if (a == null || !a.login.equals(r.str("username"))) {
                return nhe(ERR_NHE_TOKEN, "token invalid", null);
            }
            return a.toys.remove(String.valueOf(r.str("deviceId"))) == null
                    ? nhe(ERR_NOT_FOUND, "toy not found", null) : nhe(0, "success", null);
        });
        c.route("/priberio-personality/greeting", onOff(c, (t, on) -> t.greeting = on));
        c.route("/priberio-personality/low-battery-alert", onOff(c, (t, on) -> t.lowBattery = on));
        c.route("/priberio-personality/offline-alert", onOff(c, (t, on) -> t.offline = on));
        c.route("/priberio-personality/indicator-light", onOff(c, (t, on) -> t.light = on));
        c.route("/priberio-personality/volume", r -> onToy(c, r, (t, data) -> {
            int volume = (int) LocalCloudRoutes.num(r.str("volume"), -1);
            if (volume < 0 || volume > 100) {
                return "volume is 0 to 100";
            }
            t.volume = volume;
            return null;
        }));
        c.route("/priberio-personality/play-format", r -> onToy(c, r, (t, data) -> {
            String format = r.str("playFormat");
            if (!"manual".equals(format) && !"auto".equals(format)) {
                return "playFormat is manual or auto";
            }
            t.playFormat = format;
            return null;
        }));
        // a rest period without id is added; the answer names its id
        c.route("/priberio-personality/rest-time", r -> onToy(c, r, (t, data) -> {
            JsonElement rest = r.params.get("restTime");
            if (rest == null || !rest.isJsonObject()) {
                return "no rest time";
            }
            JsonObject period = rest.getAsJsonObject().deepCopy();
            long id = period.has("id") ? period.get("id").getAsLong() : IDS.getAndIncrement();
            if (period.has("id") && !t.restTimes.containsKey(id)) {
                return "rest time not found";
            }
            period.addProperty("id", id);
            t.restTimes.put(id, period);
            data.addProperty("id", id);
            return null;
        }));
        c.route("/priberio-personality/rest-time/delete", r -> onToy(c, r,
                (t, data) -> t.restTimes.remove(LocalCloudRoutes.num(r.str("id"), -1)) == null ? "rest time not found" : null));
        c.route("/priberio-personality/about/", r -> {
            Toy t = toy(c, r, last(r));
            if (t == null) {
                return nhe(ERR_NOT_FOUND, "toy not found", null);
            }
            // no newer firmware is published here
            return nhe(0, "success", json("sn", t.deviceId, "otaVersion", t.firmware, "needUpdate", 0, "upgrade", 0,
                    "status", "", "startTime", 0));
        });
        // one path: GET lists the roles, POST gives the toy one
        c.route("/priberio-agent/personality/role", r -> {
            if ("GET".equals(r.method)) {
                JsonArray list = new JsonArray();
                for (String[] role : ROLES) {
                    list.add(json("rolesId", role[0], "rolesName", role[1], "description", role[2], "imageUrl", ""));
                }
                return account(c, r) == null ? nhe(ERR_NHE_TOKEN, "token invalid", null) : nhe(0, "success", list);
            }
            return onToy(c, r, (t, data) -> {
                String role = r.str("rolesId");
                if (row(ROLES, role) == null) {
                    return "no such role";
                }
                t.roleId = role;
                return null;
            });
        });
        c.route("/priberio-timer/voice/", r -> {
            Toy t = toy(c, r, last(r));
            if (t == null) {
                return nhe(ERR_NOT_FOUND, "toy not found", null);
            }
            JsonArray list = new JsonArray();
            for (String[] voice : VOICES) {
                list.add(json("voiceId", voice[0], "voiceName", voice[1], "referenceAudio", ""));
            }
            return nhe(0, "success", list);
        });
        c.route("/priberio-timer/personality/voice", r -> onToy(c, r, (t, data) -> {
            String voice = r.str("voiceId");
            if (row(VOICES, voice) == null) {
                return "no such voice";
            }
            t.voiceId = voice;
            return null;
        }));
        registerReminders(c);
        registerPhrases(c);
    }

    private static void registerReminders(LocalCloud c) {
        c.route("/priberio-reminder/list/", r -> {
            Toy t = toy(c, r, last(r));
            if (t == null) {
                return nhe(ERR_NOT_FOUND, "toy not found", null);
            }
            JsonArray list = new JsonArray();
            t.reminders.values().forEach(list::add);
            return nhe(0, "success", list);
        });
        c.route("/priberio-reminder/detail/", r -> {
            JsonObject reminder = reminder(c, r, LocalCloudRoutes.num(last(r), -1));
            return reminder == null ? nhe(ERR_NOT_FOUND, "reminder not found", null) : nhe(0, "success", reminder);
        });
        c.route("/priberio-reminder/create", r -> onToy(c, r, (t, data) -> {
            JsonObject reminder = new JsonObject();
            reminder.addProperty("id", IDS.getAndIncrement());
            reminder.addProperty("createTs", System.currentTimeMillis());
            String wrong = fillReminder(reminder, r);
            if (wrong == null) {
                t.reminders.put(reminder.get("id").getAsLong(), reminder);
            }
            return wrong;
        }));
        c.route("/priberio-reminder/update", r -> {
            JsonObject reminder = reminder(c, r, LocalCloudRoutes.num(r.str("id"), -1));
            if (reminder == null) {
                return nhe(ERR_NOT_FOUND, "reminder not found", null);
            }
            JsonObject changed = reminder.deepCopy();
            String wrong = fillReminder(changed, r);
            if (wrong != null) {
                return nhe(ERR_PARAM, wrong, null);
            }
            changed.entrySet().forEach(e -> reminder.add(e.getKey(), e.getValue()));
            return nhe(0, "success", null);
        });
        c.route("/priberio-reminder/delete", r -> {
            long id = LocalCloudRoutes.num(r.str("id"), -1);
            JsonObject reminder = reminder(c, r, id);
            if (reminder == null) {
                return nhe(ERR_NOT_FOUND, "reminder not found", null);
            }
            account(c, r).toys.get(reminder.get("deviceId").getAsString()).reminders.remove(id);
            return nhe(0, "success", null);
        });
    }

    /** Takes a reminder's time (a date, or weekdays and a time of day) and task from the request; says what is wrong, or null. */
    private static String fillReminder(JsonObject reminder, LocalCloud.Req r) {
        int dateType = (int) LocalCloudRoutes.num(r.str("dateType"), -1);
        int taskType = (int) LocalCloudRoutes.num(r.str("taskType"), -1);
        String content = r.str("customContent");
        JsonElement weekdays = r.params.get("periodWeekdays");
        if (dateType == 0 && LocalCloudRoutes.num(r.str("specificTimestamp"), 0) <= 0) {
            return "no date";
        }
        if (dateType == 1 && (weekdays == null || !weekdays.isJsonArray() || weekdays.getAsJsonArray().isEmpty()
                || LocalCloudRoutes.num(r.str("periodTimeSecond"), 0) <= 0)) {
            return "no weekdays or time";
        }
        if (dateType != 0 && dateType != 1 || taskType != 0 && taskType != 1) {
            return "dateType and taskType are 0 or 1";
        }
        if (taskType == 1 && (content == null || content.trim().isEmpty())) {
            return "no content";
        }
        reminder.addProperty("deviceId", r.str("deviceId"));
        reminder.addProperty("dateType", dateType);
        if (dateType == 0) {
            reminder.addProperty("specificTimestamp", LocalCloudRoutes.num(r.str("specificTimestamp"), 0));
        } else {
            reminder.add("periodWeekdays", weekdays.deepCopy());
            reminder.addProperty("periodTimeSecond", LocalCloudRoutes.num(r.str("periodTimeSecond"), 0));
        }
        reminder.addProperty("taskType", taskType);
        reminder.addProperty("customContent", taskType == 1 ? content : "");
        reminder.addProperty("status", 1);
        reminder.addProperty("updateTs", System.currentTimeMillis());
        return null;
    }

    private static void registerPhrases(LocalCloud c) {
        c.route("/priberio-speak/tab/list", r -> {
            JsonArray list = new JsonArray();
            for (String[] tab : TABS) {
                list.add(json("id", Long.parseLong(tab[0]), "tabName", tab[1], "sortOrder", Long.parseLong(tab[0]),
                        "imageUrl", "", "status", 1));
            }
            return account(c, r) == null ? nhe(ERR_NHE_TOKEN, "token invalid", null) : nhe(0, "success", list);
        });
        // each tab asked for: the phrases told last (newest first), the saved ones, the user's own texts
        c.route("/priberio-speak/phrase/aggregate-list", r -> onToy(c, r, (t, data) -> {
            JsonElement tabs = r.params.get("tabIds");
            if (tabs == null || !tabs.isJsonArray()) {
                return "no tabIds";
            }
            tabs.getAsJsonArray().forEach(tab -> data.add(tab.getAsString(), phrases(t, tab.getAsLong())));
            return null;
        }));
        // a phrase told to the toy: typed (isPush 1, a new phrase of the user's own unless typed before) or one of a list's again
        c.route("/priberio-speak/action/send", r -> onToy(c, r, (t, data) -> {
            String content = r.str("content");
            if (content == null || content.trim().isEmpty()) {
                return "no content";
            }
            if (!t.online) {
                return "toy offline";
            }
            boolean typed = LocalCloudRoutes.num(r.str("isPush"), 0) == 1;
            long phraseId = LocalCloudRoutes.num(r.str("phraseId"), 0);
            if (typed) {
                phraseId = IDS.getAndIncrement();
                for (JsonObject told : t.spoken) {
                    if (told.get("tabId").getAsLong() == TAB_CUSTOM && content.equals(told.get("content").getAsString())) {
                        phraseId = told.get("phraseId").getAsLong();
                    }
                }
            } else if (phrase(t, phraseId) == null) {
                return "phrase not found";
            }
            t.spoken.add(json("id", IDS.getAndIncrement(), "phraseId", phraseId,
                    "actionId", LocalCloudRoutes.num(r.str("actionId"), 0), "phraseType", LocalCloudRoutes.num(r.str("phraseType"), 0),
                    "content", content, "tabId", typed ? TAB_CUSTOM : LocalCloudRoutes.num(r.str("tabId"), 0),
                    "createTime", System.currentTimeMillis()));
            return null;
        }));
        c.route("/priberio-speak/favorite/add", r -> onToy(c, r, (t, data) -> {
            long phraseId = LocalCloudRoutes.num(r.str("phraseId"), 0);
            return phrase(t, phraseId) == null || !t.saved.add(phraseId) ? "phrase not found or saved" : null;
        }));
        c.route("/priberio-speak/favorite/remove", r -> onToy(c, r,
                (t, data) -> t.saved.remove(LocalCloudRoutes.num(r.str("phraseId"), 0)) ? null : "phrase not saved"));
    }

    /** A tab's phrases, newest first: the recent ones told, or one entry for each phrase saved or typed. */
    private static JsonArray phrases(Toy t, long tab) {
        JsonArray list = new JsonArray();
        List<Long> listed = new ArrayList<>();
        for (int i = t.spoken.size() - 1; i >= 0 && (tab != 1 || list.size() < RECENT); i--) {
            JsonObject told = t.spoken.get(i);
            long phraseId = told.get("phraseId").getAsLong();
            boolean in = tab == 1 || tab == 2 && t.saved.contains(phraseId)
                    || tab == TAB_CUSTOM && told.get("tabId").getAsLong() == TAB_CUSTOM;
            if (in && (tab == 1 || !listed.contains(phraseId))) {
                listed.add(phraseId);
                JsonObject o = told.deepCopy();
                o.addProperty("isFavorite", t.saved.contains(phraseId) ? 1 : 0);
                list.add(o);
            }
        }
        return list;
    }

    private static JsonObject phrase(Toy t, long phraseId) {
        for (JsonObject told : t.spoken) {
            if (told.get("phraseId").getAsLong() == phraseId) {
                return told;
            }
        }
        return null;
    }

    /**
     * The answer for the toy the request names (deviceId): the work, given the toy and the answer's
     * data to fill, says what is wrong, or null.
     */
    private static JsonObject onToy(LocalCloud c, LocalCloud.Req r, BiFunction<Toy, JsonObject, String> work) {
        Toy t = toy(c, r, r.str("deviceId"));
        if (t == null) {
            return nhe(account(c, r) == null ? ERR_NHE_TOKEN : ERR_NOT_FOUND, "toy not found", null);
        }
        JsonObject data = new JsonObject();
        String wrong = work.apply(t, data);
        return wrong != null ? nhe(ERR_PARAM, wrong, null) : nhe(0, "success", data.size() == 0 ? null : data);
    }

    /** The account of the request's token: the "userToken" header of the writes, "token" of the reads. */
    private static LocalCloud.Account account(LocalCloud c, LocalCloud.Req r) {
        String token = r.headers.get("usertoken");
        return c.byToken(token != null ? token : r.headers.get("token"));
    }

    private static Toy toy(LocalCloud c, LocalCloud.Req r, String deviceId) {
        LocalCloud.Account a = account(c, r);
        return a == null || deviceId == null ? null : a.toys.get(deviceId);
    }

    private static JsonObject reminder(LocalCloud c, LocalCloud.Req r, long id) {
        LocalCloud.Account a = account(c, r);
        for (Toy t : a == null ? new ArrayList<Toy>() : a.toys.values()) {
            if (t.reminders.containsKey(id)) {
                return t.reminders.get(id);
            }
        }
        return null;
    }

    /** A switch of the toy, set from the request's "enabled" (0 or 1). */
    private static Function<LocalCloud.Req, Object> onOff(LocalCloud c, BiConsumer<Toy, Integer> set) {
        return r -> onToy(c, r, (t, data) -> {
            long enabled = LocalCloudRoutes.num(r.str("enabled"), -1);
            if (enabled != 0 && enabled != 1) {
                return "enabled is 0 or 1";
            }
            set.accept(t, (int) enabled);
            return null;
        });
    }

    /** The last segment of the request's path: the parameter of a path such as /list/{deviceId}. */
    private static String last(LocalCloud.Req r) {
        return r.path.substring(r.path.lastIndexOf('/') + 1);
    }

    private static String[] row(String[][] table, String id) {
        for (String[] row : table) {
            if (row[0].equals(id)) {
                return row;
            }
        }
        return null;
    }

    /** The toy as the toy list gives it (LandaLixDeviceModel). */
    private static JsonObject entry(Toy t) {
        String[] role = row(ROLES, t.roleId);
        String[] voice = row(VOICES, t.voiceId);
        JsonArray rest = new JsonArray();
        t.restTimes.values().forEach(rest::add);
        // the day it was bound counts as the first; the rest periods travel as JSON text
        return json("deviceId", t.deviceId, "name", t.name, "rolesName", role[1], "description", role[2],
                "rolesImageUrl", "", "voiceId", voice[0], "voiceName", voice[1], "referenceAudio", "",
                "volume", t.volume, "light", t.light, "dailyHello", t.greeting, "lowPower", t.lowBattery,
                "offlineReminder", t.offline, "playFormat", t.playFormat, "battery", t.battery,
                "connectionStatus", t.online ? 1 : 0,
                "bindingDays", String.valueOf(TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - t.boundAt) + 1),
                "restTime", rest.toString());
    }

    /** An object of the names and values given in turn. */
    private static JsonObject json(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], pairs[i + 1] instanceof JsonElement ? (JsonElement) pairs[i + 1] : GSON.toJsonTree(pairs[i + 1]));
        }
        return o;
    }
}
