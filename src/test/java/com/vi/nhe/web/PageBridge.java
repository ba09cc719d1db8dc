package com.vi.nhe.web;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowLooper;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * The page's side of a web screen's bridge (the host's web view runs no script): sends the page's
 * messages as its script queues them, and reads what the app sends back to the page.
 */
public final class PageBridge {
    private static final String FROM_APP = "javascript:WebViewJavascriptBridge._handleMessageFromNative('";
    private final WebView web;
    private final WebViewClient client;
    private int sent;

    /** The page at the url has loaded. */
    public PageBridge(WebView web, String url) {
        this.web = web;
        this.client = shadowOf(web).getWebViewClient();
        client.onPageFinished(web, url);
    }

    /** Sends the page's message of the action with its data (a JSON object); returns its callback id. */
    public String send(String action, String data) throws Exception {
        String id = "cb_" + (++sent);
        String page = "{\"action\":\"" + action + "\",\"data\":" + new JSONObject(data) + "}";
        String queue = "[{\"data\":" + JSONObject.quote(page) + ",\"callbackId\":\"" + id + "\"}]";
        client.shouldOverrideUrlLoading(web, "yy://__QUEUE_MESSAGE__/");
        client.shouldOverrideUrlLoading(web,
                "yy://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8").replace("+", "%20"));
        return id;
    }

    /** The app's answer to the page's message of the callback id: its data. */
    public JSONObject answerTo(String id) throws Exception {
        return await(m -> id.equals(m.optString("responseId")), "responseData");
    }

    /** The app's next message to the page of the activity: its data. */
    public JSONObject message(String activity) throws Exception {
        return await(m -> m.has("data") && m.optString("data").contains("\"activity\":\"" + activity + "\""), "data");
    }

    private JSONObject await(Predicate<JSONObject> which, String field) throws Exception {
        JSONObject[] found = new JSONObject[1];
        until(() -> {
            String js = shadowOf(web).getLastLoadedUrl();
            if (js != null && js.startsWith(FROM_APP)) {
                try {
                    JSONObject m = new JSONObject(unescape(js.substring(FROM_APP.length(), js.length() - 2)));
                    found[0] = which.test(m) ? new JSONObject(m.getString(field)).getJSONObject("data") : null;
                } catch (JSONException e) {
                    throw new AssertionError(e);
                }
            }
            return found[0] != null;
        });
        if (found[0] == null) {
            throw new AssertionError("the app sent the page nothing of that");
        }
        return found[0];
    }

    /** The message as the bridge had it before it escaped it for the script ("\\" and "'"). */
    private static String unescape(String js) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < js.length(); i++) {
            char c = js.charAt(i);
            out.append(c == '\\' && i + 1 < js.length() ? js.charAt(++i) : c);
        }
        return out.toString();
    }

    /**
     * Runs the main looper a task at a time, as the app's threads post to it, its clock going on
     * with the time, until the condition holds (30 s at most).
     */
    public static void until(BooleanSupplier done) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            if (main.isIdle()) {
                main.idleFor(Duration.ofMillis(5));
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            } else {
                main.runOneTask();
            }
        }
    }

    /** Runs the main looper for the given time. */
    public static void runFor(long ms) {
        long end = System.currentTimeMillis() + ms;
        until(() -> System.currentTimeMillis() >= end);
    }
}
