package com.vi.nhe.web.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebViewClient;

import com.vi.nhe.web.JsonMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.net.URLEncoder;

@RunWith(RobolectricTestRunner.class)
public class JSCLBridgeWebViewTest {

    @Test
    public void pageMessageReachesHandlerAndReplyGoesBack() throws Exception {
        JSCLBridgeWebView web = new JSCLBridgeWebView(RuntimeEnvironment.getApplication());
        String[] received = new String[1];
        // The handler answers at once, so the reply is loaded during the same
        // shouldOverrideUrlLoading call.
        web.setDefaultHandler((data, callback) -> {
            received[0] = data;
            callback.onCallBack("{\"code\":0}");
        });
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Marks the page as loaded first; the second test shows a send before this is held back.
        client.onPageFinished(web, "https://h5.local/index.html");

        // the page signals its queue, the view asks for it
        assertTrue(client.shouldOverrideUrlLoading(web, "yy://__QUEUE_MESSAGE__/"));
        assertEquals("javascript:WebViewJavascriptBridge._fetchQueue();", shadowOf(web).getLastLoadedUrl());

        String page = "{\"action\":\"message\",\"data\":{\"activity\":\"getPageParams\"}}";
        // The queue is a JSON array whose data field is the page message quoted as a string; its
        // callbackId "cb_1" must return as responseId.
        String queue = "[{\"data\":" + org.json.JSONObject.quote(page) + ",\"callbackId\":\"cb_1\"}]";
        assertTrue(client.shouldOverrideUrlLoading(web,
                "yy://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8").replace("+", "%20")));

        assertEquals(page, received[0]);
        String reply = shadowOf(web).getLastLoadedUrl();
        assertTrue(reply, reply.startsWith("javascript:WebViewJavascriptBridge._handleMessageFromNative('"));
        assertTrue(reply, reply.contains("\"responseId\":\"cb_1\""));
        assertTrue(reply, reply.contains("code"));
    }

    @Test
    public void messageSentBeforeThePageLoadsWaitsForIt() {
        JSCLBridgeWebView web = new JSCLBridgeWebView(RuntimeEnvironment.getApplication());
        JsonMessage message = JsonMessage.create("reload");
        message.addSubJson("code", "0");
        web.send(message.getSendData());
        // Nothing is loaded while the page has not finished.
        assertNull(shadowOf(web).getLastLoadedUrl());

        shadowOf(web).getWebViewClient().onPageFinished(web, "https://h5.local/index.html");
        String sent = shadowOf(web).getLastLoadedUrl();
        assertTrue(sent, sent.contains("_handleMessageFromNative"));
        // The Java literal stands for the activity name under two levels of backslash escaping,
        // since the message is nested as a string inside the javascript argument.
        assertTrue(sent, sent.contains("\\\\\"activity\\\\\":\\\\\"reload\\\\\""));
    }

    @Test
    public void offlineErrorPageIsLoadedOnceNotAgainForItsOwnTitle() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Empty capabilities on the active network, so the view sees no usable connection.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        int[] loads = new int[1];
        // Counts every loadUrl the view makes, including the error page.
        JSCLBridgeWebView web = new JSCLBridgeWebView(RuntimeEnvironment.getApplication()) {
            @Override
            public void loadUrl(String url) {
                loads[0]++;
                super.loadUrl(url);
            }
        };
        web.setNeedCheckNetWork(true);

        // Offline with the network check on, a received title makes the view load its error page.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "Home");
        assertTrue(web.isErrorPage());
        // The title that then arrives, here empty, must not load the error page again: the count
        // stays at 1.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "");
        assertEquals(1, loads[0]);
    }
}
