/*
 * Builds and sends signed JSON requests for voice cloning and voice recognition to the host from
 * mDns.getCogninetUrl(). Each request starts from getCommonParams, adds its own fields, and only
 * then builds header values with buildCommonHeaderParams, because the signature covers an MD5 of
 * the finished body. Header and body JSON go as strings to the inherited requestJsonbody, whose
 * return value is passed back to the caller along with the callback.
 */
package com.v2.clhttpclient.api.impl.ai;

import android.text.TextUtils;
import android.util.Base64;

import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.v2.clhttpclient.api.model.VoiceCloneResponse;
import com.v2.clhttpclient.api.model.VoiceRecognitionResponse;
import com.v2.clhttpclient.api.protocol.ai.ICogninet;

import org.apache.commons.codec.binary.Hex;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import allarex.core.AllaRexLog;

public class CogninetRequest extends BaseRequestWrapper implements ICogninet {

    private static final String TAG = "CogninetRequest";

    /**
     * Each path is both the request path and the url field of the signed payload.
     */
    private final String URL_VOICE_RECOGNITION = "/assistant/api/ali/voice/recognition";
    private final String URL_VOICE_CLONE = "/assistant/api/voice/clone";

    public CogninetRequest(IDns dns, BaseConfiguration config) {
        mDns = dns;
        mConfig = config;
    }

    /**
     * Returns the digest as 32 lowercase hex characters, or null if computing it throws.
     */
    private static String md5Hex(byte[] data) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] md5 = digest.digest(data);
            return Hex.encodeHexString(md5);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The secret is both the HMAC key and the first payload field: secret s, timestamp 1000, url
     * /assistant/api/voice/clone and md5 abc give the signed text
     * s,1000,/assistant/api/voice/clone,abc. The 32-byte digest encodes to 44 Base64 characters,
     * and the line breaks that Base64.DEFAULT adds are removed so the value fits on one line; any
     * failure returns null.
     */
    public static String sig(String secret, long timestamp, String url, String md5) {
        try {
            String payload = String.format("%s,%s,%s,%s", secret, timestamp, url, md5);
            Mac sha256Hmac = Mac.getInstance("HmacSHA256");
            SecretKeySpec secretKey = new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256");
            sha256Hmac.init(secretKey);
            byte[] hash = sha256Hmac.doFinal(payload.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(hash, Base64.DEFAULT)
                    .replace("\n", "")
                    .replace("\r", "");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * postJsonObj must already hold every body field, since a field added afterwards changes the
     * body's MD5 and the signature no longer matches the body that is sent.
     */
    public JSONObject buildCommonHeaderParams(BaseConfiguration config, String url, JSONObject postJsonObj) {
        JSONObject request = new JSONObject();
        if (null != config) {
            try {
                Object pk = mConfig.getValue("product_key");
                request.put("x-gw-clientid", pk);
                // Read separately from the body's timestamp, so the two may differ; only this one
                // is signed.
                long timestamp = System.currentTimeMillis();
                request.put("x-gw-timestamp", String.valueOf(timestamp));
                String secret = String.valueOf(mConfig.getValue("product_secret"));
                String reqJsonStr = postJsonObj.toString();
                String md5 = md5Hex(reqJsonStr.getBytes(StandardCharsets.UTF_8));
                String signature = sig(secret, timestamp, url, md5);
                request.put("x-gw-signature", signature);
            } catch (JSONException e) {
                e.printStackTrace();
                AllaRexLog.info2(TAG, "getCommonHeaderParams error");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return request;
    }

    @Override
    public VoiceCloneResponse cloneVoice(String id, String mimeUrl, String content, String format,
                                         CLCallback<VoiceCloneResponse> callback) {

        // id and mimeUrl are left out when null or empty, while content and format are always put
        // and async is fixed to false.
        JSONObject body = getCommonParams(mConfig);
        JSONObject jsonObject = null;
        try {
            body.put("pk", mConfig.getValue("product_key"));
            if (!TextUtils.isEmpty(id)) {
                body.put("id", id);
            }
            if (!TextUtils.isEmpty(mimeUrl)) {
                body.put("mimeUrl", mimeUrl);
            }
            body.put("content", content);
            body.put("async", false);
            body.put("format", format);
            jsonObject = buildCommonHeaderParams(mConfig, URL_VOICE_CLONE, body);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return requestJsonbody(mDns.getCogninetUrl(), URL_VOICE_CLONE, jsonObject.toString(), body.toString(), VoiceCloneResponse.class, callback);
    }

    /**
     * With a null config the object comes back empty; if an exception is thrown, it is logged and
     * the partly filled object is still returned.
     */
    @Override
    public JSONObject getCommonParams(BaseConfiguration config) {
        JSONObject request = new JSONObject();
        if (null != config) {
            try {
                request.put("token", mConfig.getValue("token"));
                request.put("clientId", mConfig.getValue("product_key"));
                long timestamp = System.currentTimeMillis();
                request.put("timestamp", String.valueOf(timestamp));
                // Formats in the device's default time zone as eight digits, year then month then
                // day; Locale.US keeps the digits ASCII.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.US);
                request.put("current_region_date", formatter.format(timestamp));

                // a device-level token takes precedence over the account token
                if (null != mDeviceConfig) {
                    // The replacement happens only when the device token is non-empty.
                    String deviceToken = (String) mDeviceConfig.getValue("token");
                    if (!TextUtils.isEmpty(deviceToken)) {
                        request.put("token", deviceToken);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                AllaRexLog.info2(TAG, "getCommonParams error");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return request;
    }

    @Override
    public VoiceRecognitionResponse recognitionVoice(String language, String name, int contentType, String data,
                                                     CLCallback<VoiceRecognitionResponse> callback) {

        JSONObject body = getCommonParams(mConfig);
        JSONObject jsonObject = null;
        try {
            body.put("language", language);
            // The body carries one file source with the data as given and fixed mediaType and type
            // values.
            JSONArray fileSources = new JSONArray();
            JSONObject source = new JSONObject();
            source.put("name", name);
            source.put("mediaType", 3);
            source.put("contentType", contentType);
            source.put("type", 2);
            source.put("data", data);
            fileSources.put(source);
            body.put("fileSources", fileSources);

            // Signed after fileSources is attached, so the MD5 covers the whole body.
            jsonObject = buildCommonHeaderParams(mConfig, URL_VOICE_RECOGNITION, body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return requestJsonbody(mDns.getCogninetUrl(), URL_VOICE_RECOGNITION, jsonObject.toString(), body.toString(), VoiceRecognitionResponse.class, callback);
    }

    @Override
    public boolean setConfig(String key, String value) {
        return setConfigParams(key, value);
    }
}
