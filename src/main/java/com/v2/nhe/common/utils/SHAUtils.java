/*
 * Builds HMAC-SHA256 request signatures and lowercase hex strings. generateSign works in two
 * stages: it first derives a per-request key by HMACing the secret with a string made from the
 * access key, timestamp, URI and optional random value. It then HMACs the SHA-256 digest of the
 * body with that key. sha256_HMAC is a standalone one-step keyed hash, and testSettingsSave shows
 * how a signature and its headers are put together.
 */
package com.v2.nhe.common.utils;

import android.text.TextUtils;

import com.v2.nhe.common.CLLog;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.codec.digest.HmacAlgorithms;
import org.apache.commons.codec.digest.HmacUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * base on HmacSHA256
 */
public class SHAUtils {
    private static final String TAG = "SHAUtils";

    /**
     * Turns each byte into two hex digits, so the output is always twice the input length; a null
     * array yields an empty string instead of throwing.
     */
    public static String byteArrayToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        String stmp = "";
        for(int n = 0; bytes != null && n < bytes.length; n ++) {
            // Masking with 0xFF stops sign extension: byte -10 becomes 246, giving "f6" rather
            // than "fffffff6".
            stmp = Integer.toHexString(bytes[n] & 0xFF);
            // Single-digit values are left-padded, so byte 5 gives "05" and digit pairs stay
            // aligned.
            if (stmp.length() == 1) {
                sb.append('0');
            }
            sb.append(stmp);
        }
        return sb.toString().toLowerCase();
    }

    public static String generateSign(final String accessKey, final String timestamp, String uri, final String sk, final String data, final String random) {
        CLLog.d(TAG, "generateSign accessKey " + accessKey + " , requestTime : " + timestamp + " , uri : " + uri
                + " , params : " + data);

        // The string built here is "accessKey|timestamp|uri", with "|random" appended only when
        // random is non-empty. It serves as the HMAC key, and sk is the message being hashed.
        StringBuffer sb = new StringBuffer(1024);
        sb.append(accessKey);
        sb.append("|");
        sb.append(timestamp);
        sb.append("|");
        sb.append(uri);
        if (!TextUtils.isEmpty(random)) {
            sb.append("|");
            sb.append(random);
        }

        byte[] key = new HmacUtils(HmacAlgorithms.HMAC_SHA_256, sb.toString()).hmac(sk);

        // The body is hashed on its own, so the final HMAC input is always 32 bytes, whatever the
        // size of data.
        byte[] digest = DigestUtils.sha256(data);

        // The derived key signs the body digest, so the signature changes if any of accessKey,
        // timestamp, uri, random, sk or data changes.
        String signKey = new HmacUtils(HmacAlgorithms.HMAC_SHA_256, key).hmacHex(digest);
        return signKey;
    }

    /**
     * On any failure the error is printed and an empty string is returned, so callers cannot tell
     * a failure from a valid result by exception.
     */
    public static String sha256_HMAC(String value, String key) {
        String hashValue = "";
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "HmacSHA256");
            mac.init(keySpec);
            byte[] rawHmac256 = mac.doFinal(value.getBytes());
            hashValue = byteArrayToHexString(rawHmac256);
        } catch (Exception e) {
            System.out.println("Error HmacSHA256 ===========" + e.getMessage());
        }
        return hashValue;
    }

    /**
     * Builds a JSON body wrapped under "data", signs it with a fresh dash-free UUID as the random
     * part, and prints the signature and header map.
     */
    public void testSettingsSave() throws Exception{
        String timestamp = String.valueOf(System.currentTimeMillis());
        String accessKey = "YOUR_ACCESS_KEY";
        String secretKey = "YOUR_SECRET_KEY";
        JSONObject object = new JSONObject();
        object.put("imei", "4793110000011100");
        object.put("key", "profile/general/status");
        object.put("value", "On");
        JSONObject data = new JSONObject();
        data.put("data", object);
        Map<String,String> header = new HashMap<>();

        header.put("Accept-AccessKey", accessKey);
        header.put("Accept-Time", timestamp);
        String uri = "/hy/v2/settings/save";
        String s = SHAUtils.generateSign(accessKey, timestamp, uri, secretKey, data.toString(), UUID.randomUUID().toString().replaceAll("-", ""));
        System.out.println(s);
        header.put("Accept-Sign", s);
        System.out.println(header);
    }
}
