package com.bradevio.landalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.test.core.app.ApplicationProvider;

import com.bradevio.landalix.home.ui.HomeActivity;
import com.bradevio.landalix.home.ui.LandaLixLauncherActivity;
import com.priberio.ipc.R;
import com.priberio.main.StartApp;
import com.priberio.main.vimain.main.NewPriberioMainActivity;
import com.priberio.service.IWebService;
import com.vi.nhe.web.PriberioWebActivity;
import com.vi.nhe.web.webview.JSCLBridgeWebView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import app.login.CloudAccountManager;
import app.preferences.EncryptedPreferences;
import app.router.RouterManager;
import cloud.LocalCloud;

/**
 * The toy screens as the program reaches them: the app starts on the local cloud (its global
 * config names the toy service, domain_landalix), the user logs in and the home screen opens; on
 * the add-device page the toy entry (the H5 bridge's gotoAIToyVC) logs in to the toy service and
 * opens the toy home.
 */
@Config(application = StartApp.CloudFirstApplication.class)
public abstract class ToyScreensTestBase {

    private static final String PASSWORD = "toy-pass-1";

    protected Application app;
    protected LocalCloud cloud;
    protected LocalCloud.Account owner;
    protected ActivityController<HomeActivity> toyHome;

    @Before
    public void signUp() {
        app = ApplicationProvider.getApplicationContext();
        cloud = StartApp.cloud();
        // a new process for each test: not logged in yet, and (as the toy client keeps its login) an account of its own
        CloudAccountManager.Cloud_Status = CloudAccountManager.CLOUD_STATUS_INIT;
        owner = cloud.register("toy-owner-" + System.nanoTime() + "@example.com", PASSWORD);
    }

    @After
    public void stopCloud() {
        cloud.stop();
    }

    /** Logs in, opens the home and the add-device page and taps its toy entry: the intent of the screen the entry opens. */
    protected Intent tapToyEntry() throws Exception {
        EncryptedPreferences prefs = EncryptedPreferences.getInstance(app, "GeneralInfo");
        until(() -> !prefs.getString("domain_landalix", "").isEmpty());
        logInAndTapToyEntry();
        return started(HomeActivity.class, LandaLixLauncherActivity.class);
    }

    /** Logs in, opens the home and the add-device page and taps its toy entry, with the toy domains stored so far. */
    protected void logInAndTapToyEntry() throws Exception {
        AtomicInteger code = new AtomicInteger(-99);
        CloudAccountManager.Login(owner.login, PASSWORD, "", (error, type) -> code.set(error));
        until(() -> code.get() != -99);
        Robolectric.buildActivity(NewPriberioMainActivity.class).setup();
        // ARouter keeps the Application of its first start, while the host makes one per test.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        ((IWebService) RouterManager.getInstance().getProvider("/web/WebServiceImpl")).openDeviceAddPage("");
        Intent add = started(PriberioWebActivity.class);
        PriberioWebActivity page = open(add);
        JSCLBridgeWebView web = page.findViewById(R.id.js_webview_bwv_content);
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageFinished(web, add.getStringExtra("..url"));
        String msg = "{\"action\":\"message\",\"data\":{\"activity\":\"gotoAIToyVC\"}}";
        String queue = "[{\"data\":" + JSONObject.quote(msg) + ",\"callbackId\":\"cb_1\"}]";
        client.shouldOverrideUrlLoading(web, "yy://__QUEUE_MESSAGE__/");
        client.shouldOverrideUrlLoading(web, "yy://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8").replace("+", "%20"));
    }

    /** The toy home the toy entry opens (its screen kept in toyHome), once it shows the first of the account's toys. */
    protected HomeActivity openToyHome() throws Exception {
        Intent intent = tapToyEntry();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        toyHome = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        HomeActivity home = toyHome.get();
        TextView name = home.findViewById(R.id.layout_baammy_exist).findViewById(R.id.tv_name);
        until(() -> name.getText().length() > 0);
        return home;
    }

    /** The screen of the intent, shown as the user sees it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> ActivityController<T> screen(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    protected static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        return ToyScreensTestBase.<T>screen(intent).get();
    }

    /** Taps the view: the intent of the screen the tap starts. */
    protected Intent tap(View view) {
        view.performClick();
        return started();
    }

    /** Taps the view and opens the screen the tap starts. */
    protected <T extends Activity> T tapOpen(View view) throws Exception {
        return open(tap(view));
    }

    /** The next screen the program starts (of one of the given types, when types are named), skipping the others before it. */
    protected Intent started(Class<?>... types) {
        Intent[] found = new Intent[1];
        until(() -> {
            for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
                boolean named = types.length == 0;
                for (Class<?> type : types) {
                    named |= i.getComponent() != null && type.getName().equals(i.getComponent().getClassName());
                }
                if (i.getComponent() != null && named) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        assertTrue("no screen started", found[0] != null);
        return found[0];
    }

    /** Runs the main looper (where the answers arrive) until the condition holds, for at most 15 s. */
    protected static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(10));
        } while (!done.getAsBoolean() && System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the app's toast shown last, or null. */
    protected static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null || toast.getView() == null ? null : text(toast.getView(), R.id.tv_toast_msg);
    }

    /** The text of the view of the dialog shown last, or null while none shows. */
    protected static String dialogText(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() || d.findViewById(id) == null ? null : text(d.getWindow().getDecorView(), id);
    }
}
