/*
 * Sends two relay-address lookups to the purchase server that mDns provides, each in a different
 * wire format. assignRelayIp puts device and channel fields in an inner JSON object. It embeds
 * that object as a string in an outer object with the product key, signs it with an MD5 signature
 * keyed by the product secret, and sends it through the inherited request method.
 * getRelayIpInfoList builds a flat JSON object and DES-encrypts it into a "jsonObject=" form body.
 * It then performs the call synchronously or asynchronously depending on whether a callback was
 * given, and parses the response message into the result class with Gson.
 */
package com.v2.nhe.api;

import android.text.TextUtils;

import com.bradevio.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.CoreServiceManager;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.GetRelayIpInfoListResult;
import com.bradevio.httpclient.CLHttpClientManager;
import com.bradevio.httpclient.http.CLRequest;
import com.bradevio.httpclient.http.CLResponse;
import com.bradevio.httpclient.http.InnerCallback;
import com.v2.nhe.api.model.AssignRelayIpResult;
import com.v2.nhe.common.info.VIoTConfigCenter;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EsdRequestAPI extends BaseRequestWrapper {
    private static final String TAG = EsdRequestAPI.class.getSimpleName();

    /**
     * Key handed to encryptWithDES for every encrypted body; the sync and async senders both use
     * it, so changing it changes both paths.
     */
    private static final String PRIVATE_KEY = "YOUR_DES_KEY";
    private static final String URL_GET_ASSIGN_RELAYIP = "/lookup/sigV2/assignRelayIp";
    private static final String URL_GET_RELAYIPINFOLIST = "/lookup/getRelayIPList";

    protected String REQUEST_BASE_URL = "";

    public static EsdRequestAPI createEsdRequest() {
        return new EsdRequestAPI();
    }

    @Override
    public String signature(String data)
    {
        return CoreServiceManager.getInstance().signatureWithMD5(VIoTConfigCenter.getInstance().getProductSecret(), data);
    }

    @Override
    public String signature(String data, String secretId) {
        return CoreServiceManager.getInstance().signatureWithMD5(secretId, data);
    }

    public void setRequestDomain(String domain) {
        this.REQUEST_BASE_URL = domain;
    }

    @Override
    public String signatureWithMD5(String data) {
        return null;
    }

    @Override
    public String signatureWithMD5V1(String data) {
        return null;
    }

    @Override
    public String encryptWithDES(String text) {
        return null;
    }

    private String getToken() {
        return VIoTUserInfoCenter.getInstance().getToken();
    }

    /**
     * A null or empty token falls back to the token stored for the logged-in user. Sync or async
     * behaviour and the return value come from the inherited request method.
     */
    public AssignRelayIpResult assignRelayIp(String token, String channelName, String channelNo, String deviceId,
                                             CLCallback<AssignRelayIpResult> callback) {
        JSONObject mainJo = new JSONObject();
        JSONObject subJo = new JSONObject();
        try {
            subJo.put("token", TextUtils.isEmpty(token) ? getToken() : token);
            subJo.put("deviceid", deviceId);
            subJo.put("channelName", channelName);
            subJo.put("channelNo", channelNo);
            mainJo.put("accessKey", VIoTConfigCenter.getInstance().getProductKey());
            // The inner object goes in as a string, so the server receives it as escaped JSON text
            // rather than a nested object.
            mainJo.put("jsonObject", subJo.toString());
            // The signature covers mainJo as it is before this key is added, so only accessKey and
            // jsonObject are signed; adding fields before this line would change what is signed.
            mainJo.put("signature", signature(mainJo.toString()));
        } catch (JSONException e) {
            // On a JSON failure the partly filled object is still sent.
            e.printStackTrace();
        }
        return this.request(mDns.getPurchaseServer(), URL_GET_ASSIGN_RELAYIP, mainJo.toString(), AssignRelayIpResult.class,
                callback);
    }

    /**
     * Optional fields are left out rather than sent empty: null or empty strings are skipped, and
     * a negative channelNo is omitted (-1 leaves it out, 0 is sent).
     */
    public GetRelayIpInfoListResult getRelayIpInfoList(String token, String shareId, String deviceId,
                                                       String channelName, int channelNo,
                                                       CLCallback<GetRelayIpInfoListResult> callback) {
        JSONObject subJo = new JSONObject();
        try {
            subJo.put("token", token);
            if (!TextUtils.isEmpty(shareId)) {
                subJo.put("shareid", shareId);
            }

            if (!TextUtils.isEmpty(deviceId)) {
                subJo.put("deviceid", deviceId);
            }

            if (!TextUtils.isEmpty(channelName)) {
                subJo.put("channelName", channelName);
            }

            if (channelNo >= 0) {
                subJo.put("channelNo", channelNo);
            }
            subJo.put("productKey", VIoTConfigCenter.getInstance().getProductKey());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return requestWithsEncryptText(mDns.getPurchaseServer(), URL_GET_RELAYIPINFOLIST, subJo.toString(),
                GetRelayIpInfoListResult.class, callback);
    }

    private <T> T requestWithsEncryptText(String domain, String url, String text, final Class<T> classObj,
                                          final CLCallback<T> outerCallback) {
        // A non-null callback selects async mode, which returns null at once and reports through
        // the callback.
        boolean async = (outerCallback != null);
        if (async) {
            requestWithsEncryptTextAsync(domain, url, text, new InnerCallback() {
                @Override
                public void onResponse(CLResponse response) {
                    // The callback receives null when the response is missing, has a non-zero SDK
                    // code or has an empty message, so callers must handle null.
                    T info = null;
                    if (response != null &&
                            response.getSdkCode() == 0 &&
                            !TextUtils.isEmpty(response.getMessage())) {
                        info = GsonUtils.gsonToModel(response.getMessage(), classObj);
                    }
                    outerCallback.onResponse(info);
                }
            });
            return null;
        } else {
            // Blocks the calling thread until the HTTP client returns.
            CLResponse response = requestWithsEncryptText(domain, url, text);
            T info = null;
            if (response != null &&
                    response.getSdkCode() == 0 &&
                    !TextUtils.isEmpty(response.getMessage())) {
                info = GsonUtils.gsonToModel(response.getMessage(), classObj);
            }
            return info;
        }
    }

    private CLResponse requestWithsEncryptText(String domain, String url, String text) {
        String userAgent = VIoTConfigCenter.getInstance().getUserAgent();
        String flowId = VIoTConfigCenter.getInstance().getFlowInfo();
        // The body is "jsonObject=" plus the DES ciphertext; the plain text is also given to
        // CLRequest as its last argument.
        CLRequest request = new CLRequest(domain, url, "jsonObject=" + CoreServiceManager.getInstance().encryptWithDES
                (PRIVATE_KEY, text), userAgent, flowId, text);
        return CLHttpClientManager.getInstance().perform(request);
    }

    private void requestWithsEncryptTextAsync(String domain, String url, String text, InnerCallback callback) {
        String userAgent = VIoTConfigCenter.getInstance().getUserAgent();
        String flowId = VIoTConfigCenter.getInstance().getFlowInfo();
        CLRequest request = new CLRequest(domain, url, "jsonObject=" + CoreServiceManager.getInstance().encryptWithDES
                (PRIVATE_KEY, text), userAgent, flowId, text);
        CLHttpClientManager.getInstance().performAsync(request, callback);
    }
}
