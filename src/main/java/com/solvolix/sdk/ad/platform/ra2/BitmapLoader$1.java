/*
 * Callback for ImageLoader that receives the loaded bitmaps as a String-keyed map and hands it to
 * JniLib1754640761.cV; the constructor passes the owning BitmapLoader, two strings and the
 * LoadCallback to cV.
 */
package com.solvolix.sdk.ad.platform.ra2;

import android.graphics.Bitmap;

import com.solvolix.sdk.core.utils.ImageLoader;
import com.fort.andJni.JniLib1754640761;

import java.util.Map;

final class BitmapLoader$1
  implements ImageLoader.BitmapMapCallback
{

  @Override
  public final void onMapLoaded(Map<String, Bitmap> map)
  {
	  JniLib1754640761.cV(this,map,2114);
  }

  BitmapLoader$1(BitmapLoader bitmaploader, String s, String s1, BitmapLoader.LoadCallback loadcallback)
  {
	  JniLib1754640761.cV(this,bitmaploader,s,s1,loadcallback,2115);
  }

 String iconUrl;
 String imageUrl;
 BitmapLoader.LoadCallback callback;
 BitmapLoader this$0;
}
