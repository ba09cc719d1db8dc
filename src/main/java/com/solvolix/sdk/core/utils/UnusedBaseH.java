/*
 * Empty abstract class; subclasses inherit nothing beyond Object.
 */
package com.solvolix.sdk.core.utils;

public abstract class UnusedBaseH {
}
