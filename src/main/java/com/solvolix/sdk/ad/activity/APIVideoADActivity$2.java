/*
 * Listener for a native ad's bind, resize, detach and recycle events, its two video progress
 * callbacks, video start and loaded URL content, built for an APIVideoADActivity. Each callback
 * passes itself, its arguments and its own index (196 to 203) to JniLib1754640761.cV. The
 * constructor passes the same kind of data, packed into an Object array, with index 204.
 */
package com.solvolix.sdk.ad.activity;

import com.solvolix.sdk.ad.api.AdMetrics;
import com.solvolix.sdk.ad.nativ.fit.APINativeBase;
import com.solvolix.sdk.ad.nativ.fit.NativeLoadListener2;
import com.fort.andJni.JniLib1754640761;

final class APIVideoADActivity$2 implements NativeLoadListener2 {
    /**
     * The only Java state the listener holds; no callback reads it directly, because each one
     * forwards only this and its arguments.
     */
    APIVideoADActivity activity;

    @Override
    public final void onBind(APINativeBase base) {
        JniLib1754640761.cV(this, base, 196);
    }

    @Override
    public final void onSizeChanged(APINativeBase base, int w, int h) {
        JniLib1754640761.cV(this, base, w, h, 197);
    }

    @Override
    public final void onVideoStart(APINativeBase base, AdMetrics metrics) {
        JniLib1754640761.cV(this, base, metrics, 198);
    }

    @Override
    public final void onVideoProgress(APINativeBase base, AdMetrics metrics, double progress) {
        JniLib1754640761.cV(this, base, metrics, progress, 199);
    }

    @Override
    public final void onUrlLoaded(APINativeBase base, String content) {
        JniLib1754640761.cV(this, base, content, 200);
    }

    @Override
    public final void onDetach(APINativeBase base) {
        JniLib1754640761.cV(this, base, 201);
    }

    @Override
    public final void onVideoProgressAlt(APINativeBase base, AdMetrics metrics, double progress) {
        JniLib1754640761.cV(this, base, metrics, progress, 202);
    }

    @Override
    public final void onRecycle(APINativeBase base) {
        JniLib1754640761.cV(this, base, 203);
    }

    /**
     * Puts receiver, activity and index into an array in that fixed order rather than passing them
     * as separate arguments.
     */
    APIVideoADActivity$2(APIVideoADActivity activity) {
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = activity;
        args[2] = 204;
        JniLib1754640761.cV(args);
    }
}
