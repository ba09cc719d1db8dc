/*
 * Declares an abstract class with no fields, methods or constructors declared.
 */
package com.solvolix.sdk.ad.interstitial;

public abstract class AdSlotMarkerF {}
