/*
 * Abstract partial ImmersiveCallback that leaves hasCutout and getCutoutOffset to subclasses.
 * getCutoutSize, exitImmersive and enterImmersive are final. The callback variants and the attach
 * watchers can be overridden. Most methods pass their arguments and a distinct integer to
 * JniLib1754640761.
 */
package com.solvolix.sdk.others.window;

import android.app.Activity;
import android.view.Window;

import com.fort.andJni.JniLib1754640761;

public abstract class BaseImmersiveCallback implements ImmersiveCallback {

    @Override
    public final int getCutoutSize(Window window) {
        return JniLib1754640761.cI(this, window, 5049);
    }

    @Override
    public final void exitImmersive(Activity activity) {
        JniLib1754640761.cV(this, activity, 5051);
    }

    private void enterImmersiveAt(Activity activity, int offset, ActionCallback callback) {
        JniLib1754640761.cV(this, activity, offset, callback, 5056);
    }

    @Override
    public void exitImmersiveWithCallback(Activity activity, ActionCallback callback) {
        JniLib1754640761.cV(this, activity, callback, 5052);
    }

    @Override
    public void enterImmersiveWithCallback(Activity activity, ActionCallback callback) {
        JniLib1754640761.cV(this, activity, callback, 5050);
    }

    @Override
    public final void enterImmersive(Activity activity) {
        // This final method calls the overridable enterImmersiveWithCallback with null, so a
        // subclass that overrides that method changes this path too.
        enterImmersiveWithCallback(activity, null);
    }

    public BaseImmersiveCallback() {
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = 5055;
        JniLib1754640761.cV(os);
    }

    private void applyFlagsWithCallback(Activity activity, ActionCallback callback) {
        JniLib1754640761.cV(this, activity, callback, 5057);
    }

    @Override
    public void watchAttachCallback(Activity activity, ActionCallback callback) {
        JniLib1754640761.cV(this, activity, callback, 5053);
    }

    @Override
    public void watchAttachCallbackAlt(Activity activity, ActionCallback callback) {
        JniLib1754640761.cV(this, activity, callback, 5054);
    }
}
