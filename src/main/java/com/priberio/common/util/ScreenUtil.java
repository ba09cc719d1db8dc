/*
 * Screen sizes come from the context's display metrics, and the status bar height from the
 * platform's own dimension resource. The window helpers change flags on a window the caller
 * passes. Both wake-lock helpers build their lock through newLock and hand it back, and the caller
 * frees it later with releaseWakeLock.
 */
package com.priberio.common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Screen sizes, status bar height, window flags and screen wake locks.
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    @SuppressLint({"DiscouragedApi", "InternalInsetResource"})
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        // getIdentifier returns 0 when the platform has no such resource, so the height is then 0.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static void clearTranslucent(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    public static void setFullScreenWindowLayout(Window window) {
        // Content is laid out behind the status bar, and stable insets keep the layout from
        // jumping when the bars show or hide.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // layoutInDisplayCutoutMode exists only from API 28 (P). Short-edges lets content extend
        // into a cutout on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }

    /** Keeps the screen on until the lock is released. */
    @SuppressLint("WakelockTimeout")
    public static PowerManager.WakeLock alwaysWakeUp(Context context, String tag) {
        PowerManager.WakeLock lock = newLock(context, tag);
        lock.acquire();
        return lock;
    }

    /** Keeps the screen on for mills milliseconds. */
    public static PowerManager.WakeLock WakeUpT(Context context, String tag, int mills) {
        PowerManager.WakeLock lock = newLock(context, tag);
        // A lock acquired with a timeout releases itself after mills milliseconds.
        lock.acquire(mills);
        return lock;
    }

    public static void releaseWakeLock(PowerManager.WakeLock wakeLock) {
        // A null lock, or one whose timeout already ran out, is left alone.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @SuppressWarnings("deprecation")
    private static PowerManager.WakeLock newLock(Context context, String tag) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // The lock keeps the screen bright and also turns the screen on at the moment it is
        // acquired.
        PowerManager.WakeLock lock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                | PowerManager.ACQUIRE_CAUSES_WAKEUP, "ScreenUtil:" + tag);
        // The lock is not reference counted, so acquiring it again does not stack, and one release
        // frees it.
        lock.setReferenceCounted(false);
        return lock;
    }
}
