/*
 * Computes HMAC-SHA256 request signatures with a derived key. A parameter map, or a JSON object
 * turned into one, is flattened into a message: the client secret followed by key=value pairs in
 * case-insensitive key order. Starting with the secret as key, four chained HMAC steps each use
 * the previous digest as the next key. They hash the region date, the region, the service and
 * finally the message, and the last digest is returned as lowercase hex. The region date is the
 * current_region_date parameter when it is a valid eight-character date, and today's UTC date
 * otherwise.
 */
package com.v2.clhttpclient.api.impl.device;

import android.text.TextUtils;

import org.apache.commons.codec.binary.Hex;
import org.json.JSONObject;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class AccessSignUtils {

    public static final String sigKeyName = "signature";
    public static final String current_region_date = "current_region_date";
    public static final String current_region_date_format = "yyyyMMdd";
    public static final Integer current_region_date_len = 8;
    public static final String default_charset = "UTF-8";
    public static final String algorithm = "HmacSHA256";

    /**
     * Only length and parseability are tested. SimpleDateFormat is lenient by default, so an
     * eight-digit value with month 13 still passes.
     */
    private static boolean checkCurrentDateRule(String date) {

        if (TextUtils.isEmpty(date) || date.length() != current_region_date_len) {
            return false;
        } else {

            DateFormat df = new SimpleDateFormat(current_region_date_format);

            try {
                df.parse(date);
            } catch (ParseException e) {
                return false;
            }

            return true;
        }
    }

    public static String genSha256Sign(final String clientSecret, final String message, final String region, final String service, String currentRegionDate)
            throws Exception {
        byte[] secretfirst = clientSecret.getBytes(default_charset);
        byte[] dateBytes = hmacSHA256(getUTCTimeStr(currentRegionDate), secretfirst); // UTC时间
        byte[] regionBytes = hmacSHA256(region, dateBytes);//region
        byte[] serviceBytes = hmacSHA256(service, regionBytes);//服务service
        byte[] signingBytes = hmacSHA256(message, serviceBytes);
        return Hex.encodeHexString(signingBytes);
    }

    private static String getUTCTimeStr(String currentRegionDate) {
        if (checkCurrentDateRule(currentRegionDate)) {
            return currentRegionDate;
        } else {
            Calendar cal = Calendar.getInstance();
            int zoneOffset = cal.get(Calendar.ZONE_OFFSET);
            int dstOffset = cal.get(Calendar.DST_OFFSET);
            // Shifting the local time back by the zone and daylight offsets makes its fields read
            // as UTC, which the default-zone formatter then prints. Example: at 01:00 on day N in
            // a UTC+8 zone, subtracting 8 hours gives 17:00 on day N-1, so the previous day is
            // formatted.
            cal.add(Calendar.MILLISECOND, -(zoneOffset + dstOffset));
            return new SimpleDateFormat(current_region_date_format).format(cal.getTime());
        }
    }

    private static String hashMap2Message(Map<String, String> params, String secretKey, String[] ignoredParams) {
        // A null or empty map ends in NullPointerException further on, either when the null
        // message is hashed or when params is read, so callers must pass at least one parameter.
        if (!parameterCheck(params)) {
            return null;
        } else {
            List<String> paramKeys = new ArrayList<>(params.keySet());
            // Example: secret s with {b=2, A=1} gives the message sA=1b=2. Pairs have no
            // separators, and current_region_date is included unless it is listed as ignored.
            Collections.sort(paramKeys, String.CASE_INSENSITIVE_ORDER);
            StringBuilder msgSb = new StringBuilder(secretKey);

            for (String paramKey : paramKeys) {
                // The signature key is always skipped, so an existing signature entry never enters
                // its own message. ignoredParams must be non-null, because Arrays.asList on a null
                // array throws.
                if (!paramKey.equals("signature") && !Arrays.asList(ignoredParams).contains(paramKey)) {
                    msgSb.append(paramKey);
                    msgSb.append("=");
                    msgSb.append(params.get(paramKey));
                }
            }

            return msgSb.toString();
        }
    }

    private static byte[] hmacSHA256(String data, byte[] key) throws Exception {
        Mac mac = Mac.getInstance(algorithm);
        mac.init(new SecretKeySpec(key, algorithm));
        return mac.doFinal(data.getBytes(default_charset));
    }

    /**
     * Prints one signature built from a prebuilt message and one built from the map form. Both
     * supply a valid region date, so the output does not depend on the clock.
     */
    public static void main(String[] args) throws Exception {
        String token = "secretclient_id=910fb531-4d0token=4e632e257ca246bc901119ae4d45d1r4timestamp=1512712655132channel_id=2device_id=xxxxS_28f366135526event_type=1start_time=151271265513end_time=1512712655132last_id=123page_size=100";
        String secret = "secret";
        String signature = genSha256Sign(secret, token, "turkey", "china", "20210809");
        System.out.println(signature);

        HashMap<String, String> params = new HashMap<>();
        params.put("client_id", "910fb531-4d0");
        params.put("token", "4e632e257ca246bc901119ae4d45d1r4");
        params.put("timestamp", "1512712655132");
        params.put("channel_id", "2");
        params.put("device_id", "xxxxS_28f366135526");
        params.put("event_type", "1");
        params.put("start_time", "151271265513");
        params.put("end_time", "1512712655132");
        params.put("last_id", "123");
        params.put("page_size", "100");
        params.put("current_region_date", "20210809");
        System.out.println(genSha256Sign(params, secret, "turkey", "china", new String[0]));
    }

    private static boolean parameterCheck(Map<String, String> params) {
        return params == null ? false : !params.isEmpty();
    }

    public static String genSha256Sign(final Map<String, String> params, final String clientSecret, final String region, final String service,
                                       final String... ignored) throws Exception {
        String message = hashMap2Message(params, clientSecret, ignored);
        // A missing key yields null here, which fails the date check and falls back to today's UTC
        // date.
        String region_date = params.get(current_region_date);
        return genSha256Sign(clientSecret, message, region, service, region_date);
    }

    /**
     * The JSON form: every field of params, as text, is signed as in the map form; a null ignored
     * list ignores nothing.
     */
    public static String genSha256Sign(final JSONObject params, final String clientSecret, final String region, final String service,
                                       final String... ignored) throws Exception {
        Map<String, String> map = new HashMap<>();
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // String.valueOf turns numbers and nested objects into their JSON text, and turns
            // JSONObject.NULL into the string null.
            map.put(key, String.valueOf(params.get(key)));
        }
        return genSha256Sign(map, clientSecret, region, service, ignored == null ? new String[0] : ignored);
    }
}
