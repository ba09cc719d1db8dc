/*
 * Declares an empty public class with no fields or methods.
 */
package com.solvolix.sdk.ad.api.splash;

public class SplashApi {
}
