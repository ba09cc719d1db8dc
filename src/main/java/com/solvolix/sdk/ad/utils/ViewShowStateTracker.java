/*
 * Declares an empty public class with no fields or methods.
 */
package com.solvolix.sdk.ad.utils;

public class ViewShowStateTracker {
}
