// Stand-in for the push SDK's client (the push service is not available here): every call that
// needs the service answers with a failure code; events are dropped.
package push.client;

import android.content.Context;

import org.json.JSONObject;

public class PushClient {
    public static final int CODE_UNAVAILABLE = -1;
    private static final PushClient INSTANCE = new PushClient();

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public void start(PushUser user, PushCallback callback) {
        callback.onCallBack(CODE_UNAVAILABLE, "push service unavailable");
    }

    public void setUserIdentity(PushUser user, PushCallback callback) {
        callback.onCallBack(CODE_UNAVAILABLE, "push service unavailable");
    }

    public void propertySet(JSONObject properties, PushCallback callback) {
        callback.onCallBack(CODE_UNAVAILABLE, "push service unavailable");
    }

    public void onEvent(String eventKey, JSONObject properties) {
    }
}
