package com.vi.nhe.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.iot.IOT;
import com.facebook.soloader.SoLoader;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.service.IWebService;
import com.privarex.devicemanager.PrivarexSDK;
import com.v2.nhe.dns.CLDNS;
import com.vi.nhe.web.hybirdbridge.HyBirdActivity;
import com.vi.nhe.web.ui.PrivarexDeviceSettingActivity;
import com.vi.nhe.web.service.WebServiceImpl;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.concurrent.atomic.AtomicReference;

import app.common.AppBuildConfig;
import app.router.RouterManager;
import app.util.SoLoaderUtils;
import appcontext.AppContextHolder;
import config.AppConfig;

/** The web route group and its H5 screen, opened the way the program opens it. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest extends LocalCloudTestBase {
    private static final String SRC = "xxxxS_001122334455";

    @After
    @Override
    public void stopCloud() {
        IOT.uninit();
        cloud.stop();
    }

    /** Starts what IPCamApplication starts before a page opens, with the account's camera loaded. */
    private Application startApp() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.INSTANCE = app;
        SoLoader.init(app, false);
        SoLoaderUtils.enableSoLoder(true);
        IOT.init(app, PRODUCT_KEY, "secret-test", CLDNS.ServerEnv.Local);
        AppBuildConfig.PRODUCT_PK = PRODUCT_KEY;
        AppBuildConfig.PRODUCT_SECRET = "secret-test";
        AppConfig.setApplication(app);
        AppConfig.setEnv(CLDNS.ServerEnv.Local);
        PrivarexSDK.INSTANCE.init();
        RouterManager.getInstance().init(app);
        cloud.bindDevice(signIn("owner@example.com"), SRC, "Front door", PRODUCT_KEY);
        AtomicReference<Object> box = new AtomicReference<>();
        DeviceComponents.getInstance().getCameraInfosFromServer(list -> put(box, list));
        await(box);
        return app;
    }

    /** The page asks for action (with a message's activity) through the bridge; returns what the app sends back to the page. */
    private static String ask(WebView web, String action, String activity) throws Exception {
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageFinished(web, "https://h5.local/page");
        String msg = "{\"action\":\"" + action + "\",\"data\":{\"activity\":\"" + activity + "\"}}";
        String queue = "[{\"callbackId\":\"cb1\",\"data\":" + JSONObject.quote(msg) + "}]";
        client.shouldOverrideUrlLoading(web, "yy://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8"));
        ShadowLooper.idleMainLooper();
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void webRouteGivesTheServiceWhosePageOpensWithItsParams() throws Exception {
        Application app = startApp();
        // ARouter keeps the Application of its first start, while the host makes one per test.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        Object service = RouterManager.getInstance().getProvider("/web/WebServiceImpl");
        assertTrue(service instanceof WebServiceImpl);

        ((IWebService) service).openSharePage(SRC);
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(HyBirdActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("..url").endsWith("/rn/deviceSetting/familyInvite"));
        HyBirdActivity activity = Robolectric.buildActivity(HyBirdActivity.class, intent).setup().get();

        String sent = ask(activity.findViewById(R.id.js_webview_bwv_content), "getPageParams", null);
        assertTrue(sent, sent.contains("deviceId\\\\\":\\\\\"" + SRC));
    }

    @Test
    public void pageAsksIfTheCameraIsOnlineAndTheSettingPresenterAnswers() throws Exception {
        startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HyBirdActivity.class)
                .putExtra(".src", SRC).putExtra("..url", "https://h5.local/setting");
        HyBirdActivity activity = Robolectric.buildActivity(HyBirdActivity.class, intent).setup().get();

        String sent = ask(activity.findViewById(R.id.js_webview_bwv_content), "getOnLine", null);
        CameraDevice camera = DeviceComponents.getInstance().getCameraInfoBySrcId(SRC);
        assertTrue(sent, sent.contains("getOnLine") && sent.contains("onLine\\\\\":" + camera.isOnline()));
    }

    @Test
    public void deviceSettingPageForACameraNotInTheRegistryCloses() {
        startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivarexDeviceSettingActivity.class)
                .putExtra(".src", "xxxxS_0000000000ff").putExtra("..url", "https://h5.local/setting");
        Activity activity = Robolectric.buildActivity(PrivarexDeviceSettingActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        assertTrue(activity.findViewById(R.id.web_view) instanceof WebView);
    }
}
