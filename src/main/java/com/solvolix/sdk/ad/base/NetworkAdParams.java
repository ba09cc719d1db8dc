/*
 * Declares an empty public class that has no fields or methods.
 */
package com.solvolix.sdk.ad.base;

public class NetworkAdParams {
}
