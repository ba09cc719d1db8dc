/*
 * Reads the stored configuration for one ad id as JSON and pulls six values from it, each through
 * a private getter whose body calls JniLib1754640761. It then passes those values to a
 * six-parameter method of a class found by reflection, with the class and method names coming from
 * StringDecoder. The callback's onInitSuccess runs only after that reflective call returns. Any
 * exception from parsing, lookup or invocation propagates to the caller, and success is not
 * reported.
 */
package com.solvolix.sdk.ad.platform.apltick;

import android.content.Context;

import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.utils.AdConfigUtils;
import com.solvolix.sdk.core.APCore;
import com.solvolix.sdk.core.utils.RefUtils;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * AplTick广告初始化类
 * 负责SDK的初始化工作
 */
public final class ApltickAdInitializer {

    private static final String sdkClassName = StringDecoder.decode(new byte[]{}, new byte[]{});

    public ApltickAdInitializer() {
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = 1322;
        JniLib1754640761.cV(os);
    }

    /**
     * 初始化AplTick广告SDK
     *
     * @param adId       广告位ID
     * @param initResult 初始化结果回调
     */
    public static void init(String adId, AdInitCallback initResult) throws Exception {
        // 获取SDK配置信息
        AdConfigUtils config = AdConfigUtils.getInstance();
        // Six slots, filled in the same order as the parameter types given to getMethod below: a
        // Context, two Strings, an int in the fourth slot, then two more Strings.
        Object[] obj = new Object[6];
        // The JSONObject constructor throws JSONException when the configuration text for adId is
        // not valid JSON, which ends init before any SDK lookup.
        JSONObject jsonObject = new JSONObject(config.findAdById(adId));

        Class<?> sdk = RefUtils.getClass(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Method setData = RefUtils.getMethod(sdk,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                Context.class, String.class, String.class,
                int.class, String.class, String.class);
        // 获取上下文
        obj[0] = APCore.getContext();
        obj[1] = getAppId(jsonObject);
        obj[2] = getPlacementId(jsonObject);
        obj[3] = getAdType(jsonObject);
        obj[4] = getAppSecret(jsonObject);
        obj[5] = getDeviceId(jsonObject);
        RefUtils.invokeMethod(sdk, setData, obj);
        // 初始化成功回调
        initResult.onInitSuccess();
    }

    private static boolean isSupported() {
        return JniLib1754640761.cZ(1324);
    }

    private static final String getAppId(JSONObject jsonObject) {
        // The result is cast to String, so any other type returned here throws ClassCastException
        // inside init.
        return (String) JniLib1754640761.cL(jsonObject, 1323);
    }

    private static final String getPlacementId(JSONObject jsonObject) {
        return (String) JniLib1754640761.cL(jsonObject, 1325);
    }

    private static final int getAdType(JSONObject jsonObject) {
        // This getter returns a primitive int, which is boxed into obj[3] and unboxed by
        // reflection to match int.class.
        return JniLib1754640761.cI(jsonObject, 1327);
    }

    private static final String getAppSecret(JSONObject jsonObject) {
        return (String) JniLib1754640761.cL(jsonObject, 1326);
    }

    private static final String getDeviceId(JSONObject jsonObject) {
        return (String) JniLib1754640761.cL(jsonObject, 1328);
    }
}
