/*
 * Prepared listener for the view's MediaPlayer. The constructor and onPrepared each pass this
 * instance, the view or player and a fixed tag to JniLib1754640761.cV.
 */
package com.solvolix.sdk.ad.components;

import android.media.MediaPlayer;

import com.fort.andJni.JniLib1754640761;

final class NativeVideoTextureView$3 implements MediaPlayer.OnPreparedListener {

    NativeVideoTextureView view;

    NativeVideoTextureView$3(NativeVideoTextureView nativeVideoTextureView) {
        Object[] os = new Object[3];
        os[0] = this;
        os[1] = nativeVideoTextureView;
        os[2] = 665;
        JniLib1754640761.cV(os);
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        JniLib1754640761.cV(this, mediaPlayer, 664);
    }
}
