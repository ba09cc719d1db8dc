/*
 * Visibility listener for a SplashAdWrapper; show-state changes, exposure and concealment are
 * handed to JniLib1754640761.cV under distinct integers, and onViewExposed is left empty.
 */
package com.solvolix.sdk.ad.platform.c2s.facebook;

import android.view.View;

import com.solvolix.sdk.ad.utils.ExposureView;
import com.fort.andJni.JniLib1754640761;

final class SplashAdWrapper$3
  implements ExposureView.ViewShowStateListener
{
  SplashAdWrapper val$a;

  SplashAdWrapper$3(SplashAdWrapper splash)
  {
    JniLib1754640761.cV(this, splash, Integer.valueOf(1490));
  }
  
  @Override
  public final void onShowStateChanged(boolean visible)
  {
    JniLib1754640761.cV(this, Boolean.valueOf(visible), Integer.valueOf(1488));
  }
  
  @Override
  public final void onViewExposed(View view) {}
  
  @Override
  public final void onExposed()
  {
    JniLib1754640761.cV(this, Integer.valueOf(1487));
  }
  
  @Override
  public final void onConcealed()
  {
    JniLib1754640761.cV(this, Integer.valueOf(1489));
  }
}
