/*
 * Exposes one static decode(String) that passes its input to JniLib1754640761 index 4502 and casts
 * the result to String.
 */
package com.solvolix.sdk.others.decode;

import com.fort.andJni.JniLib1754640761;

public final class StringDecoder {
    public static String decode(String input) {
        return (String) JniLib1754640761.cL(input, 4502);
    }

    public StringDecoder() {
        JniLib1754640761.cV(new Object[]{this, 4501});
    }
}
