/*
 * Shows a centred custom toast with an optional icon and text, in a light or dark style, from any
 * thread. Every public shortcut passes its settings to showToast, which first asks shouldShowNow
 * whether the rate window since the last fresh toast has passed. On the main thread it then either
 * builds a new CustomToast or reuses the shared currentToast, updates its view and shows it. Calls
 * from other threads are posted through mainHandler, so the toast itself is always created and
 * touched on the main looper.
 */
package com.example.util;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.widget.R;

public class ToastUtil {

    /**
     * Shared across all callers; replaced only when a window has passed or none exists yet,
     * otherwise updated in place.
     */
    private static CustomToast currentToast;
    /**
     * Bound to the main looper so posted runnables run on the UI thread whatever thread called
     * showToast.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Time of the last call that was allowed to create a fresh toast, not of the last call
     * overall.
     */
    private static long lastToastTime = 0;

    // 短浅色
    public static void showShortToast(Context context, String message) {
        showToast(context, message, 0, 0, false);
    }

    // 短深色
    public static void showShortDarkToast(Context context, String message) {
        showToast(context, message, 0, 0, true);
    }

    // 长浅色
    public static void showLongToast(Context context, String message) {
        showToast(context, message, 0, 1, false);
    }

    // 长深色
    public static void showLongDarkToast(Context context, String message) {
        showToast(context, message, 0, 1, true);
    }

    // 短浅色（带图标）
    public static void showShortToastWithIcon(Context context, String message, int iconResId) {
        showToast(context, message, iconResId, 0, false);
    }

    // 短深色（带图标）
    public static void showShortDarkToastWithIcon(Context context, String message, int iconResId) {
        showToast(context, message, iconResId, 0, true);
    }

    // 长浅色（带图标）
    public static void showLongToastWithIcon(Context context, String message, int iconResId) {
        showToast(context, message, iconResId, 1, false);
    }

    // 长深色（带图标）
    public static void showLongDarkToastWithIcon(Context context, String message, int iconResId) {
        showToast(context, message, iconResId, 1, true);
    }

    public static void showToast(Context context, String message, int iconResId, int durationType, boolean isDark) {
        final Context appContext = context;
        final int finalIconResId = iconResId;
        final int finalDurationType = durationType;
        final boolean finalIsDark = isDark;
        
        // Decided on the calling thread before any posting, so the rate window is measured at call
        // time, not when the runnable runs.
        final boolean shouldShowNow = shouldShowNow(durationType);

        // 已在主线程则直接显示，否则投递到主线程
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // With a null context and no existing toast, nothing is created and nothing is shown.
            if (currentToast == null || shouldShowNow) {
                if (appContext != null) {
                    currentToast = new CustomToast(appContext);
                }
            }
            if (currentToast != null) {
                currentToast.update(message, finalIconResId, finalDurationType, finalIsDark);
                currentToast.show();
            }
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (currentToast == null || shouldShowNow) {
                        if (appContext != null) {
                            currentToast = new CustomToast(appContext);
                        }
                    }
                    if (currentToast != null) {
                        currentToast.update(message, finalIconResId, finalDurationType, finalIsDark);
                        currentToast.show();
                    }
                }
            });
        }
    }

    /**
     * Synchronized because callers may come from several threads at once. For a short toast at t=0
     * it returns true; at t=500 ms 500<2000 gives false, so the existing toast is reused; at
     * t=2100 ms it is true again. Any durationType other than 0 or 1 leaves interval at 0, so it
     * always returns true.
     */
    private static synchronized boolean shouldShowNow(int durationType) {
        long now = System.currentTimeMillis();
        long interval = 0;
        if (durationType == 1) { // LENGTH_LONG
            interval = 3500; // 长Toast显示约3.5秒
        } else if (durationType == 0) { // LENGTH_SHORT
            interval = 2000; // 短Toast显示约2秒
        }

        // lastToastTime moves only on success, so a run of rapid calls keeps reusing one toast
        // until the full interval has passed since it was created.
        if (now - lastToastTime >= interval) {
            lastToastTime = now;
            return true;
        }
        return false;
    }

    // 当前 Toast 的访问方法
    static CustomToast getCurrentToast() { return currentToast; }
    static void setCurrentToast(CustomToast toast) { currentToast = toast; }

    /**
     * A Toast whose view is inflated once and then reconfigured by update, which lets one instance
     * be shown again with new content.
     */
    static class CustomToast extends Toast {
        private LinearLayout container;
        private ImageView icon;
        private TextView message;

        public CustomToast(Context context) {
            super(context);
            // Inflated with no parent, so the view gets no parent layout params.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_custom_toast, null);
            container = view.findViewById(R.id.ll_toast_container);
            icon = view.findViewById(R.id.iv_toast_icon);
            message = view.findViewById(R.id.tv_toast_msg);
            setView(view);
        }

        /**
         * An iconResId of 0 hides the icon, and null or empty text hides the message.
         */
        public void update(String text, int iconResId, int duration, boolean isDark) {
            if (iconResId != 0) {
                icon.setImageResource(iconResId);
                icon.setVisibility(View.VISIBLE);
            } else {
                icon.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(text)) {
                message.setText(text);
                message.setVisibility(View.VISIBLE);
            } else {
                message.setVisibility(View.GONE);
            }

            if (isDark) {
                container.setBackgroundResource(R.drawable.bg_dark_toast);
                message.setTextColor(Color.parseColor("#666666"));
            } else {
                container.setBackgroundResource(R.drawable.bg_light_toast);
                message.setTextColor(Color.WHITE);
            }

            setGravity(Gravity.CENTER, 0, 0);
            // duration is passed straight through, so 0 and 1 match Toast.LENGTH_SHORT and
            // Toast.LENGTH_LONG.
            setDuration(duration);
        }
    }
}
