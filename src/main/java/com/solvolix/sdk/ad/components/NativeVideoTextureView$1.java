/*
 * Surface listener that NativeVideoTextureView installs in its constructor. Availability,
 * size-change and destruction callbacks each pass this instance, their arguments and a fixed tag
 * to JniLib1754640761. Frame updates are ignored.
 */
package com.solvolix.sdk.ad.components;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.fort.andJni.JniLib1754640761;

final class NativeVideoTextureView$1 implements TextureView.SurfaceTextureListener {

    NativeVideoTextureView view;

    /**
     * The constructor does not assign view itself; it packs itself, the owning view and a tag into
     * an array for JniLib1754640761.cV.
     */
    NativeVideoTextureView$1(NativeVideoTextureView nativeVideoTextureView) {
        Object[] os = new Object[3];
        os[0] = this;
        os[1] = nativeVideoTextureView;
        os[2] = 663;
        JniLib1754640761.cV(os);
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
        JniLib1754640761.cV(this, surfaceTexture, i, i1, 660);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // The returned boolean tells TextureView whether it may release the SurfaceTexture itself.
        return JniLib1754640761.cZ(this, surfaceTexture, 661);
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
        JniLib1754640761.cV(this, surfaceTexture, i, i1, 662);
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
