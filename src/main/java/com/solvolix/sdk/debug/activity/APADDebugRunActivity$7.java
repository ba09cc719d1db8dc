/*
 * Listener that presentAd attaches to a native ad's video view, only when getAPAdVideo returned
 * one. State changes pass the view and the new APAdNativeVideoState with 3840, and play completion
 * passes the view with 3841. The constructor uses 3842, all through JniLib1754640761.cV.
 */
package com.solvolix.sdk.debug.activity;

import com.solvolix.sdk.ad.listener.APAdNativeVideoViewListener;
import com.solvolix.sdk.ad.nativ.APAdNativeVideoState;
import com.solvolix.sdk.ad.nativ.APAdNativeVideoView;
import com.fort.andJni.JniLib1754640761;

final class APADDebugRunActivity$7 implements APAdNativeVideoViewListener {
    APADDebugRunActivity activity;

    APADDebugRunActivity$7(APADDebugRunActivity activity) {
        Object[] os = new Object[3];
        os[0] = this;
        os[1] = activity;
        os[2] = 3842;
        JniLib1754640761.cV(os);
    }

    @Override
    public final void onAPAdNativeVideoViewDidChangeState(APAdNativeVideoView apAdNativeVideoView, APAdNativeVideoState apAdNativeVideoState) {
        JniLib1754640761.cV(this, apAdNativeVideoView, apAdNativeVideoState, 3840);
    }

    @Override
    public final void onAPAdNativeVideoViewDidPlayFinish(APAdNativeVideoView apAdNativeVideoView) {
        JniLib1754640761.cV(this, apAdNativeVideoView, 3841);
    }
}
