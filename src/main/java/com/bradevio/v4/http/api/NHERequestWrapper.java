/*
 * Base for API request classes: builds an NHERequest from values held by the config and user-info
 * singletons (user agent, flow info, product key and secret, token) and hands it to
 * NHEHttpClientManager. The synchronous request overloads parse the response message with Gson
 * into a given class and return null on any failure. The asynchronous overloads fill in defaults
 * and all end in the eight-argument requestAsync, which finds the model type from the listener's
 * generic argument by reflection before parsing. upload forwards to the client's upload and
 * reports a fixed success model.
 */
package com.bradevio.v4.http.api;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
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
import com.v2.nhe.common.utils.NHEBaseResponse;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class NHERequestWrapper implements NHEBaseRequest {
    public static final String KEY_FLOW_INFO = "flow_info";
    public static final String KEY_PRODUCT_KEY = "product_key";
    public static final String KEY_PRODUCT_SECRET = "product_secret";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_UNIFIED_ID = "unified_id";
    public static final String KEY_DEVICE_UUID = "device_uuid";
    public static final String KEY_USER_AGENT = "user_agent";
    public static final String KEY_CERT_PATH = "cert_path";
    private static final String PRIVATE_KEY = "YOUR_PRIVATE_KEY";
    private static final String TAG = "NHERequestWrapper";
    public IDns mDns;
    /**
     * Passed into every NHERequest this instance builds, so all of its requests carry the value
     * set at the time of the call.
     */
    public String requestId;

    /**
     * Every header value is re-read from the singletons on each call. The response of perform is
     * used directly; a null response, a nonzero SDK code or an empty message all give null.
     */
    protected <T> T request(String path, String method, String requestBody, int appGroup, Class<T> clazz) {
        String userAgent = VIoTConfigCenter.getInstance().getUserAgent();
        String flowInfo = VIoTConfigCenter.getInstance().getFlowInfo();
        String productKey = VIoTConfigCenter.getInstance().getProductKey();
        String productSecret = VIoTConfigCenter.getInstance().getProductSecret();
        String token = VIoTUserInfoCenter.getInstance().getToken();
        NHERequest request = new NHERequest(path, method, "", userAgent, flowInfo,
                requestBody, "", null, requestId, appGroup, productKey, productSecret, token);
        NHEResponse response = NHEHttpClientManager.getInstance().perform(request);
        if (response != null && response.getSdkCode() == 0) {
            if (!TextUtils.isEmpty(response.getMessage())) {
                // A top-level array is wrapped, so "[1,2]" is parsed as {"array":[1,2]} and the
                // target class needs an "array" field; other text is parsed unchanged.
                JSONObject jsonObj = convertToJsonObject(response.getMessage());
                String jsonStr = jsonObj != null ? jsonObj.toString() : response.getMessage();
                T object = (T) GsonUtils.gsonToModel(jsonStr, clazz);
                return object;
            }
        }
        return null;
    }

    /**
     * Defaults the main-thread flag to true.
     */
    protected <T> Call requestAsync(String path, String method, String requestBody, int appGroup, OnResultListener<T> onResultListener) {
        return this.requestAsync(path, method, requestBody, appGroup, true, onResultListener);
    }

    /**
     * The token comes third here but fourth in the eight-argument overload; both are Strings, so
     * swapping them still compiles.
     */
    protected <T> T request(String path, String method, String token, String requestBody, int appGroup, Class<T> clazz) {
        return request(path, method, requestBody, token, VIoTConfigCenter.getInstance().getProductKey(), VIoTConfigCenter.getInstance().getProductSecret(), appGroup, clazz);
    }

    protected <T> Call requestAsync(String path, String method, String requestBody, int appGroup, boolean isMainThread, OnResultListener<T> onResultListener) {
        // Passes the current user token; the core method re-reads it anyway if it is empty.
        return this.requestAsync(path, method, requestBody, VIoTUserInfoCenter.getInstance().getToken(), appGroup, isMainThread, onResultListener);
    }

    /**
     * An empty or null product key, secret or token falls back to the config values and the
     * current user token.
     */
    protected <T> T request(String path, String method, String requestBody, String token, String productKey, String productSecret, int appGroup, Class<T> clazz) {
        String userAgent = VIoTConfigCenter.getInstance().getUserAgent();
        String flowInfo = VIoTConfigCenter.getInstance().getFlowInfo();
        if (TextUtils.isEmpty(productKey)) {
            productKey = VIoTConfigCenter.getInstance().getProductKey();
        }
        if (TextUtils.isEmpty(productSecret)) {
            productSecret = VIoTConfigCenter.getInstance().getProductSecret();
        }

        if (TextUtils.isEmpty(token)) {
            token = VIoTUserInfoCenter.getInstance().getToken();
        }

        NHERequest request = new NHERequest(path, method, "", userAgent, flowInfo,
                requestBody, "", null, requestId, appGroup, productKey, productSecret, token);
        NHEResponse response = NHEHttpClientManager.getInstance().perform(request);
        if (response != null && response.getSdkCode() == 0) {
            if (!TextUtils.isEmpty(response.getMessage())) {
                JSONObject jsonObj = convertToJsonObject(response.getMessage());
                String jsonStr = jsonObj != null ? jsonObj.toString() : response.getMessage();
                return GsonUtils.gsonToModel(jsonStr, clazz);
            }
        }
        return null;
    }

    protected <T> Call requestAsync(String path, String method, String requestBody, String token, int appGroup, boolean isMainThread, OnResultListener<T> onResultListener) {
        // No extra headers on this path.
        return this.requestAsync(path, method, null, requestBody, token, appGroup, isMainThread, onResultListener);
    }

    protected <T> Call requestAsync(String path, String method, Map<String, String> headers, String requestBody, int appGroup, OnResultListener<T> onResultListener) {
        return requestAsync(path, method, headers, requestBody, appGroup, true, onResultListener);
    }

    protected <T> Call requestAsync(String path, String method, Map<String, String> headers, String requestBody, int appGroup, boolean isMainThread, OnResultListener<T> onResultListener) {
        return this.requestAsync(path, method, headers, requestBody, VIoTUserInfoCenter.getInstance().getToken(), appGroup, isMainThread, onResultListener);
    }

    /**
     * Walks up from the listener class to OnResultListener and returns its type argument. Example:
     * class Base<M> implements OnResultListener<M> and class X extends Base<User>; resolving X
     * reaches Base<User>, finds M, maps M to User by its index in Base's type parameters, and
     * returns User.
     */
    private static Type resolveResultType(Type type) {
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (raw == OnResultListener.class) {
            // A raw OnResultListener without a type argument gives null.
            return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : null;
        }
        // Interfaces are searched before the superclass, and the first non-null result wins;
        // interfaces and Object have no generic superclass.
        List<Type> supers = new ArrayList<>(Arrays.asList(raw.getGenericInterfaces()));
        if (raw.getGenericSuperclass() != null) {
            supers.add(raw.getGenericSuperclass());
        }
        for (Type s : supers) {
            Type found = resolveResultType(s);
            // A type variable is mapped to the matching argument of this level's parameterized
            // type; if it can't be mapped, the variable itself is returned.
            if (found instanceof TypeVariable && type instanceof ParameterizedType) {
                TypeVariable<?>[] vars = raw.getTypeParameters();
                for (int i = 0; i < vars.length; i++) {
                    if (vars[i].equals(found)) {
                        found = ((ParameterizedType) type).getActualTypeArguments()[i];
                        break;
                    }
                }
            }
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Unlike the synchronous path, the product key and secret always come from the config; only
     * the token falls back. The Call from performAsync is returned so the caller can cancel it.
     */
    protected <T> Call requestAsync(String path, String method, Map<String, String> headers, String requestBody, String token, int appGroup, boolean isMainThread, final OnResultListener<T> onResultListener) {
        String userAgent = VIoTConfigCenter.getInstance().getUserAgent();
        String flowInfo = VIoTConfigCenter.getInstance().getFlowInfo();
        String productKey = VIoTConfigCenter.getInstance().getProductKey();
        String productSecret = VIoTConfigCenter.getInstance().getProductSecret();
        if (TextUtils.isEmpty(token)) {
            token = VIoTUserInfoCenter.getInstance().getToken();
        }

        final NHERequest request = new NHERequest(path, method, "", userAgent, flowInfo,
                requestBody, "", null, requestId, appGroup, productKey, productSecret, token);
        request.setMainThread(isMainThread);
        request.setHeaderExtra(headers);
        return NHEHttpClientManager.getInstance().performAsync(request, new SDKOnResultListener() {
            @Override
            public void onResult(Object object) {
                if (object != null) {
                    Class<T> clazz = null;
                    TypeToken<T> typeToken = null;
                    // resolve the model type from the listener's generic argument
                    Type type = resolveResultType(onResultListener.getClass());
                    // A plain class is parsed directly. NHEBaseResponse<X> is parsed through a
                    // TypeToken so that X is kept. Any other parameterized type, such as
                    // List<Foo>, keeps only its raw class. A null or type-variable result sets
                    // neither.
                    if (type instanceof Class) {
                        clazz = (Class<T>) type;
                    } else if (type instanceof ParameterizedType) {
                        ParameterizedType pt = (ParameterizedType) type;
                        if (pt.getRawType() == NHEBaseResponse.class) {
                            Type actualType = pt.getActualTypeArguments()[0];
                            typeToken = (TypeToken<T>) TypeToken.getParameterized(NHEBaseResponse.class, actualType);
                        } else {
                            clazz = (Class) pt.getRawType();
                        }
                    }
                    // The payload delivered by the client is cast to String before parsing.
                    T t = typeToken != null ? GsonUtils.gsonToModel((String) object, typeToken.getType()) : GsonUtils.gsonToModel((String) object, clazz);
                    if (t != null) {
                        onResultListener.onResult(t);
                    } else {
                        // A parse that yields null is reported with the same code as a missing
                        // payload.
                        onResultListener.onError(new NHEError(283505, "Server illegal response "));
                    }
                } else {
                    onResultListener.onError(new NHEError(283505, "Server illegal response "));
                }
            }

            @Override
            public void onError(NHEError error) {
                // Client errors reach the listener unchanged.
                onResultListener.onError(error);
            }
        });
    }

    // wraps a top-level JSON array into an object under the "array" key
    private JSONObject convertToJsonObject(String jsonStr) {
        // Any text that isn't a JSON array, JSON objects included, is only logged and gives null,
        // so the caller falls back to the raw message.
        JSONObject jsonObj = null;
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONArray jsonArray = new JSONArray(jsonStr);
                jsonObj = new JSONObject();
                jsonObj.put("array", jsonArray);
            } catch (JSONException e) {
                CLLog.i(TAG, "NOT a array");
            }
        }
        return jsonObj;
    }

    /**
     * On success, the server's payload is ignored and the listener always gets a model with code
     * 200 and message "success"; a null listener is allowed on both paths.
     */
    protected void upload(String path, File file, String jsonData, OnResultListener<NHEBaseModel> onResultListener) {
        NHEHttpClientManager.getInstance().upload(path, file, jsonData, new SDKOnResultListener() {
            @Override
            public void onResult(Object object) {
                if (onResultListener != null) {
                    NHEBaseModel model = new NHEBaseModel();
                    model.setCode(200);
                    model.setMsg("success");
                    onResultListener.onResult(model);
                }
            }

            @Override
            public void onError(NHEError error) {
                if (onResultListener != null) {
                    onResultListener.onError(error);
                }
            }
        });
    }
}
