/*
 * Declares an empty abstract base class with no members.
 */
package com.priberio.common.util;

public abstract class BaseUtil {
}
