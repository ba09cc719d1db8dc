/*
 * Singleton that manages immersive display for activities and dialogs. getInstance lazily creates
 * the one helper and sets StatusBarHelper.lightStatusBar to true. selectHandler stores one
 * ImmersiveCallback in handler, chosen by API level and vendor checks. fullscreenDialog edits a
 * dialog window directly. The private attach methods register listeners on an activity's decor
 * view, and several short private methods just call applyImmersive or applyImmersiveCallback with
 * a null callback.
 */
package com.solvolix.sdk.others.immersive;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.solvolix.sdk.others.w.StatusBarHelper;
import com.solvolix.sdk.others.w.VendorChecker;
import com.solvolix.sdk.others.statusbar.DefaultStatusBar;
import com.solvolix.sdk.others.statusbar.FifthRomStatusBar;
import com.solvolix.sdk.others.statusbar.FirstRomPieStatusBar;
import com.solvolix.sdk.others.statusbar.FirstRomStatusBar;
import com.solvolix.sdk.others.statusbar.FourthRomStatusBar;
import com.solvolix.sdk.others.statusbar.PieStatusBar;
import com.solvolix.sdk.others.statusbar.SecondRomStatusBar;
import com.solvolix.sdk.others.statusbar.ThirdRomStatusBar;
import com.solvolix.sdk.others.window.ActionCallback;
import com.solvolix.sdk.others.window.ImmersiveCallback;
import com.fort.andJni.JniLib1754640761;

public class ImmersiveHelper {

    public static int getCutoutHeight(Window window) {
        return JniLib1754640761.cI(window, 5044);
    }

    private boolean hasCutout(Window window) {
        return JniLib1754640761.cZ(this, window, 5045);
    }

    private void addAttachListener(Activity activity) {
        // Hooks the decor view, so the work happens once the window attaches; each call adds
        // another listener.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            {
                // The anonymous listener passes itself, the outer helper, the activity and 5038 to
                // JniLib1754640761.cV while it is being built.
                Object[] os = new Object[4];
                os[0] = this;
                os[1] = ImmersiveHelper.this;
                os[2] = activity;
                os[3] = 5038;
                JniLib1754640761.cV(os);
            }

            @Override
            public final void onViewAttachedToWindow(View view) {
                JniLib1754640761.cV(this, view, 5037);
            }

            @Override
            public final void onViewDetachedFromWindow(View view) {}
        });
    }

    private void enterImmersive(Activity activity) {
        // enterImmersive and refreshImmersive are identical: both call applyImmersiveCallback
        // without a callback.
        applyImmersiveCallback(activity, null);
    }

    private void refreshImmersive(Activity activity) {
        applyImmersiveCallback(activity, null);
    }

    public final int getCutoutSize(Window window) {
        return JniLib1754640761.cI(this, window, 5041);
    }

    /**
     * Same as addAttachListener but also hands the ActionCallback along, using the integers 5036
     * and 5035.
     */
    private void addAttachCallback(Activity activity, ActionCallback callback) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            {
                Object[] os = new Object[5];
                os[0] = this;
                os[1] = ImmersiveHelper.this;
                os[2] = activity;
                os[3] = callback;
                os[4] = 5036;
                JniLib1754640761.cV(os);
            }

            @Override
            public final void onViewAttachedToWindow(View view) {
                JniLib1754640761.cV(this, view, 5035);
            }

            @Override
            public final void onViewDetachedFromWindow(View view) {}
        });
    }

    /**
     * Same shape as addAttachCallback but with the integers 5040 and 5039.
     */
    private void addAttachCallbackAlt(Activity activity, ActionCallback callback) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            {
                Object[] os = new Object[5];
                os[0] = this;
                os[1] = ImmersiveHelper.this;
                os[2] = activity;
                os[3] = callback;
                os[4] = 5040;
                JniLib1754640761.cV(os);
            }

            @Override
            public final void onViewAttachedToWindow(View view) {
                JniLib1754640761.cV(this, view, 5039);
            }

            @Override
            public final void onViewDetachedFromWindow(View view) {}
        });
    }

    public final void applyImmersive(Activity activity, ActionCallback callback) {
        JniLib1754640761.cV(this, activity, callback, 5042);
    }

    public final void applyImmersiveCallback(Activity activity, ActionCallback callback) {
        JniLib1754640761.cV(this, activity, callback, 5043);
    }

    /**
     * Set to 28 in the static block, the same level that selectHandler and fullscreenDialog
     * compare against.
     */
    public static final int API_LEVEL_P;

    /**
     * Sets the shared light flag to true on every call, even when the instance already exists, so
     * an earlier setEnabled(false) is undone by the next getInstance.
     */
    public static ImmersiveHelper getInstance() {
        StatusBarHelper.lightStatusBar = true;
        if (instance == null) {
            // The second null check under the class lock means two threads that both pass the
            // first check still create only one helper.
            synchronized (ImmersiveHelper.class) {
                if (instance == null) {
                    instance = new ImmersiveHelper();
                }
            }
        }
        return instance;
    }

    private void setupFullscreen(Activity activity) {
        applyImmersive(activity, null);
    }

    /**
     * Picks the status bar handler by API level and by the detected ROM.
     */
    public final void selectHandler() {
        // Once a handler exists the choice is final for this instance, and later calls change
        // nothing.
        if (handler != null) {
            return;
        }
        int version = sdkVersion;
        // Below API 26 (for example 25), DefaultStatusBar is used and vendor detection never runs.
        if (version < 26) {
            handler = new DefaultStatusBar();
            return;
        }
        // Must run before the vendor checks that follow it.
        VendorChecker.detect();
        // On API 26 and 27 the first true check wins, so the order matters: the fourth vendor is
        // tested before the third.
        if (version < 28) {
            if (VendorChecker.isFirstRom()) {
                handler = new FirstRomStatusBar();
                return;
            }
            if (VendorChecker.isSecondRom()) {
                handler = new SecondRomStatusBar();
                return;
            }
            if (VendorChecker.isFourthRom()) {
                handler = new FourthRomStatusBar();
                return;
            }
            if (VendorChecker.isThirdRom()) {
                handler = new ThirdRomStatusBar();
                return;
            }
            if (VendorChecker.isFifthRom()) {
                handler = new FifthRomStatusBar();
                return;
            }
            handler = new DefaultStatusBar();
            return;
        }
        // From API 28 on, only the first vendor has its own handler. For example, API 30 with
        // isFirstRom false gives PieStatusBar.
        if (VendorChecker.isFirstRom()) {
            handler = new FirstRomPieStatusBar();
            return;
        }
        handler = new PieStatusBar();
    }

    /**
     * Writes the shared static flag rather than instance state, and returns this so calls can be
     * chained.
     */
    private ImmersiveHelper setEnabled(boolean enabled) {
        StatusBarHelper.lightStatusBar = enabled;
        return this;
    }

    private void watchAttach(Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            {
                Object[] os = new Object[4];
                os[0] = this;
                os[1] = ImmersiveHelper.this;
                os[2] = activity;
                os[3] = 5034;
                JniLib1754640761.cV(os);
            }

            @Override
            public final void onViewAttachedToWindow(View view) {
                JniLib1754640761.cV(this, view, 5033);
            }

            @Override
            public final void onViewDetachedFromWindow(View view) {}
        });
    }

    public static void fullscreenDialog(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        // getWindow may return null, and in that case the dialog is left unchanged.
        if (window != null) {
            // 1024 is FLAG_FULLSCREEN; it is passed as both value and mask, so only that flag
            // changes.
            window.setFlags(1024, 1024);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // -1 is MATCH_PARENT for both sizes; the change takes effect when setAttributes runs
            // at the end.
            attributes.width = -1;
            attributes.height = -1;
            if (Build.VERSION.SDK_INT >= 28) {
                WindowManager.LayoutParams cutoutAttributes = window.getAttributes();
                com.anythink.expressad.activity.b_2.a(cutoutAttributes, 1);
                window.setAttributes(cutoutAttributes);
                // 1280 is SYSTEM_UI_FLAG_LAYOUT_STABLE (256) plus SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // (1024).
                window.getDecorView().setSystemUiVisibility(1280);
            }
            // Applied last, so the full-size width and height take effect on every API level.
            window.setAttributes(attributes);
        }
    }

    private void applyDefault(Activity activity) {
        applyImmersive(activity, null);
    }

    private void hideSystemBars(Activity activity) {
        JniLib1754640761.cV(this, activity, 5046);
    }

    private void showSystemBars(Activity activity) {
        JniLib1754640761.cV(this, activity, 5047);
    }

    private static boolean isImmersive(Activity activity) {
        return JniLib1754640761.cZ(activity, 5048);
    }

    public static final String FIRST_TEXT;
    public static final String SECOND_TEXT;
    public boolean statusBarHidden;
    public boolean navBarHidden;
    /**
     * Null until selectHandler runs, and selectHandler only fills it while it is null.
     */
    public ImmersiveCallback handler = null;
    private static final int sdkVersion;
    private static ImmersiveHelper instance;

    /**
     * Private, so getInstance is the only way to get a helper.
     */
    private ImmersiveHelper() {
    }

    static {
        API_LEVEL_P = 28;
        FIRST_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
        SECOND_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Read once when the class loads and used by selectHandler.
        sdkVersion = Build.VERSION.SDK_INT;
    }
}
