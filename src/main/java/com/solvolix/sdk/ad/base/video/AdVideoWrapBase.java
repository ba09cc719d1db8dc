/*
 * Base for wrapped video ads. It keeps a caller-set mute flag and leaves readiness to a subclass
 * hook. Exposure goes to the superclass, while start and completion each pass this instance, the
 * metrics and a distinct tag to JniLib1754640761.cV.
 */
package com.solvolix.sdk.ad.base.video;

import androidx.annotation.Keep;

import com.solvolix.sdk.ad.api.AdMetrics;
import com.solvolix.sdk.ad.base.WrapADBase;
import com.fort.andJni.JniLib1754640761;

@Keep
public abstract class AdVideoWrapBase extends WrapADBase<CalendarContract> {
    @Override
    public void callbackAdExposure(AdMetrics adMetrics) {
        super.callbackAdExposure(adMetrics);
    }

    /**
     * False until setMute is called.
     */
    private boolean isMute;

    protected boolean isMute() {
        return isMute;
    }

    public void setMute(boolean isMute) {
        this.isMute = isMute;
    }

    public boolean isReady() {
        return realIsReady();
    }

    protected abstract boolean realIsReady();

    public void callbackAdVideoComplete(AdMetrics adMetrics) {
        JniLib1754640761.cV(this, adMetrics, 655);
    }

    public void callbackAdVideoStart(AdMetrics adMetrics) {
        JniLib1754640761.cV(this, adMetrics, 656);
    }
}
