/*
 * Formats a long as unsigned decimal, using Long.toUnsignedString where available and manual
 * arithmetic on older Android.
 */
package app.request;

import android.os.Build;

public class SdkCompat {
    public static String toUnsignedString(long n) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return Long.toUnsignedString(n);
        } else {
            if (n >= 0) {
                return Long.toString(n);
            }
            // >>> 1 then / 5 gives the unsigned n / 10, and the wrapped remainder is the last
            // digit. For example, -1 gives "1844674407370955161" + "5".
            long quotient = (n >>> 1) / 5;
            return Long.toString(quotient) + (n - quotient * 10);
        }
    }
}
