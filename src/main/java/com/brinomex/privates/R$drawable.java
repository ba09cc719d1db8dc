/*
 * Holds constant integer identifiers that code passes to Android resource lookups to reach
 * drawable images.
 */
package com.brinomex.privates;

public final class R$drawable {
  public static final int jpush_btn_blue_bg = 0x7f0808b2;

  public static final int jpush_btn_grey_bg = 0x7f0808b3;

  public static final int jpush_cancel_btn_bg = 0x7f0808b4;

  public static final int jpush_close = 0x7f0808b5;

  public static final int jpush_interstitial_bg = 0x7f0808b6;
}
