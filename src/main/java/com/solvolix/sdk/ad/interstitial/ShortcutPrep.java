/*
 * Offers a static prepare method with an empty body; pinShortcut calls it before building.
 */
package com.solvolix.sdk.ad.interstitial;

public abstract class ShortcutPrep {
    public static void prepare() {}
}
