/*
 * Holds constant integer identifiers for four string resources, which code reads through Android
 * resource calls by id.
 */
package com.brinomex.privates;

public final class R$string {
  public static final int BRINOMEX_PRIVATES_CHANNEL_high = 0x7f130000;

  public static final int BRINOMEX_PRIVATES_CHANNEL_low = 0x7f130001;

  public static final int BRINOMEX_PRIVATES_CHANNEL_normal = 0x7f130002;

  public static final int BRINOMEX_PRIVATES_CHANNEL_silence = 0x7f130003;
}
