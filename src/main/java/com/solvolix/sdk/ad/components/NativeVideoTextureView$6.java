/*
 * Error listener for the view's MediaPlayer. The boolean from JniLib1754640761.cZ decides whether
 * the error counts as handled; returning false makes MediaPlayer also fire its completion
 * callback.
 */
package com.solvolix.sdk.ad.components;

import android.media.MediaPlayer;

import com.fort.andJni.JniLib1754640761;

final class NativeVideoTextureView$6 implements MediaPlayer.OnErrorListener {

    NativeVideoTextureView view;

    NativeVideoTextureView$6(NativeVideoTextureView nativeVideoTextureView) {
        Object[] os = new Object[3];
        os[0] = this;
        os[1] = nativeVideoTextureView;
        os[2] = 671;
        JniLib1754640761.cV(os);
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        return JniLib1754640761.cZ(this, mediaPlayer, i, i2, 670);
    }
}
