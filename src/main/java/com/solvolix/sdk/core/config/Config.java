/*
 * Keeps the SDK's settings as public static fields, whose strings come from StringDecoder.decode
 * when the class loads, and passes both construction and the splicing method to JniLib1754640761
 * along with a fixed integer.
 */
package com.solvolix.sdk.core.config;

import androidx.annotation.Keep;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

@Keep
public class Config {
    @Keep
    public static String DEFAULT_CONFIG = StringDecoder.decode(new byte[]{}, new byte[]{});
    @Keep
    public static int OKHTTP_THREAD_POOL_SIZE = 2;
    @Keep
    public static String SDK_VERSION = StringDecoder.decode(new byte[]{}, new byte[]{});
    @Keep
    public static String RELEASE_ID = StringDecoder.decode(new byte[]{},
            new byte[]{});
    @Keep
    public static String SDK_CHANNEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    @Keep
    public static boolean BLOCK_SPECIFIC_DEVICE = true;
    @Keep
    public static String SDK_MAIN_PKG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    // Construction is handled by native code.
    public Config() {
        // The array holds this instance and then an integer, in that order, and is the only
        // argument passed to cV.
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = 2851;
        JniLib1754640761.cV(os);
    }

    @Keep
    public static String splicing(String splic) {
        // Casts the result of cL to String, so a return value of any other type throws
        // ClassCastException.
        return (String) JniLib1754640761.cL(splic, 2852);
    }
}
