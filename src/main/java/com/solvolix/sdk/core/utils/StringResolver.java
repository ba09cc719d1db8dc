/*
 * Maps a string to another string, optionally with an app id. Both resolveValue overloads return
 * the result of JniLib1754640761.cL cast to String, each passing its arguments with a different
 * integer.
 */
package com.solvolix.sdk.core.utils;

import com.fort.andJni.JniLib1754640761;

public final class StringResolver {

    // Methods calling JniLib1754640761 run in native code; the number selects the routine.
    private static String resolveValue(final String originalValue) {
        return (String) JniLib1754640761.cL(originalValue, 3379);
    }

    public static String resolveValue(final String originalValue, final String appId) {
        return (String) JniLib1754640761.cL(originalValue, appId, 3380);
    }

    public StringResolver() {
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = 3378;
        JniLib1754640761.cV(args);
    }
}
