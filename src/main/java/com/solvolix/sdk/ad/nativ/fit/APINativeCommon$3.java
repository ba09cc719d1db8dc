/*
 * Maps APINativeBase.MaterialLoadStyle ordinals to case numbers IMAGE 1, NONE 2, VIDEO 3, so code
 * can branch on how material loads; unlisted constants stay 0.
 */
package com.solvolix.sdk.ad.nativ.fit;

final class APINativeCommon$3 {
    static final int[] $SwitchMap$com$solvolix$sdk$ad$nativ$fit$APINativeBase$MaterialLoadStyle = new int[APINativeBase.MaterialLoadStyle.values().length];

    static {
        // Separate try blocks mean a constant that raises NoSuchFieldError at run time leaves only
        // its own slot at 0.
        try {
            $SwitchMap$com$solvolix$sdk$ad$nativ$fit$APINativeBase$MaterialLoadStyle[APINativeBase.MaterialLoadStyle.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$solvolix$sdk$ad$nativ$fit$APINativeBase$MaterialLoadStyle[APINativeBase.MaterialLoadStyle.NONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$solvolix$sdk$ad$nativ$fit$APINativeBase$MaterialLoadStyle[APINativeBase.MaterialLoadStyle.VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
