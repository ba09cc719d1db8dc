/*
 * Declares an empty public class with no fields or methods.
 */
package com.solvolix.sdk.ad.platform.dsp.fit;

public class DspAPNative {
}
