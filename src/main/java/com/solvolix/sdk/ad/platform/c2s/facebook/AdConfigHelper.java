/*
 * Holds a static config key and a static loader entry point; neither the constructor nor
 * loadAdConfig does any Java work beyond one call to JniLib1754640761.cV with its arguments and a
 * fixed integer.
 */
package com.solvolix.sdk.ad.platform.c2s.facebook;

import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

public final class AdConfigHelper
{
  public static final String adConfigKey = SdkConfig.prefixApped(StringDecoder.decode(new byte[] {}, new byte[] {}));
  
  public AdConfigHelper()
  {
    JniLib1754640761.cV(this, Integer.valueOf(1506));
  }
  
  public static void loadAdConfig(String placementId, AdInitCallback callback)
  {
    JniLib1754640761.cV(placementId, callback, Integer.valueOf(1507));
  }
}
