/*
 * Declares an empty abstract class with no members of its own.
 */
package com.solvolix.sdk.ad.nativ.fit;

public abstract class APINativeBase {
}
