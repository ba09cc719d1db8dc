package com.v2.nhe.player;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The host's SurfaceView, whose holder gives a Surface as a device's does: the host's own gives none (null),
 * and the player reads the surface once it is prepared. No surface is created on the host, so it is never
 * valid and the player leaves it to be set later, as it does on a device before its surface is created.
 */
@Implements(value = SurfaceView.class, isInAndroidSdk = false)
public class ShadowPlayerSurfaceView extends ShadowSurfaceView {

    private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
        private final Surface surface = new Surface();

        @Override
        public Surface getSurface() {
            return surface;
        }
    };

    @Implementation
    @Override
    protected SurfaceHolder getHolder() {
        return holder;
    }

    @Override
    public FakeSurfaceHolder getFakeSurfaceHolder() {
        return holder;
    }
}
