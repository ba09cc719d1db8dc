/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.priberio.usercenter.fragment;

public abstract class FragmentStubAlpha {
}
