package com.vi.nhe.web.adddevice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebViewClient;

import androidx.test.core.app.ApplicationProvider;

import com.priberio.main.ProgramStartTestBase;
import com.priberio.service.IWebService;
import com.privarex.devicemanager.PrivarexSDK;
import com.vi.nhe.web.PriberioWebActivity;
import com.vi.nhe.web.R;
import com.vi.nhe.web.webview.JSCLBridgeWebView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.concurrent.atomic.AtomicReference;

import app.common.AppBuildConfig;
import app.login.CloudAccountManager;
import app.router.RouterManager;
import cloud.LocalCloud;

/**
 * The add-device page on the program's start: an account logs in to the local cloud as the login
 * screen logs in, then the page opens as the device list's "+" opens it (the web service's
 * add page, PriberioWebActivity); the page's messages go in through its web view's bridge and its
 * answers come back there.
 */
public abstract class AddDeviceTestBase extends ProgramStartTestBase {
    protected LocalCloud cloud;
    protected LocalCloud.Account account;
    /** The product key the program's start gave the SDK. */
    protected String productKey;
    protected PriberioWebActivity screen;
    private ActivityController<PriberioWebActivity> controller;
    private JSCLBridgeWebView web;
    private WebViewClient client;
    private int messages;

    @Before
    public void openPage() throws Exception {
        cloud = cloud();
        productKey = AppBuildConfig.PRODUCT_PK;
        account = cloud.register("ann@example.com", "secret-1");
        CloudAccountManager.logout(); // the process starts logged out
        AtomicReference<Integer> done = new AtomicReference<>();
        CloudAccountManager.Login(account.login, "secret-1", null, (code, type) -> done.set(code));
        until(() -> done.get() != null);
        if (done.get() != 0) {
            throw new AssertionError("login refused: " + done.get());
        }
        Application app = ApplicationProvider.getApplicationContext();
        // ARouter keeps the Application it first started with, while the host makes one per test
        Field router = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        router.setAccessible(true);
        router.set(null, app);
        ((IWebService) RouterManager.getInstance().getProvider("/web/WebServiceImpl")).openDeviceAddPage("");
        Intent intent = shadowOf(app).getNextStartedActivity();
        controller = Robolectric.buildActivity(PriberioWebActivity.class, intent).setup();
        screen = controller.get();
        web = screen.findViewById(R.id.js_webview_bwv_content);
        client = shadowOf(web).getWebViewClient();
        client.onPageFinished(web, intent.getStringExtra("..url"));
    }

    /** The user leaves the page (its add checks end with it) and logs out. */
    @After
    public void logOut() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        PrivarexSDK.INSTANCE.logout();
        CloudAccountManager.logout();
    }

    /** Sends the page's message through the bridge; returns its callback id. */
    protected String tell(String message) throws Exception {
        String id = "cb_" + (++messages);
        String page = "{\"action\":\"message\",\"data\":" + new JSONObject(message) + "}";
        String queue = "[{\"data\":" + JSONObject.quote(page) + ",\"callbackId\":\"" + id + "\"}]";
        client.shouldOverrideUrlLoading(web, "yy://__QUEUE_MESSAGE__/");
        client.shouldOverrideUrlLoading(web,
                "yy://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8").replace("+", "%20"));
        return id;
    }

    /** Sends the page's message and waits for the app's answer to it: the answer's data. */
    protected JSONObject ask(String message) throws Exception {
        return answerTo(tell(message));
    }

    /** Waits (up to 30 s) for the app's answer to the message of the callback id: the answer's data. */
    protected JSONObject answerTo(String id) throws Exception {
        String prefix = "javascript:WebViewJavascriptBridge._handleMessageFromNative('";
        AtomicReference<String> answer = new AtomicReference<>();
        until(() -> {
            String sent = shadowOf(web).getLastLoadedUrl();
            if (sent != null && sent.startsWith(prefix)) {
                String json = unescape(sent.substring(prefix.length(), sent.length() - 2));
                try {
                    JSONObject response = new JSONObject(json);
                    if (id.equals(response.optString("responseId"))) {
                        answer.set(response.getString("responseData"));
                    }
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
            return answer.get() != null;
        });
        if (answer.get() == null) {
            throw new AssertionError("no answer to " + id);
        }
        return new JSONObject(answer.get()).getJSONObject("data");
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

    /** Runs the main looper for the given time. */
    protected static void runFor(long ms) {
        long end = System.currentTimeMillis() + ms;
        until(() -> System.currentTimeMillis() >= end);
    }

    /** Runs the main looper a task at a time, as the app's threads post to it, until the condition holds (30 s at most). */
    protected static void until(java.util.function.BooleanSupplier done) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            if (main.isIdle()) {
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
}
