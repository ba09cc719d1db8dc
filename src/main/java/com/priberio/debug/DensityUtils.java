/*
 * Converts between pixels and density-independent pixels using the system display metrics from
 * Resources.getSystem().
 */
package com.priberio.debug;

import android.content.res.Resources;
import android.util.TypedValue;

public abstract class DensityUtils {
    public static final int toDp(float pxValue) {
        // Adding 0.5 before the int cast rounds to nearest for positive input; e.g. 47px at
        // density 3.0 gives 15.67 + 0.5 = 16.17, cast to 16.
        return (int) ((pxValue / Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }

    public static final float toPx(int dpValue) {
        return TypedValue.applyDimension(
                1, // COMPLEX_UNIT_DIP = 1
                (float) dpValue,
                Resources.getSystem().getDisplayMetrics()
        );
    }
}
