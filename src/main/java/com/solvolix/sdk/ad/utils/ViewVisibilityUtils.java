/*
 * Checks whether a view is visible, on screen, or visible against a required value. Every check
 * but isScreenInteractive returns what a JniLib1754640761 call yields for its arguments and a
 * fixed integer.
 */
package com.solvolix.sdk.ad.utils;

import android.content.Context;
import android.os.PowerManager;
import android.view.View;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.Method;

public final class ViewVisibilityUtils {
    private static final String SCREEN_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static boolean isViewVisible(View view) {
        return JniLib1754640761.cZ(view, 2477);
    }

    private static int getViewVisibility(View view, int width) throws Throwable {
        return JniLib1754640761.cI(view, width, 2479);
    }

    public static boolean isViewVisibleFor(View view, int required) {
        return JniLib1754640761.cZ(view, required, 2478);
    }

    private static boolean isViewOnScreen(View view) {
        return JniLib1754640761.cZ(view, 2480);
    }

    /**
     * Gets a system service by a decoded name and casts it to PowerManager. It then looks up a
     * no-argument method by a decoded name on the service's runtime class and calls it through
     * reflection. getMethod throws NoSuchMethodException when the name is missing, and a
     * non-Boolean result throws ClassCastException on the cast. All of these reach the caller as
     * Throwable.
     */
    private static boolean isScreenInteractive(Context context) throws Throwable {
        PowerManager pm = (PowerManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Method method = null;
        if (pm != null) {
            method = pm.getClass().getMethod(StringDecoder.decode(new byte[]{},
                    new byte[]{}), null);
        }
        // getMethod throws rather than returning null, so the FALSE branch applies only when the
        // service itself is null.
        return (Boolean) (method != null ? method.invoke(pm, null) : Boolean.FALSE);
    }

    public ViewVisibilityUtils() {
        JniLib1754640761.cV(this, 2476);
    }

    private static boolean isViewPartlyVisible(View view, int required) {
        return JniLib1754640761.cZ(view, required, 2481);
    }
}
