/*
 * Item-click listener for an APCoreDebugActivity; the constructor and onItemClick each pass their
 * arguments, with a different numeric key, to JniLib1754640761.cV.
 */
package com.solvolix.sdk.debug.activity;

import android.view.View;
import android.widget.AdapterView;

import com.fort.andJni.JniLib1754640761;

final class APCoreDebugActivity$2 implements AdapterView.OnItemClickListener {
    APCoreDebugActivity activity;

    APCoreDebugActivity$2(APCoreDebugActivity activity) {
        com.fort.andJni.JniLib1754640761.cV(this, activity, 3874);
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        com.fort.andJni.JniLib1754640761.cV(this, parent, view, position, id, 3873);
    }
}
