/*
 * Runs the load timeout of an APBaseAD as a RepeatingTimer built with a given interval. Ticks go
 * to JniLib1754640761.cV. When the timer finishes, it stops the ad's load timer and tells the ad
 * callback of a timeout if the ad is still loading. It then marks handlers that are still loading
 * as timed out and reports a TIMEOUT event for each. Finally it hands the first ready handler to
 * the ad or raises error 51002.
 */
package com.solvolix.sdk.ad;

import com.solvolix.sdk.ad.utils.RepeatingTimer;
import com.solvolix.sdk.core.analytics.EventType;
import com.solvolix.sdk.core.utils.CoreUtils;
import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.core.utils.MapBuilder;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class APBaseAD$3 extends RepeatingTimer {
   final APBaseAD ad;

   APBaseAD$3(APBaseAD ad, long interval) {
      super(interval);
      this.ad = ad;
   }

   @Override
   public final void onTick() {
      JniLib1754640761.cV(this, 89);
   }

   @Override
   public final void onFinish() {
      LogUtils.d(this.ad.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
      this.ad.stopLoadTimer();
      // The timeout notice goes out only while the state is LOADING, but the handler sweep below
      // runs whatever the state.
      if (this.ad.adState == APBaseAD.AdState.LOADING) {
         LogUtils.d(this.ad.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
         APBaseAD.notifyTimeout(this.ad.apadCallback);
      }

      // With no handler group there is nothing to fall back on, so the ad fails at once with
      // 51002.
      if (this.ad.handlerGroup == null) {
         LogUtils.d(this.ad.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
         this.ad.handleError(51002);
      } else {
         AdHandlerGroup group = this.ad.handlerGroup;
         List<APADIntegrationHandler> loading = new ArrayList<>();
         for (APADIntegrationHandler handler : group.handlers) {
            // A handler counts as loading only if it has a wrapped ad and state LOADING; handlers
            // without a wrapped ad are never marked.
            if (handler.wrapAd != null && handler.loadState == APADIntegrationHandler.APIntegrationLoadState.LOADING) {
               loading.add(handler);
            }
         }

         // Handlers still loading when the timer ends are marked and reported
         if (CoreUtils.isNotEmpty(loading)) {
            Iterator<APADIntegrationHandler> iterator = loading.iterator();

            while(iterator.hasNext()) {
               APADIntegrationHandler handler = iterator.next();
               handler.timedOut = true;
               EventType eventType = EventType.TIMEOUT;
               String[] keys = {};
               Object[] values = new Object[]{APADIntegrationHandler.describe(handler.adInfo)};
               handler.reportEvent(eventType, MapBuilder.buildMap(keys, values));
            }
         }

         // A handler that finished in time can still win: if any is ready the ad proceeds with it,
         // otherwise the same 51002 error as the no-group case is raised.
         APADIntegrationHandler ready = this.ad.handlerGroup.getReadyHandler();
         if (ready != null) {
            LogUtils.d(this.ad.tag, StringDecoder.decode(new byte[]{}, new byte[]{}), this.ad.adConfig.configFlag);
            this.ad.onHandlerReady(ready);
         } else {
            this.ad.handleError(51002);
         }
      }

   }
}
