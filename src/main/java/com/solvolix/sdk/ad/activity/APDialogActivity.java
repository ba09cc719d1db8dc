/*
 * Activity for a message dialog that reports onConfirm or onCancel through a DialogCallback.
 * Callers open it with the static show method and can poll isShowing. The callback, a dialog
 * count, a top activity and a showing flag are static, so every instance shares them. Lifecycle,
 * lookups and dismissal forward to JniLib1754640761 with fixed integers.
 */
package com.solvolix.sdk.ad.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.fort.andJni.JniLib1754640761;

public class APDialogActivity extends Activity {
    private static final int TYPE_PRIMARY = 0;
    private static final int TYPE_SECONDARY = 1;

    private static DialogCallback callback;
    private static int dialogCount;
    private static Activity topActivity;
    private static boolean showing;
    private boolean dismissed = false;

    /**
     * Supplied by callers of show; other package classes reach the stored callback through
     * access$34400.
     */
    public interface DialogCallback {
        void onConfirm();
        void onCancel();
    }

    private static void showMessage(String message) {
        JniLib1754640761.cV(message, 189);
    }

    /**
     * Both lookups take a name and cast what JniLib1754640761.cL returns to View, so a non-View
     * result throws ClassCastException.
     */
    private View findButton(String name) {
        return (View) JniLib1754640761.cL(this, name, 192);
    }

    private View findView(String name) {
        return (View) JniLib1754640761.cL(this, name, 193);
    }

    public static void show(String message, DialogCallback callback) {
        JniLib1754640761.cV(message, callback, 190);
    }

    static DialogCallback access$34400() {
        return callback;
    }

    private static void dismissAll() {
        JniLib1754640761.cV(194);
    }

    /**
     * Returns the boolean from JniLib1754640761.cZ rather than reading the static showing field
     * directly.
     */
    public static boolean isShowing() {
        return JniLib1754640761.cZ(191);
    }

    /**
     * Marks this instance dismissed and always returns true; no Java code here resets the flag.
     */
    static boolean access$34500(APDialogActivity activity) {
        activity.dismissed = true;
        return true;
    }

    @Override
    public void onBackPressed() {
        JniLib1754640761.cV(this, 185);
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        JniLib1754640761.cV(this, bundle, 186);
    }

    @Override
    protected void onDestroy() {
        JniLib1754640761.cV(this, 187);
    }

    @Override
    protected void onStop() {
        JniLib1754640761.cV(this, 188);
    }
}
