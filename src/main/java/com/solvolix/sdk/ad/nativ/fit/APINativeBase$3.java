/*
 * Table from APINativeBase.TrackType ordinals to case numbers: SHOW to 1, CLICK to 2, CLOSE to 3.
 * It is sized by the enum's constant count, so any other constant reads 0.
 */
package com.solvolix.sdk.ad.nativ.fit;

final class APINativeBase$3 {
    static final int[] $SwitchMap$com$solvolix$sdk$ad$nativ$fit$APINativeBase$TrackType = new int[APINativeBase.TrackType.values().length];

    static {
        // Each entry sits in its own try, so a NoSuchFieldError for one constant leaves only that
        // slot at 0.
        try {
            $SwitchMap$com$solvolix$sdk$ad$nativ$fit$APINativeBase$TrackType[APINativeBase.TrackType.SHOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$solvolix$sdk$ad$nativ$fit$APINativeBase$TrackType[APINativeBase.TrackType.CLICK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$solvolix$sdk$ad$nativ$fit$APINativeBase$TrackType[APINativeBase.TrackType.CLOSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
