package com.solvolix.sdk.core.extra;

import android.content.Context;

import androidx.annotation.Keep;

import com.fort.andJni.JniLib1754640761;

/**
 * Android ID 获取工具类
 */
@Keep
public class AndroidIDUtils {

    public AndroidIDUtils() {
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = 2853;
        JniLib1754640761.cV(os);
    }

    /**
     * 获取 Android ID
     *
     * @param context Android应用上下文
     * @return Android ID
     */
    public static String getAndroidID(Context context) {
        return (String) JniLib1754640761.cL(context, 2854);
    }
}
