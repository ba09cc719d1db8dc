/*
 * Carries string messages both ways between native code and the loaded page. Outgoing messages
 * wait in startupMessages until the client flushes them after the page finishes loading; after
 * that each one is written straight into the page as a javascript: URL on the main thread.
 * handlerReturnData parses incoming queues. Each entry is either matched to a stored
 * ResponseCallback through its responseId or passed to the default handler with a reply function.
 * responseCallbacks and the id counter are shared across threads, guarded by a concurrent map and
 * by lock.
 */
package com.priberio.jsbridge;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import messaging.DefaultMessageHandler;
import messaging.MessageHandler;
import messaging.MessageSender;
import messaging.ResponseCallback;

/**
 * WebView end of the page bridge. The page (WebViewJavascriptBridge.js, injected by
 * JsBridgeWebViewClient) signals queued messages with a "yy://__QUEUE_MESSAGE__/" navigation; the
 * view then asks for the queue and the page answers with "yy://return/_fetchQueue/" + a JSON array.
 * Each message goes to the default handler; its reply, and every message sent from here, reach the
 * page through WebViewJavascriptBridge._handleMessageFromNative.
 */
public class BridgeWebView extends WebView implements MessageSender {

    /**
     * RETURN_DATA is built on this prefix, so JsBridgeWebViewClient has to test RETURN_DATA before
     * it tests SCHEME.
     */
    static final String SCHEME = "yy://";
    static final String RETURN_DATA = SCHEME + "return/";
    static final String FETCH_QUEUE = "_fetchQueue";
    static final String BRIDGE_JS = "WebViewJavascriptBridge.js";
    private static final String JS_FETCH_QUEUE = "javascript:WebViewJavascriptBridge._fetchQueue();";
    /**
     * The %s receives the escaped JSON of one message, placed inside single quotes.
     */
    private static final String JS_HANDLE_MESSAGE = "javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');";

    /**
     * Callbacks of outgoing messages, keyed by their callbackId, waiting for the page's reply; the
     * map is concurrent because send can run on any thread.
     */
    private final Map<String, ResponseCallback> responseCallbacks = new ConcurrentHashMap<>();
    private final Object lock = new Object();
    private MessageHandler defaultHandler = new DefaultMessageHandler();
    /**
     * Stays non-null until the first flushStartupMessages; while it exists, queueMessage buffers
     * here instead of dispatching. Guarded by lock.
     */
    private List<JSONObject> startupMessages = new ArrayList<>();
    private long uniqueId = 0;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * JavaScript must be on for both the injected bridge script and the javascript: URLs this
     * class loads.
     */
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new JsBridgeWebViewClient(this));
    }

    public void setDefaultHandler(MessageHandler handler) {
        this.defaultHandler = handler;
    }

    @Override
    public void send(String data) {
        send(data, null);
    }

    @Override
    public void send(String data, ResponseCallback callback) {
        JSONObject message = new JSONObject();
        try {
            if (data != null) {
                message.put("data", data);
            }
            if (callback != null) {
                String callbackId;
                synchronized (lock) {
                    // Counter plus current time, e.g. JAVA_CB_3_ followed by the millis; the
                    // counter keeps ids distinct within one view even when two sends share a
                    // millisecond.
                    callbackId = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
                }
                responseCallbacks.put(callbackId, callback);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        queueMessage(message);
    }

    private void queueMessage(JSONObject message) {
        // The check is made under lock so that a message cannot be added after
        // flushStartupMessages has taken the list and set it to null, where it would never be
        // sent.
        synchronized (lock) {
            if (startupMessages != null) {
                startupMessages.add(message);
                return;
            }
        }
        dispatchMessage(message);
    }

    /**
     * Sends the messages held back until the bridge script was in the page.
     */
    void flushStartupMessages() {
        List<JSONObject> pending;
        // The list is swapped out under lock and dispatched outside it. Later calls find null and
        // do nothing, so only the first page finish flushes anything.
        synchronized (lock) {
            pending = startupMessages;
            startupMessages = null;
        }
        if (pending != null) {
            for (JSONObject message : pending) {
                dispatchMessage(message);
            }
        }
    }

    void dispatchMessage(JSONObject message) {
        // Backslashes are doubled before quotes are escaped; otherwise the backslash added for
        // each quote would be doubled too. For example, it's becomes it\'s inside the
        // single-quoted JS string.
        String json = message.toString().replace("\\", "\\\\").replace("'", "\\'");
        final String js = String.format(JS_HANDLE_MESSAGE, json);
        // loadUrl has to run on the main thread, so calls from other threads are posted to the
        // view.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadUrl(js);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    loadUrl(js);
                }
            });
        }
    }

    /**
     * Asks the page for its queued messages; the page answers with a "yy://return/_fetchQueue/" URL.
     */
    void flushMessageQueue() {
        // Off the main thread nothing is loaded and the page's queue is not fetched.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadUrl(JS_FETCH_QUEUE);
        }
    }

    /**
     * Handles a "yy://return/{function}/{data}" URL: for _fetchQueue the data is the page's queue.
     */
    void handlerReturnData(String url) {
        String rest = url.substring(RETURN_DATA.length());
        int slash = rest.indexOf('/');
        String function = slash < 0 ? rest : rest.substring(0, slash);
        String data = slash < 0 ? "" : rest.substring(slash + 1);
        if (!FETCH_QUEUE.equals(function) || data.isEmpty()) {
            return;
        }
        try {
            // A percent sign not followed by two hex digits becomes %25, and plus becomes %2B.
            // URLDecoder then keeps them literally instead of throwing or turning + into a space.
            data = URLDecoder.decode(data.replaceAll("%(?![0-9a-fA-F]{2})", "%25")
                    .replace("+", "%2B"), "UTF-8");
            JSONArray list = new JSONArray(data);
            for (int i = 0; i < list.length(); i++) {
                receiveMessage(list.getJSONObject(i));
            }
        } catch (Exception e) {
            // A parse failure stops the loop; entries before the bad one have already been
            // delivered.
            e.printStackTrace();
        }
    }

    private void receiveMessage(JSONObject message) {
        // optString yields an empty string when the key is absent, so an empty responseId means
        // the page is calling in rather than replying.
        String responseId = message.optString("responseId");
        if (!responseId.isEmpty()) {
            // remove makes each callback fire at most once; a reply with an unknown id is dropped.
            ResponseCallback callback = responseCallbacks.remove(responseId);
            if (callback != null) {
                callback.onCallBack(message.optString("responseData"));
            }
            return;
        }
        final String callbackId = message.optString("callbackId");
        ResponseCallback responseFunction = new ResponseCallback() {
            @Override
            public void onCallBack(String data) {
                // The page asked for no reply, so nothing is sent back.
                if (callbackId.isEmpty()) {
                    return;
                }
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                queueMessage(response);
            }
        };
        if (defaultHandler != null) {
            defaultHandler.handler(message.optString("data"), responseFunction);
        }
    }
}
