/*
 * Shake listener bound to one SplashAdHolder and one SizeInfo; both its constructor and onShake
 * pass this object, with the constant 406 or 405, to JniLib1754640761.cV, so any response to a
 * shake happens inside that call.
 */
package com.solvolix.sdk.ad.api.splash;

import com.solvolix.sdk.ad.utils.ShakeSensor;
import com.solvolix.sdk.others.model.SizeInfo;
import com.fort.andJni.JniLib1754640761;

final public class SplashAdHolder$1 implements  ShakeSensor.ShakeListener  {
        SizeInfo val$sizeInfo;
    SplashAdHolder val$holder;
    public SplashAdHolder$1(SplashAdHolder holder, SizeInfo sizeInfo) {
        JniLib1754640761.cV(this, holder, sizeInfo, 406);
     }
    @Override
    public final void onShake() {
        JniLib1754640761.cV(this, 405);
    }
}
