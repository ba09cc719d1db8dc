/*
 * Debug feature module for the APFuncModule framework. Each method forwards this object and its
 * arguments to a native method of JniLib1754640761, so the Java side holds no logic of its own.
 * The framework hooks (constructor setup, config key lookup and the post-config callback) all go
 * through that one native class.
 */
package com.solvolix.sdk.debug;

import android.content.Context;

import androidx.annotation.Keep;

import com.solvolix.sdk.core.APCore;
import com.solvolix.sdk.core.APFuncModule;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import org.json.JSONObject;

public class APDebug extends APFuncModule {
    private static final String moduleTag = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Read once when the instance is created, so APCore must already hold a context before the
     * module is constructed.
     */
    private Context context = APCore.getContext();


    private void initDebugModule() {
        JniLib1754640761.cV(this, 3767);
    }

    @Keep
    public static void init() {
        JniLib1754640761.cV(3768);
    }

    @Override
    public String getModuleConfigKey() {
        // The cast throws ClassCastException if the native call returns a non-String; a null
        // result passes through unchanged.
        return (String) JniLib1754640761.cL(this, 3764);
    }

    @Override
    public void stuffAfterConfigFetched(JSONObject configJsonObj) {
        JniLib1754640761.cV(this, configJsonObj, 3765);
    }

    @Override
    public void stuffInConstructor() {
        JniLib1754640761.cV(this, 3766);
    }
}
