/*
 * Builds JSON requests for the soul server named by the injected IDns and sends them through the
 * inherited request helpers, always passing the literal 1. Every payload has the shape {"data":
 * {...}}. Most calls are asynchronous and report to an OnResultListener, while the two relay-list
 * calls block and return the parsed result. searchEventAI adds a post-processing step. Before
 * passing the response on, it fills each search result's vrsServer from the region table, and it
 * loads that table on a worker thread when it is not yet present.
 */
package com.v2.nhe.api;

import android.text.TextUtils;

import com.bradevio.clhttpclient.RegionManager;
import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.RegionDescResult;
import com.bradevio.clhttpclient.api.model.ServerAddresses;
import com.bradevio.v4.http.api.NHERequestWrapper;
import com.bradevio.v4.http.api.model.NHEGetRelayIpListResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.api.model.AISearchData;
import com.v2.nhe.api.model.AISearchResult;
import com.v2.nhe.api.model.AddressAssignResult;
import com.v2.nhe.api.model.GlobalCheckResult;
import com.v2.nhe.api.model.GlobalConfigResult;
import com.v2.nhe.common.info.VIoTConfigCenter;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.NHEBaseResponse;
import com.v2.nhe.common.utils.ThreadManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SoulRequestAPI extends NHERequestWrapper {
    private static final String URL_ADDRESS_ASSIGN = "/platform/address/assign";
    private static final String URL_EVENT_AI_SEARCH = "/conger/report/search";
    private static final String URL_EVENT_AI_SEARCH_FEEDBACK = "/conger/report/feedback";
    private static final String URL_GET_RELAYIPINFOLIST = "/sclient/device/relay/list";
    private static final String URL_REGION_ALL = "/region/all/list";
    private static final String URL_GLOBAL_GET = "/global/attr/get";
    private static final String URL_GLOBAL_CHECK = "/global/attr/check";
    private static final String URL_RELAY_MULTI_IP_LIST = "/sclient/device/relay/multi/ip/list";

    /**
     * The constructor is private, so instances come only from createDnsRequest. Every method reads
     * the inherited mDns for its host, so it must not be null.
     */
    private SoulRequestAPI(IDns mDns) {
        this.mDns = mDns;
    }

    public static SoulRequestAPI createDnsRequest(IDns mDns) {
        return new SoulRequestAPI(mDns);
    }

    /**
     * Asks the address-assign endpoint for the stun service only: {"data":{"services":["stun"]}}.
     */
    public void getAddressByKey(OnResultListener<AddressAssignResult> listener) {
        JSONObject soulJo = new JSONObject();
        JSONObject paramsJo = new JSONObject();
        try {
            JSONArray services = new JSONArray();
            services.put("stun");
            soulJo.put("services", services);
            paramsJo.put("data", soulJo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestAsync(mDns.getSoulServer(), URL_ADDRESS_ASSIGN, paramsJo.toString(), 1, listener);
    }

    /**
     * Blocking call. supportIPv6 is sent as a string under "type", so 1 becomes "1".
     */
    public NHEGetRelayIpListResult getDeviceRelayMultiIpList(String deviceId, int supportIPv6) {
        JSONObject subJo = new JSONObject();
        JSONObject paramsJo = new JSONObject();
        try {
            subJo.put("deviceId", deviceId);
            subJo.put("type", String.valueOf(supportIPv6));
            paramsJo.put("data", subJo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request(mDns.getSoulServer(), URL_RELAY_MULTI_IP_LIST, paramsJo.toString(), 1,
                NHEGetRelayIpListResult.class);
    }

    /**
     * The resulting payload is
     * {"data":{"checkData":[{"list":[{"key":"AppPackage","value":appPackage}]}]}}.
     */
    public void getGlobalCheck(String appPackage, OnResultListener<GlobalCheckResult> listener) {
        JSONObject subJo = new JSONObject();
        JSONObject paramsJo = new JSONObject();
        try {
            JSONArray arrayList = new JSONArray();
            subJo.put("checkData", arrayList);

            JSONObject jsonObject = new JSONObject();
            JSONObject subJsonObject = new JSONObject();
            subJsonObject.put("key", "AppPackage");
            subJsonObject.put("value", appPackage);
            JSONArray resultJsonArray = new JSONArray();
            resultJsonArray.put(subJsonObject);
            jsonObject.put("list", resultJsonArray);
            arrayList.put(jsonObject);

            paramsJo.put("data", subJo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), URL_GLOBAL_CHECK, paramsJo.toString(), 1, listener);
    }

    /**
     * The caller's array is sent unchanged as the list of keys to fetch.
     */
    public void getGlobalConfig(JSONArray array, OnResultListener<GlobalConfigResult> listener) {
        JSONObject subJo = new JSONObject();
        JSONObject paramsJo = new JSONObject();
        try {
            subJo.put("keys", array);
            paramsJo.put("data", subJo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), URL_GLOBAL_GET, paramsJo.toString(), 1, listener);
    }

    /**
     * Requests every region for the configured product key; RegionManager is what later uses
     * region data.
     */
    public void getRegionInfo(OnResultListener<RegionDescResult> listener) {
        JSONObject subJo = new JSONObject();
        JSONObject paramsJo = new JSONObject();
        try {
            subJo.put("productKey", VIoTConfigCenter.getInstance().getProductKey());
            paramsJo.put("data", subJo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), URL_REGION_ALL, paramsJo.toString(), 1, listener);
    }

    /**
     * Blocking call. Only deviceId reaches the payload, and only when it is non-empty; otherwise
     * the data object is empty.
     */
    public NHEGetRelayIpListResult getRelayIpInfoList(String token, String shareId, String deviceId,
                                                      String channelName, int channelNo) {
        JSONObject subJo = new JSONObject();
        JSONObject paramsJo = new JSONObject();
        try {
            if (!TextUtils.isEmpty(deviceId)) {
                subJo.put("deviceId", deviceId);
            }

            paramsJo.put("data", subJo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request(mDns.getSoulServer(), URL_GET_RELAYIPINFOLIST, paramsJo.toString(), 1,
                NHEGetRelayIpListResult.class);
    }

    /**
     * The filters are fixed: type "2", eventType "237" and descending order. The times, cid and
     * uid are sent as strings, and did is sent as webcamId.
     */
    public void searchEventAI(String did, String description, long startTime, long endTime,
                              int pageSize, OnResultListener<NHEBaseResponse<AISearchResult>> callback) {
        JSONObject jo = new JSONObject();
        JSONObject subJo = new JSONObject();
        try {
            subJo.put("pageSize", pageSize);
            subJo.put("onlyCount", false);

            JSONObject mapObj = new JSONObject();
            mapObj.put("description", description);
            mapObj.put("type", "2");
            mapObj.put("eventType", "237");
            mapObj.put("isDesc", "true");
            mapObj.put("cid", String.valueOf(VIoTUserInfoCenter.getInstance().getCid()));
            mapObj.put("uid", String.valueOf(VIoTUserInfoCenter.getInstance().getUid()));
            mapObj.put("webcamId", did);
            mapObj.put("startTime", String.valueOf(startTime));
            mapObj.put("endTime", String.valueOf(endTime));
            subJo.put("searchMap", mapObj);
            jo.put("data", subJo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Wraps the caller's listener. A response that has a result list is enriched before it is
        // forwarded; a null response, or one without data or a list, is passed through unchanged.
        OnResultListener listener = new OnResultListener<NHEBaseResponse<AISearchResult>>() {
            @Override
            public void onResult(NHEBaseResponse<AISearchResult> response) {
                if (response != null && response.getData() != null &&
                        response.getData().resultList != null) {
                    // With regions already loaded, enrichment runs on the callback thread;
                    // otherwise the caller's onResult runs on a ThreadManager thread, so callers
                    // must not assume which thread calls them.
                    boolean isRegionReady = RegionManager.getInstance().hasRegion();
                    if (isRegionReady) {
                        appendVrsServer(callback, response);
                    } else {
                        // region info is loaded synchronously, so do it off the callback thread
                        ThreadManager.getInstance().execute(() -> {
                            RegionManager.getInstance().prepareRegionSync();
                            appendVrsServer(callback, response);
                        });
                    }
                } else {
                    callback.onResult(response);
                }
            }

            @Override
            public void onError(NHEError nheError) {
                // Errors skip enrichment and go straight to the caller.
                callback.onError(nheError);
            }
        };

        requestAsync(mDns.getSoulServer(), URL_EVENT_AI_SEARCH, jo.toString(), 1, listener);
    }

    private void appendVrsServer(OnResultListener<NHEBaseResponse<AISearchResult>> callback,
                                 NHEBaseResponse<AISearchResult> response) {
        // For each result, a region with server addresses sets vrsServer to the VRS address, or to
        // the VRM address when the VRS address is empty (VRS "" with VRM "a" gives "a"). Results
        // with no matching region keep their current value.
        for (AISearchData data : response.getData().resultList) {
            RegionDescResult.RegionInfoList info = RegionManager.getInstance().getRegionInfo(data.region);
            if (info != null && info.getServerAddresses() != null) {
                boolean isVrs = TextUtils.isEmpty(info.getServerAddresses().getVrsServer());
                ServerAddresses server = info.getServerAddresses();
                data.vrsServer = isVrs ? server.getVrmServer() : server.getVrsServer();
            }
        }
        // Called once, after every result has been processed.
        callback.onResult(response);
    }

    public void searchEventAIFeedback(String eventId, String did, long aiTimestamp, int isFeedback,
                                      OnResultListener<NHEBaseResponse<String>> listener) {
        JSONObject jo = new JSONObject();
        JSONObject subJo = new JSONObject();
        try {
            subJo.put("id", eventId);
            // Integer.parseInt throws NumberFormatException for a non-numeric did; the
            // JSONException catch does not handle it, so it reaches the caller before any request
            // is sent.
            subJo.put("webcamId", Integer.parseInt(did));
            // Here type and eventType are sent as numbers, whereas searchEventAI sends them as
            // strings.
            subJo.put("type", 2);
            subJo.put("eventType", 237);
            subJo.put("cid", String.valueOf(VIoTUserInfoCenter.getInstance().getCid()));
            subJo.put("uid", String.valueOf(VIoTUserInfoCenter.getInstance().getUid()));
            subJo.put("timestamp", aiTimestamp);
            subJo.put("result", isFeedback);
            jo.put("data", subJo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Map<String, String> header = new HashMap<>();
        // This endpoint gets an extra "ds-type: os" header through the header-taking overload of
        // requestAsync.
        header.put("ds-type", "os");

        requestAsync(mDns.getSoulServer(), URL_EVENT_AI_SEARCH_FEEDBACK, header, jo.toString(), 1, listener);
    }
}
