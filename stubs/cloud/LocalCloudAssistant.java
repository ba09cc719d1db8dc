package cloud;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The AI assistant's chat server in the local cloud stand-in (see LocalCloud): the vendor's agent
 * cannot be reached from here. A question (POST /api/agent/chat, {"data": {"message", "deviceList"}})
 * is answered as server-sent events (start with the answer's id, text chunks, done), the answer
 * computed from the question and the asker's cameras it names: their names, whether they are
 * online and how many events each recorded in the last day. Feedback on an answer is taken from
 * a signed-in user; the account keeps the reasons given with it.
 */
final class LocalCloudAssistant {

    private LocalCloudAssistant() {
    }

    static void register(LocalCloud c) {
        AtomicLong answerIds = new AtomicLong(1);
        c.route("/api/agent/chat", r -> {
            LocalCloud.Account a = c.byToken(r.headers.get("usertoken"));
            if (a == null) {
                return LocalCloudRoutes.nhe(LocalCloudRoutes.ERR_NHE_TOKEN, "token invalid", null).toString() + "\n";
            }
            String question = r.str("message");
            if (question == null || question.trim().isEmpty()) {
                return LocalCloudRoutes.nhe(LocalCloudRoutes.ERR_PARAM, "message missing", null).toString() + "\n";
            }
            List<String> lines = new ArrayList<>();
            lines.add("**" + question.trim() + "**");
            JsonElement list = r.params.get("deviceList");
            long now = System.currentTimeMillis();
            if (list != null && list.isJsonArray()) {
                for (JsonElement e : list.getAsJsonArray()) {
                    JsonElement id = e.isJsonObject() ? e.getAsJsonObject().get("deviceId") : null;
                    LocalCloud.Device d = id == null ? null : c.device(id.getAsString());
                    if (d == null || d.ownerUid != a.uid) {
                        continue;
                    }
                    int events = c.events(d.deviceId, now - TimeUnit.DAYS.toMillis(1), now).size();
                    lines.add("- " + d.name + ": " + (d.online ? "online" : "offline") + ", "
                            + events + " events in the last day");
                }
            }
            if (lines.size() == 1) {
                lines.add("No camera of yours was named in the question.");
            }
            StringBuilder sse = new StringBuilder();
            sse.append("id:").append(answerIds.getAndIncrement()).append("\nevent:start\ndata:\n\n");
            for (int i = 0; i < lines.size(); i++) {
                // a chunk's new lines travel escaped, as "\n" in the data line
                sse.append("event:chunk\ndata:").append(i == 0 ? "" : "\\n\\n").append(lines.get(i)).append("\n\n");
            }
            sse.append("event:done\ndata:\n\n");
            return sse.toString();
        });
        c.route("/api/agent/feedback", r -> {
            JsonElement id = r.params.get("messageId");
            LocalCloud.Account a = c.byToken(r.headers.get("usertoken"));
            if (id == null || a == null) {
                return LocalCloudRoutes.nhe(LocalCloudRoutes.ERR_PARAM, "messageId or token missing", null);
            }
            if (r.str("reason") != null && !r.str("reason").isEmpty()) {
                a.feedbackReasons.add(r.str("reason"));
            }
            return LocalCloudRoutes.nhe(200, "ok", null);
        });
    }
}
