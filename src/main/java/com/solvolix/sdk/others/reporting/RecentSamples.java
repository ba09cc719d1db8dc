/*
 * Declares an empty public class with no fields or methods.
 */
package com.solvolix.sdk.others.reporting;

public class RecentSamples {
}
