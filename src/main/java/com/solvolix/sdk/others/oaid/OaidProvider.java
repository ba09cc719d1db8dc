/*
 * Declares a public interface that has no methods at all.
 */
package com.solvolix.sdk.others.oaid;

public interface OaidProvider {
}
