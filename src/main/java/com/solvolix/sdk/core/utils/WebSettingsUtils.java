/*
 * Applies one fixed set of WebView settings: JavaScript, DOM storage and script-opened windows on,
 * file access off, pages laid out to the wide viewport and shrunk to fit, and zoom off.
 */
package com.solvolix.sdk.core.utils;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.fort.andJni.JniLib1754640761;

public final class WebSettingsUtils {
	public static void configureWebView(final WebView webView) {
		// Any Throwable, including one from a null webView, is swallowed; settings applied before
		// the failure stay in place and the rest are skipped.
		try {
			WebSettings websettings = webView.getSettings();
			websettings.setJavaScriptEnabled(true);
			// Compatibility mode lets a secure page load some insecure content instead of blocking
			// all of it.
			websettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
			websettings.setAllowFileAccess(false);
			websettings.setAllowFileAccessFromFileURLs(false);
			websettings.setAllowUniversalAccessFromFileURLs(false);
			websettings.setSavePassword(false);
			websettings.setLoadWithOverviewMode(true);
			websettings.setUseWideViewPort(true);
			websettings.setDomStorageEnabled(true);
			websettings.setBlockNetworkImage(false);
			websettings.setSupportZoom(false);
			websettings.setJavaScriptCanOpenWindowsAutomatically(true);
			websettings.setDisplayZoomControls(false);
		} catch (final Throwable e) {}
	}

	public WebSettingsUtils() {
		Object[] os = new Object[2];
		os[0] = this;
		os[1] = 3325;
		JniLib1754640761.cV(os);
	}
}
