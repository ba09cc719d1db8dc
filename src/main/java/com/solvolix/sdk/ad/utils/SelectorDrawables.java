/*
 * Yields a StateListDrawable, which picks a drawable per view state such as pressed. Both the
 * factory and the constructor delegate to JniLib1754640761.
 */
package com.solvolix.sdk.ad.utils;

import android.graphics.drawable.StateListDrawable;

import com.fort.andJni.JniLib1754640761;

public final class SelectorDrawables {
    public SelectorDrawables() {
        JniLib1754640761.cV(this, 2401);
    }

    public static StateListDrawable createSelectorDrawable() {
        return (StateListDrawable) JniLib1754640761.cL(2402);
    }
}
