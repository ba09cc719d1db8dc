/*
 * Collects app-level values: a user-agent string, the platform's default WebView user agent, and
 * hex fingerprints of package signatures. loadDefaultUserAgent asks WebSettings for the default
 * user agent and logs any failure. getSignatureDigest hashes a signature's raw bytes with the
 * named MessageDigest algorithm and renders each digest byte as two uppercase hex digits followed
 * by a decoded separator.
 */
package com.solvolix.sdk.core.utils;

import android.content.Context;
import android.content.pm.Signature;
import android.webkit.WebSettings;

import com.fort.andJni.JniLib1754640761;

import java.security.MessageDigest;

public final class AppInfoUtils {

    private static final String TAG = com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{},
            new byte[]{});

    public AppInfoUtils() {
        JniLib1754640761.cV(this, 3310);
    }

    public static String getUserAgent(Context context) {
        return (String) JniLib1754640761.cL(context, 3311);
    }

    private static String loadDefaultUserAgent(Context context) {
        String ua;
        try {
            ua = WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            LogUtils.w(TAG, e.toString());
            CoreUtils.handleExceptions(e);
            ua = "";
        }
        return ua;
    }

    private static Signature[] getSignatures(Context context, String packageName) {
        return (Signature[]) JniLib1754640761.cL(context, packageName, 3312);
    }

    private static String getSignatureDigest(Signature sig, String algo) {
        byte[] signature = sig.toByteArray();
        // This decoded default is what the caller gets when the algorithm is unknown, getInstance
        // returns null, or anything in the try throws.
        String result = com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            MessageDigest digest = MessageDigest.getInstance(algo);
            if (digest == null) {
                return result;
            }
            byte[] digestBytes = digest.digest(signature);
            StringBuilder builder = new StringBuilder();
            for (byte b : digestBytes) {
                // Adding 0x100 to the unsigned byte always gives three hex digits, so substring(1,
                // 3) keeps exactly two: byte -1 becomes 0xFF, then 0x1FF, then "1ff", then "FF";
                // byte 10 becomes 0x10A, then "0A".
                String hexString = Integer.toHexString(0x0100 + (b & 0x00FF)).substring(1, 3).toUpperCase();
                builder.append(hexString);
                builder.append(com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Drops the last character of the built string; if the builder were empty,
            // substring(0, -1) would throw and the catch would keep the default result.
            result = builder.substring(0, builder.length() - 1).toString();
        } catch (Exception e) {
        }
        return result;
    }
}
