package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import static cloud.LocalCloudRoutes.ERR_NOT_FOUND;
import static cloud.LocalCloudRoutes.nhe;
import static cloud.LocalCloudRoutes.num;
import static cloud.LocalCloudRoutes.viewer;

/**
 * The daily time-lapse ("miniature") endpoint of the local cloud stand-in (see LocalCloud): a camera has one
 * miniature for each day that holds its cloud recordings (see LocalCloudTimelineRoutes), listed from them.
 */
final class LocalCloudMiniatureRoutes {

    private LocalCloudMiniatureRoutes() {
    }

    static void register(LocalCloud c) {
        // the miniature of each day (this machine's time zone) of [startTime, endTime] that holds a recorded
        // stretch of the camera (by its webcam id), oldest first
        c.route("/miniature/query", r -> {
            LocalCloud.Device d = c.deviceByDid(num(r.str("webcamId"), -1));
            if (viewer(c, r.str("userToken"), d) == null) {
                return nhe(ERR_NOT_FOUND, "device not found", null);
            }
            SimpleDateFormat format = LocalCloudTimelineRoutes.format("yyyy-MM-dd", null);
            Set<String> days = new LinkedHashSet<>();
            for (long[] s : LocalCloudTimelineRoutes.stretches(c, d, num(r.str("startTime"), 0),
                    num(r.str("endTime"), Long.MAX_VALUE))) {
                days.add(format.format(new Date(s[0])));
            }
            JsonArray list = new JsonArray();
            for (String day : days) {
                JsonObject item = new JsonObject();
                try {
                    item.addProperty("miniatureTime", format.parse(day).getTime());
                } catch (ParseException e) {
                    throw new IllegalStateException(e);
                }
                item.addProperty("downloadUrl", c.baseUrl() + "/miniature/video?webcamId=" + d.did + "&day=" + day);
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("miniatureQueryList", list);
            return nhe(200, "success", data);
        });
    }
}
