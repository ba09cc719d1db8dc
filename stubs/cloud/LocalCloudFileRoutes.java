package cloud;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.v2.nhe.proto.IMCommon;
import com.v2.nhe.proto.IMCore;
import com.v2.nhe.proto.ServerCommon;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import static cloud.LocalCloudDeviceRoutes.imReply;
import static cloud.LocalCloudRoutes.ERR_NHE_TOKEN;
import static cloud.LocalCloudRoutes.ERR_PARAM;
import static cloud.LocalCloudRoutes.num;

/**
 * Endpoints of the local cloud stand-in (see LocalCloud) for files the app uploads through its IM
 * channel (a device's diagnosis report): on the IM server, a notice of type 2019 (route 1, cmdId
 * 1005) asks for an upload place and is answered with it (cmdId 3012: the URL to PUT the file to and
 * the place's name), and an upload notice (cmdId 3026) files what was put there under its type and
 * details for the account, answered with code 200 (cmdId 1006; 404 for a place nothing was put to).
 * The IM server's other frames go on to the device commands' handler.
 */
public final class LocalCloudFileRoutes {

    /** Upload places and filed reports, each cloud its own. */
    private static final class Files {
        final Map<String, String> places = new ConcurrentHashMap<>();
        /** Each: the account (uid), the file's type (3: a diagnosis report), the details sent with it, what it holds. */
        final List<JsonObject> reports = Collections.synchronizedList(new ArrayList<>());
    }

    private static final Map<LocalCloud, Files> FILES = Collections.synchronizedMap(new WeakHashMap<>());

    private LocalCloudFileRoutes() {
    }

    /** The reports filed with this cloud, oldest first. */
    public static List<JsonObject> reports(LocalCloud c) {
        return new ArrayList<>(files(c).reports);
    }

    private static Files files(LocalCloud c) {
        return FILES.computeIfAbsent(c, k -> new Files());
    }

    static void register(LocalCloud c) {
        Function<LocalCloud.Req, Object> deviceCommands = c.handler("/im/send");
        c.route("/im/send", r -> {
            long cmdId = num(r.str("cmdId"), 0);
            if (num(r.str("routeId"), 0) != 1 || cmdId != 1005 && cmdId != 3026) {
                return deviceCommands.apply(r);
            }
            LocalCloud.Account a = c.byToken(r.str("token"));
            JsonObject o = new JsonObject();
            if (a == null) {
                o.addProperty("code", ERR_NHE_TOKEN);
                return o;
            }
            long seq = Long.parseLong(r.str("seq"));
            IMCommon.HeadRsp head = IMCommon.HeadRsp.newBuilder().setRsp(seq).setTimestamp(System.currentTimeMillis()).build();
            byte[] data = Base64.getDecoder().decode(r.str("data"));
            try {
                if (cmdId == 1005) {
                    ServerCommon.DeviceNotifyReq notice = ServerCommon.DeviceNotifyReq.parseFrom(data);
                    if (notice.getType() != 2019) {
                        o.addProperty("code", ERR_PARAM);
                        return o;
                    }
                    String place = UUID.randomUUID().toString().replace("-", "");
                    files(c).places.put(place, "");
                    return imReply(o, 3012, seq, IMCore.FileUploadInfo.newBuilder().setHead(head)
                            .setUrl(c.baseUrl() + "/im/file?place=" + place).setStorageInfo(place).build());
                }
                IMCore.FileUpload upload = IMCore.FileUpload.parseFrom(data);
                String content = files(c).places.get(upload.getFileInfo());
                boolean put = content != null && !content.isEmpty();
                if (put) {
                    JsonObject report = new JsonObject();
                    report.addProperty("uid", a.uid);
                    report.addProperty("type", upload.getType());
                    report.add("details", JsonParser.parseString(upload.getExtendInfo()));
                    report.addProperty("content", content);
                    files(c).reports.add(report);
                }
                return imReply(o, 1006, seq, ServerCommon.DeviceNotifyRsp.newBuilder().setHead(head)
                        .setCode(put ? 200 : 404).setType(upload.getType()).build());
            } catch (Exception e) {
                o.addProperty("code", ERR_PARAM);
                return o;
            }
        });
        c.route("/im/file", r -> {
            // the file PUT to an upload place the IM server handed out
            String place = r.str("place");
            if (place == null || !files(c).places.containsKey(place)) {
                return LocalCloud.error(404, "no such upload place");
            }
            files(c).places.put(place, r.body);
            JsonObject o = new JsonObject();
            o.addProperty("code", 0);
            return o;
        });
    }
}
