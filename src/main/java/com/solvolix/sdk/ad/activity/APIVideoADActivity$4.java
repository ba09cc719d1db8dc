/*
 * Listener for APIADVideoController events. Its one callback, onEvent, passes only itself with
 * index 206. The constructor passes itself, the activity and index 207 as an array.
 */
package com.solvolix.sdk.ad.activity;

import com.solvolix.sdk.ad.api.APIADVideoController;
import com.fort.andJni.JniLib1754640761;

final class APIVideoADActivity$4 implements APIADVideoController.VideoControllerListener {
    APIVideoADActivity activity;

    @Override
    public final void onEvent() {
        JniLib1754640761.cV(this,206);
    }

    APIVideoADActivity$4(APIVideoADActivity activity) {
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = activity;
        args[2] = 207;
        JniLib1754640761.cV(args);
    }
}
