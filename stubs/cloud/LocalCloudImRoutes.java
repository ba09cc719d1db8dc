package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.ByteString;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.ts.fullrelayjni.RelayCamera;
import com.v2.nhe.elk.RelayServerMessage;
import com.v2.nhe.proto.IMCommon;
import com.v2.nhe.proto.IMCore;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

import static cloud.LocalCloudDeviceRoutes.imReply;
import static cloud.LocalCloudRoutes.ERR_NHE_TOKEN;
import static cloud.LocalCloudRoutes.ERR_NOT_FOUND;
import static cloud.LocalCloudRoutes.ERR_PARAM;

/**
 * The IM entry of the local cloud stand-in (see LocalCloud): the IM server that the entry address
 * lookups (/client/im/log/get, /client/im/log/anon/get) send the app's always-on IM connection to
 * (QuicImWrapper, the one that hands every server command on). It listens on a loopback port of
 * its own, because a connection waits there for what is pushed to it (POST /im/pull, a long poll; what
 * one hands over stays held until the connection's next pull)
 * while the cloud answers one request at a time. A client connects with its account's token (POST
 * /im/connect, answered with the connection's id; an account holds one connection, the newest, which takes what the older one held) and
 * is forgotten when it disconnects (POST /im/disconnect; what it still held waits for the account's next connection). A camera's messages reach the connections of the accounts it belongs to here
 * ({@link #notify}), the way the IM service hands on a device's message: a server command (cmdId
 * 3001, IMServerCmd type 2) whose data holds the notice type 201 and the notice (the device, as
 * evtDataFrom, and its message, as msg). A relay camera's answer to a command sent to it over the IM
 * service comes back in the same form ({@link #relayCommand}).
 */
public final class LocalCloudImRoutes {
    /** The DeviceTransReq type of a relay client command the IM service hands to a relay camera. */
    static final int RELAY_COMMAND = 9999;
    private static final int SERVER_COMMAND = 3001;
    private static final long PULL_WAIT_MS = 5000;

    private static final class Connection {
        final long uid;
        final BlockingQueue<JsonObject> frames = new LinkedBlockingQueue<>();
        /** How many frames at the head of frames the last pull handed over (they go once the client pulls again). */
        int handed;

        Connection(long uid) {
            this.uid = uid;
        }
    }

    /** Each cloud's IM entry: its server, once asked for, and its connections. */
    private static final class Entry {
        HttpServer server;
        ExecutorService threads;
        final Map<Long, Connection> connections = new ConcurrentHashMap<>();
        final AtomicLong ids = new AtomicLong(1);
        /** What a disconnected connection still held, by account, for the account's next connection. */
        final Map<Long, BlockingQueue<JsonObject>> held = new ConcurrentHashMap<>();
    }

    private static final Map<LocalCloud, Entry> ENTRIES = Collections.synchronizedMap(new WeakHashMap<>());

    private LocalCloudImRoutes() {
    }

    static void register(LocalCloud c) {
        for (String path : new String[]{"/client/im/log/get", "/client/im/log/anon/get"}) {
            Function<LocalCloud.Req, Object> lookup = c.handler(path);
            c.route(path, r -> {
                Object answer = lookup.apply(r);
                JsonObject data = answer instanceof JsonObject ? ((JsonObject) answer).getAsJsonObject("data") : null;
                if (data != null && data.has("imEntryAddress")) {
                    data.addProperty("imEntryAddress", address(c));
                }
                return answer;
            });
        }
    }

    static void stop(LocalCloud c) {
        Entry e = ENTRIES.remove(c);
        if (e != null && e.server != null) {
            e.server.stop(0);
            e.threads.shutdownNow();
        }
    }

    /** How many connections the account holds on the cloud's IM entry (0 or 1). */
    public static int connections(LocalCloud c, LocalCloud.Account a) {
        Entry e = ENTRIES.get(c);
        int count = 0;
        synchronized (e == null ? ENTRIES : e) {
            for (Connection k : e == null ? Collections.<Connection>emptyList() : e.connections.values()) {
                count += k.uid == a.uid ? 1 : 0;
            }
        }
        return count;
    }

    /** Hands a device's message to the account's connection on the IM entry; returns how many it reached (0 or 1). */
    public static int notify(LocalCloud c, LocalCloud.Account a, String deviceId, String message) {
        Entry e = ENTRIES.get(c);
        int reached = 0;
        // not while a newer connection of the account takes the older one's place
        synchronized (e == null ? ENTRIES : e) {
            for (Connection k : e == null ? Collections.<Connection>emptyList() : e.connections.values()) {
                if (k.uid == a.uid) {
                    long seq = e.ids.getAndIncrement();
                    k.frames.add(imReply(new JsonObject(), SERVER_COMMAND, seq, deviceMessage(seq, deviceId, message))
                            .getAsJsonArray("messages").get(0).getAsJsonObject());
                    e.notifyAll();
                    reached++;
                }
            }
        }
        return reached;
    }

    /** The IM service's answer to a relay client command: the relay camera's answer, as its message. */
    static JsonObject relayCommand(JsonObject o, long seq, LocalCloud.Device d, ByteString command) {
        try {
            String clientMsg = RelayServerMessage.RelayMessage.parseFrom(command).getClientCmd().getClientMsg();
            String relayed = RelayCamera.relay(d.deviceId, clientMsg);
            if (relayed != null) {
                String answer = JsonParser.parseString(relayed).getAsJsonObject().get("relayxmppmsg").getAsString();
                return imReply(o, SERVER_COMMAND, seq, deviceMessage(seq, d.deviceId, answer));
            }
        } catch (Exception e) {
            // not a relay client command
        }
        o.addProperty("code", ERR_PARAM);
        return o;
    }

    private static IMCore.IMServerCmd deviceMessage(long seq, String deviceId, String message) {
        JsonObject notice = new JsonObject();
        notice.addProperty("evtDataFrom", deviceId);
        notice.addProperty("msg", message);
        JsonObject data = new JsonObject();
        data.addProperty("utopiaNotifyType", 201);
        data.addProperty("notifyString", notice.toString());
        return IMCore.IMServerCmd.newBuilder()
                .setHead(IMCommon.HeadReq.newBuilder().setSeq(seq).setTimestamp(System.currentTimeMillis()))
                .setType(2)
                .setData(data.toString())
                .build();
    }

    /** host:port of the cloud's IM entry, started the first time it is asked for. */
    private static synchronized String address(LocalCloud c) {
        Entry e = ENTRIES.computeIfAbsent(c, k -> new Entry());
        if (e.server == null) {
            try {
                e.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException x) {
                throw new UncheckedIOException(x);
            }
            e.threads = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "LocalCloud-IM-entry");
                t.setDaemon(true);
                return t;
            });
            e.server.setExecutor(e.threads);
            e.server.createContext("/", ex -> handle(c, e, ex));
            e.server.start();
        }
        return e.server.getAddress().getAddress().getHostAddress() + ":" + e.server.getAddress().getPort();
    }

    private static void handle(LocalCloud c, Entry e, HttpExchange ex) throws IOException {
        JsonObject request = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject();
        String path = ex.getRequestURI().getPath();
        JsonObject o = new JsonObject();
        Connection connection = request.has("cid") ? e.connections.get(request.get("cid").getAsLong()) : null;
        if ("/im/connect".equals(path)) {
            LocalCloud.Account a = request.has("token") ? c.byToken(request.get("token").getAsString()) : null;
            long cid = a == null ? 0 : e.ids.getAndIncrement();
            if (a != null) {
                // an account holds one connection here: a newer one takes the older one's place, and what it held
                // (put in first and replaced as one step, so that the account never holds none meanwhile)
                Connection fresh = new Connection(a.uid);
                synchronized (e) {
                    BlockingQueue<JsonObject> left = e.held.remove(a.uid);
                    if (left != null) {
                        left.drainTo(fresh.frames);
                    }
                    e.connections.put(cid, fresh);
                    for (Iterator<Connection> older = e.connections.values().iterator(); older.hasNext(); ) {
                        Connection k = older.next();
                        if (k.uid == a.uid && k != fresh) {
                            k.frames.drainTo(fresh.frames);
                            older.remove();
                        }
                    }
                }
            }
            o.addProperty("code", a == null ? ERR_NHE_TOKEN : 0);
            o.addProperty("msg", a == null ? "token invalid" : "");
            o.addProperty("cid", cid);
        } else if ("/im/send".equals(path)) {
            // a frame sent over the entry's connection (an event report) is answered as the cloud's IM service answers it
            o = (JsonObject) c.handler(path).apply(new LocalCloud.Req("POST", path, Collections.emptyMap(), request, ""));
        } else if (connection == null || !"/im/pull".equals(path) && !"/im/disconnect".equals(path)) {
            o.addProperty("code", ERR_NOT_FOUND);
        } else if ("/im/disconnect".equals(path)) {
            synchronized (e) {
                // what it still held waits for the account's next connection
                if (e.connections.values().remove(connection)) {
                    connection.frames.drainTo(e.held.computeIfAbsent(connection.uid, uid -> new LinkedBlockingQueue<>()));
                }
            }
            o.addProperty("code", 0);
        } else {
            // a pull: what is held for the connection, waiting a while for the first frame; what the last pull
            // handed over stays held until this one (a client pulls again once it has handed that on), so that
            // what a client gives up with its connection still reaches the account's next connection
            JsonArray frames = new JsonArray();
            synchronized (e) {
                for (; connection.handed > 0; connection.handed--) {
                    connection.frames.poll();
                }
                try {
                    for (long end = System.currentTimeMillis() + PULL_WAIT_MS; connection.frames.isEmpty() && System.currentTimeMillis() < end; ) {
                        e.wait(Math.max(1, end - System.currentTimeMillis()));
                    }
                } catch (InterruptedException stopped) {
                    ex.close();
                    return;
                }
                connection.frames.forEach(frames::add);
                connection.handed = frames.size();
            }
            o.addProperty("code", 0);
            o.add("messages", frames);
        }
        byte[] out = o.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream body = ex.getResponseBody()) {
            body.write(out);
        }
    }
}
