/*
 * Wraps one AdNativeContent and exposes its values through getters whose results come from
 * JniLib1754640761 calls tagged 817 to 824, not from reading the content field in Java. Only
 * isVideo is public; the text getters return CharSequence, the download count a long and the
 * rating a float.
 */
package com.solvolix.sdk.ad.nativ;

import com.fort.andJni.JniLib1754640761;

public final class AdNativeWrapper {
    /**
     * No Java code in this class assigns or reads this field directly; the constructor only hands
     * content to JniLib1754640761 with 818.
     */
    private AdNativeContent content;

    public AdNativeWrapper(AdNativeContent content) {
        JniLib1754640761.cV(this, content, 818);
    }

    private CharSequence getTitle() {
        return (CharSequence) JniLib1754640761.cL(this, 821);
    }

    private CharSequence getDescription() {
        return (CharSequence) JniLib1754640761.cL(this, 822);
    }

    private CharSequence getActionText() {
        return (CharSequence) JniLib1754640761.cL(this, 823);
    }

    private CharSequence getIconUrl() {
        return (CharSequence) JniLib1754640761.cL(this, 824);
    }

    private long getDownloadCount() {
        return JniLib1754640761.cJ(this, 819);
    }

    private float getRating() {
        return JniLib1754640761.cF(this, 820);
    }

    public final boolean isVideo() {
        return JniLib1754640761.cZ(this, 817);
    }
}
