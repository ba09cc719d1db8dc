/*
 * Listener for loaded images in the interstitial flow; the constructor and onImagesLoaded each
 * pass their arguments, with a distinct fixed integer, to JniLib1754640761.cV, so both bitmaps
 * reach that call unchanged.
 */
package com.solvolix.sdk.ad.platform.c2s.facebook;

import android.graphics.Bitmap;

import com.fort.andJni.JniLib1754640761;

final class InterstitialAdWrapper$1$1
  implements AdImageHolder.ImagesLoadedCallback
{
  InterstitialAdWrapper$1 val$a;

  InterstitialAdWrapper$1$1(InterstitialAdWrapper$1 callback)
  {
    JniLib1754640761.cV(this, callback, Integer.valueOf(1463));
  }
  
  @Override
  public final void onImagesLoaded(Bitmap firstImage, Bitmap secondImage)
  {
    JniLib1754640761.cV(this, firstImage, secondImage, Integer.valueOf(1462));
  }
}
