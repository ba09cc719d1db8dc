/*
 * Receives the lifecycle of an HTTP request that yields a map result for an APBaseAD: before,
 * success or fail, after, and cancel. The constructor and every callback pass their arguments,
 * plus an integer of their own, to JniLib1754640761.cV.
 */
package com.solvolix.sdk.ad;

import com.fort.andJni.JniLib1754640761;

import java.util.Map;

final class APBaseAD$1 implements com.solvolix.sdk.others.http.MapHttpCallback {
   APBaseAD ad;

   /**
    * The ad field is not assigned in Java here; this and ad go to JniLib1754640761.cV in one
    * argument array.
    */
   APBaseAD$1(APBaseAD ad) {
      Object[] args = new Object[3];
      args[0] = this;
      args[1] = ad;
      args[2] = 83;
      JniLib1754640761.cV(args);
   }

   @Override
   public final void before() {
      JniLib1754640761.cV(this, 79);
   }

   @Override
   public final void success(Map<String, Object> result) {
      JniLib1754640761.cV(this, result, 82);
   }

   @Override
   public final void fail(int code, String message) {
      JniLib1754640761.cV(this, code, message, 81);
   }

   @Override
   public final void after() {
      JniLib1754640761.cV(this, 78);
   }

   @Override
   public final void cancel() {
      JniLib1754640761.cV(this, 80);
   }
}
