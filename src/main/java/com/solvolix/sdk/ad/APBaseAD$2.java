/*
 * Completion callback of a RuleCache.Callback2 tied to an APBaseAD; the constructor and onComplete
 * both hand their state to JniLib1754640761.cV.
 */
package com.solvolix.sdk.ad;

import com.solvolix.sdk.core.utils.RuleCache;
import com.fort.andJni.JniLib1754640761;

final class APBaseAD$2 implements RuleCache.Callback2 {
   APBaseAD ad;

   APBaseAD$2(APBaseAD ad) {
      Object[] args = new Object[3];
      args[0] = this;
      args[1] = ad;
      args[2] = 85;
      JniLib1754640761.cV(args);
   }

   @Override
   public final void onComplete() {
      JniLib1754640761.cV(this, 84);
   }
}
