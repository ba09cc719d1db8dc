/*
 * Asks the server for connection endpoints: relay IP lists, instant-messaging and log addresses,
 * device online status and the full region list. Each method builds a {"data": {...}} JSON body
 * and calls the inherited blocking request, which returns the parsed result of the class it is
 * given. Most calls use the server from the injected IDns. getDeviceExtraInfo takes the server
 * from the caller, and assignImAddress may insert a region prefix into the host. Instances are
 * meant to be obtained through createRequest, which wraps a new RelayImpl in a VIoTProxyFactory
 * proxy.
 */
package com.bradevio.v4.http.api.impl.relay;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.CloudManager;
import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.RegionDescResult;
import com.bradevio.v4.http.api.NHERequestWrapper;
import com.bradevio.v4.http.api.model.LookupAddressResult;
import com.bradevio.v4.http.api.model.NHEDeviceInfo;
import com.bradevio.v4.http.api.model.NHEGetRelayIpListResult;
import com.bradevio.v4.http.api.protocol.relay.IRelay;
import com.v2.nhe.SuperSDK;
import com.v2.nhe.common.info.VIoTConfigCenter;
import com.v2.nhe.common.proxy.VIoTProxyFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relay相关实现
 *
 */

public class RelayImpl extends NHERequestWrapper implements IRelay {

    /**
     * Keeps the DNS provider in the inherited mDns; the server address is read from it on each
     * call.
     */
    public RelayImpl(@NonNull IDns dns) {
        mDns = dns;
    }

    /**
     * 请求relay服务器
     */
    private static final String URL_ASSIGN_IP_USER = "/lookup/im/get";

    /**
     * 获取某台设备直连跟区域id
     */
    private static final String URL_ASSIGN_IP_DEVICE = "/region/lookup/im/get";

    /**
     * Used for log address lookup without a logged-in user; URL_ASSIGN_LOG serves the logged-in
     * case.
     */
    private static final String URL_GET_ANON_LOG_URL = "/client/im/log/anon/get";

    private static final String URL_ASSIGN_LOG = "/client/im/log/get";

    /**
     * 获取设备线上状态
     */
    private static final String URL_DEVICE_INFO = "/lookup/app/online/status";

    private static final String URL_REGION_ALL = "/region/all/list";

    private static final String URL_GET_RELAY_IP = "/app/relay/ip/list";

    @Override
    public NHEGetRelayIpListResult getRelayIpList(String authorization, String deviceId, String type, String shareId) {
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        try {
            dataJsonObject.put("deviceId", deviceId);
            // type and shareId are left out of the body when null or empty, while deviceId is
            // always sent.
            if (!TextUtils.isEmpty(type)) {
                dataJsonObject.put("type", type);
            }
            if (!TextUtils.isEmpty(shareId)) {
                dataJsonObject.put("shareId", shareId);
            }
            jsonObject.put("data",dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request(mDns.getSoulServer(), URL_GET_RELAY_IP, authorization, jsonObject.toString(), 1, NHEGetRelayIpListResult.class);
    }

    @Override
    public LookupAddressResult assignImAddress(String productKey, String authorization, String deviceId, int reqType) {
        String tempDeviceId = deviceId;
        JSONObject jo = new JSONObject();
        JSONObject dataJo = new JSONObject();
        String soulServer = mDns.getSoulServer();
        String regionId = null;
        // Any "1:" in the id is removed, the rest is parsed as hexadecimal and mapped through
        // CloudManager to a device id. For example "1:1A" becomes "1A", then 26, then the id
        // stored for "26". A remainder that is not hex throws NumberFormatException, because this
        // parsing is outside the try block.
        if (deviceId.contains("1:")) {
            String webCamId = deviceId.replace("1:", "");
            tempDeviceId = Integer.parseInt(webCamId, 16) + "";
            tempDeviceId = CloudManager.getInstance().getDeviceIdByWebCamId(tempDeviceId);
        }
        if (!TextUtils.isEmpty(tempDeviceId)) {
            // The region lookup uses the converted id, but the body below still sends the original
            // deviceId.
            regionId = CloudManager.getInstance().getNowRegionMap(tempDeviceId);
        }
        String url = URL_ASSIGN_IP_USER;
        try {
            dataJo.put("group", productKey);
            dataJo.put("productKey", VIoTConfigCenter.getInstance().getProductKey());
            dataJo.put("token", authorization);
            // reqType selects the lookup: 1 sends deviceId as a region, 2 as a numeric edgeId
            // (NumberFormatException escapes, since only JSONException is caught), and 3 as the
            // source device, which uses the region endpoint. Any other value sends only group,
            // productKey and token to URL_ASSIGN_IP_USER.
            if (reqType == 1) {
                // 按区域请求
                dataJo.put("region", deviceId);
            } else if (reqType == 2) {
                // 按edgeId请求
                dataJo.put("edgeId", Integer.parseInt(deviceId));
            } else if (reqType == 3) {
                // 按设备请求
                dataJo.put("deviceSrc", deviceId);
                if (regionId != null) {
                    dataJo.put("region", regionId);
                }
                url = URL_ASSIGN_IP_DEVICE;
                if (soulServer.contains("https://") && regionId != null) {
                    soulServer = soulServer.replaceFirst("https://", "https://" + regionId + "-");
                } else if (soulServer.contains("http://") && regionId != null) {
                    soulServer = soulServer.replaceFirst("http://", "http://" + regionId + "-");
                }
            }
            jo.put("data", dataJo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request(soulServer, url, authorization, jo.toString(), 1, LookupAddressResult.class);
    }

    @Override
    public LookupAddressResult assignLogImAddress(String productKey, String authorization) {

        JSONObject jo = new JSONObject();
        JSONObject dataJo = new JSONObject();

        try {
            dataJo.put("group", productKey);
            dataJo.put("productKey", VIoTConfigCenter.getInstance().getProductKey());
            dataJo.put("token", authorization);
            jo.put("data", dataJo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The two log-address calls pass 2 where the other requests pass 1.
        return request(mDns.getSoulServer(), URL_ASSIGN_LOG, authorization, jo.toString(), 2, LookupAddressResult.class);
    }

    @Override
    public LookupAddressResult assignUnLoginLogImAddress(String productKey, String authorization) {

        JSONObject jo = new JSONObject();
        JSONObject dataJo = new JSONObject();

        try {
            dataJo.put("group", productKey);
            jo.put("data", dataJo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only the group is sent; unlike the logged-in variant, the body has no productKey or
        // token.
        return request(mDns.getSoulServer(), URL_GET_ANON_LOG_URL, authorization, jo.toString(), 2, LookupAddressResult.class);
    }

    private String getDomain(String url) {
        if (!TextUtils.isEmpty(url) && !(url.startsWith("http"))) {
            url = "https://" + url;
        }
        return url;
    }

    @Override
    public NHEDeviceInfo getDeviceExtraInfo(String serverUrl, String authorization, String deviceId) {
        JSONObject jo = new JSONObject();
        JSONObject dataJo = new JSONObject();
        try {
            // The extra "type": 1 field is sent only when SuperSDK reports that direct flow is
            // enabled.
            if (SuperSDK.isEnableDirFlow()) {
                dataJo.put("type", 1);
            }
            dataJo.put("deviceId", deviceId);
            jo.put("data", dataJo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The server comes from the caller rather than from mDns, normalised by getDomain.
        return request(getDomain(serverUrl), URL_DEVICE_INFO, authorization, jo.toString(), 1, NHEDeviceInfo.class);
    }

    @Override
    public RegionDescResult getRegionInfo() {
        JSONObject jo = new JSONObject();
        JSONObject dataJo = new JSONObject();
        try {
            dataJo.put("productKey", VIoTConfigCenter.getInstance().getProductKey());
            jo.put("data", dataJo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This overload takes no authorization; the body carries only the configured product key.
        return request(mDns.getSoulServer(), URL_REGION_ALL, jo.toString(), 1, RegionDescResult.class);
    }

    public static IRelay createRequest(@NonNull IDns dns) {
        // Callers get the proxy returned by VIoTProxyFactory, cast to IRelay, rather than the
        // RelayImpl itself.
        return (IRelay) new VIoTProxyFactory().newInstance(new RelayImpl(dns));
    }
}
