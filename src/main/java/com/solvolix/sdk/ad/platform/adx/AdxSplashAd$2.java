/*
 * Listens for a native ad's interaction and event reports on behalf of an AdxSplashAd: clicks,
 * closing, exposure, readiness, rendering, failure, warnings, and named or list-valued event data.
 * Every method only forwards this, its arguments and a constant to JniLib1754640761.cV, and no two
 * methods share a constant. Apart from the adxSplash field, the Java side holds no state.
 */
package com.solvolix.sdk.ad.platform.adx;

import com.solvolix.sdk.ad.nativ.fit.APINativeBase;
import com.solvolix.sdk.ad.nativ.fit.NativeAdInteractionListener;
import com.fort.andJni.JniLib1754640761;

import java.util.List;

// Method bodies are executed in native code through JniLib1754640761.
final class AdxSplashAd$2 implements NativeAdInteractionListener {
    /**
     * The constructor does not assign this field in Java. It passes adxSplash to the native call
     * along with this.
     */
    AdxSplashAd adxSplash;

    AdxSplashAd$2(AdxSplashAd adxSplash) {
        JniLib1754640761.cV(this, adxSplash, 1153);
    }

    /**
     * This callback takes no ad argument, unlike onAdClosed, so the native call receives only this
     * and the constant.
     */
    @Override
    public final void onAdClicked() {
        JniLib1754640761.cV(this, 1145);
    }

    @Override
    public final void onAdClosed(APINativeBase nativeBase) {
        JniLib1754640761.cV(this, nativeBase, 1152);
    }

    @Override
    public final void onAdExposed() {
        JniLib1754640761.cV(this, 1140);
    }

    @Override
    public final void onAdFailed(APINativeBase nativeBase) {
        JniLib1754640761.cV(this, nativeBase, 1150);
    }

    @Override
    public final void onAdReady(APINativeBase nativeBase) {
        JniLib1754640761.cV(this, nativeBase, 1141);
    }

    @Override
    public final void onAdRendered(APINativeBase nativeBase) {
        JniLib1754640761.cV(this, nativeBase, 1146);
    }

    @Override
    public final void onEventData(String info, String extra) {
        JniLib1754640761.cV(this, info, extra, 1143);
    }

    @Override
    public final void onEventDetail(String info, String extra) {
        JniLib1754640761.cV(this, info, extra, 1148);
    }

    @Override
    public final void onEventError(String info) {
        JniLib1754640761.cV(this, info, 1147);
    }

    @Override
    public final void onEventItems(String info, List<String> list) {
        JniLib1754640761.cV(this, info, list, 1149);
    }

    @Override
    public final void onEventList(String info, List<String> list) {
        JniLib1754640761.cV(this, info, list, 1144);
    }

    @Override
    public final void onEventName(String info) {
        JniLib1754640761.cV(this, info, 1142);
    }

    @Override
    public final void onWarning(String info) {
        JniLib1754640761.cV(this, info, 1151);
    }
}
