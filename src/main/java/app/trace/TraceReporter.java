/*
 * Interface of trace callbacks, one per app event: lifecycle changes, camera and event clicks or
 * push opens, playback, login and web view visits. Most take identifiers such as a camera uid or
 * playback URL. Only traceHomePageCreated may throw JSONException, and traceWebView also receives
 * a JSONObject payload.
 */
package app.trace;

import org.json.JSONException;
import org.json.JSONObject;

public interface TraceReporter {
    void traceAppBackground();

    void traceAppForeground();

    void traceAppStart();

    void traceBluetoothAddResult(String reason);

    void tracePriberioMatchcare(boolean trigger);

    void traceCameraClick(String uid);

    void traceCameraListLoad();

    void traceCameraPushClick(String uid);

    void traceEventClick(String uid, String playbackUrl);

    void traceEventPlaying(String uid, String playbackUrl);

    void traceEventPushClick(String uid, String playbackUrl);

    void traceHomePageCreated() throws JSONException;

    void traceStartPlay(int type);

    void traceSurfaceSet();

    void traceUploadLoginInfo();

    void traceUserLogin(int status);

    void traceWebView(String url, JSONObject data);

}
