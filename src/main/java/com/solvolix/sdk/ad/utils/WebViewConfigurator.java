/*
 * Sets up a WebView for ad pages and decides which URLs leave it. configureWebView turns on
 * scripts and DOM storage, turns off file access, and installs a client. That client's
 * shouldOverrideUrlLoading hands URLs with certain decoded prefixes to the superclass and sends
 * the rest to external activities. Any exception during setup is swallowed, so the WebView may end
 * up only partly configured.
 */
package com.solvolix.sdk.ad.utils;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.solvolix.sdk.ad.api.WebViewHelper;
import com.solvolix.sdk.core.utils.CoreUtils;
import com.solvolix.sdk.core.utils.RenderGoneWebViewClient;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

public final class WebViewConfigurator {
    private static final String WEB_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});

    @SuppressLint("SetJavaScriptEnabled")
    public static void configureWebView(final Context context, final WebView webView,
                                        final WebViewHelper.MessageCallback2 callback) {
        try {
            WebSettings settings = webView.getSettings();

            // Compatibility mode lets a secure page load some insecure subresources instead of
            // blocking all of them.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

            // Script can open windows without a user gesture, and wide viewport plus overview mode
            // fit the page's layout width to the screen.
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setDisplayZoomControls(false);
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);

            // All three file-access switches are off, so loaded content, including content from
            // file URLs, cannot read local files through the WebView.
            settings.setAllowFileAccess(false);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);

            settings.setSavePassword(false);

            webView.setWebViewClient(new RenderGoneWebViewClient() {
                @SuppressLint("QueryPermissionsNeeded")
                @Override
                public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Null or empty URLs skip every intent path and go straight to the superclass.
                    if (url != null && !url.equals("")) {
                        // URLs starting with either of the first two decoded prefixes, or with the
                        // third one ignoring case, stay with the superclass. Every other URL is
                        // routed to an activity, and the method returns true.
                        if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                && !url.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            // fallbackUrl stays empty unless the first branch reads one. If
                            // parsing fails, the blank Intent and the empty fallback are what the
                            // checks below see.
                            String fallbackUrl = "";
                            Intent intent = new Intent();

                            // With URI_INTENT_SCHEME, the URL's own extras supply the fallback,
                            // which is read under a decoded key after the intent is restricted.
                            if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                try {
                                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                                    restrictToBrowsable(intent);
                                    fallbackUrl = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            else if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                // This branch sets no fallback, so an app link that resolves to no
                                // activity is consumed without launching anything.
                                try {
                                    intent = Intent.parseUri(url, Intent.URI_ANDROID_APP_SCHEME);
                                    restrictToBrowsable(intent);
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            }
                            else {
                                // Any other scheme becomes an intent carrying the URL as data,
                                // with no action set and without restrictToBrowsable.
                                final Uri uri = Uri.parse(url);
                                intent.setData(uri);
                            }

                            // resolveActivity returns the component that would handle the intent,
                            // or null if none matches. Only a match is launched, through
                            // CoreUtils.startActivity with the outer context.
                            final PackageManager packageManager = webView.getContext().getPackageManager();
                            ComponentName componentName = intent.resolveActivity(packageManager);

                            if (componentName != null) {
                                CoreUtils.startActivity(context, intent);
                            } else if (!TextUtils.isEmpty(fallbackUrl)) {
                                // A fallback with either decoded prefix goes to the superclass,
                                // and that result is returned. Any other fallback is parsed,
                                // restricted, and launched only if some activity resolves it.
                                if (fallbackUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        || fallbackUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    return super.shouldOverrideUrlLoading(view, fallbackUrl);
                                } else {
                                    try {
                                        Intent fallbackIntent = Intent.parseUri(fallbackUrl, 0);
                                        restrictToBrowsable(fallbackIntent);
                                        if (fallbackIntent.resolveActivity(packageManager) != null) {
                                            CoreUtils.startActivity(context, fallbackIntent);
                                        }
                                    } catch (Exception e3) {
                                        e3.printStackTrace();
                                    }
                                }
                            }

                            // Returning true keeps the WebView from loading the original URL, even
                            // when nothing was launched.
                            return true;
                        }
                        // Both remaining paths pass the unchanged URL to the superclass.
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public final void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // Page-start events go to JniLib1754640761.cV with the view, URL and favicon.
                    // The superclass onPageStarted is not called here.
                    JniLib1754640761.cV(this, view, url, favicon, 2482);
                }
            });

            // Replaces any earlier chrome client on this WebView with a plain WebChromeClient.
            webView.setWebChromeClient(new WebChromeClient());

        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Limits a parsed intent to activities that declare the BROWSABLE category. It clears any
     * explicit component and selector the URI carried, and strips all four URI-permission grant
     * flags. A web link therefore cannot name a specific component or grant access to this app's
     * content URIs.
     */
    private static void restrictToBrowsable(Intent intent) {
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
    }

    /**
     * Passes only this and a fixed integer to JniLib1754640761.cV.
     */
    public WebViewConfigurator() {
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = 2483;
        JniLib1754640761.cV(os);
    }
}
