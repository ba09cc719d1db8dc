/*
 * Image listener that SplashAdWrapper.access$38800 passes to AdImageHolder.loadImages; both
 * bitmaps go unchanged to JniLib1754640761.cV with a fixed integer.
 */
package com.solvolix.sdk.ad.platform.c2s.facebook;

import android.graphics.Bitmap;

import com.fort.andJni.JniLib1754640761;

final class SplashAdWrapper$2
  implements AdImageHolder.ImagesLoadedCallback
{
  SplashAdWrapper val$a;

  SplashAdWrapper$2(SplashAdWrapper splash)
  {
    JniLib1754640761.cV(this, splash, Integer.valueOf(1486));
  }
  
  @Override
  public final void onImagesLoaded(Bitmap firstImage, Bitmap secondImage)
  {
    JniLib1754640761.cV(this, firstImage, secondImage, Integer.valueOf(1485));
  }
}
