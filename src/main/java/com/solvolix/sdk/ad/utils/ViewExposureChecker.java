/*
 * Declares an empty public class without any fields or methods.
 */
package com.solvolix.sdk.ad.utils;

public class ViewExposureChecker {
}
