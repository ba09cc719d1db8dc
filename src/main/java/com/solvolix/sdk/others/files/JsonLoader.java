/*
 * Static entry points for loading a JSON file for a MapHttpCallback, with an Executor kept in a
 * static field. Each method passes its arguments and a distinct integer to JniLib1754640761. Three
 * strings are decoded once when the class loads.
 */
package com.solvolix.sdk.others.files;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.solvolix.sdk.others.http.MapHttpCallback;
import com.fort.andJni.JniLib1754640761;

import java.util.concurrent.Executor;

public final class JsonLoader {

    private static Executor getExecutor() {
        // The cast means any result that is not an Executor throws ClassCastException here.
        return (Executor) JniLib1754640761.cL(5026);
    }

    public static boolean loadJson(String filePath, MapHttpCallback callback) {
        return JniLib1754640761.cZ(filePath, callback, 5027);
    }

    private static final String firstText;
    private static final String secondText;
    private static final String thirdText;
    /**
     * Not final and not set in Java, unlike the three strings above.
     */
    private static Executor executor;

    public JsonLoader() {
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = 5025;
        JniLib1754640761.cV(os);
    }

    static {
        firstText = StringDecoder.decode(new byte[]{}, new byte[]{});
        secondText = StringDecoder.decode(new byte[]{}, new byte[]{});
        thirdText = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
