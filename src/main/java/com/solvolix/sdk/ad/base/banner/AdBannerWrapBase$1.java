/*
 * Watches a banner container's exposure changes. The exposure, per-view exposure and concealment
 * callbacks each pass this listener, the view where one is given, and a fixed integer to
 * JniLib1754640761. Show-state changes do nothing. Construction hands the owning AdBannerWrapBase,
 * its AdMetrics and the ViewGroup to the same library in one argument array.
 */
package com.solvolix.sdk.ad.base.banner;

import android.view.View;
import android.view.ViewGroup;

import com.solvolix.sdk.ad.api.AdMetrics;
import com.solvolix.sdk.ad.utils.ExposureView;
import com.fort.andJni.JniLib1754640761;

final class AdBannerWrapBase$1 implements ExposureView.ViewShowStateListener {
    AdMetrics val$a;
    ViewGroup val$b;
    AdBannerWrapBase val$c;

    @Override
    public final void onExposed() {
        JniLib1754640761.cV(this, 580);
    }

    @Override
    public final void onViewExposed(View view) {
        JniLib1754640761.cV(this, view, 581);
    }

    @Override
    public final void onShowStateChanged(boolean isShow) {
    }

    AdBannerWrapBase$1(AdBannerWrapBase base, AdMetrics info, ViewGroup viewGroup) {
        Object[] args = new Object[5];
        args[0] = this;
        args[1] = base;
        args[2] = info;
        args[3] = viewGroup;
        args[4] = 583;
        JniLib1754640761.cV(args);
    }

    @Override
    public final void onConcealed() {
        JniLib1754640761.cV(this, 582);
    }
}
