/*
 * Builds HTTP requests from a caller's action and JSON data, fills in the user agent, flow info,
 * product key, secret and token read from the config and user-info singletons, and hands them to
 * one of two client managers. The CL manager handles plain, DES-encrypted and RESTful calls, and
 * the NHE manager handles versioned calls carrying a share id. Synchronous paths return a parsed
 * model or null. Asynchronous paths wrap the caller's typed callback in an inner callback that
 * turns the response message into a model with Gson. Where no class is passed, the model type is
 * read by reflection from the callback's generic interface, and a top-level JSON array message is
 * first wrapped in an object under the key array. The default domain and the request id are
 * instance state shared by every call; both are set through setters and read each time a request
 * is built.
 */
package com.bradevio.clhttpclient.api;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.httpclient.CLHttpClientManager;
import com.bradevio.httpclient.http.CLRequest;
import com.bradevio.httpclient.http.CLResponse;
import com.bradevio.httpclient.http.InnerCallback;
import com.bradevio.httpclient.http.RestfulType;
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
import com.v2.nhe.common.utils.NHEBaseResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRequestWrapper implements IBaseRequest {
	public static final String KEY_PRODUCT_SECRET = "product_secret";
	public static final String KEY_PRODUCT_KEY = "product_key";
    public static final String KEY_CERT_PATH = "cert_path";
    public static final String KEY_USER_AGENT = "user_agent";
    public static final String KEY_DEVICE_UUID = "device_uuid";
    public static final String KEY_FLOW_INFO = "flow_info";
    public int REQUEST_TIMEOUT = 60;
    /**
     * Key passed to every DES encryption in this class: performWithEncryptTextAsync,
     * requestEncrypt and encryptWithDES.
     */
    private static final String PRIVATE_KEY = "XXXXXXXX";
    /**
     * Default base URL for the overloads that take no url; it stays empty until setRequestDomain
     * is called.
     */
    public String REQUEST_DOMAIN = "";
    private static final String TAG = "BaseRequestWrapper";

	public IDns mDns;

	@Override
	public String signature(String data) {
		return CoreServiceManager.getInstance().signatureWithMD5V1(VIoTConfigCenter.getInstance().getProductSecret(), data);
	}

    /**
     * Shorthand that passes isMainThread as true.
     */
    protected <T> void performWithEncryptText(String url, String action, String data, CLCallback<T>
            callback) {

        performWithEncryptText(url, action, data, true, callback);
    }

    //默认走非后台线程
    protected <T> void performWithEncryptText(String url, final String action, String data, boolean
            isMainThread, final CLCallback<T> callback) {
        // With a null callback nothing is sent at all, unlike the request overloads, which fall
        // back to a synchronous call when the callback is null.
        if (null != callback) {
            performWithEncryptTextAsync(url, action, data, isMainThread, new InnerCallback() {

                @Override
                public void onResponse(CLResponse response) {
                    // Resolves T from the callback's own generic interface; if that lookup fails,
                    // clazz is null and the callback receives null even when the request
                    // succeeded.
                    Class<T> clazz = getRawType(callback.getClass());
                    T instance = null;
                    // Only a zero SDK code with a non-empty message is parsed; every other outcome
                    // reaches the callback as null, so failures and empty bodies arrive the same
                    // way.
                    if (null != clazz && null != response && response.getSdkCode() == 0 && !TextUtils.isEmpty(response.getMessage())) {
                        JSONObject jsonObject = convertToJsonObject(response.getMessage());
                        // An array message such as [1,2] is parsed from {"array":[1,2]}; any other
                        // message is given to Gson unchanged.
                        instance = GsonUtils.gsonToModel(null != jsonObject ? jsonObject
                                .toString() : response.getMessage(), clazz);
                    }
                    callback.onResponse(instance);
                }
            });
        }
    }

    @Override
    public void requestAsync(String action, String data, InnerCallback callback) {
        // Uses REQUEST_DOMAIN as the URL.
        requestAsync(REQUEST_DOMAIN, action, data, callback);
    }

    @Override
    public CLResponse request(String action, String data) {
        return request(REQUEST_DOMAIN, action, data);
    }

    @Override
    public CLResponse request(String url, String action, String data) {
        String userAgent = VIoTConfigCenter.getInstance().getUserAgent();
        String flowInfo = VIoTConfigCenter.getInstance().getFlowInfo();
        // The JSON data is flattened to a string map that the CLRequest carries, together with the
        // shared requestId.
        HashMap<String, String> map = GsonUtils.convertToHashMap(data);
        CLRequest request = new CLRequest(url, action, "", userAgent, flowInfo, map, "", null,
                requestId);
        // Returns the manager's response directly, so this call is synchronous.
        return CLHttpClientManager.getInstance().perform(request);
    }

    @Override
    public String signature(String data, String secretId) {
        // Same V1 MD5 scheme as signature(data), but with a caller-supplied secret in place of the
        // product secret.
        return CoreServiceManager.getInstance().signatureWithMD5V1(secretId, data);
    }

    @Override
    public void requestAsync(String url, String action, String data, InnerCallback callback) {
        String userAgent = VIoTConfigCenter.getInstance().getUserAgent();
        String flowInfo = VIoTConfigCenter.getInstance().getFlowInfo();
        HashMap<String, String> map = GsonUtils.convertToHashMap(data);
        CLRequest request = new CLRequest(url, action, "", userAgent, flowInfo, map, "", null,
                requestId);
        // Asynchronous twin of request(url, action, data): it builds the same CLRequest and lets
        // the manager deliver the response to callback.
        CLHttpClientManager.getInstance().performAsync(request, callback);
    }

    @Override
    public <T> T request(String action, String data, Class<T> clazz, CLCallback<T> callback) {
        return request(REQUEST_DOMAIN, action, data,clazz,callback);
    }

    @Override
    public <T> T request(String url, String action, String data, Class<T> clazz, CLCallback<T> callback) {
        // A non-null callback selects the asynchronous path, and the method returns null at once
        // while the model arrives later through callback. Without a callback the call blocks and
        // returns the parsed model or null, always unencrypted.
        if (null != callback) {
            requestAsync(url, action, data, clazz, callback);
            return null;//异步请求
        } else {
            return requestSync(url, action, data, clazz, false);
        }

    }


    @Override
    public <T> T request(String url, String action, String data, Class<T> clazz, CLCallback<T> callback, boolean isEncrypt) {
        // isEncrypt only affects the synchronous branch; the asynchronous branch always sends an
        // unencrypted request.
        if (null != callback) {
            requestAsync(url, action, data, clazz, callback);
            return null;//异步请求
        } else {
            return requestSync(url, action, data, clazz, isEncrypt);
        }
    }

    protected <T> T request(String url, String action, String shareId,final String token,final String data, int requestVersion,
            Class<T> clazz) {
        // Unlike the OnResultListener overload, the token here comes from the caller rather than
        // from the user-info center; requestVersion, the product key and secret, the token and
        // shareId all travel on the NHERequest.
        String userAgent = VIoTConfigCenter.getInstance().getUserAgent();
        String flowInfo = VIoTConfigCenter.getInstance().getFlowInfo();
        String productKey = VIoTConfigCenter.getInstance().getProductKey();
        String productSecret = VIoTConfigCenter.getInstance().getProductSecret();

        NHERequest request = new NHERequest(url, action, "", userAgent,
                flowInfo, data, "", null, requestId, requestVersion, productKey,productSecret,
                token, shareId);
        NHEResponse response = NHEHttpClientManager.getInstance()
                .perform(request);
        // Same success rule and array wrapping as the CL paths: a zero SDK code and a non-empty
        // message are required, and anything else returns null.
        if (null != response && response.getSdkCode() == 0 && !TextUtils.isEmpty(response
                .getMessage())) {
            JSONObject jsonObject = convertToJsonObject(response.getMessage());
            T result = GsonUtils.gsonToModel(null != jsonObject ? jsonObject
                            .toString()
                    : response.getMessage(), clazz);
            return result;
        } else {
            return null;
        }
    }

    protected <T> void requestAsync(String url, String action, String shareId, String data,
            int requestVersion,
            final OnResultListener<T> listener) {
        String userAgent = VIoTConfigCenter.getInstance().getUserAgent();
        String flowInfo = VIoTConfigCenter.getInstance().getFlowInfo();
        String productKey = VIoTConfigCenter.getInstance().getProductKey();
        String productSecret = VIoTConfigCenter.getInstance().getProductSecret();
        // The token is always taken from the stored user info here, because this overload has no
        // token parameter.
        String token = VIoTUserInfoCenter.getInstance().getToken();
        NHERequest request = new NHERequest(url, action, "", userAgent,
                flowInfo, data, "", null, requestId, requestVersion, productKey,productSecret,
                token,shareId);
        NHEHttpClientManager.getInstance().performAsync(request, new SDKOnResultListener() {
            @Override
            public void onError(final NHEError error) {
                listener.onError(error);
            }

            @Override
            public void onResult(Object object) {
                Type classType = null;
                // T is first tried as a plain class; if T is parameterized, getRawType returns
                // null and getClassType is tried, which only recognises NHEBaseResponse<X>.
                final Class<T> clazz = getRawType(listener.getClass());
                if(null == clazz){
                    classType = getClassType(listener.getClass());
                }
                // Neither lookup produced a type, so the listener gets error 283505 before any
                // parsing is attempted.
                if(null == clazz && null == classType){
                    listener.onError(new NHEError(283505,"illegal parameter "));
                }else if (null != object) {
                    T instance = null;
                    if (clazz != null) {
                        // The result object is cast to String, so a result of any other type would
                        // throw ClassCastException here.
                        instance = GsonUtils.gsonToModel((String) object,clazz);
                    }else {
                        instance = GsonUtils.gsonToModel((String) object,classType);
                    }
                    // A null result object and a message that Gson maps to null both end in error
                    // 283505, the same code as the type failure but with a different message.
                    if (null != instance) {
                        listener.onResult(instance);
                    } else {
                        listener.onError(new NHEError(283505,"Server illegal response "));
                    }
                } else {
                    listener.onError(new NHEError(283505,"Server illegal response "));
                }
            }
        });
    }

    protected <T> void requestAsync(String url, final String action, String tokenInfo,
            final String data, RestfulType restfulType, final CLCallback<T> callback) {
        // Forwards to the RESTful overload that takes an InnerCallback; an empty tokenInfo there
        // means the stored token is used.
        requestAsync(url, action, tokenInfo, data, restfulType, new InnerCallback() {
            @Override
            public void onResponse(CLResponse response) {
                // With a null callback or a null response, the callback is not invoked at all.
                if (null != callback && null != response) {
                    Class<T> clazz = getRawType(callback.getClass());
                    T instance = null;
                    if (null != clazz && response.getSdkCode() == 0 && !TextUtils
                            .isEmpty(response.getMessage())) {
                        JSONObject jsonObject = convertToJsonObject(response
                                .getMessage());

                        instance = GsonUtils.gsonToModel(null != jsonObject
                                ? jsonObject.toString() : response.getMessage(), clazz);
                    }
                    callback.onResponse(instance);
                }
            }
        });
    }

    @Override
    public void requestAsync(String url, String action, String tokenInfo, String data,
            RestfulType restfulType,
            InnerCallback callback) {
        String userAgent = VIoTConfigCenter.getInstance().getUserAgent();
        String flowInfo = VIoTConfigCenter.getInstance().getFlowInfo();
        String productKey = VIoTConfigCenter.getInstance().getProductKey();
        String productSecret = VIoTConfigCenter.getInstance().getProductSecret();
        String token;
        // An empty or null tokenInfo falls back to the token stored in the user-info center.
        if (TextUtils.isEmpty(tokenInfo)) {
            token = VIoTUserInfoCenter.getInstance().getToken();
        } else {
            token = tokenInfo;
        }

        HashMap<String, String> map = GsonUtils.convertToHashMap(data);
        // GET requests replace data with a query string of sorted keys, so {"b":"2","a":"1"}
        // becomes a=1&b=2. The trailing & is cut off, and an empty map yields an empty string.
        if (RestfulType.GET.equals(restfulType) && map != null) {
            StringBuilder sb = new StringBuilder();
            Object[] strings = map.keySet().toArray();
            Arrays.sort(strings);
            for (Object key : strings) {
                sb.append(key).append("=").append(map.get(key)).append("&");
            }
            String signParamsText = sb.toString();
            data = signParamsText.isEmpty() ? "" : signParamsText.substring(0, signParamsText.length() - 1);
        }
        // Both the rewritten data and the original map go to the CLRequest, together with the
        // product credentials, the token and the RESTful type.
        CLRequest request = new CLRequest(url, action, "", userAgent, flowInfo, data, map, "", null,
                requestId,productKey,productSecret,token, restfulType);
        CLHttpClientManager.getInstance().performAsync(request, callback);
    }

    private <T> void requestAsync(String url, final String action, String data, final Class<T> clazz, final CLCallback<T> callback) {
        // This path uses the clazz given by the caller instead of reflection, and it does not wrap
        // array messages as the other paths do.
        final InnerCallback responseCallback = new InnerCallback() {
            @Override
            public void onResponse(CLResponse response) {
                if (null != callback && null != response) {
                    final String message = response.getMessage();
                    T instance = null;
                    if (response.getSdkCode() == 0 && !TextUtils.isEmpty(message)) {//成功的数据回调
                        instance = GsonUtils.gsonToModel(message, clazz);
                    }
                    callback.onResponse(instance);
                }
            }
        };
        // data must not be null, because toString is called on it; the request goes out through
        // the plain CL overload that takes an InnerCallback.
        requestAsync(url, action, data.toString(), responseCallback);
    }

    protected <T> void requestAsync(String url, final String action, String data, RestfulType restfulType,
            final CLCallback<T> callback) {
        // Passes an empty tokenInfo, so the stored user token is used.
        requestAsync(url, action, "", data, restfulType, new InnerCallback() {

            @Override
            public void onResponse(CLResponse response) {
                if (null != callback && null != response) {
                    Class<T> clazz = getRawType(callback.getClass());
                    T instance = null;
                    if (null != clazz && response.getSdkCode() == 0 && !TextUtils
                            .isEmpty
                            (response.getMessage())) {//成功的数据回调

                        JSONObject jsonObject = convertToJsonObject(response
                                .getMessage());
                        instance = GsonUtils.gsonToModel(null != jsonObject
                                ? jsonObject
                                .toString() : response.getMessage(), clazz);
                    }
                    callback.onResponse(instance);
                }
            }
        });
    }

    /**
     * 兼容方法：先判断是否是数组，如果是则包装成 {"array": [...]} 的JSON对象，否则返回 null
     */
    private JSONObject convertToJsonObject(String result) {
        // Returns null both for an empty string and for text that is not a JSON array, such as
        // {"a":1}; callers then fall back to the raw message.
        JSONObject jsonObject = null;
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONArray array = new JSONArray(result);
                jsonObject = new JSONObject();
                jsonObject.put("array", array);
            } catch (JSONException e) {
                // A parse failure is the expected route for object responses, so it is only
                // logged.
                CLLog.i(TAG, "NOT a array");
            }
        }
        return jsonObject;
    }

    /**
     * 反射获取回调泛型参数为 NHEBaseResponse&lt;X&gt; 时的完整类型，否则返回 null
     */
    private Type getClassType(Class<?> callbackClazz) {
        try {
            // Takes the first type argument of the first interface that the callback class
            // implements directly. A class with no such generic interface throws here, the
            // exception is caught, and null is returned.
            Type classType = ((ParameterizedType) callbackClazz.getGenericInterfaces()[0]).getActualTypeArguments()[0];

            if (classType instanceof ParameterizedType && ((ParameterizedType) classType).getRawType() == NHEBaseResponse.class){
                // Rebuilds NHEBaseResponse<X> as a Gson Type, so the nested type argument X is
                // kept when the JSON is parsed.
                return TypeToken.getParameterized(NHEBaseResponse.class, ((ParameterizedType) classType).getActualTypeArguments()[0]).getType();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 反射获取回调泛型参数的 Class，失败时返回 null
     */
    private <T> Class<T> getRawType(Class<?> callbackClazz) {
        Class<T> clazz = null;
        try {
            // The cast fails when the type argument is itself parameterized, such as List<String>,
            // or when the class has no generic interface; the exception is caught and null is
            // returned.
            clazz = (Class<T>) ((ParameterizedType) callbackClazz
                    .getGenericInterfaces()[0])
                    .getActualTypeArguments()[0];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return clazz;
    }

    private <T> T requestSync(String url, String action, String data, Class<T> clazz, boolean isEncrypt) {
        // A null data is sent as an empty string.
        String encodeText = data == null ? "" : data;
        CLResponse response;
        // isEncrypt selects requestEncrypt, which sends DES-encrypted data, instead of the plain
        // request.
        if (isEncrypt) {
            response = requestEncrypt(url, action, encodeText);
        } else {
            response = request(url, action, encodeText);
        }
        if (null != response && response.getSdkCode() == 0 && !TextUtils.isEmpty(response
                .getMessage())) {
            JSONObject jsonObject = convertToJsonObject(response.getMessage());
            return GsonUtils.gsonToModel(null != jsonObject ? jsonObject
                            .toString()
                    : response.getMessage(), clazz);
        } else {
            return null;
        }
    }

    protected void performWithEncryptTextAsync(String url, String action, String data, boolean
            isMainThread, InnerCallback callback) {
        String userAgent = VIoTConfigCenter.getInstance().getUserAgent();
        String flowInfo = VIoTConfigCenter.getInstance().getFlowInfo();
        // Logs the plain data before encryption at the verbose level.
        CLLog.vv(TAG, String.format("request before encrypt is: %s", data));
        // The body is jsonObject= followed by the DES-encrypted data under PRIVATE_KEY; the plain
        // data is also handed to the request.
        CLRequest request = new CLRequest(url, action,
                "jsonObject=" + CoreServiceManager.getInstance().encryptWithDES(PRIVATE_KEY,
                        data), userAgent,
                flowInfo, data);
        // Records on the request which thread the manager should use to deliver the callback; the
        // shorter overload passes true.
        request.setMainThread(isMainThread);
        CLHttpClientManager.getInstance().performAsync(request, callback);
    }

    @Override
    public String encryptWithDES( String text) {
        return CoreServiceManager.getInstance().encryptWithDES(PRIVATE_KEY, text);
    }

    @Override
    public CLResponse requestEncrypt(String url, String action, String data) {
        String userAgent = VIoTConfigCenter.getInstance().getUserAgent();
        String flowInfo = VIoTConfigCenter.getInstance().getFlowInfo();
        HashMap<String, String> map = GsonUtils.convertToHashMap(data);
        // Uses the same body format as performWithEncryptTextAsync, but the response is returned
        // synchronously.
        CLRequest request = new CLRequest(url, action,
                "jsonObject=" + CoreServiceManager.getInstance().encryptWithDES(PRIVATE_KEY,
                        data), userAgent,
                flowInfo, data);
        return CLHttpClientManager.getInstance().perform(request);
    }


    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * Copied into each CLRequest and NHERequest built by this class; it is null until setRequestId
     * is called.
     */
    public String requestId;

    /**
     * Sets the default URL used by the overloads that take no url, and stores the DNS hook in
     * mDns.
     */
    public void setRequestDomain(String requestDomain, IDns dns) {
        REQUEST_DOMAIN = requestDomain;
        mDns = dns;
    }

    public void setRequestTimeout(int requestTimeout) {
        REQUEST_TIMEOUT = requestTimeout;
    }

    @Override
    public String signatureWithMD5(String data) {
        // Uses the non-V1 MD5 scheme with the product secret, whereas signature(data) and
        // signatureWithMD5V1 use the V1 scheme.
        return CoreServiceManager.getInstance().signatureWithMD5(VIoTConfigCenter.getInstance().getProductSecret(), data);
    }

    @Override
    public String signatureWithMD5V1(String data) {
        return CoreServiceManager.getInstance().signatureWithMD5V1(VIoTConfigCenter.getInstance().getProductSecret(), data);
    }

    protected <T> void requestAsync(String url, String action, String data, final CLCallback<T> callback) {
        // Null data is replaced by an empty string before the plain CL overload builds the
        // request.
        requestAsync(url, action, data == null ? "" : data, new InnerCallback() {
            @Override
            public void onResponse(CLResponse response) {
                if (null != callback && null != response) {
                    Class<T> clazz = getRawType(callback.getClass());
                    T instance = null;
                    if (null != clazz && response.getSdkCode() == 0 && !TextUtils
                            .isEmpty
                            (response.getMessage())) {//成功的数据回调

                        JSONObject jsonObject = convertToJsonObject(response
                                .getMessage());
                        instance = GsonUtils.gsonToModel(null != jsonObject
                                        ? jsonObject
                                        .toString() : response.getMessage(),
                                clazz);
                    }
                    callback.onResponse(instance);
                }

            }
        });
    }

    protected <T> void requestAsyncTemp(String url, String action, String data, final CLCallback<T> callback) {
        // Same as requestAsync with a CLCallback, except that the request is built by
        // requestAsyncTemp.
        requestAsyncTemp(url, action, data == null ? "" : data, new InnerCallback() {
            @Override
            public void onResponse(CLResponse response) {
                if (null != callback && null != response) {
                    Class<T> clazz = getRawType(callback.getClass());
                    T instance = null;
                    if (null != clazz && response.getSdkCode() == 0 && !TextUtils
                            .isEmpty
                            (response.getMessage())) {//成功的数据回调

                        JSONObject jsonObject = convertToJsonObject(response
                                .getMessage());
                        instance = GsonUtils.gsonToModel(null != jsonObject
                                        ? jsonObject
                                        .toString() : response.getMessage(),
                                clazz);
                    }
                    callback.onResponse(instance);
                }

            }
        });
    }

    public void requestAsyncTemp(String url, String action, String data, InnerCallback callback) {
        String userAgent = VIoTConfigCenter.getInstance().getUserAgent();
        String flowInfo = VIoTConfigCenter.getInstance().getFlowInfo();
        // The only difference from requestAsync(url, action, data, InnerCallback) is that the map
        // is converted through convertToHashMapTemp.
        HashMap<String, String> map = GsonUtils.convertToHashMapTemp(data);
        CLRequest request = new CLRequest(url, action, "", userAgent, flowInfo, map, "", null,
                requestId);
        CLHttpClientManager.getInstance().performAsync(request, callback);
    }

}
