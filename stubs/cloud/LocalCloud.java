package cloud;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Stands in for the vendor's cloud (account, device, sharing, event, storage, config, purchase and
 * region/DNS services), which cannot be reached from here. A small HTTP server on a loopback port
 * keeps accounts, devices, events, settings and orders in memory and answers each endpoint from the
 * request and that state. Billing answers that nothing is paid.
 *
 * <p>The app reaches it through its own server-address setting: {@link #writeAddressFile} writes the
 * cloud address file that CLDNS reads (cloud_addr.ini in the app's files directory), every domain
 * key pointing here, each in the form its reader takes (a URL, a host name, or host:port).
 */
public final class LocalCloud {

    /** Keys of the cloud address file (cloud_addr.ini), all answered by this one server. */
    public static final String[] DOMAIN_KEYS = {"new_stun_server", "new_return_server", "alg_server_ip",
            "api_server_ip", "imapi_server_ip", "im_server_ip", "open_third_server_ip", "pay_server_ip",
            "purchase_service_ip", "lecam_purchase_server_ip", "relay_server_ip", "stun_server_ip",
            "auto_update_server_ip", "vrs_server_ip", "dns_server_ip", "face_api_server_ip", "gb_api_server",
            "phoenix_server_ip", "nerve_server_ip", "ads_server_ip", "smb_server_ip", "hawk_server_ip",
            "gw_server_ip", "bms_server_ip", "cds_server_ip", "iot_server_ip", "soul_server_ip", "cas_server_ip",
            "argus_server_ip", "upns_xmpp_ip", "upns_pnserver", "websocket_server_ip", "h5_server",
            "notice_center", "iot_h5_server", "magik_server_ip", "loki_server_ip"};

    /** Keys whose readers resolve a bare host name (the STUN and TURN servers of the session router). */
    static final List<String> HOST_KEYS = java.util.Arrays.asList("new_stun_server", "new_return_server");
    /** Keys whose readers split "host:port" entries (the websocket relays). */
    static final List<String> HOST_PORT_KEYS = java.util.Arrays.asList("websocket_server_ip");

    /** One account of the account service. */
    public static final class Account {
        public final long uid;
        public final String login;
        public String password;
        public String token;
        public String unifiedId;
        public String nickName;
        public String region = "CN";
        /** When the account was made: its registration, or earlier for an account with history. */
        public long created = System.currentTimeMillis();
        /** The reasons the account gave with its feedback on the assistant's answers, oldest first. */
        public final List<String> feedbackReasons = new java.util.concurrent.CopyOnWriteArrayList<>();
        public final List<Long> logins = new ArrayList<>();
        /** Linked third-party accounts: loginType, thirdUniqueKey, extra. */
        public final List<JsonObject> thirds = new ArrayList<>();
        /** Push tokens of the phones registered for the account's notifications. */
        public final List<String> pushTokens = new ArrayList<>();
        /** False for a mail box registered without its check code, until the link of its activation mail is opened. */
        public boolean activated = true;
        /** The code the link of the last activation mail carries, null when none is out. */
        String activationCode;
        /** The companion toys bound to the account, by device id (the toy service, LocalCloudToyRoutes). */
        public final Map<String, LocalCloudToyRoutes.Toy> toys = new ConcurrentHashMap<>();

        Account(long uid, String login, String password) {
            this.uid = uid;
            this.login = login;
            this.password = password;
            this.unifiedId = UUID.randomUUID().toString().replace("-", "");
            this.nickName = login;
        }
    }

    /** One camera bound to an account. */
    public static final class Device {
        public final String deviceId;
        public final long did;
        public final long ownerUid;
        public String name;
        public String productKey;
        public String model = "IPC";
        public boolean online = true;
        /** When the device last went online or offline (its binding counts as the first). */
        public long statusTime = System.currentTimeMillis();
        public final Map<String, String> settings = new ConcurrentHashMap<>();
        /** Last value the device reported for each ability type (battery level, charging...). */
        public final Map<String, String> abilities = new ConcurrentHashMap<>();
        /** What it can do, as its product gives it (see LocalCloudProducts): support value name to 1 or 0. */
        public final Map<String, Integer> supports = new ConcurrentHashMap<>();
        public final List<Long> sharedWith = new ArrayList<>();
        /** The settings profile (XML) the device last reported, null before it reports one. */
        public String profile;
        /** The people the device's face recognition has seen, in the order first seen. */
        public final List<Face> faces = new ArrayList<>();
        /** Its recordings go to the edge storage (VRM): its device info and region list say supportEdge 1. */
        public boolean edge;

        Device(String deviceId, long did, long ownerUid, String name, String productKey) {
            this.deviceId = deviceId;
            this.did = did;
            this.ownerUid = ownerUid;
            this.name = name;
            this.productKey = productKey;
        }
    }

    /** One event (motion, sound...) recorded by a device. */
    public static final class Event {
        public final String eventId;
        public final String deviceId;
        public final long time;
        public final String type;
        /** The people the face recognition saw in a face event, by person id. */
        public final List<String> personIds = new ArrayList<>();

        Event(String eventId, String deviceId, long time, String type) {
            this.eventId = eventId;
            this.deviceId = deviceId;
            this.time = time;
            this.type = type;
        }
    }

    /** A clip kept in the cloud, cut from a device's recording. */
    public static final class Clip {
        public final long fileId;
        public final String deviceId;
        public String title;
        public final long start;
        public final long end;

        Clip(long fileId, String deviceId, String title, long start, long end) {
            this.fileId = fileId;
            this.deviceId = deviceId;
            this.title = title;
            this.start = start;
            this.end = end;
        }
    }

    /** A tap-to-run scene of an account: its actions and how often it has been run. */
    public static final class Scene {
        public final int sceneId;
        public final long uid;
        public final String name;
        public int runs;

        Scene(int sceneId, long uid, String name) {
            this.sceneId = sceneId;
            this.uid = uid;
            this.name = name;
        }
    }

    /** A person the face recognition of a device has seen. */
    public static final class Face {
        public final String personId;
        public final String personName;
        public final long modifyTime;
        public int times = 1;

        Face(String personId, String personName, long modifyTime) {
            this.personId = personId;
            this.personName = personName;
            this.modifyTime = modifyTime;
        }
    }

    /** An audio file of an account: its upload place, then the details saved with it. */
    public static final class Audio {
        public final String id;
        public final long uid;
        /** Bytes uploaded to its place, -1 before the upload. */
        public int size = -1;
        public String name;
        public String type;
        public String duration;
        public String parentId;
        public boolean saved;

        Audio(String id, long uid) {
            this.id = id;
            this.uid = uid;
        }
    }

    /** A parsed request: its path, headers and parameters gathered from query, form and JSON body. */
    public static final class Req {
        public final String method;
        public final String path;
        public final Map<String, String> headers;
        public final JsonObject params;
        public final String body;

        Req(String method, String path, Map<String, String> headers, JsonObject params, String body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.params = params;
            this.body = body;
        }

        public String str(String... keys) {
            for (String key : keys) {
                JsonElement e = params.get(key);
                if (e != null && !e.isJsonNull()) {
                    return e.isJsonPrimitive() ? e.getAsString() : e.toString();
                }
                String h = headers.get(key.toLowerCase());
                if (h != null) {
                    return h;
                }
            }
            return null;
        }
    }

    private final Gson gson = new Gson();
    private final AtomicLong ids = new AtomicLong(1000);
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, Device> devices = new ConcurrentHashMap<>();
    private final List<Event> events = new ArrayList<>();
    private final Map<String, String> checkCodes = new ConcurrentHashMap<>();
    private final List<Clip> clips = new ArrayList<>();
    private final List<Scene> scenes = new ArrayList<>();
    /** Check ids handed out for adding a camera, each with the account it binds the camera to. */
    private final Map<String, Long> checkIds = new ConcurrentHashMap<>();
    /** Cameras on a cable, online at the cloud and not bound yet: device id, then the camera's product key. */
    private final Map<String, String> cabled = new ConcurrentHashMap<>();
    private final Map<String, Audio> audios = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    private final Map<String, String> globalConfig = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> productAttributes = new ConcurrentHashMap<>();
    private final LocalCloudProducts products = new LocalCloudProducts();
    private final Map<String, JsonObject> releases = new ConcurrentHashMap<>();
    private final List<JsonObject> adverts = new ArrayList<>();
    /** The app's texts kept in the cloud: locale, then key, then text. */
    private final Map<String, Map<String, String>> texts = new ConcurrentHashMap<>();
    private final Map<String, Function<Req, Object>> routes = new LinkedHashMap<>();
    private final List<String> calls = new ArrayList<>();
    private final String desKey;
    private HttpServer server;

    /** The key the app's device-service requests are DES-encrypted with (BaseRequestWrapper). */
    public static final String APP_DES_KEY = "XXXXXXXX";
    /** The key the older client's device-service requests are DES-encrypted with (com.v2 BaseRequestWrapper). */
    static final String OLDER_CLIENT_DES_KEY = "DES_KEY_PLACEHOLDER";
    /** The key the SDK's relay lookup client encrypts its requests with (com.v2.nhe.api EsdRequestAPI). */
    static final String LOOKUP_CLIENT_DES_KEY = "YOUR_DES_KEY";

    public LocalCloud() {
        this(APP_DES_KEY);
    }

    /**
     * @param desKey key of the DES text that the legacy device service receives as "jsonObject"
     */
    public LocalCloud(String desKey) {
        this.desKey = desKey;
        globalConfig.put("heartbeat_interval", "60");
        globalConfig.put("support_cloud", "1");
        globalConfig.put("face.acquaintance.max.num", "16");
        LocalCloudRoutes.register(this);
        LocalCloudDeviceRoutes.register(this);
        LocalCloudAssistant.register(this);
        LocalCloudSoulRoutes.register(this);
        LocalCloudStorageRoutes.register(this);
        LocalCloudMiniatureRoutes.register(this);
        LocalCloudToyRoutes.register(this);
        LocalCloudGrantRoutes.register(this);
        LocalCloudFileRoutes.register(this);
        LocalCloudAiRoutes.register(this);
        LocalCloudAlbumRoutes.register(this);
        LocalCloudImRoutes.register(this);
    }

    /** Starts on a free loopback port. */
    public LocalCloud start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        globalConfig.put("domain_landalix", LocalCloudToyRoutes.domain(baseUrl()));
        // the hosts whose pages the app's links may open: this server's own
        globalConfig.put("schema_domain_bl", "[\"" + java.net.URI.create(baseUrl()).getHost() + "\"]");
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
        LocalCloudImRoutes.stop(this);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Writes "key = address" for every domain key into the given address file. */
    public void writeAddressFile(java.io.File file) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (String key : DOMAIN_KEYS) {
            sb.append(key).append(" = ").append(address(key)).append('\n');
        }
        file.getParentFile().mkdirs();
        java.nio.file.Files.write(file.toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** This server's address in the form the reader of the domain key takes. */
    String address(String key) {
        String host = server.getAddress().getAddress().getHostAddress();
        return HOST_KEYS.contains(key) ? host
                : HOST_PORT_KEYS.contains(key) ? host + ":" + server.getAddress().getPort() : baseUrl();
    }

    /** Paths received, in order. */
    public synchronized List<String> calls() {
        return new ArrayList<>(calls);
    }

    void route(String path, Function<Req, Object> handler) {
        routes.put(path, handler);
    }

    Function<Req, Object> handler(String path) {
        return routes.get(path);
    }

    // ---- state, shared with the routes ----

    public Account register(String login, String password) {
        Account a = new Account(ids.incrementAndGet(), login, password);
        return accounts.putIfAbsent(login, a) == null ? a : null;
    }

    public Account account(String login) {
        return login == null ? null : accounts.get(login);
    }

    public void removeAccount(Account a) {
        accounts.remove(a.login);
        devices.values().removeIf(d -> d.ownerUid == a.uid);
    }

    /** The account a third-party account is linked to, or null. */
    public Account linkedTo(String loginType, String thirdUniqueKey) {
        for (Account a : accounts.values()) {
            for (JsonObject t : a.thirds) {
                if (loginType.equals(t.get("loginType").getAsString()) && thirdUniqueKey.equals(t.get("thirdUniqueKey").getAsString())) {
                    return a;
                }
            }
        }
        return null;
    }

    public Account byToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (Account a : accounts.values()) {
            if (token.equals(a.token)) {
                return a;
            }
        }
        return null;
    }

    public String issueToken(Account a) {
        a.token = UUID.randomUUID().toString().replace("-", "");
        a.logins.add(System.currentTimeMillis());
        return a.token;
    }

    public Account accountByUid(long uid) {
        for (Account a : accounts.values()) {
            if (a.uid == uid) {
                return a;
            }
        }
        return null;
    }

    /** Binds a new device to the account, as the add-device flow does. */
    public Device bindDevice(Account owner, String deviceId, String name, String productKey) {
        Device d = new Device(deviceId, ids.incrementAndGet(), owner.uid, name, productKey);
        products.equip(d);
        devices.put(deviceId, d);
        return d;
    }

    public Device device(String deviceId) {
        return deviceId == null ? null : devices.get(deviceId);
    }

    public Device deviceByDid(long did) {
        for (Device d : devices.values()) {
            if (d.did == did) {
                return d;
            }
        }
        return null;
    }

    /** Devices the account owns or that were shared with it. */
    public List<Device> devicesOf(Account a) {
        List<Device> list = new ArrayList<>();
        for (Device d : devices.values()) {
            if (d.ownerUid == a.uid || d.sharedWith.contains(a.uid)) {
                list.add(d);
            }
        }
        list.sort((x, y) -> Long.compare(x.did, y.did));
        return list;
    }

    public synchronized Event addEvent(String deviceId, long time, String type) {
        Event e = new Event(String.valueOf(ids.incrementAndGet()), deviceId, time, type);
        events.add(e);
        return e;
    }

    public synchronized List<Event> events(String deviceId, long from, long to) {
        List<Event> list = new ArrayList<>();
        for (Event e : events) {
            if (e.deviceId.equals(deviceId) && e.time >= from && e.time <= to) {
                list.add(e);
            }
        }
        return list;
    }

    public synchronized Event event(String eventId) {
        for (Event e : events) {
            if (e.eventId.equals(eventId)) {
                return e;
            }
        }
        return null;
    }

    public synchronized boolean removeEvent(String eventId) {
        return events.removeIf(e -> e.eventId.equals(eventId));
    }

    /** A check id for adding a camera: a camera that brings it back is bound to the account. */
    public String newCheckId(Account a) {
        String checkId = "C" + ids.incrementAndGet();
        checkIds.put(checkId, a.uid);
        return checkId;
    }

    /**
     * A camera that joined the Wi-Fi registers with the locale it was given (the app's locale
     * followed by a check id): it is bound to the account of that check id; null for none.
     */
    public Device registerCamera(String locale, String deviceId, String name, String productKey) {
        String found = null;
        for (String checkId : checkIds.keySet()) {
            if (locale != null && locale.endsWith(checkId) && (found == null || checkId.length() > found.length())) {
                found = checkId;
            }
        }
        Account owner = found == null ? null : accountByUid(checkIds.get(found));
        return owner == null ? null : bindDevice(owner, deviceId, name, productKey);
    }

    /** A camera plugged in by cable: it comes online at the cloud with its product key, waiting to be bound. */
    public void plugIn(String deviceId, String productKey) {
        cabled.put(deviceId, productKey);
    }

    /** The product key of a camera online by cable, null for none. */
    String cabledProductKey(String deviceId) {
        return deviceId == null ? null : cabled.get(deviceId);
    }

    public List<String> checkIdsOf(Account a) {
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, Long> e : checkIds.entrySet()) {
            if (e.getValue() == a.uid) {
                list.add(e.getKey());
            }
        }
        return list;
    }

    public synchronized Scene addScene(Account a, String name) {
        Scene s = new Scene((int) ids.incrementAndGet(), a.uid, name);
        scenes.add(s);
        return s;
    }

    /** The account's scenes, oldest first. */
    public synchronized List<Scene> scenesOf(Account a) {
        List<Scene> list = new ArrayList<>();
        for (Scene s : scenes) {
            if (s.uid == a.uid) {
                list.add(s);
            }
        }
        return list;
    }

    public synchronized Clip addClip(String deviceId, String title, long start, long end) {
        Clip clip = new Clip(ids.incrementAndGet(), deviceId, title, start, end);
        clips.add(clip);
        return clip;
    }

    /** The clip kept under this file id, or null. */
    public synchronized Clip clip(long fileId) {
        for (Clip clip : clips) {
            if (clip.fileId == fileId) {
                return clip;
            }
        }
        return null;
    }

    public synchronized void removeClip(Clip clip) {
        clips.remove(clip);
    }

    public synchronized List<Clip> clipsOf(String deviceId) {
        List<Clip> list = new ArrayList<>();
        for (Clip clip : clips) {
            if (clip.deviceId.equals(deviceId)) {
                list.add(clip);
            }
        }
        return list;
    }

    /** The device's face recognition saw this person (again). */
    public synchronized Face seeFace(String deviceId, String personName, long time) {
        Device d = devices.get(deviceId);
        for (Face f : d.faces) {
            if (f.personName.equals(personName)) {
                f.times++;
                return f;
            }
        }
        Face f = new Face("P" + ids.incrementAndGet(), personName, time);
        d.faces.add(f);
        return f;
    }

    /** The device's face recognition saw these people at the time: a face event (type 3) naming each. */
    public synchronized Event addFaceEvent(String deviceId, long time, String... personNames) {
        Event e = addEvent(deviceId, time, "3");
        for (String name : personNames) {
            e.personIds.add(seeFace(deviceId, name, time).personId);
        }
        return e;
    }

    /** A new upload place for an audio file of the account. */
    public Audio newAudio(Account a) {
        Audio audio = new Audio("A" + ids.incrementAndGet(), a.uid);
        audios.put(audio.id, audio);
        return audio;
    }

    public List<Audio> audiosOf(Account a) {
        List<Audio> list = new ArrayList<>();
        for (Audio audio : audios.values()) {
            if (audio.uid == a.uid) {
                list.add(audio);
            }
        }
        return list;
    }

    public Audio audio(String id) {
        return id == null ? null : audios.get(id);
    }

    /** Sends a check code to a phone or mail box: here it is kept so the verify call can compare. */
    public String sendCheckCode(String target) {
        String code = String.format("%06d", Math.abs(target.hashCode() + ids.incrementAndGet()) % 1000000);
        checkCodes.put(target, code);
        return code;
    }

    /** Sends the activation mail of an account: here the code its link carries is kept for the link's check. */
    public void sendActivationMail(Account a) {
        a.activationCode = UUID.randomUUID().toString().replace("-", "");
    }

    /** The link of the last activation mail sent to a login, as the mail holds it, or null. */
    public String activationLinkOf(String login) {
        Account a = account(login);
        return a == null || a.activationCode == null ? null : baseUrl() + "/core/v1/user/activate?email="
                + java.net.URLEncoder.encode(login, StandardCharsets.UTF_8) + "&code=" + a.activationCode;
    }

    public String checkCodeOf(String target) {
        return checkCodes.get(target);
    }

    public boolean verifyCheckCode(String target, String code) {
        return code != null && code.equals(checkCodes.get(target));
    }

    public JsonObject newOrder(Account a, String deviceId, String mealId) {
        JsonObject o = new JsonObject();
        String orderId = "O" + ids.incrementAndGet();
        o.addProperty("orderId", orderId);
        o.addProperty("uid", a.uid);
        o.addProperty("deviceId", deviceId);
        o.addProperty("mealId", mealId);
        // 2: not paid, the state the app's unpaid-order query asks for (billing never pays here)
        o.addProperty("status", 2);
        o.addProperty("payChannel", 0);
        o.addProperty("createTime", System.currentTimeMillis());
        orders.put(orderId, o);
        return o;
    }

    public List<JsonObject> ordersOf(Account a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders.values()) {
            if (o.get("uid").getAsLong() == a.uid) {
                list.add(o);
            }
        }
        return list;
    }

    public JsonObject order(String orderId) {
        return orderId == null ? null : orders.get(orderId);
    }

    public Map<String, String> globalConfig() {
        return globalConfig;
    }

    /** The tenant attributes of a product key (purchase page, idle times...), empty until set. */
    public JsonObject productAttributes(String productKey) {
        return productAttributes.computeIfAbsent(productKey, k -> new JsonObject());
    }

    /** What the cameras of a product key can do; a camera bound later takes it. */
    public LocalCloudProducts.Product product(String productKey) {
        return products.product(productKey);
    }

    /** Runs an in-house advert in a slot (type) of the app with the given bundle id, from now until the end time. */
    public synchronized JsonObject publishAdvert(String bundleId, String type, String imageUrl, String redirectUrl, long endTime) {
        JsonObject a = new JsonObject();
        a.addProperty("id", ids.incrementAndGet());
        a.addProperty("type", type);
        a.addProperty("bundleIdList", bundleId);
        a.addProperty("imageUrl", imageUrl);
        a.addProperty("redirectUrl", redirectUrl);
        a.addProperty("startTime", System.currentTimeMillis());
        a.addProperty("endTime", endTime);
        // the rest of what the app reads of an advert, as a plain one has it: shown each time, first in
        // priority, closable, opened as a page, no time to live, no hot areas, texts or extras (and no
        // request limits: reqTimes and reqInterval absent)
        a.addProperty("name", "Advert " + a.get("id").getAsInt());
        a.addProperty("documents", "");
        a.addProperty("showRule", 0);
        a.addProperty("priority", 0);
        a.addProperty("source", 0);
        a.addProperty("skippable", "1");
        a.addProperty("duration", 0);
        a.addProperty("redirectType", "1");
        a.addProperty("logoutRedirectUrl", "");
        a.add("redirectList", new JsonArray());
        a.addProperty("requestType", "");
        a.addProperty("ttl", "-1");
        a.addProperty("lastArrivedTime", 0);
        a.addProperty("adExtInfo", "");
        a.addProperty("extendInfo", "");
        a.addProperty("abTestLimit", "0");
        adverts.add(a);
        return a;
    }

    /** Puts the text of a key in a language. */
    public void putText(String locale, String key, String value) {
        texts.computeIfAbsent(locale, l -> new ConcurrentHashMap<>()).put(key, value);
    }

    public Map<String, String> texts(String locale) {
        return texts.getOrDefault(locale, new ConcurrentHashMap<>());
    }

    /** The adverts run for the app with the given bundle id. */
    public synchronized List<JsonObject> adverts(String bundleId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : adverts) {
            if (a.get("bundleIdList").getAsString().equals(bundleId)) {
                list.add(a);
            }
        }
        return list;
    }

    /** Publishes a client version of the app with the given bundle id. */
    public void publishRelease(String bundleId, String version, String url, boolean forced) {
        publishRelease(bundleId, version, url, forced, "");
    }

    /** Publishes a client version whose package file has the given MD5 (lowercase hex). */
    public void publishRelease(String bundleId, String version, String url, boolean forced, String checksum) {
        JsonObject r = new JsonObject();
        r.addProperty("checksum", checksum);
        r.addProperty("version", version);
        r.addProperty("url", url);
        r.addProperty("forced", forced);
        releases.put(bundleId, r);
    }

    public JsonObject release(String bundleId) {
        return bundleId == null ? null : releases.get(bundleId);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> headers = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }
        String body = read(ex.getRequestBody());
        JsonObject params = new JsonObject();
        synchronized (this) {
            calls.add(path);
        }
        Function<Req, Object> handler = routes.get(path);
        if (handler == null) {
            // a path that ends with its parameter (/list/{id}) goes to its parent's route, named with the slash
            handler = routes.get(path.substring(0, path.lastIndexOf('/') + 1));
        }
        int status = 200;
        Object answer;
        String unreadable = null;
        try {
            addForm(params, ex.getRequestURI().getRawQuery());
            String type = headers.getOrDefault("content-type", "");
            if (!body.isEmpty()) {
                if (type.contains("json") || body.startsWith("{") || body.startsWith("[")) {
                    addJson(params, body);
                } else if (!type.contains("multipart/")) {
                    addForm(params, body);
                }
            }
        } catch (RuntimeException e) {
            unreadable = String.valueOf(e);
        }
        if (unreadable != null) {
            status = 400;
            answer = error(400, "unreadable request: " + unreadable);
        } else if (handler == null) {
            status = 404;
            answer = error(404, "no such endpoint: " + path);
        } else {
            try {
                answer = handler.apply(new Req(ex.getRequestMethod(), path, headers, params, body));
            } catch (Missing e) {
                status = 404;
                answer = error(404, e.getMessage());
            } catch (RuntimeException e) {
                status = 500;
                answer = error(500, String.valueOf(e));
            }
        }
        byte[] out;
        if (answer instanceof byte[]) {
            // media (a recording) goes out as it is
            out = (byte[]) answer;
            ex.getResponseHeaders().add("Content-Type", "application/octet-stream");
        } else {
            String text = answer instanceof String ? (String) answer : gson.toJson(answer);
            if ("rsa".equals(headers.get("encrypted"))) {
                // an encrypted request gets its answer sealed the same way
                text = Sealed.seal(text);
            }
            out = text.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Thrown by a route whose link names a file the cloud does not keep: answered 404, as a file server does. */
    static final class Missing extends RuntimeException {
        Missing(String what) {
            super(what);
        }
    }

    static JsonObject error(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("failflag", code);
        o.addProperty("failmsg", msg);
        return o;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            bo.write(buf, 0, n);
        }
        return bo.toString("UTF-8");
    }

    private void addForm(JsonObject params, String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int i = pair.indexOf('=');
            String key = decode(i < 0 ? pair : pair.substring(0, i));
            String value = i < 0 ? "" : decode(pair.substring(i + 1));
            if ("jsonObject".equals(key)) {
                // the legacy device service receives its JSON DES-encrypted under "jsonObject", the
                // update service as plain text
                addJson(params, value.startsWith("{") ? value : decryptDes(value));
            } else {
                params.addProperty(key, value);
            }
        }
    }

    private void addJson(JsonObject params, String json) {
        JsonElement e = JsonParser.parseString(json);
        if (!e.isJsonObject()) {
            params.add("array", e);
            return;
        }
        for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
            if ("rsa".equals(entry.getKey()) && entry.getValue().isJsonPrimitive()) {
                // the login-side bodies arrive as {"rsa": "body.key.vector"} from the body-encrypting interceptor
                addJson(params, Sealed.open(entry.getValue().getAsString()));
            } else if ("data".equals(entry.getKey()) && entry.getValue().isJsonObject()) {
                for (Map.Entry<String, JsonElement> d : entry.getValue().getAsJsonObject().entrySet()) {
                    params.add(d.getKey(), d.getValue());
                }
            } else {
                params.add(entry.getKey(), entry.getValue());
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private String decryptDes(String text) {
        // the older client (com.v2 BaseRequestWrapper) and the relay lookup client encrypt with their own keys
        for (String key : new String[]{desKey, OLDER_CLIENT_DES_KEY, LOOKUP_CLIENT_DES_KEY}) {
            try {
                Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
                        .generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))));
                // the client sends the Base64 text without URL-encoding it, so a '+' arrives decoded as ' '
                String json = new String(cipher.doFinal(Base64.getDecoder().decode(text.replace(' ', '+').trim())), StandardCharsets.UTF_8);
                if (json.startsWith("{") || json.startsWith("[")) {
                    return json;
                }
            } catch (Exception e) {
                // not this key's text
            }
        }
        throw new IllegalArgumentException("jsonObject is not DES text of the shared keys");
    }
}
