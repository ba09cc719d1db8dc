/*
 * Holds ad-related string constants, three public and one private, each produced by StringDecoder
 * when the class initialises. The constructor and the private copyFile and readText helpers run
 * through JniLib1754640761.
 */
package com.solvolix.sdk.ad.utils;

import android.content.Context;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

/**
 * 定义工程中关于广告的一些静态常量。
 */
public final class AdConstants {

    public static final String KEY_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_THREE = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 私有常量，内部使用
    private static final String KEY_PRIVATE = StringDecoder.decode(new byte[]{}, new byte[]{});

    public AdConstants() {
        JniLib1754640761.cV(this, 2386);
    }

    @SuppressWarnings("unused")
    private static void copyFile(Context context, String from, String to) {
        JniLib1754640761.cV(context, from, to, 2387);
    }

    private static String readText(Context context, String path, String prefix) {
        return (String) JniLib1754640761.cL(context, path, prefix, 2388);
    }
}
