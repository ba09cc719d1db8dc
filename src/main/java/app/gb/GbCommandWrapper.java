/*
 * Builds JSON request bodies for stream play, playback, push and stop commands and posts them
 * asynchronously through the inherited requestAsync to one server URL fixed at construction. The
 * constructor either keeps the server it is given or derives a region-prefixed URL from the
 * default server, and every command method reads that URL. The static createRequest is separate:
 * it wraps a GbImpl for a given IDns in a proxy made by VIoTProxyFactory.
 */
package app.gb;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.CloudManager;
import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.gb.BeanBaseGb;
import com.bradevio.v4.http.api.NHERequestWrapper;
import com.bradevio.v4.http.api.impl.gb.GbImpl;
import com.bradevio.v4.http.api.protocol.gb.IGb;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.Dns;
import com.v2.nhe.common.proxy.VIoTProxyFactory;
import com.v4.nhe.rtc.model.NHEGbPlayRsp;
import com.v4.nhe.rtc.model.NHEGbPlaybackReq;
import com.v4.nhe.rtc.model.NHEGbStopPlayReq;
import com.v4.nhe.rtc.model.NHERtcPlayReq;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class GbCommandWrapper extends NHERequestWrapper {
    /**
     * Base URL for every request in this wrapper; set only in the constructor and not reassigned
     * anywhere else here.
     */
    private String serverUrl;
    /**
     * Only filled when no server was passed in; otherwise it stays null.
     */
    private String region;

    public GbCommandWrapper(String uid, String server) {
        // A null or empty server means the URL is built from the default server plus the region
        // looked up for this uid.
        if (TextUtils.isEmpty(server)) {
            serverUrl = Dns.createInstance().getSoulServer();
            region = CloudManager.getInstance().getNowRegionMap(uid);
            if (serverUrl.contains("https://")) {
                serverUrl = serverUrl.replaceFirst("https://", "https://" + region + "-");
            } else if (serverUrl.contains("http://")) {
                serverUrl = serverUrl.replaceFirst("http://", "http://" + region + "-");
            }
        } else {
            this.serverUrl = server;
        }
    }

    public static IGb createRequest(@NonNull IDns dns) {
        // The result is the proxy, cast to IGb, so calls pass through the proxy rather than going
        // straight to GbImpl.
        return (IGb) new VIoTProxyFactory().newInstance(new GbImpl(dns));
    }

    public Call cmdsPlay(String uid, NHERtcPlayReq req, OnResultListener<NHEGbPlayRsp> listener) {
        JSONObject jsonObject = new JSONObject();
        // A JSONException stops filling the body at the failing key; the exception is printed and
        // the request is still sent with the keys already added.
        try {
            jsonObject.put("schema", req.getSchema());
            jsonObject.put("stream", req.stream);
            jsonObject.put("expireTime", req.expireTime);
            jsonObject.put("app", req.app);
            // Concatenating with an empty string sends the camera id as a JSON string rather than
            // a number.
            jsonObject.put("webcamid", req.webCameId + "");
            jsonObject.put("sdp", req.getSdp());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The returned OkHttp Call lets the caller cancel the request; the parsed result arrives
        // through the listener.
        return requestAsync(serverUrl, "/api/v1/cmds/play/stream", jsonObject.toString(), 1, listener);
    }

    public Call cmdsPlaybackSdcard(String uid, NHERtcPlayReq req, OnResultListener<NHEGbPlayRsp> listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("schema", req.getSchema());
            jsonObject.put("stream", req.stream);
            jsonObject.put("expireTime", req.expireTime);
            jsonObject.put("app", req.app);
            jsonObject.put("sdp", req.getSdp());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posts to the same endpoint as cmdsPlay; the body differs only by leaving out webcamid.
        return requestAsync(serverUrl, "/api/v1/cmds/play/stream", jsonObject.toString(), 1, listener);
    }

    public Call cmdsPlaybackServer(String uid, NHEGbPlaybackReq req, OnResultListener<NHEGbPlayRsp> listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", req.getDeviceToken());
            jsonObject.put("deviceType", req.getDeviceType());
            jsonObject.put("deviceId", req.getDeviceId());
            jsonObject.put("channelId", req.getChannelId());
            jsonObject.put("type", req.type);
            jsonObject.put("schema", req.getSchema());
            jsonObject.put("startTime", req.getStartTime());
            jsonObject.put("endTime", req.getEndTime());
            jsonObject.put("srcVCodec", req.srcVCodec);
            jsonObject.put("dstVCodec", req.dstVCodec);
            jsonObject.put("sdp", req.getSdp());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike the other commands, this sends device-level fields and a start/end time range to
        // the device URL endpoint instead of a cmds path.
        return requestAsync(serverUrl, "/api/v1/stream/device/url", jsonObject.toString(), 1, listener);
    }

    /**
     * 上行模式
     */
    public Call cmdsPush(String uid, NHERtcPlayReq req, OnResultListener<NHEGbPlayRsp> listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("schema", req.getSchema());
            jsonObject.put("stream", req.stream);
            jsonObject.put("expireTime", req.expireTime);
            jsonObject.put("app", req.app);
            jsonObject.put("sdp", req.getSdp());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Same body layout as cmdsPlaybackSdcard, but posted to the push endpoint.
        return requestAsync(serverUrl, "/api/v1/cmds/push/stream", jsonObject.toString(), 1, listener);
    }

    public void cmdsStopPlay(String uid, NHEGbStopPlayReq req, OnResultListener<BeanBaseGb> listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("app", req.getApp());
            // Device type 2 adds the uasId key and sets the protocol to gb28181; any other type
            // omits uasId and sends visioninsight.
            if (req.getDeviceType() == 2) {
                jsonObject.put("uasId", req.getUasId());
            }
            jsonObject.put("deviceId", req.getDeviceId());
            jsonObject.put("channelId", req.getChannelId());
            jsonObject.put("stream", req.getStream());
            jsonObject.put("protocol", req.getDeviceType() == 2 ? "gb28181" : "visioninsight");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The Call is not returned, so the caller cannot cancel a stop request and learns its
        // outcome only through the listener.
        requestAsync(serverUrl, "/perch/device/inner/stop", jsonObject.toString(), 1, listener);
    }

}
