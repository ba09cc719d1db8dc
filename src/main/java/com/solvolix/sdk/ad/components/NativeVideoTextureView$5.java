/*
 * Completion listener for the view's MediaPlayer. The constructor and onCompletion each hand this
 * instance, the view or finished player, and a fixed tag to JniLib1754640761.cV.
 */
package com.solvolix.sdk.ad.components;

import android.media.MediaPlayer;

import com.fort.andJni.JniLib1754640761;

final class NativeVideoTextureView$5 implements MediaPlayer.OnCompletionListener {

    NativeVideoTextureView view;

    NativeVideoTextureView$5(NativeVideoTextureView nativeVideoTextureView) {
        Object[] os = new Object[3];
        os[0] = this;
        os[1] = nativeVideoTextureView;
        os[2] = 669;
        JniLib1754640761.cV(os);
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        JniLib1754640761.cV(this, mediaPlayer, 668);
    }
}
