/*
 * Declares an empty public class that has no members.
 */
package com.solvolix.sdk.ad.splash;

public class SplashRootView {
}
