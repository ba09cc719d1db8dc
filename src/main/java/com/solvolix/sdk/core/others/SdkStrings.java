/*
 * Holds 43 shared string constants, each produced by StringDecoder.decode from a pair of byte
 * arrays when the class is first initialized, so other SDK core classes can read them as ordinary
 * static fields.
 */
package com.solvolix.sdk.core.others;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

/**
 * Common strings used by the SDK core.
 */
public final class SdkStrings {

    /**
     * These values come from a method call, so the fields are not compile-time constants and javac
     * does not inline them into callers. The first read of any of them triggers static
     * initialization, which runs all 43 decode calls in declaration order. If one of those calls
     * throws, initialization fails with ExceptionInInitializerError, and later uses of the class
     * in the same process get NoClassDefFoundError.
     */
    public static final String stringValue1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue5 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue6 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue7 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue8 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue9 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue18 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue19 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue20 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue21 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue22 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue23 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue24 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue25 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue26 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue27 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue28 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue29 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue30 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue31 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue32 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue33 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue34 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue35 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue36 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue37 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue38 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue39 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue40 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue41 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue42 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringValue43 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public SdkStrings() {
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = 2859;
        JniLib1754640761.cV(os);
    }
}
