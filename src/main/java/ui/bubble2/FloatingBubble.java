package ui.bubble2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.amplitude.R;

/**
 * Shows a draggable bubble as its own window over an activity until that activity is destroyed.
 * Taps pass instanceName on to the info screen through the touch listener.
 */
public class FloatingBubble {

    private String instanceName;
    private View bubbleView;

    public FloatingBubble(String name) {
        this.instanceName = name;
    }

    /**
     * Must run on the main thread; show posts it there.
     */
    private void addBubbleView(Activity activity) {
        if (bubbleView != null) {
            return;
        }
        final WindowManager windowManager = activity.getWindowManager();
        final DisplayMetrics metrics = new DisplayMetrics();
        // If there is no default display, metrics stay zero, so x becomes 0 and y becomes minus
        // half the navigation bar height.
        if (windowManager.getDefaultDisplay() != null) {
            windowManager.getDefaultDisplay().getMetrics(metrics);
        }
        WindowManager.LayoutParams layoutParams = createLayoutParams(activity, metrics);
        bubbleView = activity.getLayoutInflater().inflate(R.layout.amp_bubble_view, /*root=*/null);
        windowManager.addView(bubbleView, layoutParams);
        bubbleView.setOnTouchListener(new BubbleTouchListener(windowManager, layoutParams, instanceName));
        // The window goes with its activity, so neither leaks and a later show adds it again.
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed == activity) {
                    windowManager.removeViewImmediate(bubbleView);
                    bubbleView = null;
                    destroyed.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override public void onActivityCreated(Activity a, Bundle savedInstanceState) {}
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle outState) {}
        });
    }

    private WindowManager.LayoutParams createLayoutParams(Context context, DisplayMetrics metrics) {
        // We also need to make sure the bubble accounts for the navigation bar if one exists on the device
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the resource is missing, which leaves the height at 0.
        int navigationBarResId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int navigationBarHeight = 0;
        if (navigationBarResId > 0) {
            navigationBarHeight = resources.getDimensionPixelSize(navigationBarResId);
        }

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        // Not focusable keeps key input with the activity. Not touch modal lets touches outside
        // the bubble reach the windows behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // Example: a screen 2400 px tall with a 120 px bar and 1080 px wide gives y = 1140 and x =
        // 540.
        layoutParams.y = (metrics.heightPixels - navigationBarHeight) / 2;
        layoutParams.x = metrics.widthPixels / 2;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        return layoutParams;
    }

    public void show(final Activity activity) {
        // Only the first call adds a view until its activity is destroyed. This check runs on the
        // caller's thread, before the post.
        if (bubbleView == null) {
            new Handler(Looper.getMainLooper()).post(() -> addBubbleView(activity));
        }
    }
}
