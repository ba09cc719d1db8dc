/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.vi.nhe.privarex.util;

public abstract class BaseHelper {
}
