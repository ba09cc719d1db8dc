/*
 * Click listener for an APCoreDebugActivity view; the constructor and onClick each forward their
 * arguments, with a different numeric key, to JniLib1754640761.cV.
 */
package com.solvolix.sdk.debug.activity;

import android.view.View;

import com.fort.andJni.JniLib1754640761;

final class APCoreDebugActivity$3 implements View.OnClickListener {
    APCoreDebugActivity activity;

    APCoreDebugActivity$3(APCoreDebugActivity activity) {
        com.fort.andJni.JniLib1754640761.cV(this, activity, 3876);
    }

    @Override
    public final void onClick(View v) {
        com.fort.andJni.JniLib1754640761.cV(this, v, 3875);
    }
}
