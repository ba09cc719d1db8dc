/*
 * Runnable that issues one GET for a URL with headers while a shared AtomicInteger still allows
 * it. Each run reads and decrements the counter. Only a positive value seen before the decrement
 * leads to a log line and an HttpRequester.get call. That call's callback passes every event
 * except success to JniLib1754640761.cV. AdDelayedLoader posts these runnables on the main looper
 * after 500 ms.
 */
package com.solvolix.sdk.ad;

import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.solvolix.sdk.others.http.HttpCallback;
import com.solvolix.sdk.others.http.HttpRequester;
import com.fort.andJni.JniLib1754640761;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class AdDelayedLoader$2 implements Runnable {
   String url;
   Map headers;
   AtomicInteger counter;

   @Override
   public final void run() {
      // getAndDecrement returns the old value, so a counter of 3 permits runs that see 3, 2 and 1;
      // the fourth sees 0 and does nothing, while the counter keeps falling below zero.
      int remaining = this.counter.getAndDecrement();
      if (remaining > 0) {
         LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url + StringDecoder.decode(new byte[]{}, new byte[]{}) + remaining);
         HttpRequester.get(this.url, this.headers, new HttpCallback() {
            {
               Object[] args = new Object[3];
               args[0] = this;
               args[1] = AdDelayedLoader$2.this;
               args[2] = 424;
               JniLib1754640761.cV(args);
            }

            @Override
            public final void before() {
               JniLib1754640761.cV(this, 421);
            }

            @Override
            public final void success(byte[] data) {
            }

            @Override
            public final void after() {
               JniLib1754640761.cV(this, 420);
            }

            @Override
            public final void fail(int code, String message) {
               JniLib1754640761.cV(this, code, message, 423);
            }

            @Override
            public final void cancel() {
               JniLib1754640761.cV(this, 422);
            }
         });
      }

   }

   AdDelayedLoader$2(AtomicInteger counter, String url, Map headers) {
      Object[] args = new Object[5];
      args[0] = this;
      args[1] = counter;
      args[2] = url;
      args[3] = headers;
      args[4] = 425;
      JniLib1754640761.cV(args);
   }
}
