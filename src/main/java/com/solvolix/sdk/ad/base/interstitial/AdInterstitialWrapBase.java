/*
 * Abstract base for interstitial ad wrappers on WrapADBase<InterstitialAd2>. It holds a mute flag
 * and leaves readiness and the video check to subclasses. isReady returns whatever realIsReady
 * reports. The video start, skip and completion callbacks each make one call into JniLib1754640761
 * with an integer.
 */
package com.solvolix.sdk.ad.base.interstitial;

import androidx.annotation.Keep;

import com.solvolix.sdk.ad.api.AdMetrics;
import com.solvolix.sdk.ad.base.WrapADBase;
import com.fort.andJni.JniLib1754640761;

@Keep
public abstract class AdInterstitialWrapBase extends WrapADBase<InterstitialAd2> {

    private boolean isMute;

    @Override
    public void callbackAdExposure(AdMetrics info) {
        super.callbackAdExposure(info);
    }

    public boolean isMute() {
        return isMute;
    }

    /**
     * Public entry that defers to each network's realIsReady.
     */
    public boolean isReady() {
        return realIsReady();
    }

    @Keep
    public void setMute(boolean mute) {
        isMute = mute;
    }

    protected abstract boolean isVideo();
    protected abstract boolean realIsReady();

    public void callbackAdVideoComplete() {
        JniLib1754640761.cV(this, 597);
    }

    public void callbackAdVideoSkip() {
        JniLib1754640761.cV(this, 598);
    }

    public void callbackAdVideoStart(AdMetrics info) {
        JniLib1754640761.cV(this, info, 599);
    }
}
