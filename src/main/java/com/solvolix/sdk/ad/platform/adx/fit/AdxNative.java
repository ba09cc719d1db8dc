/*
 * Declares an empty public class with no members.
 */
package com.solvolix.sdk.ad.platform.adx.fit;

public class AdxNative {
}
