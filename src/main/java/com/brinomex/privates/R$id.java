/*
 * Holds constant integer view identifiers, used with view lookups by id to reach individual views
 * inside inflated layouts.
 */
package com.brinomex.privates;

public final class R$id {
  /**
   * Each value is a compile-time constant, so Java inlines it into every class that reads it, and
   * changing a value here needs those classes recompiled too.
   */
  public static final int banner = 0x7f0a0309;

  public static final int banner_content = 0x7f0a030b;

  public static final int bg_view = 0x7f0a031c;

  public static final int btn_countdown = 0x7f0a0392;

  public static final int btn_one = 0x7f0a03a2;

  public static final int btn_parent_view = 0x7f0a03a4;

  public static final int btn_two = 0x7f0a03b5;

  public static final int container = 0x7f0a04a5;

  public static final int content_view = 0x7f0a04b3;

  public static final int countdown_container = 0x7f0a04cd;

  public static final int frame = 0x7f0a0623;

  public static final int image = 0x7f0a06a2;

  public static final int image_close = 0x7f0a06aa;

  public static final int image_only = 0x7f0a06ac;

  public static final int image_small = 0x7f0a06ad;

  public static final int img_bottom_close = 0x7f0a06c1;

  public static final int img_top_close = 0x7f0a06c9;

  public static final int margeview = 0x7f0a09a3;

  public static final int parent = 0x7f0a0b3a;

  public static final int text_content = 0x7f0a0d91;

  public static final int text_title = 0x7f0a0da0;

  public static final int view1 = 0x7f0a1022;

  public static final int view2 = 0x7f0a1023;
}
