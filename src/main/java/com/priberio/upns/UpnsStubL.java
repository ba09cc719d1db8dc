/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.priberio.upns;

public abstract class UpnsStubL {
}
