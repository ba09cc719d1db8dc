package com.zallenex.mdc.filter.imp;

import com.v2.nhe.common.utils.NHEDirectoryUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the trace filter's native library (mdc_filter), which can't load on the JVM: the
 * class is set up as its static initializer does, without loading the library. Its native calls
 * then hit no filter rule (init does nothing, no trace handle, no trace info), so every caller
 * takes its own fallback: a fresh random trace id.
 */
@Implements(Oper.class)
public class ShadowOper {

    @Implementation
    protected static void __staticInitializer__() {
        ReflectionHelpers.setStaticField(Oper.class, "instance", ReflectionHelpers.callConstructor(Oper.class));
        ReflectionHelpers.setStaticField(Oper.class, "configPath", NHEDirectoryUtils.getAppFilesDir() + "config_path");
    }
}
