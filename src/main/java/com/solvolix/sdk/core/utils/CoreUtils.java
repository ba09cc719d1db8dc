/*
 * Gathers static helpers used across the SDK: empty checks, class lookup, resource strings,
 * activity start, screen and orientation queries, bitmap scaling, view removal, app info, MD5, AES
 * decryption and JSON HTTP posting. Most helpers return a neutral value or do nothing on null
 * input, and they route caught exceptions to handleExceptions, which logs them as warnings under
 * the APCore tag. The HTTP path turns a parameter map into a JSON body, sends it through
 * HttpRequester, and parses the JSON reply into a map before the caller's callback sees it.
 */
package com.solvolix.sdk.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.solvolix.sdk.others.http.HttpRequester;
import com.solvolix.sdk.others.http.MapHttpCallback;
import com.solvolix.sdk.others.http.HttpCallback;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Small helpers shared across the SDK. */
public final class CoreUtils {
    private static final String TAG = "APCore";

    private CoreUtils() {
    }

    public static void handleExceptions(Throwable e) {
        // String.valueOf(e) gives the exception's class and message as the log text. The throwable
        // itself is passed along for the stack trace.
        LogUtils.w(TAG, String.valueOf(e), e);
    }

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    /**
     * Handles strings, builders, collections and maps. Any other non-null object, such as an empty
     * array, counts as not empty.
     */
    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        return false;
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }

    public static boolean isNotEmpty(Object value) {
        return !isEmpty(value);
    }

    /**
     * Catches Throwable, not just ClassNotFoundException, so a class that fails its static
     * initializer or linking also gives false.
     */
    public static boolean isClassExist(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /** The host app's string resource of that name, or "" if it has none. */
    public static String getResString(Context context, String name) {
        if (context == null || isEmpty(name)) {
            return "";
        }
        // getIdentifier returns 0 when the host package has no string resource of that name.
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }

    public static Activity getCurrentResumedActivity() {
        return ActivityHandler.getCurrentResumedActivity();
    }

    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK or Android throws. The flag is
            // added to the caller's own intent object.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // Failures such as no matching activity are logged, not thrown.
            context.startActivity(intent);
        } catch (Exception e) {
            handleExceptions(e);
        }
    }

    public static int getScreenWidth(Context context) {
        return DisplayUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return DisplayUtils.getScreenHeight(context);
    }

    public static boolean isActivityPortrait(Context context) {
        // Any orientation other than landscape, including undefined, counts as portrait. A null
        // context gives false for both orientation checks.
        return context != null
                && context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isPhoneInLandscape(Context context) {
        return context != null
                && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** The bitmap scaled to fit width x height, keeping its aspect ratio. */
    public static Bitmap heavyDrawViewByAspectRation(Bitmap bitmap, int width, int height) {
        // A bad target size or an empty bitmap returns the input bitmap itself, unscaled.
        if (bitmap == null || width <= 0 || height <= 0 || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return bitmap;
        }
        // Takes the smaller ratio so the result fits both bounds. A 400x200 bitmap into 100x100
        // gives min(0.25, 0.5) = 0.25, so the result is 100x50.
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        // max(1, ...) keeps a very thin bitmap from rounding to a 0 side, which createScaledBitmap
        // rejects.
        int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    public static void setFullScreenUseStatus(Activity activity) {
        if (activity != null) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static void removeSelfFromParent(View view) {
        // Detaches only when the parent is a ViewGroup. A view with no parent is left alone.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static void removeAllViews(ViewGroup group) {
        if (group != null) {
            group.removeAllViews();
        }
    }

    public static Map<String, Object> toMap(String[] keys, Object[] values) {
        return MapBuilder.buildMap(keys, values);
    }

    /** The host app's package name and version, as reported with app events. */
    public static Map<String, Object> getAppInfo(Context context) {
        // A null context gives an empty map, not null.
        Map<String, Object> info = new HashMap<>();
        if (context != null) {
            String pkg = context.getPackageName();
            info.put("package", pkg);
            info.put("version_name", AppInfoUtils2.getVersionName(context, pkg));
            info.put("version_code", AppInfoUtils2.getVersionCode(context, pkg));
        }
        return info;
    }

    public static String md5(String text) {
        if (text == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Hashes the UTF-8 bytes and hex-encodes the digest. Null input or a digest failure
            // gives null.
            return HexUtils.bytesToHex(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            handleExceptions(e);
            return null;
        }
    }

    /** AES/CBC decryption of data with the given key and IV; null if it cannot be decrypted. */
    public static byte[] decrypt(byte[] data, String key, String iv) {
        // Missing data, an empty key or an empty IV returns null before any cipher work.
        if (data == null || isEmpty(key) || isEmpty(iv)) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Key and IV are the raw UTF-8 bytes of the strings, so AES needs a key of 16, 24 or
            // 32 bytes and an IV of 16 bytes. Other lengths throw and end as null.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            // A wrong key or bad padding throws from doFinal, which is logged and gives null.
            return cipher.doFinal(data);
        } catch (Exception e) {
            handleExceptions(e);
            return null;
        }
    }

    /** Posts the params as JSON to the SDK's API. */
    public static void request(String url, Map<String, Object> params, MapHttpCallback callback) {
        // Adds nothing of its own and forwards to the plain JSON post.
        requestAPIWithoutCommonParams(url, params, callback);
    }

    /** Posts the params as JSON and hands the JSON answer to the callback as a map. */
    public static void requestAPIWithoutCommonParams(String url, Map<String, Object> params, final MapHttpCallback callback) {
        // A null params map becomes an empty JSON object, so the body is {}.
        byte[] body = new JSONObject(params == null ? new HashMap<String, Object>() : params).toString()
                .getBytes(StandardCharsets.UTF_8);
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        // Each HttpCallback step is relayed to the caller's MapHttpCallback, and only success adds
        // work.
        HttpRequester.sendWithOptions(url, body, headers, HttpRequester.TIMEOUT_MS, false, new HttpCallback() {
            @Override
            public void before() {
                callback.before();
            }

            @Override
            public void success(byte[] data) {
                Map<String, Object> map;
                try {
                    // A reply that is not JSON object text becomes fail(-1, message), and success
                    // is skipped.
                    map = JsonUtils2.toMap(new JSONObject(new String(data, StandardCharsets.UTF_8)));
                } catch (Exception e) {
                    callback.fail(-1, String.valueOf(e.getMessage()));
                    return;
                }
                try {
                    // An exception from the caller's success handler is only logged, so a reply
                    // that parsed is not also reported as failed.
                    callback.success(map);
                } catch (Exception e) {
                    handleExceptions(e);
                }
            }

            @Override
            public void fail(int errorCode, String errorMsg) {
                callback.fail(errorCode, errorMsg);
            }

            @Override
            public void cancel() {
                callback.cancel();
            }

            @Override
            public void after() {
                callback.after();
            }
        });
    }
}
