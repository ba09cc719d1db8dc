/*
 * Declares an empty abstract class with no members, adding no behavior.
 */
package com.v2.allarex;

public abstract class SdkSupport {
}
