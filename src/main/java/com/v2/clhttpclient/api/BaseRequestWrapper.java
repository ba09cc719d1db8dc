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

public abstract class BaseRequestWrapper implements IBaseRequest {
    private static final String PRIVATE_KEY = "DES_KEY_PLACEHOLDER";
    public static final String KEY_USER_AGENT = "user_agent";
    public static final String KEY_UNIFIED_ID = "unified_id";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_PRODUCT_SECRET = "product_secret";
    public static final String KEY_PRODUCT_KEY = "product_key";
    public static final String KEY_DEVICE_UUID = "device_uuid";
    public static final String KEY_CERT_PATH = "cert_path";
    public static final String KEY_FLOW_INFO = "flow_info";
    private static final String TAG = "BaseRequestWrapper";
    public int REQUEST_TIMEOUT = 60;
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

    public String requestId;

    public IDns mDns;

    @Override
    public HttpResult request(String body, String targetPath) {
        return request(REQUEST_DOMAIN, body, targetPath);
    }

    @Override
    public void requestAsync(String body, String targetPath, ResponseCallback responseCallback) {
        requestAsync(REQUEST_DOMAIN, body, targetPath, responseCallback);
    }

    @Override
    public <T> T request(String body, String targetPath, Class<T> classOfT, CLCallback<T> callback) {
        return request(REQUEST_DOMAIN, body, targetPath, classOfT, callback);
    }

    @Override
    public HttpResult request(String domain, String body, String targetPath) {
        return request(domain, body, null, targetPath);
    }

    @Override
    public void requestAsync(String domain, String body, String targetPath, ResponseCallback responseCallback) {
        requestAsync(domain, body, null, targetPath, responseCallback);
    }

    @Override
    public void requestAsyncGet(String body, String targetPath, ResponseCallback responseCallback) {
        String userAgent = FlowUtils.mOriginUserAgent;
        String flowInfo = (String) this.mConfig.getValue(KEY_FLOW_INFO);
        HttpRequest request = new HttpRequest(body, targetPath, "", userAgent, flowInfo, null, null, null, requestId);
        CLHttpClientManager.getInstance().performAsyncGet(request, responseCallback);
    }

    @Override
    public HttpResult request(String domain, String body, String targetPath, String jsonBody) {
        String userAgent = (String) this.mConfig.getValue(KEY_USER_AGENT);
        String flowInfo = (String) this.mConfig.getValue(KEY_FLOW_INFO);
        HashMap<String, String> formMap = GsonUtils.convertToHashMap(jsonBody);
        HashMap<String, String> queryMap = GsonUtils.convertToHashMap(targetPath);

        HttpRequest request = new HttpRequest(domain, body, "", userAgent, flowInfo, queryMap, formMap, "", null, requestId);
        return CLHttpClientManager.getInstance().perform(request);
    }

    @Override
    public void requestAsync(String domain, String body, String targetPath, String jsonBody, ResponseCallback responseCallback) {
        String userAgent = (String) this.mConfig.getValue(KEY_USER_AGENT);
        String flowInfo = (String) this.mConfig.getValue(KEY_FLOW_INFO);
        HashMap<String, String> formMap = GsonUtils.convertToHashMap(jsonBody);
        HashMap<String, String> queryMap = GsonUtils.convertToHashMap(targetPath);

        HttpRequest request = new HttpRequest(domain, body, "", userAgent, flowInfo, queryMap, formMap, "", null, requestId);
        CLHttpClientManager.getInstance().performAsync(request, responseCallback);
    }

    @Override
    public <T> T request(String domain, String body, String targetPath, Class<T> c, CLCallback<T> callback) {
        if (callback != null) {
            requestAsync(domain, body, targetPath, c, callback);
            return null;
        } else {
            return requestSync(domain, body, targetPath, c);
        }
    }

    @Override
    public HttpResult requestJsonbody(String domain, String body, String targetPath, String jsonBody) {
        String userAgent = (String) this.mConfig.getValue(KEY_USER_AGENT);
        String flowInfo = (String) this.mConfig.getValue(KEY_FLOW_INFO);
        HashMap<String, String> formMap = GsonUtils.convertToHashMap(jsonBody);
        HashMap<String, String> queryMap = GsonUtils.convertToHashMap(targetPath);

        HttpRequest request = new HttpRequest(domain, body, jsonBody, userAgent, flowInfo, queryMap, formMap, requestId);
        return CLHttpClientManager.getInstance().perform(request);
    }

    @Override
    public void requestAsyncJsonbody(String domain, String body, String targetPath, String jsonBody, ResponseCallback responseCallback) {
        String userAgent = (String) this.mConfig.getValue(KEY_USER_AGENT);
        String flowInfo = (String) this.mConfig.getValue(KEY_FLOW_INFO);
        HashMap<String, String> formMap = GsonUtils.convertToHashMap(jsonBody);
        HashMap<String, String> queryMap = GsonUtils.convertToHashMap(targetPath);

        HttpRequest request = new HttpRequest(domain, body, jsonBody, userAgent, flowInfo, queryMap, formMap, requestId);
        CLHttpClientManager.getInstance().performAsync(request, responseCallback);
    }

    @Override
    public void requestAsyncJsonbody(String domain, String body, String targetPath, String jsonBody, ResponseCallback responseCallback, boolean isPostMainThread) {
        String userAgent = (String) this.mConfig.getValue(KEY_USER_AGENT);
        String flowInfo = (String) this.mConfig.getValue(KEY_FLOW_INFO);
        HashMap<String, String> formMap = GsonUtils.convertToHashMap(jsonBody);
        HashMap<String, String> queryMap = GsonUtils.convertToHashMap(targetPath);

        HttpRequest request = new HttpRequest(domain, body, jsonBody, userAgent, flowInfo, queryMap, formMap, requestId);
        request.setPostMainThread(isPostMainThread);
        CLHttpClientManager.getInstance().performAsync(request, responseCallback);
    }

    private <T> void requestAsyncJsonbody(String domain, String body, String targetPath, String jsonBody, final Class<T> c, final CLCallback<T> callback) {
        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void onResponse(HttpResult result) {
                if (callback != null && result != null) {
                    T res = null;
                    if (result.getSdkCode() == 0 && !TextUtils.isEmpty(result.getMessage())) {
                        res = GsonUtils.gsonToModel(result.getMessage(), c);
                    }
                    callback.onResponse(res);
                }
            }
        };
        requestAsyncJsonbody(domain, body, targetPath, jsonBody.toString(), responseCallback);
    }

    @Override
    public <T> T requestJsonbody(String domain, String body, String jsonBody, Class<T> c, CLCallback<T> callback) {
        if (callback != null) {
            requestAsyncJsonbody(domain, body, null, jsonBody, c, callback);
            return null;
        } else {
            return requestSyncJsonbody(domain, body, null, jsonBody, c);
        }
    }

    @Override
    public <T> T requestJsonbody(String domain, String body, String targetPath, String jsonBody, Class<T> c, CLCallback<T> callback) {
        if (callback != null) {
            requestAsyncJsonbody(domain, body, targetPath, jsonBody, c, callback);
            return null;
        } else {
            return requestSyncJsonbody(domain, body, targetPath, jsonBody, c);
        }
    }

    protected <T> void requestJsonBodyNotResponseMain(String domain, String body, String jsonBody, final CLCallback<T> callback) {
        requestAsyncJsonbody(domain, body, null, jsonBody, new ResponseCallback() {
            @Override
            public void onResponse(HttpResult result) {
                if (callback != null && result != null) {
                    // The result type is read from the callback's generic interface argument
                    Type[] interfacesTypes = callback.getClass().getGenericInterfaces();
                    AllaRexLog.d("requestJsonBodyNotResponseMain:interfacesTypes", "interfacesTypes:" + interfacesTypes);
                    ParameterizedType superClass = (ParameterizedType) interfacesTypes[0];
                    Type type = superClass.getActualTypeArguments()[0];

                    T res = null;
                    if (result.getSdkCode() == 0 && !TextUtils.isEmpty(result.getMessage())) {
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

    private HttpResult requestXmlSync(String domain, String body, String targetPath) {
        String userAgent = (String) this.mConfig.getValue(KEY_USER_AGENT);
        String flowInfo = (String) this.mConfig.getValue(KEY_FLOW_INFO);

        HttpRequest request = new HttpRequest(domain, body, targetPath, userAgent, flowInfo, null, "", null);
        return CLHttpClientManager.getInstance().perform(request);
    }

    public <T> T requestXmlSync(String domain, String body, String targetPath, final Class<T> c) {
        T res = null;
        HttpResult result = requestXmlSync(domain, body, targetPath);
        if (result != null && result.getSdkCode() == 0 && !TextUtils.isEmpty(result.getMessage())) {
            try {
                res = SerializerHelper.getInstance().deserialize(c, result.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return res;
    }

    @Override
    public <T> T request(String domain, String body, String targetPath, String jsonBody, Class<T> c, CLCallback<T> callback) {
        if (callback != null) {
            requestAsync(domain, body, targetPath, jsonBody, c, callback);
            return null;
        } else {
            return requestSync(domain, body, targetPath, jsonBody, c);
        }
    }

    private <T> T requestSync(String domain, String body, String targetPath, String jsonBody, Class<T> c) {
        T res = null;
        HttpResult result = request(domain, body, targetPath, jsonBody.toString());
        if (result != null && result.getSdkCode() == 0 && !TextUtils.isEmpty(result.getMessage())) {
            JSONObject object = convertToJsonObject(result.getMessage());
            if (object != null) {
                res = GsonUtils.gsonToModel(object.toString(), c);
            } else {
                res = GsonUtils.gsonToModel(result.getMessage(), c);
            }
        }
        return res;
    }

    private <T> T requestSync(String domain, String body, String targetPath, Class<T> c) {
        T res = null;
        HttpResult result = request(domain, body, targetPath == null ? "" : targetPath);
        if (result != null && result.getSdkCode() == 0 && !TextUtils.isEmpty(result.getMessage())) {
            JSONObject object = convertToJsonObject(result.getMessage());
            if (object != null) {
                res = GsonUtils.gsonToModel(object.toString(), c);
            } else {
                res = GsonUtils.gsonToModel(result.getMessage(), c);
            }
        }
        return res;
    }

    private <T> T requestSyncJsonbody(String domain, String body, String targetPath, String jsonBody, Class<T> c) {
        T res = null;
        HttpResult result = requestJsonbody(domain, body, targetPath, jsonBody.toString());
        if (result != null && result.getSdkCode() == 0 && !TextUtils.isEmpty(result.getMessage())) {
            JSONObject object = convertToJsonObject(result.getMessage());
            if (object != null) {
                res = GsonUtils.gsonToModel(object.toString(), c);
            } else {
                res = GsonUtils.gsonToModel(result.getMessage(), c);
            }

        }
        return res;
    }

    @Override
    public void requestAsync(String domain, String body, String targetPath, File file, String jsonBody, ResponseCallback responseCallback) {
        requestAsync(domain, body, targetPath, file, jsonBody, responseCallback, true);
    }

    @Override
    public void requestAsync(String domain, String body, String targetPath, File file, String jsonBody, ResponseCallback responseCallback, boolean isPostMainThread) {
        String userAgent = (String) this.mConfig.getValue(KEY_USER_AGENT);
        String flowInfo = (String) this.mConfig.getValue(KEY_FLOW_INFO);
        HashMap<String, String> formMap = GsonUtils.convertToHashMap(jsonBody);
        HttpRequest request = new HttpRequest(domain, body, "", userAgent, flowInfo, formMap, targetPath, file, requestId);
        request.setPostMainThread(isPostMainThread);
        CLHttpClientManager.getInstance().performAsync(request, responseCallback);
    }

    protected <T> void requestAsync(String domain, String body, String targetPath, CLCallback<T> callback) {
        requestWithFileAsync(domain, body, targetPath, null, callback);
    }

    protected <T> void requestAsyncNotResponseMain(String domain, String body, String targetPath, CLCallback<T> callback) {
        requestWithFileAsync(domain, body, targetPath, null, callback, false);
    }


    private <T> void requestAsync(String domain, String body, String targetPath, final Class<T> c, final CLCallback<T> callback) {
        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void onResponse(HttpResult result) {
                if (callback != null && result != null) {
                    T res = null;
                    if (result.getSdkCode() == 0 && !TextUtils.isEmpty(result.getMessage())) {
                        res = GsonUtils.gsonToModel(result.getMessage(), c);
                    }
                    callback.onResponse(res);
                }
            }
        };
        requestAsync(domain, body, targetPath.toString(), responseCallback);
    }

    private <T> void requestAsync(String domain, String body, String targetPath, String jsonBody, final Class<T> c, final CLCallback<T> callback) {
        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void onResponse(HttpResult result) {
                if (callback != null && result != null) {
                    T res = null;
                    if (result.getSdkCode() == 0 && !TextUtils.isEmpty(result.getMessage())) {
                        res = GsonUtils.gsonToModel(result.getMessage(), c);
                    }
                    callback.onResponse(res);
                }
            }
        };
        requestAsync(domain, body, targetPath, jsonBody.toString(), responseCallback);
    }

    protected <T> void requestAsync(String domain, String body, String P2PIp, File file, String jsonBody, final CLCallback<T> callback) {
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
        if (jsonBody == null)
            requestAsync(domain, body, P2PIp, file, "", responseCallback);
        else
            requestAsync(domain, body, P2PIp, file, jsonBody.toString(), responseCallback);
    }

    protected <T> void requestWithFileAsync(String domain, String body, String P2PIp, File file, final CLCallback<T> callback) {
        requestWithFileAsync(domain, body, P2PIp, file, callback, true);
    }

    private <T> void requestWithFileAsync(String domain, String body, String targetPath, File file, final CLCallback<T> callback, boolean isPostMainThread) {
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
        if (targetPath == null) {
            requestAsync(domain, body, "file", file, "", responseCallback, isPostMainThread);
        } else {
            requestAsync(domain, body, "file", file, targetPath.toString(), responseCallback, isPostMainThread);
        }
    }

    @Override
    public boolean cancel(String domain, String body) {
        HttpRequest request = new HttpRequest(domain, body, "", null, null, null, "", null, requestId);
        return CLHttpClientManager.getInstance().cancel(request);
    }

    protected <T> void performWithEncryptText(String domain, String body, String text, CLCallback<T> callback) {
        performWithEncryptText(domain, body, text, callback, true);
    }

    protected <T> void performWithEncryptTextNotResponseMain(String domain, String body, String text, CLCallback<T> callback) {
        performWithEncryptText(domain, body, text, callback, false);
    }

    protected <T> void performWithEncryptText(String domain, String body, String text, final Class<T> c, final CLCallback<T> callback) {
        performWithEncryptTextAsync(domain, body, text, new ResponseCallback() {
            @Override
            public void onResponse(HttpResult result) {
                if (callback != null) {
                    T res = null;
                    if (result != null && result.getSdkCode() == 0 && !TextUtils.isEmpty(result.getMessage())) {
                        JSONObject jsonObject = convertToJsonObject(result.getMessage());
                        if (jsonObject != null) {
                            res = GsonUtils.gsonToModel(jsonObject.toString(), c);
                        } else {
                            res = GsonUtils.gsonToModel(result.getMessage(), c);
                        }
                    }
                    callback.onResponse(res);
                }
            }
        }, true);
    }

    private <T> void performWithEncryptText(String domain, String body, String text, final CLCallback<T> callback, boolean isPostMainThread) {
        performWithEncryptTextAsync(domain, body, text, new ResponseCallback() {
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

    protected HttpResult performWithEncryptText(String domain, String body, String text) {
        String userAgent = (String) this.mConfig.getValue(KEY_USER_AGENT);
        String flowInfo = (String) this.mConfig.getValue(KEY_FLOW_INFO);
        AllaRexLog.vv(TAG, String.format("request before encrypt is: %s", text));
        String encryptStr = CoreServiceManager.getInstance().encryptWithDES(PRIVATE_KEY, text);
        String jsonObject = "jsonObject=" + encryptStr;
        HttpRequest request = new HttpRequest(domain, body, jsonObject, userAgent, flowInfo, text);
        return CLHttpClientManager.getInstance().perform(request);
    }

    protected void performWithEncryptTextAsync(String domain, String body, String text, ResponseCallback callback, boolean isPostMainThread) {
        String userAgent = (String) this.mConfig.getValue(KEY_USER_AGENT);
        String flowInfo = (String) this.mConfig.getValue(KEY_FLOW_INFO);
        AllaRexLog.vv(TAG, String.format("request before encrypt is: %s", text));
        String encryptStr = CoreServiceManager.getInstance().encryptWithDES(PRIVATE_KEY, text);
        String jsonObject = "jsonObject=" + encryptStr;
        HttpRequest request = new HttpRequest(domain, body, jsonObject, userAgent, flowInfo, text);
        request.setPostMainThread(isPostMainThread);
        CLHttpClientManager.getInstance().performAsync(request, callback);
    }


    // Wraps a JSON array response into an object under the key "array"; returns null if it is not an array
    protected JSONObject convertToJsonObject(String message) {
        JSONObject jsonObject = null;
        if (!TextUtils.isEmpty(message)) {
            try {
                JSONArray jsonArray = new JSONArray(message);
                jsonObject = new JSONObject();
                jsonObject.put("array", jsonArray);
            } catch (JSONException e) {
                AllaRexLog.i(TAG, "NOT a array");
            }
        }
        return jsonObject;
    }

    @Override
    public String encryptWithDES(String text) {
        return CoreServiceManager.getInstance().encryptWithDES(PRIVATE_KEY, text);
    }

    @Override
    public String signature(String randomStr) {
        String secret = (String) mConfig.getValue(KEY_PRODUCT_SECRET);
        return CoreServiceManager.getInstance().signatureWithMD5V1(secret, randomStr);
    }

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

    @Override
    public String signatureWithTime(String secretKey, String data) {
        return CoreServiceManager.getInstance().signatureWithMD5V1(secretKey, data);
    }

    @Override
    public String signatureWithSHA256(String randomStr) {
        String secret = (String) mConfig.getValue(KEY_PRODUCT_SECRET);
        return CoreServiceManager.getInstance().signatureWithSHA256(secret, randomStr);
    }

    @Override
    public String signatureWithRSA(String randomStr) {
        String secret = (String) mConfig.getValue(KEY_PRODUCT_SECRET);
        return CoreServiceManager.getInstance().signatureWithRSA(secret, randomStr);
    }

    public boolean setConfigParams(String name, String value) {
        if (mConfig != null) {
            mConfig.setString(name, value);
            return true;
        }
        return false;
    }

    public boolean setConfigParams(Map paramMap) {
        if (mConfig != null) {
            mConfig.setString(paramMap);
            return true;
        }
        return false;
    }

    public void setRequestDomain(String domain, IDns dns) {
        REQUEST_DOMAIN = domain;
        this.mDns = dns;
    }

    public void setRequestTimeout(int requestTimeout) {
        REQUEST_TIMEOUT = requestTimeout;
    }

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

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }


}
