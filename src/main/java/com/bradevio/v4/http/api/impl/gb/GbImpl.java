/*
 * Sends GB device media requests: record query, stream play start in listener and Sync forms, play
 * stop, playback control, PTZ control and status query. Each method builds a "data" object that
 * includes orgProductKey, read from VIoTIndustryCenter at call time. Each then reads the industry
 * token from the same singleton and posts to the host from mDns.getNerveServer(). Stop, playback
 * and PTZ calls identify a stream by a caller-supplied subscribeId and subscribe token carried in
 * the body, separate from the industry token used for the request. createRequest hands out the
 * implementation wrapped by VIoTProxyFactory instead of the bare object.
 */
package com.bradevio.v4.http.api.impl.gb;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.gb.BeanBaseGb;
import com.bradevio.clhttpclient.api.model.gb.BeanDeviceStatusResult;
import com.bradevio.clhttpclient.api.model.gb.BeanRecorderResult;
import com.bradevio.clhttpclient.api.model.gb.BeanStreamInfoResult;
import com.bradevio.v4.http.api.NHERequestWrapper;
import com.bradevio.v4.http.api.protocol.gb.IGb;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.info.VIoTIndustryCenter;
import com.v2.nhe.common.proxy.VIoTProxyFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 国标具体实现
 */
public class GbImpl extends NHERequestWrapper implements IGb {

    /**
     * 视频流播放开始
     */
    private static final String URL_GB_PLAY_START = "/gb/device/media/play";

    /**
     * 录像查询
     */
    private static final String URL_GB_RECORD_QUERY = "/gb/device/media/record/query";

    /**
     * 视频流播放停止
     */
    private static final String URL_GB_PLAY_STOP = "/gb/device/media/stop";

    /**
     * 设备查询
     */
    private static final String URL_GB_DEVICE_STATUS = "/gb/device/status";

    /**
     * 设备播放控制
     */
    private static final String URL_GB_PLAYBACK_CONTROL = "/gb/device/media/playback/control";

    /**
     * 设备云台控制
     */
    private static final String URL_GB_PTZ_CONTROL = "/gb/device/ptz/control";

    public GbImpl(@NonNull IDns dns) {
        this.mDns = dns;
    }

    /**
     * This wraps a new GbImpl with VIoTProxyFactory.newInstance and casts the result back to IGb,
     * so callers of this factory hold the wrapper rather than this class.
     */
    public static IGb createRequest(@NonNull IDns dns) {
        return (IGb)new VIoTProxyFactory().newInstance(new GbImpl(dns));
    }

    @Override
    public void gbDeviceMediaRecordQuery(String accessId, long startTime, long endTime, String type, OnResultListener<BeanRecorderResult> requestListener) {
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("accessId", accessId);
            // Times are optional and sent as decimal strings, not numbers: startTime=0,
            // endTime=5000 yields only "endTime":"5000", and negative values are also dropped.
            if (startTime > 0) {
                data.put("startTime", String.valueOf(startTime));
            }
            if (endTime > 0) {
                data.put("endTime", String.valueOf(endTime));
            }
            data.put("type", type);
            // orgProductKey is read from the singleton on each call, so a value changed in
            // VIoTIndustryCenter is used by the next request.
            data.put("orgProductKey",VIoTIndustryCenter.getInstance().getOrgProductKey());
            object.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String token = VIoTIndustryCenter.getInstance().getIndustryToken();
        requestAsync(mDns.getNerveServer(),URL_GB_RECORD_QUERY,object.toString(), token, 1, true,requestListener);
    }

    @Override
    public void gbDevicePlayStart(String accessId, int type, long startTime, long endTime, OnResultListener<BeanStreamInfoResult> requestListener) {
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("accessId", accessId);
            data.put("type", type);
            if (startTime > 0) {
                data.put("startTime", String.valueOf(startTime));
            }
            if (endTime > 0) {
                data.put("endTime", String.valueOf(endTime));
            }
            data.put("orgProductKey",VIoTIndustryCenter.getInstance().getOrgProductKey());
            object.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String token = VIoTIndustryCenter.getInstance().getIndustryToken();
        requestAsync(mDns.getNerveServer(),URL_GB_PLAY_START,object.toString(), token, 1, true,requestListener);
    }

    /**
     * {@link IGb#gbDevicePlayStartSync(String, int, long, long)}
     */
    @Override
    public BeanStreamInfoResult gbDevicePlayStartSync(String accessId, int type, long startTime, long endTime) {
        BeanStreamInfoResult result;
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("accessId", accessId);
            data.put("type", type);
            if (startTime > 0) {
                data.put("startTime", String.valueOf(startTime));
            }
            if (endTime > 0) {
                data.put("endTime", String.valueOf(endTime));
            }
            data.put("orgProductKey",VIoTIndustryCenter.getInstance().getOrgProductKey());
            object.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String token = VIoTIndustryCenter.getInstance().getIndustryToken();
        // The Sync overload takes the token ahead of the JSON body and returns the
        // BeanStreamInfoResult directly instead of calling a listener.
        result = request(mDns.getNerveServer(),URL_GB_PLAY_START,token, object.toString(), 1, BeanStreamInfoResult.class);
        return result;
    }

    /**
     * The token parameter is the stream's subscribe token and goes into the body as
     * "subscribeToken"; the request itself carries the separate industry token read into
     * accessToken.
     */
    @Override
    public void gbDevicePlayStop(String subscribeId, String token, OnResultListener<BeanBaseGb> requestListener) {
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("subscribeId", subscribeId);
            data.put("subscribeToken", token);
            data.put("orgProductKey",VIoTIndustryCenter.getInstance().getOrgProductKey());
            object.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String accessToken = VIoTIndustryCenter.getInstance().getIndustryToken();
        requestAsync(mDns.getNerveServer(),URL_GB_PLAY_STOP,object.toString(), accessToken, 1, true,requestListener);
    }

    /**
     * control is sent under the key "type"; range and scale are dropped when null or empty per
     * TextUtils.isEmpty, so range="" with scale="2" sends only "scale":"2".
     */
    @Override
    public void gbDevicePlaybackControl(String subscribeId, String subscribeToken, String control, String range, String scale, OnResultListener<BeanBaseGb> requestListener) {
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("subscribeId", subscribeId);
            data.put("subscribeToken", subscribeToken);
            data.put("type", control);
            if (!TextUtils.isEmpty(range)) {
                data.put("range", range);
            }
            if (!TextUtils.isEmpty(scale)) {
                data.put("scale", scale);
            }
            data.put("orgProductKey",VIoTIndustryCenter.getInstance().getOrgProductKey());
            object.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String token = VIoTIndustryCenter.getInstance().getIndustryToken();
        requestAsync(mDns.getNerveServer(),URL_GB_PLAYBACK_CONTROL,object.toString(), token, 1, true,requestListener);
    }

    /**
     * As in gbDevicePlayStop, token fills the body's subscribeToken while accessToken goes with
     * the request; code and speed are always sent, even when zero.
     */
    @Override
    public void gbDevicePtzControl(String subscribeId, String token, String accessId, int code, int speed, OnResultListener<BeanBaseGb> requestListener) {
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("subscribeId", subscribeId);
            data.put("subscribeToken", token);
            data.put("accessId", accessId);
            data.put("code", code);
            data.put("speed", speed);
            data.put("orgProductKey",VIoTIndustryCenter.getInstance().getOrgProductKey());
            object.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String accessToken = VIoTIndustryCenter.getInstance().getIndustryToken();
        requestAsync(mDns.getNerveServer(),URL_GB_PTZ_CONTROL,object.toString(), accessToken, 1, true,requestListener);
    }

    /**
     * The status query needs only accessId and orgProductKey in the body; the result reaches the
     * listener as BeanDeviceStatusResult.
     */
    @Override
    public void gbDeviceStatusQuery(String accessId, OnResultListener<BeanDeviceStatusResult> requestListener) {
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("accessId", accessId);
            data.put("orgProductKey",VIoTIndustryCenter.getInstance().getOrgProductKey());
            object.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String token = VIoTIndustryCenter.getInstance().getIndustryToken();
        requestAsync(mDns.getNerveServer(),URL_GB_DEVICE_STATUS,object.toString(), token, 1, true,requestListener);
    }
}
