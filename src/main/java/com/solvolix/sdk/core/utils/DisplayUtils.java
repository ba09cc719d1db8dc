/*
 * Exposes screen measurements as static methods, each forwarding a Context to JniLib1754640761 and
 * returning an int, a float, a Display or a DisplayMetrics result. getRealMetrics is the one
 * method written out here: it gets the default Display through getDefaultDisplay and fills a fresh
 * DisplayMetrics with that display's full size.
 */
package com.solvolix.sdk.core.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;

import com.fort.andJni.JniLib1754640761;

public final class DisplayUtils {
    private static final String TAG = com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{});

    private static DisplayMetrics getRealMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = getDefaultDisplay(context);
        // With no display, the new DisplayMetrics is returned unfilled, so its fields are zero and
        // callers get zeros instead of null.
        if (display == null) {
            return metrics;
        }
        // getRealMetrics reports the whole display, including areas such as the status and
        // navigation bars that getMetrics can leave out.
        display.getRealMetrics(metrics);
        return metrics;
    }

    public DisplayUtils() {
        JniLib1754640761.cV(this, 3260);
    }

    public static int getScreenWidth(Context context) {
        return JniLib1754640761.cI(context, 3261);
    }

    public static int getScreenHeight(Context context) {
        return JniLib1754640761.cI(context, 3262);
    }

    public static int getDensityDpi(Context context) {
        return JniLib1754640761.cI(context, 3263);
    }

    public static int getRealWidth(Context context) {
        return JniLib1754640761.cI(context, 3264);
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return (DisplayMetrics) JniLib1754640761.cL(context, 3265);
    }

    private static int getStatusBarHeight(Context context) {
        return JniLib1754640761.cI(context, 3266);
    }

    private static int getNavigationBarHeight(Context context) {
        return JniLib1754640761.cI(context, 3267);
    }

    private static Display getDefaultDisplay(Context context) {
        return (Display) JniLib1754640761.cL(context, 3268);
    }

    private static float getScaledDensity(Context context) {
        return JniLib1754640761.cF(context, 3269);
    }
}
