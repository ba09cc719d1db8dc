/*
 * Works through a list of URLs with an AdStats tally and a name by handing them to
 * JniLib1754640761.cV. Retries are posted as AdDelayedLoader$2 runnables on a static Handler bound
 * to the main looper. The runnables share one AtomicInteger, so every repost draws from the same
 * attempt budget.
 */
package com.solvolix.sdk.ad;

import android.os.Handler;
import android.os.Looper;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdDelayedLoader {
   private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
   /**
    * Created once on class load; every delayed retry runs on the main thread through this handler.
    */
   private static Handler mainHandler = new Handler(Looper.getMainLooper());

   public static void load(List<String> urls, AdStats stats, String name) {
      JniLib1754640761.cV(urls, stats, name, 429);
   }

   // Schedules the request to run again after a short delay
   static void access$34400(String url, Map headers, AtomicInteger counter) {
      // The runnable receives the caller's counter itself, not a copy, so a repost can fire only
      // while that shared budget stays positive.
      mainHandler.postDelayed(new AdDelayedLoader$2(counter, url, headers), 500L);
   }

   public AdDelayedLoader() {
      Object[] args = new Object[2];
      args[0] = this;
      args[1] = 428;
      JniLib1754640761.cV(args);
   }

   private static void retryDelayed(String url, Map<String, String> headers, AtomicInteger counter) {
      JniLib1754640761.cV(url, headers, counter, 430);
   }

   /**
    * Six counters: total, failed, timed out, skipped, successful and retried; the constructor and
    * toString both go through JniLib1754640761.
    */
   public static final class AdStats {
      public int totalCount;
      public int failCount;
      public int timeoutCount;
      public int skipCount;
      public int successCount;
      public int retryCount;

      @Override
      public final String toString() {
         return (String) JniLib1754640761.cL(this, 426);
      }

      public AdStats(int totalCount, int failCount, int timeoutCount, int skipCount, int successCount, int retryCount) {
         JniLib1754640761.cV(this, totalCount, failCount, timeoutCount, skipCount, successCount, retryCount, 427);
      }
   }
}
