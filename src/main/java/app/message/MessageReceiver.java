package app.message;

import android.text.TextUtils;

import com.v2.nhe.common.CLLog;
import com.v2.nhe.xmpp.MessageProcessor;

import org.json.JSONObject;

/**
 * Entry for messages pushed to the app outside a request: commands the IM server sends (cmdId
 * 3001, by their type) and edge messages the player reports (type -1). Device messages go on to
 * MessageProcessor, which hands them to the camera message listeners.
 */
public class MessageReceiver {
    private static final String TAG = "MessageReceiver";

    /** Server command carrying a device's message: notifyString holds evtDataFrom and msg. */
    public static final int TYPE_UTOPIA_NOTIFY = 2;
    /** A message the edge (player) reports itself, with no server command around it. */
    public static final int TYPE_EDGE = -1;

    /**
     * Head of the server command a message came in: its seq and trace, for an answer that refers
     * to it.
     */
    public static class TraceContext {
        private final long seq;
        private final String traceId;
        private final boolean ignore;

        public TraceContext(long seq, String traceId, boolean ignore) {
            this.seq = seq;
            this.traceId = traceId;
            this.ignore = ignore;
        }

        public long getSeq() {
            return seq;
        }

        public String getTraceId() {
            return traceId;
        }

        public boolean isIgnore() {
            return ignore;
        }
    }

    /**
     * traceContext is null for edge messages. A payload that is not the expected JSON is logged
     * and dropped.
     */
    public static void processMessage(int type, TraceContext traceContext, String data) {
        CLLog.d(TAG, String.format("processMessage type = %s, seq = %s, data = %s", type,
                traceContext == null ? "" : traceContext.getSeq(), data));
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            if (type == TYPE_UTOPIA_NOTIFY) {
                JSONObject notify = new JSONObject(new JSONObject(data).optString("notifyString"));
                String srcId = notify.optString("evtDataFrom");
                MessageProcessor.processCommonMessage(notify.optString("msg"), srcId, TAG);
            } else if (type == TYPE_EDGE) {
                MessageProcessor.processCommonMessage(data, new JSONObject(data).optString("deviceid"), TAG);
            } else {
                CLLog.w(TAG, String.format("no handler for server command type %s", type));
            }
        } catch (Exception e) {
            CLLog.info(TAG, e, "processMessage: payload is not the expected JSON");
        }
    }
}
