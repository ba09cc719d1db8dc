/*
 * Holds the integration handlers for one placement and decides which one, if any, is ready.
 * buildHandlers turns a list of maps from params into APADIntegrationHandler objects and passes
 * the list to sortHandlers. getReadyHandler and isLoadComplete scan that list in its current
 * order. refreshHandlers and replaceHandler swap handlers for copies made by copyWith and sort
 * again, and destroyHandlers destroys each wrapped ad; these three lock on the handlers list.
 */
package com.solvolix.sdk.ad;

import com.solvolix.sdk.ad.base.WrapADBase;
import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AdHandlerGroup {
   public static final String sourceKey = StringDecoder.decode(new byte[]{}, new byte[]{});
   /**
    * Also the lock object for the synchronized blocks, so assigning a new list changes which
    * object later callers lock on.
    */
   public List<APADIntegrationHandler> handlers;
   public AdConfig2 config;
   public Map<String, Object> params;
   private String placementId;
   private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
   // Orders handlers by the priority of their slot configuration
   private static final Comparator<APADIntegrationHandler> handlerOrder = new Comparator() {
      {
         Object[] args = new Object[2];
         args[0] = this;
         args[1] = 114;
         JniLib1754640761.cV(args);
      }

      @Override
      public final int compare(Object first, Object second) {
         APADIntegrationHandler handler = (APADIntegrationHandler)first;
         APADIntegrationHandler other = (APADIntegrationHandler)second;
         // Subtracting priorities means this comparator puts a handler with priority 1 before one
         // with priority 3 (1 - 3 = -2).
         return handler.slotConfig.priority - other.slotConfig.priority;
      }

      private static int compareHandlers(APADIntegrationHandler handler, APADIntegrationHandler other) {
         return JniLib1754640761.cI(handler, other, 115);
      }
   };

   /**
    * Both factories cast whatever JniLib1754640761.cL returns, so a result of another type fails
    * with ClassCastException.
    */
   public static AdHandlerGroup fromMap(Map<String, Object> map) {
      return (AdHandlerGroup) JniLib1754640761.cL(map, 139);
   }

   public final String getPlacementId() {
      return (String) JniLib1754640761.cL(this, 135);
   }

   public static AdHandlerGroup fromString(String value) {
      return (AdHandlerGroup) JniLib1754640761.cL(value, 138);
   }

   /**
    * Any exception while reading params, such as a missing list or a failed cast, is logged as a
    * warning and leaves handlers unchanged, since the field is assigned only at the end.
    */
   private void buildHandlers() {
      try {
         List<APADIntegrationHandler> list = new ArrayList<>();
         for (HashMap map : (ArrayList<HashMap>) (ArrayList) this.params.get(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String sourceValue = (String) this.params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The params value is written only into maps whose source entry equals sourceKey, and
            // the map is changed in place, so the list inside params sees it too.
            if (sourceKey.equals(map.get(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
               map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceValue);
            }
            String extraValue = (String) this.params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            list.add(new APADIntegrationHandler(this.placementId, sourceValue, extraValue, map, this.config));
         }
         sortHandlers(list);
         this.handlers = list;
      } catch (Exception e) {
         LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
      }
   }

   private List<APADIntegrationHandler> getLoadingHandlers() {
      List<APADIntegrationHandler> list = new ArrayList<>();
      for (APADIntegrationHandler handler : this.handlers) {
         if (handler.wrapAd != null && handler.loadState == APADIntegrationHandler.APIntegrationLoadState.LOADING) {
            list.add(handler);
         }
      }
      return list;
   }

   /**
    * Scans in list order: the first ready handler returns true at once, and a handler without a
    * wrapped ad, or in any state but FAILED, SKIPPED or FINISHED, returns false. For example,
    * [FAILED, ready] gives true and [LOADING, ready] gives false; an empty list gives true.
    */
   public final boolean isLoadComplete() {
      for (APADIntegrationHandler handler : this.handlers) {
         if (handler.wrapAd != null) {
            if (handler.isReady()) {
               return true;
            }
            APADIntegrationHandler.APIntegrationLoadState state = handler.loadState;
            if (state == APADIntegrationHandler.APIntegrationLoadState.FAILED
                  || state == APADIntegrationHandler.APIntegrationLoadState.SKIPPED
                  || state == APADIntegrationHandler.APIntegrationLoadState.FINISHED) {
               continue;
            }
         }
         return false;
      }
      return true;
   }

   private AdConfig2 getConfig() {
      return this.config;
   }

   /**
    * First ready handler with a wrapped ad, or null; list order decides which handler wins when
    * several are ready.
    */
   public final APADIntegrationHandler getReadyHandler() {
      for (APADIntegrationHandler handler : this.handlers) {
         if (handler.wrapAd != null && handler.isReady()) {
            return handler;
         }
      }
      return null;
   }

   /**
    * A Throwable from one destroy is logged at info level and the loop goes on, so every wrapped
    * ad still gets its destroy call.
    */
   public final void destroyHandlers() {
      synchronized(this.handlers) {
         List<APADIntegrationHandler> handlers = this.handlers;
         if (handlers != null && handlers.size() > 0) {
            for (APADIntegrationHandler handler : this.handlers) {
               if (handler != null) {
                  WrapADBase wrapAd = handler.wrapAd;
                  if (wrapAd != null) {
                     try {
                        wrapAd.destroy();
                     } catch (Throwable e) {
                        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                     }
                  }
               }
            }
         }
      }
   }

   public final int getHandlerCount() {
      return JniLib1754640761.cI(this, 136);
   }

   private void initFrom(Map<String, Object> map) {
      JniLib1754640761.cV(this, map, 141);
   }

   private static final void sortHandlers(List<APADIntegrationHandler> list) {
      JniLib1754640761.cV(list, 140);
   }

   /**
    * Every handler that is not SKIPPED is swapped for copyWith(value), and SKIPPED ones stay. The
    * two sets are filled first and applied after the loop, because changing an ArrayList while
    * iterating it throws ConcurrentModificationException.
    */
   public final void refreshHandlers(String value) {
      Set<APADIntegrationHandler> removed = new HashSet<>();
      Set<APADIntegrationHandler> replaced = new HashSet<>();
      synchronized(this.handlers) {
         List<APADIntegrationHandler> handlers = this.handlers;
         if (handlers != null) {
            for (APADIntegrationHandler handler : handlers) {
               if (handler.loadState != APADIntegrationHandler.APIntegrationLoadState.SKIPPED) {
                  removed.add(handler);
                  replaced.add(handler.copyWith(value));
               }
            }
         }
         this.handlers.removeAll(removed);
         this.handlers.addAll(replaced);
         sortHandlers(this.handlers);
      }
   }

   public final boolean canShow() {
      return JniLib1754640761.cZ(this, 134);
   }

   /**
    * Removes the given handler, appends its copy and sorts again; a null handler leaves the group
    * untouched.
    */
   public final void replaceHandler(APADIntegrationHandler handler, String value) {
      synchronized(this.handlers) {
         List<APADIntegrationHandler> handlers = this.handlers;
         if (handlers != null && handler != null) {
            handlers.remove(handler);
            this.handlers.add(handler.copyWith(value));
            sortHandlers(this.handlers);
         }
      }
   }

   /**
    * The map goes with this to JniLib1754640761.cV; no field is assigned in Java here.
    */
   public AdHandlerGroup(Map<String, Object> map) {
      Object[] args = new Object[3];
      args[0] = this;
      args[1] = map;
      args[2] = 137;
      JniLib1754640761.cV(args);
   }

   private void prepare() {
      JniLib1754640761.cV(this, 142);
   }

   private boolean isValid() {
      return JniLib1754640761.cZ(this, 143);
   }

   /**
    * Timing values, a priority, an async flag, extra maps and metadata for a group. The private
    * getters return fields directly; the public getters take their values from JniLib1754640761.
    */
   public static final class AdConfig2 {
      Map<String, Object> extrasA;
      Map<String, Object> extrasB;
      Map<String, Object> extrasC;
      int timeout;
      int delay;
      int limit;
      public boolean autoRefresh;
      boolean async;
      public int priority;
      int index;
      int retryCount;
      public Map<String, Object> metaData;
      public Map<String, Object> extras;

      private boolean isAutoRefresh() {
         return this.autoRefresh;
      }

      private int getPriority() {
         return this.priority;
      }

      private boolean isAsync() {
         return this.async;
      }

      private Map<String, Object> getExtras() {
         return this.extras;
      }

      public final int getTimeout() {
         return JniLib1754640761.cI(this, 116);
      }

      private static AdConfig2 fromMap(Map<String, Object> map) {
         return (AdConfig2) JniLib1754640761.cL(map, 129);
      }

      private int getRetryCount() {
         return JniLib1754640761.cI(this, 130);
      }

      private int getFloor() {
         return JniLib1754640761.cI(this, 131);
      }

      private int getBidFloor() {
         return JniLib1754640761.cI(this, 132);
      }

      private boolean isClosed() {
         return JniLib1754640761.cZ(this, 133);
      }

      public final int getDelay() {
         return JniLib1754640761.cI(this, 117);
      }

      public final int getLimit() {
         return JniLib1754640761.cI(this, 118);
      }

      public final String getUnitName() {
         return (String) JniLib1754640761.cL(this, 119);
      }

      public final int getMaxAttempts() {
         return JniLib1754640761.cI(this, 120);
      }

      public final int getLoadTimeout() {
         return JniLib1754640761.cI(this, 121);
      }

      public final int getOrder() {
         return JniLib1754640761.cI(this, 122);
      }

      public final double getRatio() {
         return JniLib1754640761.cD(this, 123);
      }

      public final int getIndex() {
         return JniLib1754640761.cI(this, 124);
      }

      public final boolean isEnabled() {
         return JniLib1754640761.cZ(this, 125);
      }

      public final int getCapacity() {
         return JniLib1754640761.cI(this, 126);
      }

      public final boolean isVisible() {
         return JniLib1754640761.cZ(this, 127);
      }

      /**
       * All nine arguments go to JniLib1754640761.cV instead of being assigned to the fields here.
       */
      public AdConfig2(int timeout, Map<String, Object> extrasA, Map<String, Object> extrasB, int delay, int limit,
            boolean async, Map<String, Object> metaData, int priority, Map<String, Object> extras) {
         JniLib1754640761.cV(this, timeout, extrasA, extrasB, delay, limit, async, metaData, priority, extras, 128);
      }
   }
}
