/*
 * Immersive callback variant that passes entering immersive mode, the alternate attach watcher,
 * the cutout test and the cutout offset to the native library, with itself as receiver.
 * exitImmersiveWithCallback and watchAttachCallback are not overridden, so those keep
 * BaseImmersiveCallback's behaviour.
 */
package com.solvolix.sdk.others.x;

import android.app.Activity;
import android.view.Window;

import com.solvolix.sdk.others.window.ActionCallback;
import com.solvolix.sdk.others.window.BaseImmersiveCallback;
import com.fort.andJni.JniLib1754640761;

public final class ExtraStatusBarOne extends BaseImmersiveCallback {
    @Override
    public final void enterImmersiveWithCallback(Activity activity, ActionCallback enterCallback) {
        JniLib1754640761.cV(this, activity, enterCallback, 5112);
    }

    @Override
    public final boolean hasCutout(Window window) {
        return JniLib1754640761.cZ(this, window, 5113);
    }

    @Override
    public final int getCutoutOffset(Window window) {
        return JniLib1754640761.cI(this, window, 5114);
    }

    @Override
    public final void watchAttachCallbackAlt(Activity activity, ActionCallback attachCallback) {
        JniLib1754640761.cV(this, activity, attachCallback, 5115);
    }
}
