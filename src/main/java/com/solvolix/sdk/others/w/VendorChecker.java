/*
 * Tests Build.MANUFACTURER against a name from StringDecoder, either as a case-insensitive whole
 * match or as a case-sensitive substring. It also offers a lazily created singleton and two checks
 * answered by the native library.
 */
package com.solvolix.sdk.others.w;

import android.os.Build;
import android.text.TextUtils;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

public class VendorChecker {
    private static VendorChecker instance;

    public VendorChecker() {
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = 5059;
        JniLib1754640761.cV(os);
    }

    private static String transform(String text) {
        return (String) JniLib1754640761.cL(text, 5060);
    }

    public static boolean isBrandMatch() {
        String value = Build.MANUFACTURER;
        // equalsIgnoreCase is called on the decoded name and returns false when MANUFACTURER is
        // null, so no null check is needed; for example, "ABC" matches "abc".
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(value)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Gives the same answer as isBrandMatch, but sets a result flag instead of returning from each
     * branch.
     */
    public static boolean isBrandMatchIgnoreCase() {
        boolean result = false;
        String value = Build.MANUFACTURER;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(value)) {
            result = true;
        }
        return result;
    }

    public static boolean isBrandContained() {
        boolean result = false;
        String value = Build.MANUFACTURER;
        // isEmpty guards against a null MANUFACTURER before contains is called. contains is
        // case-sensitive, so "xAbcx" contains "Abc" but not "abc".
        if (!TextUtils.isEmpty(value)
                && value.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            result = true;
        }
        return result;
    }

    public static VendorChecker getInstance() {
        if (instance == null) {
            synchronized (VendorChecker.class) {
                if (instance == null) {
                    instance = new VendorChecker();
                }
            }
        }
        return instance;
    }

    public static boolean isNativeCheckOne() {
        return JniLib1754640761.cZ(5061);
    }

    public static boolean isNativeCheckTwo() {
        return JniLib1754640761.cZ(5062);
    }
}
