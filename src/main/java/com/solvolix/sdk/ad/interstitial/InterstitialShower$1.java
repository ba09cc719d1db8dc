/*
 * Tracks the exposure of the interstitial view shown by InterstitialShower. Attach, shown and
 * detach events go to the native cV call, with this object holding the shower, the
 * InterstitialCallback, the PresentCallback and the FrameLayout; visibility changes are ignored.
 */
package com.solvolix.sdk.ad.interstitial;

import android.view.View;
import android.widget.FrameLayout;

import com.solvolix.sdk.ad.utils.ExposureView;
import com.fort.andJni.JniLib1754640761;

final class InterstitialShower$1 implements ExposureView.ViewShowStateListener {
    InterstitialCallback callback;
    FrameLayout layout;
    InterstitialShower shower;
    InterstitialShower.PresentCallback presentCallback;

    InterstitialShower$1(InterstitialShower shower, InterstitialCallback callback, InterstitialShower.PresentCallback presentCallback, FrameLayout layout) {
        // Unlike the other constructors shown, this one passes its arguments to cV as separate
        // values rather than in an Object array.
        JniLib1754640761.cV(this, shower, callback, presentCallback, layout, 728);
    }

    @Override
    public final void onViewAttached() {
        JniLib1754640761.cV(this, 725);
    }

    @Override
    public final void onViewShown(View view) {
        JniLib1754640761.cV(this, view, 726);
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
    }

    @Override
    public final void onViewDetached() {
        JniLib1754640761.cV(this, 727);
    }
}
