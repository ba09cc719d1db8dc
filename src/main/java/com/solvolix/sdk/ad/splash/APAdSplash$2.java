/*
 * Listens for the splash root view leaving its window. APAdSplash adds it after a successful
 * present. Attaching does nothing, while detaching forwards the view with a fixed number to
 * JniLib1754640761.cV.
 */
package com.solvolix.sdk.ad.splash;

import android.view.View;

import com.fort.andJni.JniLib1754640761;

final class APAdSplash$2 implements View.OnAttachStateChangeListener { APAdSplash splash;APAdSplash$2(APAdSplash splash) {
      Object[] os = new Object[3];
      os[0] = this;
      os[1] = splash;
      os[2] = 2283;
      JniLib1754640761.cV(os);
   }
   @Override public final void onViewAttachedToWindow(View view) {}@Override public final void onViewDetachedFromWindow(View rootView) {
      JniLib1754640761.cV(this, rootView, 2282);
   }
}
