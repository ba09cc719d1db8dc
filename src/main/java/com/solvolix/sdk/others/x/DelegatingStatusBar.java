/*
 * Immersive callback variant that overrides six methods: enter, exit, both attach watchers, the
 * cutout test and the cutout offset. It answers each one by passing itself and the call's
 * arguments to the native library. It is one of the two variants here that also override exit.
 */
package com.solvolix.sdk.others.x;

import android.app.Activity;
import android.view.Window;

import com.solvolix.sdk.others.window.ActionCallback;
import com.solvolix.sdk.others.window.BaseImmersiveCallback;
import com.fort.andJni.JniLib1754640761;

public class DelegatingStatusBar extends BaseImmersiveCallback {

    private static final String EMPTY_TEXT = "";
    @Override
    public final void enterImmersiveWithCallback(Activity activity, ActionCallback enterCallback) {
        JniLib1754640761.cV(this, activity, enterCallback, 5106);
    }

    @Override
    public final boolean hasCutout(Window window) {
        return JniLib1754640761.cZ(this, window, 5108);
    }

    @Override
    public final int getCutoutOffset(Window window) {
        return JniLib1754640761.cI(this, window, 5109);
    }

    @Override
    public final void exitImmersiveWithCallback(Activity activity, ActionCallback enterCallback) {
        JniLib1754640761.cV(this, activity, enterCallback, 5107);
    }

    @Override
    public final void watchAttachCallback(Activity activity, ActionCallback attachCallback) {
        JniLib1754640761.cV(this, activity, attachCallback, 5110);
    }

    @Override
    public final void watchAttachCallbackAlt(Activity activity, ActionCallback attachCallback) {
        JniLib1754640761.cV(this, activity, attachCallback, 5111);
    }
}
