/*
 * Immersive callback variant that reports no cutout and a zero offset for every window without any
 * native call. Entering immersive mode and the alternate attach watcher are still passed to the
 * native library, and exit and the plain attach watcher keep the base behaviour.
 */
package com.solvolix.sdk.others.x;

import android.app.Activity;
import android.view.Window;

import com.solvolix.sdk.others.window.ActionCallback;
import com.solvolix.sdk.others.window.BaseImmersiveCallback;
import com.fort.andJni.JniLib1754640761;

public final class NoOpStatusBar extends BaseImmersiveCallback {
    @Override
    public final void enterImmersiveWithCallback(Activity activity, ActionCallback enterCallback) {
        JniLib1754640761.cV(this, activity, enterCallback, 5094);
    }

    @Override
    public final boolean hasCutout(Window window) {
        return false;
    }

    @Override
    public final int getCutoutOffset(Window window) {
        return 0;
    }

    @Override
    public final void watchAttachCallbackAlt(Activity activity, ActionCallback attachCallback) {
        JniLib1754640761.cV(this, activity, attachCallback, 5095);
    }
}
