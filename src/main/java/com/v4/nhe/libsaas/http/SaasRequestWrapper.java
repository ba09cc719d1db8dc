/*
 * Base for SaaS HTTP requests. Subclasses call performSyncRequest or the async chain, which fill
 * in user agent, flow info, product key and secret, and token from VIoTConfigCenter and
 * VIoTUserInfoCenter, build an NHERequest and hand it to NHEHttpClientManager. The async chain
 * narrows step by step: requestAsync fixes main-thread delivery, requestAsyncOnThread supplies the
 * current user token, and performAsyncWithToken does the work. Instance fields such as device
 * token, webcam id and request id are copied into every request built. Server codes are turned
 * into messages through VIoTLanguageConfig, and JSON bodies are parsed into models with GsonUtils.
 */
package com.v4.nhe.libsaas.http;

import android.text.TextUtils;

import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.v4.http.api.interfaces.NHEBaseRequest;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.NHEHttpClientManager;
import com.bradevio.v4.httpclient.NHERequest;
import com.bradevio.v4.httpclient.NHEResponse;
import com.bradevio.v4.httpclient.OnResultListener;
import com.bradevio.v4.httpclient.SDKOnResultListener;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTConfigCenter;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.GsonUtils;
import com.v4.nhe.libsaas.language.VIoTLanguageConfig;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class SaasRequestWrapper implements NHEBaseRequest {
    public IDns mDns;

    /**
     * Empty by default, so performAsyncWithToken falls back to the configured product key and
     * secret until a setter supplies non-empty values.
     */
    public String productKey = "";
    public String productSecret = "";

    public String deviceToken;

    /**
     * Passed into each request as built; stays null unless a subclass or caller assigns it.
     */
    public String requestId;

    public long webcamId;

    public static final String KEY_USER_AGENT = "user_agent";
    public static final String KEY_PRODUCT_KEY = "product_key";
    public static final String KEY_PRODUCT_SECRET = "product_secret";
    public static final String KEY_TOKEN = "token";

    public static final String KEY_DEVICE_UUID = "device_uuid";
    public static final String KEY_FLOW_INFO = "flow_info";
    public static final String KEY_UNIFIED_ID = "unified_id";
    public static final String KEY_CERT_PATH = "cert_path";

    /**
     * wrap json array
     * response data like [{},{},{}], wrap to {"array":[{},{},{}]}
     */
    private JSONObject wrapJsonArray(String jsonStr) {
        // Returns null for empty input and for any text that isn't a JSON array, such as an object
        // body, which the caller takes as the signal to parse the text as is; [{"a":1}] becomes
        // {"array":[{"a":1}]}.
        JSONObject jsonObject = null;
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONArray jsonArray = new JSONArray(jsonStr);
                jsonObject = new JSONObject();
                jsonObject.put("array", jsonArray);
            } catch (JSONException e) {
                //Not a json Array
                CLLog.i("NHERequestWrapper", "NOT a array");
            }
        }
        return jsonObject;
    }

    public void setWebcamId(long webcamId) {
        this.webcamId = webcamId;
    }

    public long getWebcamId() {
        return webcamId;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public String getProductKey() {
        return productKey;
    }

    public void setProductSecret(String productSecret) {
        this.productSecret = productSecret;
    }

    public String getProductSecret() {
        return productSecret;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    /**
     * 同步请求
     * @param host host
     * @param method method
     * @param body request body
     * @param version http version
     * @param responseClazz model class of the response
     * @return parsed response model, or null
     */
    protected Object performSyncRequest(String host, String method, String body, int version, Class responseClazz) {
        // Unlike the async path, product key and secret here come only from VIoTConfigCenter;
        // values set through setProductKey and setProductSecret are not read.
        String userAgent = VIoTConfigCenter.getInstance().getUserAgent();
        String flowInfo = VIoTConfigCenter.getInstance().getFlowInfo();
        String productKey = VIoTConfigCenter.getInstance().getProductKey();
        String productSecret = VIoTConfigCenter.getInstance().getProductSecret();
        String token = VIoTUserInfoCenter.getInstance().getToken();

        NHERequest request =
                new NHERequest.Builder(host, method, "", userAgent, flowInfo, body, "", null, requestId, version, productKey, productSecret, token)
                        .webcamId(getWebcamId()).deviceToken(deviceToken)
                        .build();

        NHEResponse response = NHEHttpClientManager.getInstance().perform(request);
        Object responseEntity = null;
        if (response != null) {
            // Only an sdk code of 0 with a non-empty message is parsed; a null response, any other
            // code or an empty body all give null, so the caller can't tell these cases apart.
            if (response.getSdkCode() == 0 && !TextUtils.isEmpty(response.getMessage())) {
                JSONObject jsonObject = wrapJsonArray(response.getMessage());
                // An array body reaches the model wrapped, so responseClazz needs a field named
                // "array" to receive the elements.
                if (jsonObject != null) {
                    //Got a array type payload, delete [] by wrapping
                    responseEntity = GsonUtils.gsonToModel(jsonObject.toString(), responseClazz);
                } else {
                    responseEntity = GsonUtils.gsonToModel(response.getMessage(), responseClazz);
                }
            }
        }

        return responseEntity;
    }

    /**
     * 异步请求
     * @param host host
     * @param method url
     * @param body request body
     * @param version request version
     * @param listener return result
     * @param <T>
     * @return Call,can be cancel
     */
    protected <T> Call requestAsync(String host, String method, String body, int version, final OnResultListener<T> listener) {
        return requestAsyncOnThread(host, method, body, version, true, listener);
    }

    /**
     * 异步请求
     * @param host host
     * @param method url
     * @param body request body
     * @param version request version
     * @param onMainThread listener which on main Thead
     * @param listener return result
     * @param <T>
     * @return Call,can be cancel
     */
    protected <T> Call requestAsyncOnThread(String host, String method, String body, int version, boolean onMainThread, final OnResultListener<T> listener) {
        String token = VIoTUserInfoCenter.getInstance().getToken();
        return performAsyncWithToken(host, method, body, token, version, onMainThread, listener);
    }

    /**
     * 异步请求
     * @param host host
     * @param method url
     * @param body request body
     * @param token real request token
     * @param version request version
     * @param onMainThread listener which on main Thead
     * @param listener return result
     * @param <T>
     * @return Call,can be cancel
     */
    protected <T> Call performAsyncWithToken(String host, String method, String body, String token, int version, boolean onMainThread, final OnResultListener<T> listener) {
        String userAgent = VIoTConfigCenter.getInstance().getUserAgent();
        String flowInfo = VIoTConfigCenter.getInstance().getFlowInfo();
        // Instance values win only when non-empty; with productKey left at "" or set to null the
        // configured value is used.
        String productKey = !TextUtils.isEmpty(getProductKey()) ? getProductKey() : VIoTConfigCenter
                .getInstance().getProductKey();
        String productSecret = !TextUtils.isEmpty(getProductSecret()) ? getProductSecret() : VIoTConfigCenter
                .getInstance().getProductSecret();
        String commonToken = VIoTUserInfoCenter.getInstance().getToken();
        // A null or empty token falls back to the logged-in user's token, which is what
        // requestAsyncOnThread passes anyway.
        if (TextUtils.isEmpty(token)) {
            token = commonToken;
        }
        NHERequest request =
                new NHERequest.Builder(host, method, "", userAgent, flowInfo, body, "", null,
                        requestId, version, productKey, productSecret, token)
                        .webcamId(getWebcamId()).deviceToken(getDeviceToken())
                        .build();
        request.setMainThread(onMainThread);
        return NHEHttpClientManager.getInstance().performAsync(request, new SDKOnResultListener() {
            @Override
            public void onError(final NHEError error) {
                // The code is looked up as, for example, "SERVER_CODE_401"; when no translation
                // exists, getValueByKey returns its missing-key marker containing "未知", and the
                // client's own error message is kept instead.
                String errMsg = VIoTLanguageConfig.getInstance().getValueByKey(String.format("SERVER_CODE_%d", error.getErrorCode())).contains("未知") ?
                        error.getMessage() : VIoTLanguageConfig.getInstance().getValueByKey(String.format("SERVER_CODE_%d", error.getErrorCode()));
                listener.onError(new NHEError(error.getErrorCode(), errMsg));
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onResult(Object responseBody) {
                // Default message and code, used both when the body is null and when it can't be
                // parsed into a model; a translation of that code, if present, replaces the
                // message.
                String errMsg = "Server illegal response ";
                int errId = 283505;
                if (responseBody != null) {
                    //获取成功泛型类型
                    ParameterizedType parameterizedType = (ParameterizedType) listener.getClass().getGenericInterfaces()[0];
                    Type responseType = parameterizedType.getActualTypeArguments()[0];
					/*
					 * 开始解析返回Json数据
					 */
                    T t = (T) GsonUtils.gsonToModel((String) responseBody, ((Class) responseType));
                    if (t != null) {
                        if (t instanceof NHEBaseModel) {
                            int code = ((NHEBaseModel) t).getCode();
                            //code不为200，替换文字
                            if (code != 200) {
                                String msg = VIoTLanguageConfig.getInstance().getValueByKey(String.format("SERVER_CODE_%d", code));
                                msg = msg.contains("未知") ? ((NHEBaseModel) t).getMsg() : msg;
                                ((NHEBaseModel) t).setMsg(msg);
                            }
                        }
                        // Non-200 models still arrive through onResult, not onError, so listeners
                        // must check the code themselves, as VIoTLanguageConfig does.
                        listener.onResult(t);
                    } else {
                        String error = VIoTLanguageConfig.getInstance().getValueByKey(String.format("SERVER_CODE_%d", errId));
                        error = error.contains("未知") ? errMsg : error;
                        listener.onError(new NHEError(errId, error));
                    }
                } else {
                    String error = VIoTLanguageConfig.getInstance().getValueByKey(String.format("SERVER_CODE_%d", errId));
                    error = error.contains("未知") ? errMsg : error;
                    listener.onError(new NHEError(errId, error));
                }
            }
        });
    }
}
