/*
 * Keeps a static map, shared by every AdCache instance, from string keys to entries holding a
 * timestamp and a count. isAllowed takes a placement id and an AdConfig2 and returns the result of
 * JniLib1754640761.cZ.
 */
package com.solvolix.sdk.ad;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.util.HashMap;
import java.util.Map;

public final class AdCache {
   private static final int MAX_SIZE = 1;
   private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
   private static Map<String, AdCacheEntry> entries = new HashMap<>();

   public AdCache() {
      Object[] args = new Object[2];
      args[0] = this;
      args[1] = 658;
      JniLib1754640761.cV(args);
   }

   public static boolean isAllowed(String placementId, AdHandlerGroup.AdConfig2 config) {
      return JniLib1754640761.cZ(placementId, config, 659);
   }

   static final class AdCacheEntry {
      long timestamp;
      int count;

      /**
       * The timestamp is passed to JniLib1754640761.cV instead of being assigned to the field
       * here.
       */
      public AdCacheEntry(long timestamp) {
         Object[] args = new Object[3];
         args[0] = this;
         args[1] = timestamp;
         args[2] = 657;
         JniLib1754640761.cV(args);
      }
   }
}
