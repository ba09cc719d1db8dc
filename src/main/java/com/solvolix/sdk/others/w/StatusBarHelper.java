/*
 * Adjusts an Android Window's status bar and system UI: it measures and caches the status bar
 * height, makes the bar transparent, or switches the window to sticky immersive fullscreen.
 * makeTransparent also asks ImmersiveHelper for cutout sizes. When the status bar is not already
 * marked hidden, it picks a handler and uses that handler's hasCutout result to record whether the
 * navigation bar counts as hidden. lightStatusBar is a shared switch that changes which visibility
 * flags both of those methods set.
 */
package com.solvolix.sdk.others.w;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.solvolix.sdk.others.immersive.ImmersiveHelper;
import com.solvolix.sdk.others.window.WindowState;
import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.Field;

public final class StatusBarHelper {
    /**
     * -1 means not yet measured; after the first getStatusBarHeight call the result is returned to
     * every later call, whatever Context is passed.
     */
    private static int statusBarHeightCache = -1;
    public static boolean lightStatusBar = false;

    public StatusBarHelper() {
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = 5065;
        JniLib1754640761.cV(os);
    }

    private static void setWindowFlags(Window window, int flags) {
        JniLib1754640761.cV(window, flags, 5066);
    }

    private static int getStatusBarHeightNative(Context context) {
        return JniLib1754640761.cI(context, 5067);
    }

    public static int getStatusBarHeight(Context context) {
        if (statusBarHeightCache != -1) {
            return statusBarHeightCache;
        }
        // First source is a resource looked up by name; an id that is not positive means it was
        // not found, and the cache stays at -1.
        int resId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (resId > 0) {
            statusBarHeightCache = context.getResources().getDimensionPixelSize(resId);
        }
        if (statusBarHeightCache < 0) {
            // Second source, tried only while the value is still negative, reads an int field of a
            // reflectively loaded class and uses it as a dimension resource id. Any Exception sets
            // 0, and an Error also sets 0 before it is rethrown.
            try {
                Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object instance = clazz.newInstance();
                Field heightField = clazz.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                int fieldValue = Integer.parseInt(heightField.get(instance).toString());
                statusBarHeightCache = context.getResources().getDimensionPixelSize(fieldValue);
            } catch (Exception e) {
                statusBarHeightCache = 0;
            } catch (Throwable e) {
                statusBarHeightCache = 0;
                throw e;
            }
        }
        if (statusBarHeightCache < 0) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Last fallback is 25 dp rounded to pixels; for example, density 3.0 gives 75.5, which
            // is truncated to 75.
            statusBarHeightCache = (int) (25.0f * metrics.density + 0.5f);
        }
        return statusBarHeightCache;
    }

    public static void makeTransparent(Window window) {
        // 1024 is FLAG_FULLSCREEN; clearing it together with FLAG_TRANSLUCENT_STATUS lets the
        // window draw its own status bar background.
        window.clearFlags(1024);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        try {
            // 1280 is SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN (1024) plus SYSTEM_UI_FLAG_LAYOUT_STABLE
            // (256), so content is laid out under the status bar.
            window.getDecorView().setSystemUiVisibility(1280);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which setStatusBarColor(0) needs
        // in order to take effect.
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(0);
        if (!lightStatusBar) {
            // setSystemUiVisibility replaces the whole flag set, so 514 (HIDE_NAVIGATION 2 plus
            // LAYOUT_HIDE_NAVIGATION 512) takes the place of the 1280 set above.
            window.getDecorView().setSystemUiVisibility(514);
        }
        var windowState = new WindowState();
        windowState.statusHeight = ImmersiveHelper.getInstance().getCutoutHeight(window);
        windowState.cutoutHeight = ImmersiveHelper.getInstance().getCutoutSize(window);
        ImmersiveHelper helperInstance = ImmersiveHelper.getInstance();
        if (!helperInstance.statusBarHidden) {
            // The handler is chosen lazily; if selectHandler still leaves none, the status bar is
            // marked hidden and the navigation bar is marked not hidden.
            if (helperInstance.handler == null) {
                helperInstance.selectHandler();
            }
            if (helperInstance.handler == null) {
                helperInstance.statusBarHidden = true;
                helperInstance.navBarHidden = false;
            } else {
                helperInstance.navBarHidden = helperInstance.handler.hasCutout(window);
            }
        }
        windowState.immersive = helperInstance.navBarHidden;
    }

    public static void setFullscreen(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.flags |= 1024;
        window.setAttributes(params);
        // With lightStatusBar, 1028 is LAYOUT_FULLSCREEN 1024 plus FULLSCREEN 4. Otherwise 1542
        // also adds HIDE_NAVIGATION 2 and LAYOUT_HIDE_NAVIGATION 512. IMMERSIVE_STICKY lets the
        // hidden bars reappear only briefly after a swipe.
        int uiFlags = lightStatusBar ? 1028 : 1542;
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | uiFlags);
    }

    public static void resetWindow(Window window) {
        JniLib1754640761.cV(window, 5068);
    }

    private static void clearTransparentFlags(Window window) {
        JniLib1754640761.cV(window, 5070);
    }

    private static ViewGroup findDecorContent(Window window) {
        return (ViewGroup) JniLib1754640761.cL(window, 5071);
    }

    private static ViewGroup findContentView(Window window) {
        return (ViewGroup) JniLib1754640761.cL(window, 5072);
    }

    public static void hideSystemUi(Window window) {
        JniLib1754640761.cV(window, 5069);
    }
}
