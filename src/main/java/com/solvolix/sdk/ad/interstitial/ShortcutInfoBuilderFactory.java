/*
 * Wraps the ShortcutInfo.Builder constructor in one static call; pinShortcut builds its shortcut
 * through it.
 */
package com.solvolix.sdk.ad.interstitial;

import android.content.Context;
import android.content.pm.ShortcutInfo;

public abstract class ShortcutInfoBuilderFactory
{
  public static ShortcutInfo.Builder newBuilder(Context context, String shortcutId)
  {
    return new ShortcutInfo.Builder(context, shortcutId);
  }
}
