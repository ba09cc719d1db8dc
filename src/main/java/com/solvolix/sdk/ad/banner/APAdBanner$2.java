/*
 * Runnable that logs a view's height and width under the owning banner's tag; its constructor
 * passes the receiver, banner, view and selector 443 to the native call.
 */
package com.solvolix.sdk.ad.banner;

import android.view.View;

import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

final class APAdBanner$2 implements Runnable {
          View val$a;
          APAdBanner val$b;

          @Override
          public final void run() {
               // Reads val$b.tag and val$a's size, so both fields must be non-null when run
               // executes; a view that has not been laid out yet reports 0 for both.
               LogUtils.d(val$b.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + val$a.getHeight() + StringDecoder.decode(new byte[]{}, new byte[]{}) + val$a.getWidth());
          }

          APAdBanner$2(APAdBanner banner, View view) {
               Object[] os = new Object[4];
               os[0] = this;
               os[1] = banner;
               os[2] = view;
               os[3] = 443;
               JniLib1754640761.cV(os);
          }
     }
