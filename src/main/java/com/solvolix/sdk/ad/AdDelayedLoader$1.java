/*
 * HttpCallback for one request URL that carries its headers, a list, an AdDelayedLoader.AdStats
 * and a name. The constructor and each of the five callbacks (before, success, after, cancel,
 * fail) forward their arguments, with an integer of their own, to JniLib1754640761.cV.
 */
package com.solvolix.sdk.ad;

import com.solvolix.sdk.others.http.HttpCallback;
import com.fort.andJni.JniLib1754640761;

import java.util.List;
import java.util.Map;

final class AdDelayedLoader$1 implements HttpCallback {
   String name;
   String url;
   Map headers;
   AdDelayedLoader.AdStats stats;
   List list;

   AdDelayedLoader$1(String url, Map headers, List list, AdDelayedLoader.AdStats stats, String name) {
      // None of the five fields is assigned in Java; all constructor arguments go to the call
      // instead.
      JniLib1754640761.cV(this, url, headers, list, stats, name, 419);
   }

   @Override
   public final void before() {
      JniLib1754640761.cV(this, 415);
   }

   @Override
   public final void success(byte[] data) {
      JniLib1754640761.cV(this, data, 418);
   }

   @Override
   public final void after() {
      JniLib1754640761.cV(this, 414);
   }

   @Override
   public final void cancel() {
      JniLib1754640761.cV(this, 416);
   }

   @Override
   public final void fail(int code, String message) {
      JniLib1754640761.cV(this, code, message, 417);
   }
}
