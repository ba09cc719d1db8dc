package com.solvolix.sdk.ad.platform.apltick;

import com.fort.andJni.JniLib1754640761;

/**
 * Listener that relays one AplTickNativeAd's fill, exposure and click events straight to its
 * static notify helpers. onFailed and the constructor instead pass their inputs, with a constant,
 * to JniLib1754640761.
 */
final class AplTickNativeAd$1 implements AplTickNativeBridge.NativeListener {
    AplTickNativeAd nativeAd;

    AplTickNativeAd$1(AplTickNativeAd arg2) {
        Object[] initArgs = new Object[3];
        initArgs[0] = this;
        initArgs[1] = arg2;
        initArgs[2] = 1220;
        JniLib1754640761.cV(initArgs);
    }

    @Override
    public final void onFillSuccess() {
        AplTickNativeAd.notifyFillSuccess(nativeAd);
    }

    @Override
    public final void onExposure() {
        AplTickNativeAd.notifyExposure(nativeAd);
    }

    @Override
    public final void onClicked() {
        AplTickNativeAd.notifyClicked(nativeAd);
    }

    @Override
    public final void onFailed(String errorMsg) {
        JniLib1754640761.cV(this, errorMsg, 1219);
    }
}
