/*
 * Listener bound to one Window that hands each system UI visibility change, with the new
 * visibility bits and itself, to the native library.
 */
package com.solvolix.sdk.others.w;

import android.view.View;
import android.view.Window;

import com.fort.andJni.JniLib1754640761;

final class SystemUiListener implements View.OnSystemUiVisibilityChangeListener {
    Window window;
    private SystemUiListener(Window window) {
        Object[] os = new Object[3];
        os[0] = this;
        os[1] = window;
        os[2] = 5064;
        JniLib1754640761.cV(os);
    }
    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        JniLib1754640761.cV(this, visibility, 5063);
    }
}
