/*
 * Chrome client set on the dialog's WebView in onCreate; the progress Runnable reaches the
 * progress bar through its dialog field.
 */
package com.solvolix.sdk.ad.widget;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fort.andJni.JniLib1754640761;

final class AdInfoDialog$3 extends WebChromeClient
{
  final AdInfoDialog dialog;
  
  AdInfoDialog$3(AdInfoDialog dialog)
  {
    this.dialog = dialog;
  }
  
  @Override
  public final void onProgressChanged(WebView view, int newProgress)
  {
		JniLib1754640761.cV(this, view, newProgress, 2554);
  }
}
