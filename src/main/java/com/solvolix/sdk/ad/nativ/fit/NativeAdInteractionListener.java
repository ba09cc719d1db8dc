/*
 * Declares an empty public interface that has no methods yet.
 */
package com.solvolix.sdk.ad.nativ.fit;

public interface NativeAdInteractionListener {
}
