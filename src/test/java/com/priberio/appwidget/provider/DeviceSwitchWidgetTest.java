package com.priberio.appwidget.provider;

import static org.junit.Assert.assertEquals;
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
import com.priberio.common.util.AppWidgetBroadcastUtil;
import com.priberio.common.util.UserPasswordUtils;
import com.privarex.devicemanager.PrivarexSDK;
import com.v2.nhe.dns.CLDNS;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.common.AppBuildConfig;
import app.util.SoLoaderUtils;
import cloud.LocalCloud;
import config.AppConfig;

/** The device-switch widget on the launcher fills its list from the account's device list. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAppWidgetManagerOfApp.class)
public class DeviceSwitchWidgetTest extends LocalCloudTestBase {

    @After
    @Override
    public void stopCloud() {
        IOT.uninit();
        cloud.stop();
    }

    private static RemoteViewsService.RemoteViewsFactory rows(int widgetId) throws InterruptedException {
        Intent intent = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        RemoteViewsService.RemoteViewsFactory f = null;
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            f = Robolectric.buildService(DeviceSwitchService.class, intent).create().get().onGetViewFactory(intent);
            f.onCreate();
            if (f.getCount() > 0) {
                break;
            }
            Thread.sleep(20);
        }
        return f;
    }

    @Test
    public void theAppGoingToTheBackgroundFillsTheListWithTheAccountsCameras() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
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
        UserPasswordUtils.updateCloudToken(context, a.token);
        int id = shadowOf(AppWidgetManager.getInstance(context))
                .createWidget(DeviceSwitchWidget.class, R.layout.layout_app_widget);

        AppWidgetBroadcastUtil.refreshWidget(context);

        RemoteViewsService.RemoteViewsFactory f = rows(id);
        assertEquals(1, f.getCount());
        FrameLayout parent = new FrameLayout(context);
        TextView name = f.getViewAt(0).apply(context, parent).findViewById(R.id.tv_widget_name);
        assertEquals("Garden", name.getText().toString());
    }
}
