/*
 * List adapter tied to an APCoreDebugActivity; each adapter callback passes its arguments and a
 * fixed numeric key to JniLib1754640761 and returns what that call returns.
 */
package com.solvolix.sdk.debug.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fort.andJni.JniLib1754640761;

final class APCoreDebugActivity$1 extends BaseAdapter {
    /**
     * Owning activity, set once by the constructor and never reassigned.
     */
    final APCoreDebugActivity activity;

    APCoreDebugActivity$1(APCoreDebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        return com.fort.andJni.JniLib1754640761.cI(this, 3869);
    }

    @Override
    public final Object getItem(int position) {
        return com.fort.andJni.JniLib1754640761.cL(this, position, 3870);
    }

    @Override
    public final long getItemId(int position) {
        return com.fort.andJni.JniLib1754640761.cJ(this, position, 3871);
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        // The returned Object is cast to View, so a result of any other type fails here with
        // ClassCastException.
        return (View) com.fort.andJni.JniLib1754640761.cL(this, position, view, parent, 3872);
    }
}
