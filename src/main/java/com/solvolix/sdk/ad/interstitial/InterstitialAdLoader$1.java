/*
 * Watches the exposure state of an ad view for InterstitialAdLoader. Attach, shown and detach
 * events go to the native cV call, with this object holding the loader and the
 * InterstitialCallback.
 */
package com.solvolix.sdk.ad.interstitial;

import android.view.View;

import com.solvolix.sdk.ad.utils.ExposureView;
import com.fort.andJni.JniLib1754640761;

final class InterstitialAdLoader$1 implements ExposureView.ViewShowStateListener {
    InterstitialCallback callback;
    InterstitialAdLoader loader;

    InterstitialAdLoader$1(InterstitialAdLoader loader, InterstitialCallback callback) {
        JniLib1754640761.cV(new Object[]{this, loader, callback, 720});
    }

    @Override
    public final void onViewAttached() {
        JniLib1754640761.cV(this, 717);
    }

    @Override
    public final void onViewShown(View view) {
        JniLib1754640761.cV(this, view, 718);
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
    }

    @Override
    public final void onViewDetached() {
        JniLib1754640761.cV(this, 719);
    }
}
