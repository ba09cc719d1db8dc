package util;

import android.content.res.Resources;

/**
 * Converts sizes given in dp to pixels of the device's display.
 */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    public static float getPx(int dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
