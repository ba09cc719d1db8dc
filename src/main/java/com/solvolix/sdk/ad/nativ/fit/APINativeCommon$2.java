/*
 * Visibility listener that APINativeCommon.bindView attaches to an ExposureView inside the ad
 * container. It holds that common object and container and forwards exposure, per-view exposure
 * and concealment to cV with indices 898 to 900. It ignores onShowStateChanged.
 */
package com.solvolix.sdk.ad.nativ.fit;

import android.view.View;
import android.view.ViewGroup;

import com.solvolix.sdk.ad.utils.ExposureView;
import com.fort.andJni.JniLib1754640761;

final class APINativeCommon$2 implements ExposureView.ViewShowStateListener {
    ViewGroup val$group;
    APINativeCommon val$common;

    @Override
    public final void onExposed() {
        JniLib1754640761.cV(this, 898);
    }

    @Override
    public final void onViewExposed(View view) {
        JniLib1754640761.cV(this, view, 899);
    }

    @Override
    public final void onShowStateChanged(boolean exposed) {
    }

    /**
     * Passes this, common, group and index 901 together in one array.
     */
    APINativeCommon$2(APINativeCommon common, ViewGroup group) {
        Object[] os = new Object[4];
        os[0] = this;
        os[1] = common;
        os[2] = group;
        os[3] = 901;
        JniLib1754640761.cV(os);
    }

    @Override
    public final void onConcealed() {
        JniLib1754640761.cV(this, 900);
    }
}
