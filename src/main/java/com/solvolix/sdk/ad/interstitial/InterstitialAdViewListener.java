/*
 * Declares an empty public listener interface with no methods.
 */
package com.solvolix.sdk.ad.interstitial;

public interface InterstitialAdViewListener {
}
