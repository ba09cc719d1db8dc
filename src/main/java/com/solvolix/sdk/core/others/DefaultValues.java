/*
 * Holds fallback values for the SDK core: null for strings and zero for each numeric primitive
 * type.
 */
package com.solvolix.sdk.core.others;

import com.fort.andJni.JniLib1754640761;

/**
 * Default values for the SDK core.
 */
public final class DefaultValues {

    /**
     * null is not a constant expression, so this field is read at run time, unlike the numeric
     * fields below, which javac inlines into callers.
     */
    public static final String defaultString = null;
    public static final int defaultInt = 0;
    public static final long defaultLong = 0L;
    public static final double defaultDouble = 0.0;
    public static final float defaultFloat = 0.0f;

    public DefaultValues() {
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = 2860;
        JniLib1754640761.cV(os);
    }
}
