/*
 * Declares an empty abstract type with no fields or methods.
 */
package com.privarex.devicemanager;

public abstract class PrivarexBaseHelper {
}
