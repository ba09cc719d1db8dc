/*
 * Starts the TpnTick SDK for a configured ad id. loadAd looks up that id's JSON config and reads
 * seven values through private static getters. It then calls a static method found by reflection
 * with those values and reports success to the AdInitCallback. The getters and isInitialized take
 * their results from JniLib1754640761.
 */
package com.solvolix.sdk.ad.platform.ra2;

import android.content.Context;

import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.utils.AdConfigUtils;
import com.solvolix.sdk.core.APCore;
import com.solvolix.sdk.core.utils.RefUtils;
import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public final class TpnTickSdkLauncher {
    private static final String DECODED_TEXT = com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[] {}, new byte[] {});

    private static final String getAdUnitId(JSONObject json) {
        return (String) JniLib1754640761.cL(json, 2157);
    }

    private static final String getAdSlot(JSONObject json) {
        return (String) JniLib1754640761.cL(json, 2158);
    }

    private static final String getAppKey(JSONObject json) {
        return (String) JniLib1754640761.cL(json, 2155);
    }

    private static final int getTimeout(JSONObject json) {
        // The int comes back from cI and is boxed when loadAd places it in the argument array.
        return JniLib1754640761.cI(json, 2159);
    }

    private static final String getLogoUrl(JSONObject json) {
        return (String) JniLib1754640761.cL(json, 2160);
    }

    private static final String getCustomData(JSONObject json) {
        return (String) JniLib1754640761.cL(json, 2161);
    }

    private static boolean isInitialized() {
        return JniLib1754640761.cZ(2156);
    }

    public static void loadAd(String id, AdInitCallback call) throws JSONException {
        // The returned instance is not kept; findAdById on the next line is called statically.
        AdConfigUtils.getInstance();
        // Throws JSONException when the looked-up text does not parse as a JSON object, which
        // leaves loadAd before any reflective call or callback.
        JSONObject json = new JSONObject(AdConfigUtils.findAdById(id));
        // 通过反射调用目标类的静态方法，参数取自配置
        Class<?> cls = RefUtils.getClass(com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[] {}, new byte[] {}));
        // This parameter list fixes the argument order below: Context, three Strings, a primitive
        // int, then two Strings.
        Method method = RefUtils.getMethod(cls, com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[] {}, new byte[] {}),
                Context.class, String.class, String.class, String.class, Integer.TYPE, String.class, String.class);
        // Slot positions must match the parameter types above, since reflective invocation matches
        // arguments by position.
        Object[] objArr = new Object[7];
        objArr[0] = APCore.getContext();
        objArr[1] = getAdUnitId(json);
        objArr[2] = getAppKey(json);
        objArr[3] = getAdSlot(json);
        // Autoboxed to Integer, which reflection unboxes to fit the Integer.TYPE parameter.
        objArr[4] = getTimeout(json);
        objArr[5] = getLogoUrl(json);
        objArr[6] = getCustomData(json);
        RefUtils.invokeMethod(cls, method, objArr);
        // Reached only when nothing above threw, so a failed lookup, parse or invocation never
        // reports success.
        call.onInitSuccess();
    }

    public TpnTickSdkLauncher() {
        JniLib1754640761.cV(this, 2154);
    }
}
