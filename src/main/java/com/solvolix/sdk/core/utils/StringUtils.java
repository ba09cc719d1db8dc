/*
 * Groups string helpers. Base64 decoding, number formatting and a printable-character test are
 * handed to JniLib1754640761 calls, while isAsciiPrintable and join are written in plain Java.
 * join places every element between two decoded pieces of text and puts a third piece between
 * elements.
 */
package com.solvolix.sdk.core.utils;

import androidx.annotation.Keep;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

public class StringUtils {
    private static final String DEFAULT_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Keep
    public static String base64Decode(String text) {
       return (String)JniLib1754640761.cL(text, 3069);
    }

    @Keep
    public static boolean isAsciiPrintable(String string) {
        // A null string gives false, and a string with no characters gives true because the loop
        // finds nothing to reject.
        if (string != null) {
            int length = string.length();
            for (int i = 0; i < length; i++) {
                char c = string.charAt(i);
                // Only characters from space through '~' (0x20 to 0x7E) are accepted; for example,
                // a tab or 'é' makes the result false.
                if (c < ' ' || c >= '\u007f') {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Keep
    public static String toNumberFormat(long num) {
        return (String)JniLib1754640761.cL(num, 3070);
    }

    private static boolean isPrintableChar(char c) {
        return JniLib1754640761.cZ(c, 3068);
    }

    public StringUtils() {
       JniLib1754640761.cV(this, 3067);
    }

    public static String join(String[] array) {
        StringBuilder tmp = new StringBuilder();
        // A null array throws NullPointerException.
        int  size = array.length;
        for (int i = 0; i < size; i++) {
            tmp.append(StringDecoder.decode(new byte[]{},new byte[]{}));
            tmp.append(array[i]);
            tmp.append(StringDecoder.decode(new byte[]{},new byte[]{}));
            // The separator is left out after the last element, so n elements get n-1 separators;
            // for example, three elements get two.
            if (i != size - 1) {
                tmp.append(StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }
        return tmp.toString();
    }
}
