/*
 * Defines the integer status codes the ad layer and the SDK layer report, grouped by range:
 * 51002–51016 for ad-level failures, 56001–56002 for platform and native-video mismatches, and
 * 59803–59807 plus 59991–59999 for SDK-level failures. A static initializer fills a private
 * HashMap from code to message text. Each message is produced by StringDecoder.decode from a pair
 * of byte arrays. Message lookup through getErrorMsg and construction both hand their arguments,
 * with a fixed integer, to JniLib1754640761.
 */
package com.solvolix.sdk.core.others;

import androidx.annotation.Keep;

import com.fort.andJni.JniLib1754640761;

import java.util.HashMap;
import java.util.Map;

@Keep
public class ErrorCodes {

    // 原生视频广告类型不匹配
    public static final int AD_ERROR_NATIVE_VIDEO_TYPE_MISMATCH_CODE = 56001;
    // 没有可用的广告平台
    public static final int AP_AD_STATUS_CODE_NO_AVALIABLE_AD_PLATFORM = 56002;

    /* 广告层面的错误码 START */

    // 没有填充, 该广告位尚无可使用的广告
    public static final int AP_AD_STATUS_CODE_NO_FILL = 51002;
    // 重复请求
    public static final int AP_AD_STATUS_CODE_DUPLICATE_REQUEST = 51003;

    // 广告位未在APSDK中配置
    public static final int AP_AD_STATUS_CODE_MISSING_SLOT_CONFIG = 51005;
    // 广告未加载
    public static final int AP_AD_STATUS_CODE_AD_NOT_LOADED = 51006;

    // 广告已经在展示中
    public static final int AP_AD_STATUS_CODE_DUPLICATE_PRESENT = 51007;

    // 广告位暂无可用广告
    public static final int AP_AD_STATUS_CODE_SLOT_NOT_AVAILABLE = 51008;

    // 屏幕方向不兼容
    public static final int AP_AD_STATUS_CODE_SCREEN_ORIENTATION_INCOMPATIBLE = 51009;

    // 开屏广告容器不合法
    public static final int AP_AD_STATUS_CODE_SPLASH_CONTAINER_ILLEGAL = 51011;

    // 广告素材数据错误
    public static final int AP_AD_STATUS_CODE_MATERIAL_DATA_ERROR = 51012;

    // 线程调用异常
    public static final int AP_AD_STATUS_CODE_THREAD_ERROR = 51013;

    // 广告组装层级View异常
    public static final int AP_AD_STATUS_CODE_ASSEMBLE_VIEW_ERROR = 51014;

    // 广告位加载广告过于频繁
    public static final int AP_AD_STATUS_CODE_TOO_FREQUENT = 51015;

    // 广告展示失败
    public static final int AP_AD_STATUS_CODE_EXPOSURE_FAILURE = 51016;

    /* 广告层面的错误码 END */

    /* sdk层面错误码 START */

    /**
     * sdk not initialized
     */
    public static final int APSDK_STATUS_CODE_SDK_NOT_INITIALIZED = 59991;

    /**
     * sdk not finish the initialize progress
     */
    public static final int APSDK_STATUS_CODE_SDK_NOT_SUCCESSFULLY_INIT_YET = 59992;

    /**
     * Seven consecutive SDK-level codes, 59993 through 59999, continue the 59991–59992 run above,
     * so the 5999x block holds nine values; each of the seven gets an entry in errorMap.
     */
    public static final int APSDK_STATUS_CODE_CONFIG_UNAVAILABLE = 59993;
    public static final int APSDK_STATUS_CODE_INVALID_REQUEST_PATH = 59994;
    public static final int APSDK_STATUS_CODE_NETWORK_UNAVAILABLE = 59995;
    public static final int APSDK_STATUS_CODE_NETWORK_TIMEOUT = 59996;
    public static final int APSDK_STATUS_CODE_INTERNAL_ERROR = 59997;
    public static final int APSDK_STATUS_CODE_SERVER_ERROR = 59998;
    /**
     * 59999 is the highest value in the class and closes the 5999x range; the 598xx init-related
     * codes that follow are numerically lower despite being declared later.
     */
    public static final int APSDK_STATUS_CODE_UNKNOWN = 59999;


    /**
     * params of sdk's init method
     */
    public static final int APSDK_STATUS_CODE_INIT_PARAMS_ERROR = 59804;

    /**
     * appId of sdk's init method
     */
    public static final int APSDK_STATUS_CODE_APP_ID_ERROR = 59803;

    /**
     * sdk blocked for this device
     */
    public static final int APSDK_STATUS_CODE_SDK_BLOCKED_FOR_THIS_DEVICE = 59805;

    /**
     * Android SDK init on seperate process not allowed
     */
    public static final int APSDK_STATUS_CODE_SDK_INIT_ON_SEPERATE_PROCESS_NOT_ALLOWED = 59806;

    /**
     * Android SDK config not fetched yet
     */
    public static final int APSDK_STATUS_CODE_CFG_NOT_FETCHED = 59807;

    /* sdk层面错误码 END */

    private static final Map<Integer, String> errorMap = new HashMap<>();

    static {
        // The static block runs once, when the class is initialized and before any static member
        // is first used, so every put finishes before getErrorMsg can be reached. Each int key is
        // autoboxed to Integer, and a second put with the same key would replace the earlier
        // message. Codes 59806 and 59807 receive no put, so errorMap.get for either returns null.
        errorMap.put(AP_AD_STATUS_CODE_NO_FILL, com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMap.put(AP_AD_STATUS_CODE_DUPLICATE_REQUEST, com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMap.put(AP_AD_STATUS_CODE_MISSING_SLOT_CONFIG, com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMap.put(AP_AD_STATUS_CODE_AD_NOT_LOADED, com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMap.put(AP_AD_STATUS_CODE_DUPLICATE_PRESENT, com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMap.put(AP_AD_STATUS_CODE_SLOT_NOT_AVAILABLE, com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMap.put(AP_AD_STATUS_CODE_SCREEN_ORIENTATION_INCOMPATIBLE, com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 56001 is inserted among the 51xxx codes; since HashMap keeps no insertion order, the
        // sequence of puts has no effect on lookups.
        errorMap.put(AD_ERROR_NATIVE_VIDEO_TYPE_MISMATCH_CODE, com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMap.put(AP_AD_STATUS_CODE_SPLASH_CONTAINER_ILLEGAL, com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMap.put(AP_AD_STATUS_CODE_MATERIAL_DATA_ERROR, com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMap.put(AP_AD_STATUS_CODE_THREAD_ERROR, com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMap.put(AP_AD_STATUS_CODE_NO_AVALIABLE_AD_PLATFORM, com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMap.put(AP_AD_STATUS_CODE_ASSEMBLE_VIEW_ERROR, com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMap.put(APSDK_STATUS_CODE_SDK_NOT_INITIALIZED, com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMap.put(APSDK_STATUS_CODE_SDK_NOT_SUCCESSFULLY_INIT_YET, com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMap.put(APSDK_STATUS_CODE_CONFIG_UNAVAILABLE, com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMap.put(APSDK_STATUS_CODE_INVALID_REQUEST_PATH, com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMap.put(APSDK_STATUS_CODE_NETWORK_UNAVAILABLE, com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMap.put(APSDK_STATUS_CODE_NETWORK_TIMEOUT, com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMap.put(APSDK_STATUS_CODE_INTERNAL_ERROR, com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMap.put(APSDK_STATUS_CODE_SERVER_ERROR, com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMap.put(APSDK_STATUS_CODE_UNKNOWN, com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMap.put(APSDK_STATUS_CODE_INIT_PARAMS_ERROR, com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMap.put(APSDK_STATUS_CODE_APP_ID_ERROR, com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMap.put(APSDK_STATUS_CODE_SDK_BLOCKED_FOR_THIS_DEVICE, com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // TOO_FREQUENT (51015) and EXPOSURE_FAILURE (51016) are added after the SDK-level codes;
        // again only the key matters, not its position in this block.
        errorMap.put(AP_AD_STATUS_CODE_TOO_FREQUENT, com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMap.put(AP_AD_STATUS_CODE_EXPOSURE_FAILURE, com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Packs this instance and a fixed integer into a two-element Object array for
     * JniLib1754640761; no field or map state is touched in Java here.
     */
    public ErrorCodes() {
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = 2857;
        JniLib1754640761.cV(os);
    }

    /**
     * The int code is autoboxed and passed with a fixed integer to JniLib1754640761, and the
     * result is cast to String; the cast throws ClassCastException if anything other than a String
     * or null comes back.
     */
    public static String getErrorMsg(int code) {
        return (String) JniLib1754640761.cL(code, 2858);
    }
}
