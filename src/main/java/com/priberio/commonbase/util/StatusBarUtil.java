/*
 * Adjusts an activity's window so its status bar and navigation bar suit the screen. Each method
 * that touches the decor view's system UI flags reads the current flags and sets or clears only
 * its own bits, so those calls leave one another's bits alone. setLightStatusBar combines the
 * colour setter with the icon-shade setter. The two colour setters both set the status bar colour,
 * so whichever runs last decides it.
 */
package com.priberio.commonbase.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.graphics.ColorUtils;

/**
 * Status bar and navigation bar helpers for activities.
 */
public class StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        // The height is looked up by name in the platform's resources; getIdentifier gives 0 when
        // the name is unknown, and then the method returns 0 instead of failing.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * dark true gives dark status bar icons (for a light background), false light ones.
     */
    public static void setStatusBarDarkTheme(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit changes, so flags set by the other methods here, such as
        // the layout or navigation bits, stay as they were.
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // A translucent status bar ignores the colour set below, so that flag is cleared first,
        // and the window must draw the bar backgrounds itself for the colour to show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * Colours the status bar and picks the icon shade that stands out on that colour.
     */
    public static void setLightStatusBar(Activity activity, int color) {
        setStatusBarColor(activity, color);
        // Icons are dark when the colour's luminance is above 0.5. For example, white (luminance
        // 1.0) gets dark icons and black (luminance 0) gets light icons.
        setStatusBarDarkTheme(activity, ColorUtils.calculateLuminance(color) > 0.5);
    }

    /**
     * Lets the content draw under a transparent status bar.
     */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN lets the content extend under the status bar, and LAYOUT_STABLE keeps
        // the insets the content sees unchanged when the bars show or hide.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void hideBottomNavigation(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // With IMMERSIVE_STICKY, a swipe brings the navigation bar back only for a moment, and it
        // hides again without a listener resetting the flag.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static void showBottomNavigation(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Clears exactly the two bits hideBottomNavigation sets and keeps every other bit.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                & ~(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY));
    }
}
