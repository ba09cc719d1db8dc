/*
 * Serves as a base for API classes that send JSON requests through NHEHttpClientManager and hand
 * typed results to an OnResultListener. The requestAsync overloads fill in defaults one step at a
 * time: main-thread delivery, then the stored user token, then no extra headers. The last overload
 * builds an NHERequest from AppConfig values and the public requestId field. When a response
 * arrives, the listener's declared type argument is recovered by reflection and the response
 * string is parsed with Gson into that type. upload works on its own path and reports a fixed
 * success result without reading the response.
 */
package com.bradevio.landalix.net.http;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import app.log2.Logger2;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.api2.ApiResult;
import app.api2.ApiResult2;

import app.config3.AppConfig;

import app.config3.UserInfo;

import com.v2.clhttpclient.utils.GsonUtils;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Package com.bradevio.landalix.net.http
 * @ClassName: NHERequestWrapper
 */
public abstract class NHERequestWrapper {
    private static final String TAG = "NHERequestWrapper";
    public static final String KEY_PRODUCT_KEY = "product_key";
    public static final String KEY_PRODUCT_SECRET = "product_secret";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_USER_AGENT = "user_agent";
    public static final String KEY_FLOW_INFO = "flow_info";
    public static final String KEY_CERT_PATH = "cert_path";
    public static final String KEY_UNIFIED_ID = "unified_id";
    public static final String KEY_DEVICE_UUID = "device_uuid";

    private static final String PRIVATE_KEY = "YOUR_PRIVATE_KEY";

    /**
     * Read as the request id each time requestAsync builds a request, so one value is shared by
     * every call on this instance and must be set before the call.
     */
    public String requestId;

    private JSONObject convertToJsonObject(String data) {
        JSONObject jsonObject = null;
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONArray arr = new JSONArray(data);
                jsonObject = new JSONObject();
                jsonObject.put("array", arr);
            } catch (JSONException e) {
                Logger2.i(TAG, "NOT a array");
            }
        }

        return jsonObject;
    }

    /**
     * Finds the T in OnResultListener<T> by walking a type's generic interfaces first, then its
     * superclass, and returning the first non-null answer. A type variable found in a supertype is
     * mapped back through the current type's actual arguments. Example: for class Box<X>
     * implements OnResultListener<X>, seen as Box<Foo>, the recursion returns X; X is parameter 0
     * of Box, so Foo is returned. A raw OnResultListener yields null, and a variable that cannot
     * be mapped is returned as is.
     */
    private static Type resolveResultType(Type type) {
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (raw == OnResultListener.class) {
            return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : null;
        }
        List<Type> supers = new ArrayList<>(Arrays.asList(raw.getGenericInterfaces()));
        if (raw.getGenericSuperclass() != null) {
            supers.add(raw.getGenericSuperclass());
        }
        for (Type superType : supers) {
            Type found = resolveResultType(superType);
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
     * Calls listener.onResult with code 200 and message "success" whenever the upload callback
     * succeeds, whatever the server returned; a null listener is allowed and drops the outcome.
     */
    protected void upload(String domain, File file, String fileName, final OnResultListener<ApiResult> listener) {
        NHEHttpClientManager.getInstance().upload(domain, file, fileName, new SDKOnResultListener() {

            @Override
            public void onResult(Object responseData) {
                if (listener != null) {
                    ApiResult result = new ApiResult();
                    result.setCode(200);
                    result.setMsg("success");
                    listener.onResult(result);
                }
            }

            @Override
            public void onError(NHEError error) {
                if (listener != null) {
                    listener.onError(error);
                }
            }
        });
    }

    protected <T> Call requestAsync(String domain, String path, String bodyData, int requestVersion, final OnResultListener<T> listener) {
        // Sets isMainThread to true and forwards to the overload that supplies the saved user
        // token.
        return requestAsync(domain, path, bodyData, requestVersion, true, listener);
    }

    protected <T> Call requestAsync(String domain, String path, String bodyData, int requestVersion, boolean isMainThread, final OnResultListener<T> listener) {
        // The token is read from UserInfo at the moment of this call.
        return requestAsync(domain, path, bodyData, UserInfo.getInstance().getToken(), requestVersion, isMainThread, listener);
    }


    protected <T> Call requestAsync(String domain, String path, Map<String, String> headerExtra, String bodyData, int requestVersion, final OnResultListener<T> listener) {
        return requestAsync(domain, path, headerExtra, bodyData, requestVersion, true, listener);
    }

    protected <T> Call requestAsync(String domain, String path, Map<String, String> headerExtra, String bodyData, int requestVersion, boolean isMainThread, final OnResultListener<T> listener) {
        return requestAsync(domain, path, headerExtra, bodyData, UserInfo.getInstance().getToken(), requestVersion, isMainThread, listener);
    }


    protected <T> Call requestAsync(String domain, String path, String bodyData, String token, int requestVersion, boolean isMainThread, final OnResultListener<T> listener) {
        // Passes a null headerExtra map to the full overload.
        return requestAsync(domain, path, null, bodyData, token, requestVersion, isMainThread, listener);
    }

    protected <T> Call requestAsync(String domain, String path, Map<String, String> headerExtra, String bodyData, String token, int requestVersion, boolean isMainThread, final OnResultListener<T> listener) {

        String userAgent = AppConfig.getInstance().getUserAgent();
        String flowInfo = AppConfig.getInstance().getFlowInfo();
        String productKey = AppConfig.getInstance().getProductKey();
        String productSecret = AppConfig.getInstance().getProductSecret();
        String deviceToken = UserInfo.getInstance().getToken();
        // An explicit non-empty token wins; null or "" falls back to the UserInfo token, which is
        // also the value the shorter overloads pass in.
        if (!TextUtils.isEmpty(token)) {
            deviceToken = token;
        }
        // The sixth argument is a String, so this selects the bodyData constructor, which sets
        // shareId to "" and leaves formData null; data and the upload key are empty and no file is
        // attached.
        NHERequest nheRequest = new NHERequest(domain, path, "", userAgent, flowInfo, bodyData, "",
                null, requestId, requestVersion, productKey, productSecret, deviceToken);
        nheRequest.setMainThread(isMainThread);
        nheRequest.setHeaderExtra(headerExtra);
        // The returned OkHttp Call lets the caller cancel the request.
        return NHEHttpClientManager.getInstance().performAsync(nheRequest, new SDKOnResultListener() {
            @Override
            public void onError(NHEError error) {
                // listener is used without a null check here and in onResult, so requestAsync
                // needs a non-null listener, unlike upload.
                listener.onError(error);
            }

            @Override
            public void onResult(Object responseData) {
                if (responseData != null) {
                    // 获取接口的数据类型
                    Type type = resolveResultType(listener.getClass());
                    Class clazz = null;
                    Type resultType = null;
                    if (type instanceof Class) {
                        clazz = (Class) type;
                    } else if (type instanceof ParameterizedType) {
                        ParameterizedType parameterizedType = (ParameterizedType) type;
                        // ApiResult2 keeps its inner argument, so for ApiResult2<Foo> Gson builds
                        // the nested data as Foo. Any other generic type, such as List<Foo>, is
                        // parsed by its raw class only.
                        if (parameterizedType.getRawType() == ApiResult2.class) {
                            resultType = TypeToken.getParameterized(ApiResult2.class, ((ParameterizedType) type).getActualTypeArguments()[0]).getType();
                        } else {
                            clazz = (Class) parameterizedType.getRawType();
                        }
                    } else {
                        clazz = null;
                    }

                    Object model = null;
                    if (resultType != null) {
                        // The cast requires performAsync to deliver the response body as a String.
                        model = GsonUtils.gsonToModel((String) responseData, resultType);
                    } else if (clazz != null) {
                        model = GsonUtils.gsonToModel((String) responseData, clazz);
                    }
                    // A null parse result, an unresolved type and a null response all end in the
                    // same ACCESS_TOKEN_DATA_ERROR.
                    if (model != null) {
                        listener.onResult((T) model);
                    } else {
                        listener.onError(new NHEError(SDKError.ErrorCode.ACCESS_TOKEN_DATA_ERROR, "Server illegal response "));
                    }
                } else {
                    listener.onError(new NHEError(SDKError.ErrorCode.ACCESS_TOKEN_DATA_ERROR, "Server illegal response "));
                }
            }
        });
    }


}
