/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.priberio.main.fragment;

public abstract class EmptyFragmentHelper {
}
