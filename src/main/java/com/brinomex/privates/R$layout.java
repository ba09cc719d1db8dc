/*
 * Holds constant integer identifiers for layouts that code inflates by resource id.
 */
package com.brinomex.privates;

public final class R$layout {
  public static final int jpush_banner = 0x7f0d02e3;

  public static final int jpush_full = 0x7f0d02e4;

  public static final int jpush_interstitial = 0x7f0d02e5;
}
