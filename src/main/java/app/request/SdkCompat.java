package app.request;

import android.os.Build;

public class SdkCompat {
    public static String toUnsignedString(long n) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return Long.toUnsignedString(n);
        } else {
            return Long.toString(n);
        }
    }
}
