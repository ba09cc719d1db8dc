/*
 * Size listener for the view's MediaPlayer. The constructor passes the owning view, and each
 * change passes the player with its new width and height. Both go to JniLib1754640761.cV with a
 * fixed tag.
 */
package com.solvolix.sdk.ad.components;

import android.media.MediaPlayer;

import com.fort.andJni.JniLib1754640761;

final class NativeVideoTextureView$4 implements MediaPlayer.OnVideoSizeChangedListener {

    NativeVideoTextureView view;

    NativeVideoTextureView$4(NativeVideoTextureView nativeVideoTextureView) {
        Object[] os = new Object[3];
        os[0] = this;
        os[1] = nativeVideoTextureView;
        os[2] = 667;
        JniLib1754640761.cV(os);
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i2) {
        JniLib1754640761.cV(this, mediaPlayer, i, i2, 666);
    }
}
