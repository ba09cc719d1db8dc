/*
 * WebView client that the dialog sets on its own WebView in onCreate. It is built with that dialog
 * and the same WebView, so its callbacks can act on both. It overrides the page start, page finish
 * and load error callbacks of RenderGoneWebViewClient and adds private helpers for an error page
 * and a reload. All five bodies pass their receiver, arguments and a distinct constant to
 * JniLib1754640761.
 */
package com.solvolix.sdk.ad.widget;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.solvolix.sdk.core.utils.RenderGoneWebViewClient;
import com.fort.andJni.JniLib1754640761;

final class AdInfoDialog$1 extends RenderGoneWebViewClient
{
  final AdInfoDialog dialog;
  final WebView webView;

  AdInfoDialog$1(AdInfoDialog dialog, WebView webView)
  {
    this.dialog = dialog;
    this.webView = webView;
  }

  private void showErrorPage()
  {
		JniLib1754640761.cV(this, 2549);
  }

  private void reloadPage()
  {
		JniLib1754640761.cV(this, 2550);
  }

  @Override
  public final void onPageFinished(WebView view, String url)
  {
		JniLib1754640761.cV(this, view, url, 2546);
  }

  @Override
  public final void onPageStarted(WebView view, String url, Bitmap favicon)
  {
		JniLib1754640761.cV(this, view, url, favicon, 2547);
  }

  @Override
  public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
  {
		JniLib1754640761.cV(this, view, request, error, 2548);
  }
}
