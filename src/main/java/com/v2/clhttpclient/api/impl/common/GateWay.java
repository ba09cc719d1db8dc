/*
 * Builds JSON request bodies for the gateway endpoints and sends them asynchronously to a host
 * taken from the IDns. Check-code sending and verifying, activation mail and the country list go
 * to the cloud server; file deletion and upload-URL lookup go to the FMS server. File upload
 * itself is an HTTP PUT sent through the shared client manager, with a local callback that parses
 * the reply into the model type named by the caller's callback. In the signed requests, the
 * signature is computed over the JSON text built so far and added last, so it covers every earlier
 * field.
 */
package com.v2.clhttpclient.api.impl.common;

import android.text.TextUtils;

import com.bradevio.clhttpclient.CloudManager;
import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.v2.clhttpclient.api.model.CloudRequestResult;
import com.bradevio.clhttpclient.api.model.GetCaptchaResult;
import com.v2.clhttpclient.api.model.SupportMobileCountryResult;
import com.v2.clhttpclient.api.model.store.BaseResult;
import com.v2.clhttpclient.api.model.store.GetLiveFileUploadUrl;
import com.v2.clhttpclient.api.protocol.common.IGateWay;
import com.v2.clhttpclient.utils.GsonUtils;
import com.v3.httpclient.CLHttpClientManager;

import allarex.core.AllaRexLog;

import app.config.AppConfig;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.language.LocaleUtils2;

import org.json.JSONException;
import org.json.JSONObject;

import app.http.HttpRequest;
import app.http.HttpResult;
import app.http.ResponseCallback;

/**
 * 网关信息接口SDK
 */


public class GateWay extends BaseRequestWrapper implements IGateWay {

    private static final String TAG = "GateWay";

    /**
     * Paths joined to the server picked on each call; the first four go to the cloud server and
     * the two file paths go to the FMS server.
     */
    private final String URL_CLOUD_GET_CHECK_CODE = "/core/v1/checkcode/send";
    private final String URL_CLOUD_VERIFY_CHECK_CODE = "/core/v1/checkcode/verify";
    private final String URL_CLOUD_ACTIVATE_MAIL = "/core/v1/user/activate_mail";
    private final String URL_SUPPORT_MOILE_COUNTRY = "/support/mobile/country";

    private final String URL_GET_LIVE_FILE_UPLOAD_URL = "/file/url/upload";
    private final String URL_DELETE_MATERIAL_LIBRARY = "/file/info/delete";

    /**
     * Stores the resolver and configuration that every request method reads; neither is checked
     * for null here, and only getCommonParams tolerates a null configuration.
     */
    public GateWay(IDns dns, BaseConfiguration configuration) {
        this.mDns = dns;
        this.mConfig = configuration;
    }



    /**
     * Ignores its argument and reads mConfig instead; with no configuration it returns an empty
     * object, and a put failure keeps whatever was already added. The result seeds the parameters
     * of both file requests.
     */
    @Override
    public JSONObject getCommonParams(BaseConfiguration configuration) {
        JSONObject json = new JSONObject();
        if (null != mConfig) {
            try {
                json.put("client_id", mConfig.getValue("product_key"));
                json.put("token", mConfig.getValue("token"));
            } catch (JSONException ignore) {
                ignore.printStackTrace();
            }
        }
        return json;
    }

    /**
     * 发送验证码
     */
    @Override
    public <T extends GetCaptchaResult> void sendAuthCode(String accInfo, int authType, int countryID, CLCallback<T> callback) {
        // A countryID of -1 leaves countryCode out. If building fails, the error is logged and the
        // partial body, possibly without sig, is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("client_id", mConfig.getValue("product_key"));
            jsonObject.put("mobile", accInfo);
            jsonObject.put("type", authType);
            jsonObject.put("local", LocaleUtils2.getLocale());
            if (countryID != -1) {
                jsonObject.put("countryCode", countryID);
            }
            // Because sig is computed before it is added, the signature covers client_id through
            // countryCode but never itself.
            String sig = signature(jsonObject.toString());
            jsonObject.put("sig", sig);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "getAuthCode error", e);
        }

        requestAsync(mDns.getCloudServer(), URL_CLOUD_GET_CHECK_CODE, jsonObject.toString(), callback);

    }

    /**
     * 根据需要添加的参数，对发送短信接口进行扩充
     */
    @Override
    public <T extends GetCaptchaResult> void sendAuthCode(String accInfo, int authType, int countryID, int thirdPartyType, CLCallback<T> callback) {
        // Same as the four-argument form, plus thirdPartyType, which is also omitted when it is
        // -1. For example, (acc, 1, -1, 2) sends client_id, mobile, type, local, thirdPartyType
        // and sig, but no countryCode.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("client_id", mConfig.getValue("product_key"));
            jsonObject.put("mobile", accInfo);
            jsonObject.put("type", authType);
            jsonObject.put("local", LocaleUtils2.getLocale());
            if (countryID != -1) {
                jsonObject.put("countryCode", countryID);
            }
            if (-1 != thirdPartyType) {
                jsonObject.put("thirdPartyType", thirdPartyType);
            }
            String sig = signature(jsonObject.toString());
            jsonObject.put("sig", sig);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "getAuthCode error", e);
        }

        requestAsync(mDns.getCloudServer(), URL_CLOUD_GET_CHECK_CODE, jsonObject.toString(), callback);

    }

    /**
     * verify authcode
     */
    @Override
    public <T extends CloudRequestResult> void verifyAuthCode(String accInfo, String authCode, int authType, int countryID, CLCallback<T> callback) {
        // Unlike sending, verification carries check_code and no locale; countryCode follows the
        // same -1 rule.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("client_id", mConfig.getValue("product_key"));
            jsonObject.put("mobile", accInfo);
            jsonObject.put("type", authType);
            jsonObject.put("check_code", authCode);
            if (countryID != -1) {
                jsonObject.put("countryCode", countryID);
            }
            String sig = signature(jsonObject.toString());
            jsonObject.put("sig", sig);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "verifyAuthCode error", e);
        }

        requestAsync(mDns.getCloudServer(), URL_CLOUD_VERIFY_CHECK_CODE, jsonObject.toString(), callback);
    }


    @Override
    public <T extends SupportMobileCountryResult> void getSupportCountryList(CLCallback<T> callback) {

        // No body and no signature: the list request sends null as its content.
        requestAsync(mDns.getCloudServer(), URL_SUPPORT_MOILE_COUNTRY, null, callback);
    }

    @Override
    public <T extends CloudRequestResult> void sendActiveEmail(String email, CLCallback<T> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("client_id", mConfig.getValue("product_key"));
            jsonObject.put("email", email);
            jsonObject.put("locale", LocaleUtils2.getLocale());
            String sig = signature(jsonObject.toString());
            jsonObject.put("sig", sig);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "sendActivateEmail error", e);
        }

        requestAsync(mDns.getCloudServer(), URL_CLOUD_ACTIVATE_MAIL, jsonObject.toString(), callback);
    }

    /**
     * 上传文件
     * file upload
     */
    @Override
    public <T extends BaseResult> void uploadFile(String url, String path, CLCallback<T> callback) {
        // Parses the raw upload reply here, because the upload goes straight through the client
        // manager rather than through requestAsync.
        ResponseCallback hwCall = new ResponseCallback() {
            @SuppressWarnings("unchecked")
            @Override
            public void onResponse(HttpResult result) {
                // Nothing is delivered when there is no callback or no result.
                if (null == callback || null == result) {
                    return;
                }
                Type modelType;
                // The model type is the first type argument of the first interface the callback's
                // class declares, so that interface must be parameterized; a class declared as
                // implementing X<BaseResult> first yields BaseResult.
                Type[] interfacesTypes = callback.getClass().getGenericInterfaces();
                AllaRexLog.d("requestWithFileAsync:interfacesTypes", "interfacesTypes:" + interfacesTypes);
                Type t = interfacesTypes[0];
                ParameterizedType parameterized = (ParameterizedType) t;
                modelType = parameterized.getActualTypeArguments()[0];
                BaseResult ret = null;
                // Only a zero SDK code with a non-empty message is parsed; any other reply leaves
                // ret null, and the callback receives null.
                if (0 == result.getSdkCode() && !TextUtils.isEmpty(result.getMessage())) {
                    // When the message converts to a JSON object, its re-serialized text is
                    // parsed; otherwise the raw message is parsed.
                    JSONObject json = convertToJsonObject(result.getMessage());
                    if (null == json) {
                        ret = GsonUtils.gsonToModel(result.getMessage(), modelType);
                    } else {
                        ret = GsonUtils.gsonToModel(json.toString(), modelType);
                    }

                    // If parsing yields nothing, a bare BaseResult carrying the HTTP code is
                    // delivered instead.
                    if (null == ret) {
                        ret = new BaseResult();
                        ret.setCode(result.getCode());
                    }
                }

                callback.onResponse((T) ret);
            }
        };

        String userAgent = (String) mConfig.getValue("user_agent");
        String flowInfo = (String) mConfig.getValue("flow_info");

        HttpRequest request = new HttpRequest(url, "", "", userAgent, flowInfo, null, null, null, requestId);
        // The file at path goes out as a PUT body to url, which is used as given rather than
        // joined to a server from mDns.
        request.setUploadFilePut(new File(path));
        CLHttpClientManager.getInstance().performAsync(request, hwCall);
    }

    @Override
    public <T extends BaseResult> void deleteFile(String fileId, CLCallback<T> callback) {
        // Starts from client_id and token, then adds the zone, the file id and a millisecond
        // timestamp before signing; in this request the signature key is sign, not sig.
        JSONObject params = getCommonParams(mConfig);
        try {
            if (AppConfig.SUPPORT_IPC_INTERNATIONAL) {
                params.put("zoneType", "1");
            } else {
                params.put("zoneType", "0");
            }
            params.put("fileId", fileId);
            params.put("timestamp", System.currentTimeMillis() + "");
            String sig = signature(params.toString());
            params.put("sign", sig);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getFMSServer(), URL_DELETE_MATERIAL_LIBRARY, params.toString(), callback);
    }

    @Override
    public <T extends GetLiveFileUploadUrl> void getFileUploadInfo(String type, String suffix, Long expiredTime, CLCallback<T> callback) {
        // Follows the same zone, timestamp and sign pattern as deleteFile, plus type, suffix,
        // expiration as a string and the logged-in account's uid.
        JSONObject params = getCommonParams(mConfig);
        try {
            if (AppConfig.SUPPORT_IPC_INTERNATIONAL) {
                params.put("zoneType", "1");
            } else {
                params.put("zoneType", "0");
            }
            params.put("timestamp", System.currentTimeMillis() + "");
            params.put("type", type);
            params.put("suffix", suffix);
            // expiredTime must not be null: toString would throw a NullPointerException, which the
            // JSONException handler does not catch.
            params.put("expiration", expiredTime.toString());
            String userId = String.valueOf(CloudManager.getInstance().getAccountInfo().getUid());
            params.put("userId", userId);
            String sig = signature(params.toString());
            params.put("sign", sig);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getFMSServer(), URL_GET_LIVE_FILE_UPLOAD_URL, params.toString(), callback);

    }


    @Override
    public boolean setCommonServiceParams(String key, String value) {
        // Locking on this makes sure concurrent callers create the shared settings object only
        // once; both branches then store the pair, and the method always returns true.
        synchronized (this) {
            if (mCommonServiceConfig == null) {
                mCommonServiceConfig = new BaseConfiguration();
                mCommonServiceConfig.setString(key, value);
            } else {
                mCommonServiceConfig.setString(key, value);
            }
        }
        return true;
    }

    @Override
    public boolean setConfig(String key, String value) {
        // Delegates to the inherited setConfigParams, whose result feeds into the handler's
        // combined setConfig.
        return setConfigParams(key, value);
    }

}
