/*
 * Declares a public interface that has no methods at all.
 */
package com.solvolix.sdk.others.monitor;

public interface StateListener {
}
