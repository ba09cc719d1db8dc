/*
 * Shows messages and icons in one reused custom toast view, throttled per duration. Each call
 * checks the throttle on the calling thread, then creates, updates and shows the toast on the main
 * looper, posting through mainHandler when called from another thread. The shared static state is
 * the current toast and the time the throttle last passed. A new toast is built only when the
 * throttle passes or none exists yet; otherwise the existing one is refreshed with the new content
 * and shown again.
 */
package com.priberio.commonbase.util;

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

import androidx.annotation.DrawableRes;

import com.priberio.commonbase.R;

public class ToastUtil {
    /**
     * Bound to the main looper so posted runnables run on the UI thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private static CustomToast currentToast;
    /**
     * Time in milliseconds when shouldShowToast last returned true; the initial 0 lets the first
     * call pass.
     */
    private static long lastShownTime = 0L;

    static CustomToast getCurrentToast() {
        return currentToast;
    }

    static void setCurrentToast(CustomToast toast) {
        currentToast = toast;
    }

    private static boolean shouldShowToast(int duration) {
        // Example: a LENGTH_LONG call at 12,000 ms after one that passed at 10,000 ms gives 2,000
        // < 3,500, so it returns false and lastShownTime stays 10,000; a LENGTH_SHORT call at that
        // moment passes since 2,000 >= 2,000.
        long currentTime = System.currentTimeMillis();
        long INTERVAL_SHORT = 2000; // 2s
        long INTERVAL_LONG = 3500; // 3.5s
        // Any duration other than the two Toast constants keeps the interval at 0, so the check
        // always passes.
        long requiredInterval = 0;
        if (duration == Toast.LENGTH_LONG) {
            requiredInterval = INTERVAL_LONG;
        } else if (duration == Toast.LENGTH_SHORT) {
            requiredInterval = INTERVAL_SHORT;
        }
        // lastShownTime only moves when a call passes, so rapid calls are measured from the last
        // passing call, not the last attempt.
        if (currentTime - lastShownTime >= requiredInterval) {
            lastShownTime = currentTime;
            return true;
        } else {
            return false;
        }
    }

    public static void showLongDarkToast(Context context, String msg) {
        showToast(context, msg, 0, Toast.LENGTH_LONG, true);
    }

    public static void showLongDarkToastWithIcon(Context context, String msg, @DrawableRes int iconId) {
        showToast(context, msg, iconId, Toast.LENGTH_LONG, true);
    }

    public static void showLongToast(Context context, String msg) {
        showToast(context, msg, 0, Toast.LENGTH_LONG, false);
    }

    public static void showLongToastWithIcon(Context context, String msg, @DrawableRes int iconId) {
        showToast(context, msg, iconId, Toast.LENGTH_LONG, false);
    }

    public static void showShortDarkToast(Context context, String msg) {
        showToast(context, msg, 0, Toast.LENGTH_SHORT, true);
    }

    public static void showShortDarkToastWithIcon(Context context, String msg, @DrawableRes int iconId) {
        showToast(context, msg, iconId, Toast.LENGTH_SHORT, true);
    }

    public static void showShortToast(Context context, String msg) {
        showToast(context, msg, 0, Toast.LENGTH_SHORT, false);
    }

    public static void showShortToastWithIcon(Context context, String msg, @DrawableRes int iconId) {
        showToast(context, msg, iconId, Toast.LENGTH_SHORT, false);
    }

    public static void showToast(Context context, @DrawableRes int iconId) {
        // The throttle is evaluated now, before any posting, so it reflects call time rather than
        // run time.
        final boolean shouldShow = shouldShowToast(Toast.LENGTH_SHORT);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // With a null context, the existing toast is reused if there is one; if none exists,
            // nothing is shown.
            if (ToastUtil.getCurrentToast() == null || shouldShow) {
                if (context != null) {
                    ToastUtil.setCurrentToast(new CustomToast(context));
                }
            }
            if (ToastUtil.getCurrentToast() != null) {
                ToastUtil.getCurrentToast().update(iconId, Toast.LENGTH_SHORT);
                ToastUtil.getCurrentToast().show();
            }
        } else {
            /**
             * 主线程Handler
             */
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The runnable repeats the main-thread branch, with shouldShow and context
                    // captured from the calling thread.
                    if (ToastUtil.getCurrentToast() == null
                            || shouldShow) {
                        if (context != null) {
                            ToastUtil.setCurrentToast(new CustomToast(context));
                        }
                    }
                    if (ToastUtil.getCurrentToast() != null) {
                        ToastUtil.getCurrentToast().update(iconId, Toast.LENGTH_SHORT);
                        ToastUtil.getCurrentToast().show();
                    }
                }
            });
        }
    }

    /**
     * duration feeds both the throttle and setDuration; darkStyle picks the background and text
     * colour.
     */
    public static void showToast(Context context, String msg, @DrawableRes int iconId, int duration, boolean darkStyle) {
        final boolean shouldShow = shouldShowToast(duration);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // When the throttle fails, the current toast is updated in place and show is called on
            // it again.
            if (ToastUtil.getCurrentToast() == null || shouldShow) {
                if (context != null) {
                    ToastUtil.setCurrentToast(new CustomToast(context));
                }
            }
            if (ToastUtil.getCurrentToast() != null) {
                ToastUtil.getCurrentToast().update(msg, iconId, duration, darkStyle);
                ToastUtil.getCurrentToast().show();
            }
        } else {
            /**
             * 主线程Handler
             */
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (ToastUtil.getCurrentToast() == null
                            || shouldShow) {
                        if (context != null) {
                            ToastUtil.setCurrentToast(new CustomToast(context));
                        }
                    }
                    if (ToastUtil.getCurrentToast() != null) {
                        ToastUtil.getCurrentToast().update(msg, iconId, duration, darkStyle);
                        ToastUtil.getCurrentToast().show();
                    }
                }
            });
        }
    }

    /**
     * 自定义Toast类: 继承系统Toast
     */
    static class CustomToast extends Toast {
        /**
         * References into the inflated layout, found once in the constructor and reused by each
         * update.
         */
        private ImageView icon;
        private LinearLayout container;
        private TextView messageView;

        public CustomToast(Context context) {
            super(context);
            // Inflated with no parent; the root becomes the toast's custom view.
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.layout_custom_toast_base, null);
            container = (LinearLayout) view.findViewById(R.id.ll_toast_container);
            icon = (ImageView) view.findViewById(R.id.iv_toast_icon);
            messageView = (TextView) view.findViewById(R.id.tv_toast_msg);
            setView(view);
        }

        public void update(String message, @DrawableRes int resId, int duration, boolean darkStyle) {
            // A resId of 0 hides the icon; an empty or null message hides the text.
            if (resId != 0) {
                //有 icon
                icon.setImageResource(resId);
                icon.setVisibility(View.VISIBLE);
            } else {
                //隐藏 icon
                icon.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(message)) {
                messageView.setText(message);
                messageView.setVisibility(View.VISIBLE);
            } else {
                //隐藏 Message
                messageView.setVisibility(View.GONE);
            }

            // Dark style pairs the dark background with grey text; light style pairs the light
            // background with white text.
            if (darkStyle) {
                container.setBackgroundResource(R.drawable.bg_dark_toast);
                messageView.setTextColor(Color.parseColor("#666666"));
            } else {
                container.setBackgroundResource(R.drawable.bg_light_toast);
                messageView.setTextColor(Color.WHITE);
            }

            // Gravity and duration are reset on every update, centred with no offset.
            setGravity(Gravity.CENTER, 0, 0);
            setDuration(duration);
        }

        /**
         * Icon-only form: always hides the message view and leaves the background and text colour
         * as the previous update set them.
         */
        public void update(@DrawableRes int resId, int duration) {
            if (resId != 0) {
                //有 icon
                icon.setImageResource(resId);
                icon.setVisibility(View.VISIBLE);
            } else {
                //隐藏 icon
                icon.setVisibility(View.GONE);
            }

            //隐藏 Message
            messageView.setVisibility(View.GONE);

            setGravity(Gravity.CENTER, 0, 0);
            setDuration(duration);
        }
    }
}
