/*
 * Adapts video-ad lifecycle events to the CalendarContract interface on behalf of one
 * APAdRewardVideo and one AdVideoWrapBase. No method body here holds Java logic. The constructor
 * and every callback pass the receiver, their own arguments and a fixed integer to
 * JniLib1754640761.cV. That integer is what tells one callback's call apart from another with the
 * same argument shape.
 */
package com.solvolix.sdk.ad.video;

import com.solvolix.sdk.ad.APADIntegrationHandler;
import com.solvolix.sdk.ad.base.video.AdVideoWrapBase;
import com.solvolix.sdk.ad.base.video.CalendarContract;
import com.fort.andJni.JniLib1754640761;

final class APAdRewardVideo$1 implements CalendarContract {
    /**
     * Neither field is assigned by Java code in this class; the constructor hands both values to
     * cV along with this.
     */
    APAdRewardVideo video;
    AdVideoWrapBase base;

    APAdRewardVideo$1(APAdRewardVideo video, AdVideoWrapBase base) {
        // The constructor packs this, both arguments and its integer into one Object array in that
        // order, with the integer boxed to Integer, unlike the callbacks below, which pass them as
        // separate arguments.
        Object[] args = new Object[4];
        args[0] = this;
        args[1] = video;
        args[2] = base;
        args[3] = 2497;
        JniLib1754640761.cV(args);
    }

    @Override
    public final void onShow() {
        JniLib1754640761.cV(this, 2484);
    }

    @Override
    public final void onLoadEnd(APADIntegrationHandler iniHandler) {
        JniLib1754640761.cV(this, iniHandler, 2487);
    }

    @Override
    public final void onLoadStart(APADIntegrationHandler adIntegrationHandler) {
        JniLib1754640761.cV(this, adIntegrationHandler, 2485);
    }

    /**
     * onShowFailed and onLoadFailed take the same arguments and differ only in the integer passed
     * to cV.
     */
    @Override
    public final void onShowFailed(APADIntegrationHandler adIntegrationHandler, String errMsg) {
        JniLib1754640761.cV(this, adIntegrationHandler, errMsg, 2488);
    }

    @Override
    public final void onLoadFailed(APADIntegrationHandler adIntegrationHandler, String errMsg) {
        JniLib1754640761.cV(this, adIntegrationHandler, errMsg, 2486);
    }

    @Override
    public final void onClick(APADIntegrationHandler adIntegrationHandler) {
        JniLib1754640761.cV(this, adIntegrationHandler, 2489);
    }

    @Override
    public final void onPlayComplete(APADIntegrationHandler iniHandler) {
        JniLib1754640761.cV(this, iniHandler, 2490);
    }

    @Override
    public final void onReward(APADIntegrationHandler iniHandler) {
        JniLib1754640761.cV(this, iniHandler, 2491);
    }

    @Override
    public final void onDismiss(APADIntegrationHandler iniHandler) {
        JniLib1754640761.cV(this, iniHandler, 2492);
    }

    @Override
    public final void onClose(APADIntegrationHandler iniHandler) {
        JniLib1754640761.cV(this, iniHandler, 2493);
    }

    @Override
    public final void onSkip(APADIntegrationHandler iniHandler) {
        JniLib1754640761.cV(this, iniHandler, 2494);
    }

    @Override
    public final void addIntegrationHandler(APADIntegrationHandler adIntegrationHandler) {
        JniLib1754640761.cV(this, adIntegrationHandler, 2495);
    }

    @Override
    public final void removeIntegrationHandler(APADIntegrationHandler adIntegrationHandler) {
        JniLib1754640761.cV(this, adIntegrationHandler, 2496);
    }
}
