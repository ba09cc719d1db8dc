/*
 * Web view client for the ad page that decides which links leave the web view.
 * shouldOverrideUrlLoading sends null, empty and three prefix-matched URLs to the superclass. It
 * turns every other URL into an Intent, opens that intent if some activity resolves it, and
 * otherwise tries a fallback URL read from the intent's extras. Page start, finish, errors and
 * request interception forward their arguments to JniLib1754640761 with a fixed integer each.
 */
package com.solvolix.sdk.ad.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.solvolix.sdk.core.utils.RenderGoneWebViewClient;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

final class APADViewActivity$2 extends RenderGoneWebViewClient {
    final APADViewActivity activity;

    APADViewActivity$2(APADViewActivity activity) {
        super();
        this.activity = activity;
    }

    private void onLoadDone() {
        JniLib1754640761.cV(this, 155);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Null or empty URLs, and URLs starting with any of the three decoded prefixes, skip the
        // intent path and reach the superclass in the else branch. The third test lowercases the
        // URL first, so that prefix matches in any letter case.
        if (url != null && !url.equals("") && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !url.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

            Intent intent = new Intent();
            // Stays empty unless the first scheme branch reads an extra, so the fallback path
            // below only applies to URLs parsed with URI_INTENT_SCHEME.
            String fallbackUrl = "";

            if (url.startsWith(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                try {
                    // If parsing throws, the error is only logged, intent stays the blank Intent
                    // created above and fallbackUrl stays empty.
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    restrictToBrowsable(intent);
                    // The fallback is read from the parsed intent's extras under a decoded key; a
                    // missing extra gives null, which TextUtils.isEmpty treats as empty.
                    fallbackUrl = intent.getStringExtra(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (url.startsWith(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                try {
                    // On this branch no fallback extra is read, so a failed resolve below does
                    // nothing further.
                    intent = Intent.parseUri(url, Intent.URI_ANDROID_APP_SCHEME);
                    restrictToBrowsable(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Any other URL becomes a plain intent with the URL as its data, no action set and
                // no browsable restriction applied.
                intent.setData(Uri.parse(url));
            }

            PackageManager pm = this.activity.getPackageManager();
            // Flags 0 means the lookup is not limited to default-category activities; null means
            // no activity can handle the intent.
            ResolveInfo resolveInfo = pm.resolveActivity(intent, 0);
            if (resolveInfo != null) {
                // The finishActivity argument is true only when the URL starts with a further
                // decoded prefix.
                this.openIntent(intent, url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else if (!TextUtils.isEmpty(fallbackUrl)) {
                // A fallback starting with either decoded prefix is loaded by the superclass
                // instead of being launched.
                if (fallbackUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || fallbackUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return super.shouldOverrideUrlLoading(view, fallbackUrl);
                }

                try {
                    // The fallback is parsed with flags 0 and restricted like the other parsed
                    // intents. It opens with finishActivity true only if an activity resolves;
                    // otherwise nothing happens, and the method still returns true.
                    Intent intent2 = Intent.parseUri(fallbackUrl, 0);
                    restrictToBrowsable(intent2);
                    ResolveInfo resolveInfo2 = pm.resolveActivity(intent2, 0);
                    if (resolveInfo2 != null) {
                        this.openIntent(intent2, true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Returning true stops the WebView from loading the URL itself, even when neither the
            // intent nor the fallback could be opened.
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Adding CATEGORY_BROWSABLE and clearing component and selector means a parsed URI can only
     * reach activities that declare themselves browsable, and it cannot name an explicit target
     * class.
     */
    private static void restrictToBrowsable(Intent intent) {
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
    }

    private void openIntent(Intent intent, boolean finishActivity) {
        JniLib1754640761.cV(this, intent, finishActivity, 156);
    }

    /**
     * Static bridge that lets other classes in the package call the private onLoadDone.
     */
    static void access$34400(APADViewActivity$2 parent) {
        parent.onLoadDone();
    }

    private void onRetry() {
        JniLib1754640761.cV(this, 157);
    }

    private void onError() {
        JniLib1754640761.cV(this, 158);
    }

    private void onFinish() {
        JniLib1754640761.cV(this, 159);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        JniLib1754640761.cV(this, view, url, 151);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        JniLib1754640761.cV(this, view, url, favicon, 152);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        JniLib1754640761.cV(this, view, request, error, 153);
    }

    @Override
    @Nullable
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Whatever cL returns is cast to WebResourceResponse, so a result of another type throws
        // ClassCastException.
        return (WebResourceResponse) JniLib1754640761.cL(this, view, request, 154);
    }
}
