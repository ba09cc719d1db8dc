/*
 * Builds HTTP requests for a service client and turns their responses into model objects. Each
 * request path reads the user agent and flow info from mConfig, packs the domain, path, body,
 * optional header and form maps and requestId into an HttpRequest, and hands it to the
 * CLHttpClientManager singleton, either synchronously or with a ResponseCallback. The typed
 * overloads choose the mode by whether a CLCallback is given: with one they return null at once
 * and deliver later, without one they block and return the parsed model. Other helpers DES-encrypt
 * request text, compute signatures from the product secret in mConfig, and edit the shared config,
 * domain and requestId.
 */
package com.v2.clhttpclient.api;

import android.text.TextUtils;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.v2.clhttpclient.utils.GsonUtils;
import com.v3.httpclient.CLHttpClientManager;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.v2.nhe.common.utils.FlowUtils;
import app.util.SerializerHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.http.HttpRequest;
import app.http.HttpResult;
import app.http.ResponseCallback;
import allarex.core.AllaRexLog;

/**
 * Every request builder and signature method dereferences mConfig, so it must be assigned before
 * any of them is called; the other BaseConfiguration fields are not read in this class.
 */
public abstract class BaseRequestWrapper implements IBaseRequest {
    /**
     * The single key passed to CoreServiceManager.encryptWithDES, both by encryptWithDES and by
     * the two performWithEncryptText request builders, so all DES output here shares it.
     */
    private static final String PRIVATE_KEY = "DES_KEY_PLACEHOLDER";
    /**
     * Lookup keys for mConfig: KEY_USER_AGENT and KEY_FLOW_INFO are read on every request build,
     * and KEY_PRODUCT_SECRET by the signature methods.
     */
    public static final String KEY_USER_AGENT = "user_agent";
    public static final String KEY_UNIFIED_ID = "unified_id";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_PRODUCT_SECRET = "product_secret";
    public static final String KEY_PRODUCT_KEY = "product_key";
    public static final String KEY_DEVICE_UUID = "device_uuid";
    public static final String KEY_CERT_PATH = "cert_path";
    public static final String KEY_FLOW_INFO = "flow_info";
    private static final String TAG = "BaseRequestWrapper";
    /**
     * Public and mutable; setRequestTimeout overwrites it.
     */
    public int REQUEST_TIMEOUT = 60;
    /**
     * Domain used by the overloads that take no domain argument; it stays empty until
     * setRequestDomain assigns one.
     */
    public String REQUEST_DOMAIN = "";
    public BaseConfiguration mConfig;

    public BaseConfiguration mAccountConfig;

    public BaseConfiguration mFrConfig;

    public BaseConfiguration mCommonServiceConfig;

    public BaseConfiguration mHemuApiConfig;

    public BaseConfiguration mPurchaseConfig;

    public BaseConfiguration mManagerConfig;

    public BaseConfiguration mDeviceDataConfig;

    public BaseConfiguration mSmbConfig;

    public BaseConfiguration mDeviceConfig;

    public BaseConfiguration mNotificationConfig;

    public BaseConfiguration mSettingConfig;

    public BaseConfiguration mOperationConfig;

    /**
     * Copied into the HttpRequest by the plain, GET, JSON-body, file and cancel builders, so a
     * value set here tags every later request from those paths; the XML and encrypted builders do
     * not pass it.
     */
    public String requestId;

    /**
     * Assigned only together with REQUEST_DOMAIN in setRequestDomain.
     */
    public IDns mDns;

    /**
     * Fills in REQUEST_DOMAIN and delegates to the domain overload, which in turn adds a null
     * header.
     */
    @Override
    public HttpResult request(String path, String body) {
        return request(REQUEST_DOMAIN, path, body);
    }

    @Override
    public void requestAsync(String path, String body, ResponseCallback responseCallback) {
        requestAsync(REQUEST_DOMAIN, path, body, responseCallback);
    }

    @Override
    public <T> T request(String path, String body, Class<T> clazz, CLCallback<T> callback) {
        return request(REQUEST_DOMAIN, path, body, clazz, callback);
    }

    /**
     * Delegates with a null header, so the header map built downstream comes from
     * GsonUtils.convertToHashMap(null).
     */
    @Override
    public HttpResult request(String domain, String path, String body) {
        return request(domain, path, null, body);
    }

    @Override
    public void requestAsync(String domain, String path, String body, ResponseCallback responseCallback) {
        requestAsync(domain, path, null, body, responseCallback);
    }

    /**
     * Unlike the other builders, the user agent comes from FlowUtils.mOriginUserAgent rather than
     * mConfig, and no header or form map is sent, only domain, path, flow info and requestId.
     */
    @Override
    public void requestAsyncGet(String domain, String path, ResponseCallback responseCallback) {
        String userAgent = FlowUtils.mOriginUserAgent;
        String flowInfo = (String) this.mConfig.getValue(KEY_FLOW_INFO);
        HttpRequest request = new HttpRequest(domain, path, "", userAgent, flowInfo, null, null, null, requestId);
        CLHttpClientManager.getInstance().performAsyncGet(request, responseCallback);
    }

    /**
     * The body and header arrive as JSON strings and are flattened by GsonUtils into string maps;
     * the raw body slot is left empty, so the body travels as form fields. For example, a body of
     * {"id":"7"} becomes the form field id=7.
     */
    @Override
    public HttpResult request(String domain, String path, String header, String body) {
        String userAgent = (String) this.mConfig.getValue(KEY_USER_AGENT);
        String flowInfo = (String) this.mConfig.getValue(KEY_FLOW_INFO);
        HashMap<String, String> formMap = GsonUtils.convertToHashMap(body);
        HashMap<String, String> headerMap = GsonUtils.convertToHashMap(header);

        HttpRequest request = new HttpRequest(domain, path, "", userAgent, flowInfo, headerMap, formMap, "", null, requestId);
        return CLHttpClientManager.getInstance().perform(request);
    }

    /**
     * Same request as the blocking form-field overload, but performAsync delivers the HttpResult
     * to responseCallback instead of returning it.
     */
    @Override
    public void requestAsync(String domain, String path, String header, String body, ResponseCallback responseCallback) {
        String userAgent = (String) this.mConfig.getValue(KEY_USER_AGENT);
        String flowInfo = (String) this.mConfig.getValue(KEY_FLOW_INFO);
        HashMap<String, String> formMap = GsonUtils.convertToHashMap(body);
        HashMap<String, String> headerMap = GsonUtils.convertToHashMap(header);

        HttpRequest request = new HttpRequest(domain, path, "", userAgent, flowInfo, headerMap, formMap, "", null, requestId);
        CLHttpClientManager.getInstance().performAsync(request, responseCallback);
    }

    /**
     * The callback picks the mode: non-null means asynchronous with a null return right away and
     * the parsed model delivered to the callback; null means a blocking call whose parsed model is
     * returned.
     */
    @Override
    public <T> T request(String domain, String path, String body, Class<T> clazz, CLCallback<T> callback) {
        if (callback != null) {
            requestAsync(domain, path, body, clazz, callback);
            return null;
        } else {
            return requestSync(domain, path, body, clazz);
        }
    }

    /**
     * The JSON text is sent twice: verbatim as the request body and again flattened into a form
     * map, alongside the flattened header map.
     */
    @Override
    public HttpResult requestJsonbody(String domain, String path, String header, String jsonBody) {
        String userAgent = (String) this.mConfig.getValue(KEY_USER_AGENT);
        String flowInfo = (String) this.mConfig.getValue(KEY_FLOW_INFO);
        HashMap<String, String> formMap = GsonUtils.convertToHashMap(jsonBody);
        HashMap<String, String> headerMap = GsonUtils.convertToHashMap(header);

        HttpRequest request = new HttpRequest(domain, path, jsonBody, userAgent, flowInfo, headerMap, formMap, requestId);
        return CLHttpClientManager.getInstance().perform(request);
    }

    @Override
    public void requestAsyncJsonbody(String domain, String path, String header, String jsonBody, ResponseCallback responseCallback) {
        String userAgent = (String) this.mConfig.getValue(KEY_USER_AGENT);
        String flowInfo = (String) this.mConfig.getValue(KEY_FLOW_INFO);
        HashMap<String, String> formMap = GsonUtils.convertToHashMap(jsonBody);
        HashMap<String, String> headerMap = GsonUtils.convertToHashMap(header);

        HttpRequest request = new HttpRequest(domain, path, jsonBody, userAgent, flowInfo, headerMap, formMap, requestId);
        CLHttpClientManager.getInstance().performAsync(request, responseCallback);
    }

    /**
     * Same as the previous overload, except that isPostMainThread is stored on the request before
     * it is queued, so the manager can decide where the callback runs.
     */
    @Override
    public void requestAsyncJsonbody(String domain, String path, String header, String jsonBody, ResponseCallback responseCallback, boolean isPostMainThread) {
        String userAgent = (String) this.mConfig.getValue(KEY_USER_AGENT);
        String flowInfo = (String) this.mConfig.getValue(KEY_FLOW_INFO);
        HashMap<String, String> formMap = GsonUtils.convertToHashMap(jsonBody);
        HashMap<String, String> headerMap = GsonUtils.convertToHashMap(header);

        HttpRequest request = new HttpRequest(domain, path, jsonBody, userAgent, flowInfo, headerMap, formMap, requestId);
        request.setPostMainThread(isPostMainThread);
        CLHttpClientManager.getInstance().performAsync(request, responseCallback);
    }

    /**
     * The raw message is parsed straight into clazz, without the array wrapping the blocking paths
     * apply. The callback gets null when the SDK code is nonzero or the message is empty, and is
     * not called at all when the result itself is null.
     */
    private <T> void requestAsyncJsonbody(String domain, String path, String header, String jsonBody, final Class<T> clazz, final CLCallback<T> callback) {
        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void onResponse(HttpResult result) {
                if (callback != null && result != null) {
                    T res = null;
                    if (result.getSdkCode() == 0 && !TextUtils.isEmpty(result.getMessage())) {
                        res = GsonUtils.gsonToModel(result.getMessage(), clazz);
                    }
                    callback.onResponse(res);
                }
            }
        };
        requestAsyncJsonbody(domain, path, header, jsonBody.toString(), responseCallback);
    }

    /**
     * Header-less form of the dispatcher below; a non-null callback runs the request
     * asynchronously and returns null, otherwise it blocks and returns the model.
     */
    @Override
    public <T> T requestJsonbody(String domain, String path, String jsonBody, Class<T> clazz, CLCallback<T> callback) {
        if (callback != null) {
            requestAsyncJsonbody(domain, path, null, jsonBody, clazz, callback);
            return null;
        } else {
            return requestSyncJsonbody(domain, path, null, jsonBody, clazz);
        }
    }

    /**
     * Chooses between the asynchronous JSON-body path and requestSyncJsonbody by whether a
     * callback is given, passing the header through to either.
     */
    @Override
    public <T> T requestJsonbody(String domain, String path, String header, String jsonBody, Class<T> clazz, CLCallback<T> callback) {
        if (callback != null) {
            requestAsyncJsonbody(domain, path, header, jsonBody, clazz, callback);
            return null;
        } else {
            return requestSyncJsonbody(domain, path, header, jsonBody, clazz);
        }
    }

    /**
     * The target type comes from the callback's generic interface rather than a Class argument, so
     * parameterized types such as a list of models can be produced. Array responses are wrapped by
     * convertToJsonObject before parsing; object responses are parsed as they are.
     */
    protected <T> void requestJsonBodyNotResponseMain(String domain, String path, String jsonBody, final CLCallback<T> callback) {
        requestAsyncJsonbody(domain, path, null, jsonBody, new ResponseCallback() {
            @Override
            public void onResponse(HttpResult result) {
                if (callback != null && result != null) {
                    // The result type is read from the callback's generic interface argument
                    Type[] interfacesTypes = callback.getClass().getGenericInterfaces();
                    AllaRexLog.d("requestJsonBodyNotResponseMain:interfacesTypes", "interfacesTypes:" + interfacesTypes);
                    // Precondition: the callback's class must list a parameterized interface
                    // first, as an anonymous class written new CLCallback<Foo>(){...} does; a raw
                    // implementation makes this cast throw.
                    ParameterizedType superClass = (ParameterizedType) interfacesTypes[0];
                    Type type = superClass.getActualTypeArguments()[0];

                    T res = null;
                    if (result.getSdkCode() == 0 && !TextUtils.isEmpty(result.getMessage())) {
                        // A non-null object here means the message was a JSON array, now wrapped
                        // under the "array" key, so the target type must expose that field to
                        // receive the elements.
                        JSONObject jsonObject = convertToJsonObject(result.getMessage());
                        if (jsonObject != null) {
                            AllaRexLog.d(TAG, "requestJsonBodyNotResponseMain jsonObject is not null");
                            res = GsonUtils.gsonToModel(jsonObject.toString(), type);
                        } else {
                            AllaRexLog.d(TAG, "requestJsonBodyNotResponseMain jsonObject is null");
                            res = GsonUtils.gsonToModel(result.getMessage(), type);
                            if (res == null) {
                                AllaRexLog.d(TAG, "requestJsonBodyNotResponseMain result is null");
                            } else {
                                AllaRexLog.d(TAG, "requestJsonBodyNotResponseMain result: " + GsonUtils.toJson(res));
                            }
                        }
                    }
                    AllaRexLog.d(TAG, "requestJsonBodyNotResponseMain callback.onResponse");
                    callback.onResponse(res);
                } else
                    AllaRexLog.d(TAG, "requestJsonBodyNotResponseMain callback  or response is null");
            }
        });
    }

    /**
     * Sends data verbatim as the body with no header or form maps and no requestId, and blocks
     * until the manager returns.
     */
    private HttpResult requestXmlSync(String domain, String path, String data) {
        String userAgent = (String) this.mConfig.getValue(KEY_USER_AGENT);
        String flowInfo = (String) this.mConfig.getValue(KEY_FLOW_INFO);

        HttpRequest request = new HttpRequest(domain, path, data, userAgent, flowInfo, null, "", null);
        return CLHttpClientManager.getInstance().perform(request);
    }

    /**
     * Uses SerializerHelper rather than Gson to map the response text onto clazz; any exception it
     * throws is printed and swallowed, so callers see null for failure, a nonzero SDK code or an
     * empty message alike.
     */
    public <T> T requestXmlSync(String domain, String path, String data, final Class<T> clazz) {
        T res = null;
        HttpResult result = requestXmlSync(domain, path, data);
        if (result != null && result.getSdkCode() == 0 && !TextUtils.isEmpty(result.getMessage())) {
            try {
                res = SerializerHelper.getInstance().deserialize(clazz, result.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return res;
    }

    /**
     * Same callback-based dispatch as the other typed overloads, with an explicit header string.
     */
    @Override
    public <T> T request(String domain, String path, String header, String body, Class<T> clazz, CLCallback<T> callback) {
        if (callback != null) {
            requestAsync(domain, path, header, body, clazz, callback);
            return null;
        } else {
            return requestSync(domain, path, header, body, clazz);
        }
    }

    /**
     * Blocking typed request with a header. On success a JSON array response such as [1,2] is
     * rewrapped as {"array":[1,2]} before parsing, while any other text, such as an object, is
     * parsed directly; all failure cases return null.
     */
    private <T> T requestSync(String domain, String path, String header, String body, Class<T> clazz) {
        T res = null;
        HttpResult result = request(domain, path, header, body.toString());
        if (result != null && result.getSdkCode() == 0 && !TextUtils.isEmpty(result.getMessage())) {
            JSONObject object = convertToJsonObject(result.getMessage());
            if (object != null) {
                res = GsonUtils.gsonToModel(object.toString(), clazz);
            } else {
                res = GsonUtils.gsonToModel(result.getMessage(), clazz);
            }
        }
        return res;
    }

    /**
     * A null body is replaced by an empty string before the form-field request is built; the
     * response is then parsed the same way as in the header overload.
     */
    private <T> T requestSync(String domain, String path, String body, Class<T> clazz) {
        T res = null;
        HttpResult result = request(domain, path, body == null ? "" : body);
        if (result != null && result.getSdkCode() == 0 && !TextUtils.isEmpty(result.getMessage())) {
            JSONObject object = convertToJsonObject(result.getMessage());
            if (object != null) {
                res = GsonUtils.gsonToModel(object.toString(), clazz);
            } else {
                res = GsonUtils.gsonToModel(result.getMessage(), clazz);
            }
        }
        return res;
    }

    /**
     * Blocking JSON-body request; parsing matches requestSync, with array responses wrapped under
     * "array" and everything else parsed directly.
     */
    private <T> T requestSyncJsonbody(String domain, String path, String header, String jsonBody, Class<T> clazz) {
        T res = null;
        HttpResult result = requestJsonbody(domain, path, header, jsonBody.toString());
        if (result != null && result.getSdkCode() == 0 && !TextUtils.isEmpty(result.getMessage())) {
            JSONObject object = convertToJsonObject(result.getMessage());
            if (object != null) {
                res = GsonUtils.gsonToModel(object.toString(), clazz);
            } else {
                res = GsonUtils.gsonToModel(result.getMessage(), clazz);
            }

        }
        return res;
    }

    /**
     * Defaults isPostMainThread to true.
     */
    @Override
    public void requestAsync(String domain, String path, String uploadFileKey, File file, String body, ResponseCallback responseCallback) {
        requestAsync(domain, path, uploadFileKey, file, body, responseCallback, true);
    }

    /**
     * The body becomes a form map and the file is attached under uploadFileKey; no header map is
     * built on this path.
     */
    @Override
    public void requestAsync(String domain, String path, String uploadFileKey, File file, String body, ResponseCallback responseCallback, boolean isPostMainThread) {
        String userAgent = (String) this.mConfig.getValue(KEY_USER_AGENT);
        String flowInfo = (String) this.mConfig.getValue(KEY_FLOW_INFO);
        HashMap<String, String> formMap = GsonUtils.convertToHashMap(body);
        HttpRequest request = new HttpRequest(domain, path, "", userAgent, flowInfo, formMap, uploadFileKey, file, requestId);
        request.setPostMainThread(isPostMainThread);
        CLHttpClientManager.getInstance().performAsync(request, responseCallback);
    }

    /**
     * Routes through requestWithFileAsync with no file, so even a plain form request uses the
     * multipart builder and the reflective type lookup, with callbacks posted to the main thread.
     */
    protected <T> void requestAsync(String domain, String path, String body, CLCallback<T> callback) {
        requestWithFileAsync(domain, path, body, null, callback);
    }

    /**
     * Identical to requestAsync above except that isPostMainThread is false.
     */
    protected <T> void requestAsyncNotResponseMain(String domain, String path, String body, CLCallback<T> callback) {
        requestWithFileAsync(domain, path, body, null, callback, false);
    }


    /**
     * Parses the raw message directly into clazz with no array wrapping; the callback is skipped
     * when the result is null and receives null when the SDK code is nonzero or the message is
     * empty.
     */
    private <T> void requestAsync(String domain, String path, String body, final Class<T> clazz, final CLCallback<T> callback) {
        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void onResponse(HttpResult result) {
                if (callback != null && result != null) {
                    T res = null;
                    if (result.getSdkCode() == 0 && !TextUtils.isEmpty(result.getMessage())) {
                        res = GsonUtils.gsonToModel(result.getMessage(), clazz);
                    }
                    callback.onResponse(res);
                }
            }
        };
        requestAsync(domain, path, body.toString(), responseCallback);
    }

    /**
     * Header-carrying variant of the typed async request, with the same parsing and null rules as
     * the overload above.
     */
    private <T> void requestAsync(String domain, String path, String header, String body, final Class<T> clazz, final CLCallback<T> callback) {
        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void onResponse(HttpResult result) {
                if (callback != null && result != null) {
                    T res = null;
                    if (result.getSdkCode() == 0 && !TextUtils.isEmpty(result.getMessage())) {
                        res = GsonUtils.gsonToModel(result.getMessage(), clazz);
                    }
                    callback.onResponse(res);
                }
            }
        };
        requestAsync(domain, path, header, body.toString(), responseCallback);
    }

    /**
     * Lets the caller name the upload field. The model type is read from the callback's first
     * generic interface and cast to Class, so the type argument must be a plain class; a
     * parameterized argument such as a list of models would fail this cast.
     */
    protected <T> void requestAsync(String domain, String path, String uploadFileKey, File file, String body, final CLCallback<T> callback) {
        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void onResponse(HttpResult result) {
                if (callback != null && result != null) {
                    Type[] tyTypes = callback.getClass().getGenericInterfaces();
                    ParameterizedType pt = (ParameterizedType) tyTypes[0];
                    Class<T> clazz = (Class<T>) pt.getActualTypeArguments()[0];

                    T res = null;
                    if (result.getSdkCode() == 0 && !TextUtils.isEmpty(result.getMessage())) {
                        JSONObject jsonObject = convertToJsonObject(result.getMessage());
                        if (jsonObject != null) {
                            res = GsonUtils.gsonToModel(jsonObject.toString(), clazz);
                        } else {
                            res = GsonUtils.gsonToModel(result.getMessage(), clazz);
                        }

                    }
                    callback.onResponse(res);
                }
            }
        };
        // A null body becomes an empty string so the form map is built from "".
        if (body == null)
            requestAsync(domain, path, uploadFileKey, file, "", responseCallback);
        else
            requestAsync(domain, path, uploadFileKey, file, body.toString(), responseCallback);
    }

    /**
     * Posts the callback on the main thread by default.
     */
    protected <T> void requestWithFileAsync(String domain, String path, String body, File file, final CLCallback<T> callback) {
        requestWithFileAsync(domain, path, body, file, callback, true);
    }

    /**
     * The file is always attached under the field name "file". Parsing mirrors
     * requestJsonBodyNotResponseMain: the type comes from the callback's generic interface, arrays
     * are wrapped under "array", and the callback is skipped only when it or the result is null.
     */
    private <T> void requestWithFileAsync(String domain, String path, String body, File file, final CLCallback<T> callback, boolean isPostMainThread) {
        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void onResponse(HttpResult result) {
                if (callback != null && result != null) {
                    Type[] tyTypes = callback.getClass().getGenericInterfaces();
                    AllaRexLog.d("requestWithFileAsync:interfacesTypes", "interfacesTypes:" + tyTypes);
                    ParameterizedType pt = (ParameterizedType) tyTypes[0];
                    Type type = pt.getActualTypeArguments()[0];

                    T res = null;
                    if (result.getSdkCode() == 0 && !TextUtils.isEmpty(result.getMessage())) {
                        JSONObject jsonObject = convertToJsonObject(result.getMessage());
                        if (jsonObject != null) {
                            AllaRexLog.d(TAG, "requestWithFileAsync jsonObject is not null");
                            res = GsonUtils.gsonToModel(jsonObject.toString(), type);
                        } else {
                            AllaRexLog.d(TAG, "requestWithFileAsync jsonObject is null");
                            res = GsonUtils.gsonToModel(result.getMessage(), type);
                            if (res == null) {
                                AllaRexLog.d(TAG, "requestWithFileAsync result is null");
                            } else {
                                AllaRexLog.d(TAG, "requestWithFileAsync result: " + GsonUtils.toJson(res));
                            }
                        }

                    }
                    AllaRexLog.d(TAG, "requestWithFileAsync callback.onResponse");
                    callback.onResponse(res);

                } else {
                    AllaRexLog.d(TAG, "requestWithFileAsync callback  or response is null");
                }
            }
        };
        // A null body is sent as "", and the thread flag is forwarded to the file-upload builder.
        if (body == null) {
            requestAsync(domain, path, "file", file, "", responseCallback, isPostMainThread);
        } else {
            requestAsync(domain, path, "file", file, body.toString(), responseCallback, isPostMainThread);
        }
    }

    /**
     * Builds a request from the same domain, path and requestId as the one to stop; whether a
     * queued call matches it, and what the boolean reports, is decided by
     * CLHttpClientManager.cancel.
     */
    @Override
    public boolean cancel(String domain, String path) {
        HttpRequest request = new HttpRequest(domain, path, "", null, null, null, "", null, requestId);
        return CLHttpClientManager.getInstance().cancel(request);
    }

    /**
     * Encrypted asynchronous request whose callback is posted on the main thread.
     */
    protected <T> void performWithEncryptText(String domain, String path, String text, CLCallback<T> callback) {
        performWithEncryptText(domain, path, text, callback, true);
    }

    /**
     * Same as performWithEncryptText but with isPostMainThread false.
     */
    protected <T> void performWithEncryptTextNotResponseMain(String domain, String path, String text, CLCallback<T> callback) {
        performWithEncryptText(domain, path, text, callback, false);
    }

    /**
     * Unlike the plain async wrappers, the callback is invoked even when the HttpResult is null,
     * receiving null, because the null check sits inside the parse condition; the request is
     * always posted back on the main thread.
     */
    protected <T> void performWithEncryptText(String domain, String path, String text, final Class<T> clazz, final CLCallback<T> callback) {
        performWithEncryptTextAsync(domain, path, text, new ResponseCallback() {
            @Override
            public void onResponse(HttpResult result) {
                if (callback != null) {
                    T res = null;
                    if (result != null && result.getSdkCode() == 0 && !TextUtils.isEmpty(result.getMessage())) {
                        JSONObject jsonObject = convertToJsonObject(result.getMessage());
                        if (jsonObject != null) {
                            res = GsonUtils.gsonToModel(jsonObject.toString(), clazz);
                        } else {
                            res = GsonUtils.gsonToModel(result.getMessage(), clazz);
                        }
                    }
                    callback.onResponse(res);
                }
            }
        }, true);
    }

    /**
     * Reflective-type variant: the same precondition on the callback's first generic interface
     * applies, and it still calls back with null on a null result, a nonzero SDK code or an empty
     * message.
     */
    private <T> void performWithEncryptText(String domain, String path, String text, final CLCallback<T> callback, boolean isPostMainThread) {
        performWithEncryptTextAsync(domain, path, text, new ResponseCallback() {
            @Override
            public void onResponse(HttpResult result) {
                if (callback != null) {
                    Type[] tyTypes = callback.getClass().getGenericInterfaces();
                    ParameterizedType pt = (ParameterizedType) tyTypes[0];
                    Type type = pt.getActualTypeArguments()[0];

                    T res = null;
                    if (result != null && result.getSdkCode() == 0 && !TextUtils.isEmpty(result.getMessage())) {
                        JSONObject jsonObject = convertToJsonObject(result.getMessage());
                        if (jsonObject != null) {
                            res = GsonUtils.gsonToModel(jsonObject.toString(), type);
                        } else {
                            res = GsonUtils.gsonToModel(result.getMessage(), type);
                        }
                    }
                    callback.onResponse(res);

                }
            }
        }, isPostMainThread);
    }

    /**
     * The plaintext is logged at verbose level, DES-encrypted with PRIVATE_KEY, and sent as the
     * form-style body "jsonObject=<cipher>"; the plaintext itself is also handed to the
     * HttpRequest constructor. This call blocks until the manager returns.
     */
    protected HttpResult performWithEncryptText(String domain, String path, String text) {
        String userAgent = (String) this.mConfig.getValue(KEY_USER_AGENT);
        String flowInfo = (String) this.mConfig.getValue(KEY_FLOW_INFO);
        AllaRexLog.vv(TAG, String.format("request before encrypt is: %s", text));
        String encryptStr = CoreServiceManager.getInstance().encryptWithDES(PRIVATE_KEY, text);
        String data = "jsonObject=" + encryptStr;
        HttpRequest request = new HttpRequest(domain, path, data, userAgent, flowInfo, text);
        return CLHttpClientManager.getInstance().perform(request);
    }

    /**
     * Asynchronous twin of the method above, with the same body encoding; isPostMainThread is set
     * on the request before it is queued.
     */
    protected void performWithEncryptTextAsync(String domain, String path, String text, ResponseCallback callback, boolean isPostMainThread) {
        String userAgent = (String) this.mConfig.getValue(KEY_USER_AGENT);
        String flowInfo = (String) this.mConfig.getValue(KEY_FLOW_INFO);
        AllaRexLog.vv(TAG, String.format("request before encrypt is: %s", text));
        String encryptStr = CoreServiceManager.getInstance().encryptWithDES(PRIVATE_KEY, text);
        String data = "jsonObject=" + encryptStr;
        HttpRequest request = new HttpRequest(domain, path, data, userAgent, flowInfo, text);
        request.setPostMainThread(isPostMainThread);
        CLHttpClientManager.getInstance().performAsync(request, callback);
    }


    // Wraps a JSON array response into an object under the key "array"; returns null if it is not an array
    protected JSONObject convertToJsonObject(String message) {
        JSONObject jsonObject = null;
        if (!TextUtils.isEmpty(message)) {
            try {
                // For example, "[1,2]" parses and yields {"array":[1,2]}, while "{\"a\":1}" makes
                // JSONArray throw, so null is returned and callers parse the raw text instead; an
                // empty message skips parsing and also returns null.
                JSONArray jsonArray = new JSONArray(message);
                jsonObject = new JSONObject();
                jsonObject.put("array", jsonArray);
            } catch (JSONException e) {
                AllaRexLog.i(TAG, "NOT a array");
            }
        }
        return jsonObject;
    }

    /**
     * Encrypts with the same fixed key the encrypted request builders use.
     */
    @Override
    public String encryptWithDES(String text) {
        return CoreServiceManager.getInstance().encryptWithDES(PRIVATE_KEY, text);
    }

    /**
     * Computes exactly what signatureWithMD5V1 computes: the product secret from mConfig with the
     * V1 MD5 signer.
     */
    @Override
    public String signature(String randomStr) {
        String secret = (String) mConfig.getValue(KEY_PRODUCT_SECRET);
        return CoreServiceManager.getInstance().signatureWithMD5V1(secret, randomStr);
    }

    /**
     * Like the other signature helpers, reads the product secret from mConfig on every call, so a
     * later setConfigParams changes the result.
     */
    @Override
    public String signatureWithMD5(String randomStr) {
        String secret = (String) mConfig.getValue(KEY_PRODUCT_SECRET);
        return CoreServiceManager.getInstance().signatureWithMD5(secret, randomStr);
    }

    @Override
    public String signatureWithMD5V1(String randomStr) {
        String secret = (String) mConfig.getValue(KEY_PRODUCT_SECRET);
        return CoreServiceManager.getInstance().signatureWithMD5V1(secret, randomStr);
    }

    @Override
    public String signatureWithMD5V2(String randomStr) {
        String secret = (String) mConfig.getValue(KEY_PRODUCT_SECRET);
        return CoreServiceManager.getInstance().signatureWithMD5V2(secret, randomStr);
    }

    @Override
    public String signatureWithMD5V3(String randomStr) {
        String secret = (String) mConfig.getValue(KEY_PRODUCT_SECRET);
        return CoreServiceManager.getInstance().signatureWithMD5V3(secret, randomStr);
    }

    /**
     * Uses the caller's secretKey instead of the configured product secret, then signs with the V1
     * MD5 signer.
     */
    @Override
    public String signatureWithTime(String secretKey, String data) {
        return CoreServiceManager.getInstance().signatureWithMD5V1(secretKey, data);
    }

    /**
     * SHA-256 signature keyed by the configured product secret.
     */
    @Override
    public String signatureWithSHA256(String randomStr) {
        String secret = (String) mConfig.getValue(KEY_PRODUCT_SECRET);
        return CoreServiceManager.getInstance().signatureWithSHA256(secret, randomStr);
    }

    /**
     * Passes the configured product secret as the key argument of the RSA signer.
     */
    @Override
    public String signatureWithRSA(String randomStr) {
        String secret = (String) mConfig.getValue(KEY_PRODUCT_SECRET);
        return CoreServiceManager.getInstance().signatureWithRSA(secret, randomStr);
    }

    /**
     * Returns false and stores nothing when mConfig has not been assigned.
     */
    public boolean setConfigParams(String name, String value) {
        if (mConfig != null) {
            mConfig.setString(name, value);
            return true;
        }
        return false;
    }

    /**
     * Takes a raw Map and hands it whole to mConfig.setString, with the same false return when
     * mConfig is null.
     */
    public boolean setConfigParams(Map paramMap) {
        if (mConfig != null) {
            mConfig.setString(paramMap);
            return true;
        }
        return false;
    }

    /**
     * The domain and the DNS resolver are replaced together; later overloads without a domain
     * argument pick up the new REQUEST_DOMAIN.
     */
    public void setRequestDomain(String domain, IDns dns) {
        REQUEST_DOMAIN = domain;
        this.mDns = dns;
    }

    /**
     * Writes only the public field.
     */
    public void setRequestTimeout(int requestTimeout) {
        REQUEST_TIMEOUT = requestTimeout;
    }

    /**
     * Joins the elements with commas and drops the trailing one, so [a, b, c] becomes "a,b,c" and
     * an empty list gives "". Elements are appended through StringBuilder.append(Object), so a
     * null element appears as the text null.
     */
    protected String listToString(List list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i));
            sb.append(",");
        }
        if (sb.length() == 0) {
            return "";
        }
        return sb.toString().substring(0, sb.toString().length() - 1);
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * The id is shared by every later request that forwards requestId, not just the next one.
     */
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }


}
