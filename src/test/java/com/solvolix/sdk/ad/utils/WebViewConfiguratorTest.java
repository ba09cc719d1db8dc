package com.solvolix.sdk.ad.utils;

import static org.junit.Assert.assertEquals;

import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An ad page's web view: a secure page loads no scripts or frames over plain HTTP. */
@RunWith(RobolectricTestRunner.class)
public class WebViewConfiguratorTest {

    @Test
    public void aConfiguredAdViewBlocksInsecureScriptsAndFrames() {
        WebView view = new WebView(ApplicationProvider.getApplicationContext());
        WebViewConfigurator.configureWebView(ApplicationProvider.getApplicationContext(), view, null);
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, view.getSettings().getMixedContentMode());
    }
}
