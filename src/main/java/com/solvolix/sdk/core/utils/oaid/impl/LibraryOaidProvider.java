/*
 * Declares an empty public class with no fields or methods.
 */
package com.solvolix.sdk.core.utils.oaid.impl;

public class LibraryOaidProvider {
}
