/*
 * Abstract base for banner ad wrappers on WrapADBase<BannerAd>. Each subclass supplies its
 * network's view through getAdView. Container sizing, getView, showNetworkAd and exposure
 * monitoring each make one call into JniLib1754640761 with an integer. The static access methods
 * let other classes in this package, such as the exposure listener built from this base, an
 * AdMetrics and a ViewGroup, reach callbackAdExposure, getViewInfo and reportAdClose on a given
 * instance.
 */
package com.solvolix.sdk.ad.base.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Keep;

import com.solvolix.sdk.ad.api.AdMetrics;
import com.solvolix.sdk.ad.base.WrapADBase;
import com.fort.andJni.JniLib1754640761;

@Keep
public abstract class AdBannerWrapBase extends WrapADBase<BannerAd> {
    /**
     * Starts null, and setBannerHelper is its only setter here, so subclasses must set it before
     * reading it through getBannerHelper.
     */
    private BannerLayoutHelper bannerHelper;

    /**
     * Static forwarder taking the target wrapper explicitly, so same-package classes can trigger
     * its exposure callback without holding a subclass reference.
     */
    static void access$000(AdBannerWrapBase base, AdMetrics info) {
        base.callbackAdExposure(info);
    }

    static AdMetrics access$100(AdBannerWrapBase base, View view) {
        return base.getViewInfo(view);
    }

    static void access$200(AdBannerWrapBase base, AdMetrics info) {
        base.reportAdClose(info);
    }

    public BannerLayoutHelper getBannerHelper() {
        return bannerHelper;
    }

    public void setBannerHelper(BannerLayoutHelper bannerHelper) {
        this.bannerHelper = bannerHelper;
    }

    private FrameLayout adView;

    /**
     * Implemented per ad network to build its banner view; it may throw, and callers must handle
     * the checked Exception.
     */
    protected abstract View getAdView() throws Exception;

    public int getBannerContainerHeight() {
        return JniLib1754640761.cI(this, 584);
    }

    public int getBannerContainerWidth() {
        return JniLib1754640761.cI(this, 585);
    }

    public View getView() {
        return (View) JniLib1754640761.cL(this, 586);
    }

    @Override
    public void showNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 587);
    }

    private void monitorViewExposureState(ViewGroup viewGroup, AdMetrics info) {
        JniLib1754640761.cV(this, viewGroup, info, 588);
    }
}
