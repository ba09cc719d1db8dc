package com.priberio.appwidget.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.iot.IOT;
import com.facebook.soloader.SoLoader;
import com.priberio.appwidget.R;
import com.priberio.appwidget.service.DeviceSwitchService;
import com.priberio.appwidget.service.NightVisionService;
import com.priberio.appwidget.service.TapRunService;
import com.priberio.common.util.AppWidgetBroadcastUtil;
import com.priberio.common.util.UserPasswordUtils;
import com.priberio.devicecomponents.CameraDevice;
import com.privarex.devicemanager.PrivarexSDK;
import com.v2.nhe.dns.CLDNS;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.common.AppBuildConfig;
import app.widget.WidgetConstants;
import app.widget2.AppWidgetDataStore;
import app.util.SoLoaderUtils;
import cloud.LocalCloud;
import config.AppConfig;

/**
 * The launcher widgets fill their lists from the account's cloud data (device list, scenes). Each test has a sandbox
 * of its own (an instrumented package no other test names): the widgets' requests an earlier test left in flight
 * answer after it ended and would empty or refill the lists of the next.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAppWidgetManagerOfApp.class)
public class DeviceSwitchWidgetTest extends LocalCloudTestBase {

    @After
    @Override
    public void stopCloud() {
        IOT.uninit();
        cloud.stop();
    }

    private static RemoteViewsService.RemoteViewsFactory rows(Class<? extends RemoteViewsService> service, int widgetId)
            throws InterruptedException {
        Intent intent = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        RemoteViewsService.RemoteViewsFactory f = null;
        for (int i = 0; i < 750; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            f = Robolectric.buildService(service, intent).create().get().onGetViewFactory(intent);
            f.onCreate();
            if (f.getCount() > 0) {
                break;
            }
            Thread.sleep(20);
        }
        return f;
    }

    /**
     * Signs the owner in to the started SDKs with one camera (and the scene named, if any), and puts a widget of the
     * class on the launcher, which fetches its list at once.
     */
    private void signedInWithWidget(Class<? extends android.appwidget.AppWidgetProvider> widget, String sceneName) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        newStore(context);
        SoLoader.init(context, false);
        SoLoaderUtils.enableSoLoder(true);
        IOT.init(context, PRODUCT_KEY, "secret-test", CLDNS.ServerEnv.Local);
        AppBuildConfig.PRODUCT_PK = PRODUCT_KEY;
        AppBuildConfig.PRODUCT_SECRET = "secret-test";
        AppConfig.setApplication(ApplicationProvider.getApplicationContext());
        AppConfig.setEnv(CLDNS.ServerEnv.Local);
        PrivarexSDK.INSTANCE.init();
        LocalCloud.Account a = signIn("owner@example.com");
        cloud.bindDevice(a, "xxxxS_001122334455", "Garden", PRODUCT_KEY);
        scene = sceneName == null ? null : cloud.addScene(a, sceneName);
        UserPasswordUtils.updateCloudToken(context, a.token);
        widgetId = shadowOf(AppWidgetManager.getInstance(context)).createWidget(widget, R.layout.layout_app_widget);
    }

    /**
     * The widgets' data store lives as long as the process (a new one reads its rows back from its provider); the
     * host starts a new app for each test. The previous test's requests still in flight (the ability widgets' camera
     * lists) make the store again when they answer: made anew for this app under the store's own lock, it can't be
     * bound to the previous app by them (whose token the tap-run would then send)
     */
    private static void newStore(Context context) throws ReflectiveOperationException {
        java.lang.reflect.Field store = AppWidgetDataStore.class.getDeclaredField("instance");
        store.setAccessible(true);
        synchronized (AppWidgetDataStore.class) {
            store.set(null, null);
            AppWidgetDataStore.getInstance(context);
        }
    }

    private int widgetId;
    private LocalCloud.Scene scene;

    @Test
    @Config(instrumentedPackages = {"com.priberio.appwidget.widgets.background"})
    public void theAppGoingToTheBackgroundFillsTheListWithTheAccountsCameras() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        signedInWithWidget(DeviceSwitchWidget.class, null);

        AppWidgetBroadcastUtil.refreshWidget(context);

        RemoteViewsService.RemoteViewsFactory f = rows(DeviceSwitchService.class, widgetId);
        assertEquals(1, f.getCount());
        FrameLayout parent = new FrameLayout(context);
        TextView name = f.getViewAt(0).apply(context, parent).findViewById(R.id.tv_widget_name);
        assertEquals("Garden", name.getText().toString());
    }

    @Test
    @Config(instrumentedPackages = {"com.priberio.appwidget.widgets.switchtap"})
    public void aTapOnACameraThatIsOnSwitchesItOffThroughTheCloud() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        signedInWithWidget(DeviceSwitchWidget.class, null);
        AppWidgetBroadcastUtil.refreshWidget(context);
        assertEquals(1, rows(DeviceSwitchService.class, widgetId).getCount());

        // the row's fill-in intent on the list's template (a broadcast to the widget)
        context.sendBroadcast(new Intent("action_device_switch_off").setClass(context, DeviceSwitchWidget.class)
                .putExtra(WidgetConstants.INTENT_SRCID, "xxxxS_001122334455"));
        LocalCloud.Device camera = cloud.device("xxxxS_001122334455");
        for (int i = 0; i < 750 && (camera.profile == null || !camera.profile.contains("OffByManual")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(camera.profile, camera.profile != null && camera.profile.contains("OffByManual"));
    }

    @Test
    @Config(instrumentedPackages = {"com.priberio.appwidget.widgets.nightvision"})
    public void theNightVisionWidgetListsTheCamerasThatSeeInTheDark() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        cloud.product("pk-day-only").supports.put("nightVision", 0);
        signedInWithWidget(NightVisionWidget.class, null);
        cloud.bindDevice(cloud.account("owner@example.com"), "xxxxS_0011223344aa", "Hall", "pk-day-only");
        cloud.device("xxxxS_001122334455").settings.put("nightVision", "On");   // as the camera reports it

        AppWidgetBroadcastUtil.refreshWidget(context);

        RemoteViewsService.RemoteViewsFactory f = rows(NightVisionService.class, widgetId);
        assertEquals(1, f.getCount());
        TextView name = f.getViewAt(0).apply(context, new FrameLayout(context)).findViewById(R.id.tv_widget_name);
        assertEquals("Garden", name.getText().toString());

        // a tap turns it off; the row keeps that after the widget's process restarts
        context.sendBroadcast(new Intent("action_night_vision_off").setClass(context, NightVisionWidget.class)
                .putExtra(WidgetConstants.INTENT_SRCID, "xxxxS_001122334455"));
        CameraDevice row = AppWidgetDataStore.getInstance(context).getNightVisionInfo("xxxxS_001122334455").getData();
        for (int i = 0; i < 750 && !"Off".equals(row.getNightVision()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("Off", cloud.device("xxxxS_001122334455").settings.get("nightVision"));   // what its list reports
        newStore(context);   // the widget's process restarts
        TextView status = rows(NightVisionService.class, widgetId).getViewAt(0).apply(context, new FrameLayout(context))
                .findViewById(R.id.tv_widget_status);
        assertEquals(context.getString(R.string.device_manage_status_off), status.getText().toString());
    }

    @Test
    @Config(instrumentedPackages = {"com.priberio.appwidget.widgets.taprun"})
    public void theTapRunWidgetListsTheAccountsScenesAndATapRunsOne() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        signedInWithWidget(TapRunWidget.class, "Leave home");

        AppWidgetBroadcastUtil.refreshWidget(context);

        RemoteViewsService.RemoteViewsFactory f = rows(TapRunService.class, widgetId);
        assertEquals(1, f.getCount());
        TextView name = f.getViewAt(0).apply(context, new FrameLayout(context)).findViewById(R.id.tv_widget_name);
        assertEquals("Leave home", name.getText().toString());

        context.sendBroadcast(new Intent("action_tap_run_execute").setClass(context, TapRunWidget.class)
                .putExtra(WidgetConstants.INTENT_SCENEID, scene.sceneId));
        for (int i = 0; i < 750 && scene.runs == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, scene.runs);
    }
}
