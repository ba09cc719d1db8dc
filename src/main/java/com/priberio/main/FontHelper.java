/*
 * Overlays the font style on an activity's theme without replacing attributes already set.
 */
package com.priberio.main;

import android.app.Activity;

import com.priberio.ipc.R;

public class FontHelper {
    public static void applyFont(Activity activity) {
        activity.getTheme().applyStyle(R.style.MontserratFontOverlay, false);
    }
}
