package com.bradevio.landalix.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.priberio.ipc.R;
import com.priberio.main.SdkStartTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.log2.AppConfig;
import app.network2.NetworkSdk;
import app.router.RouterManager;
import com.sun.net.httpserver.HttpServer;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import appcontext.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
public class LandaLixHomeTest extends SdkStartTestBase {

    /** A new user's launcher opens the toy home into adding a toy; the home lists the toys the server has. */
    @Test
    public void launcherOpensTheToyHome() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        AppContextHolder.INSTANCE = app;
        RouterManager.getInstance().init(app);
        Postcard launcher = ARouter.getInstance().build("/landaLixHome/launcher");
        LogisticsCenter.completion(launcher);
        assertEquals(LandaLixLauncherActivity.class, launcher.getDestination());

        LandaLixLauncherActivity start = Robolectric.buildActivity(LandaLixLauncherActivity.class).setup().get();
        // ARouter keeps the Application of its first start, while the host makes one per test.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        start.findViewById(R.id.ivFind).performClick();
        assertTrue(start.isFinishing());
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("dollAddProcess", false));

        // The toy home's start (as the home screen does) against a toy server on this machine.
        NetworkSdk.INSTANCE.init(app, false, PRODUCT_KEY, "secret-test", "", "test");
        HttpServer toys = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        toys.createContext("/priberio-device/device/list-full/", exchange -> {
            byte[] body = ("{\"code\":0,\"data\":{\"total\":1,\"list\":[{\"deviceId\":\"toy1\",\"name\":\"Bunny\","
                    + "\"rolesName\":\"Teacher\",\"playFormat\":\"auto\",\"battery\":80,\"connectionStatus\":1}]}}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        toys.start();
        AppConfig.INSTANCE.setDomainApi("http://127.0.0.1:" + toys.getAddress().getPort());
        try {
            HomeActivity screen = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
            TextView name = screen.findViewById(R.id.layout_baammy_exist).findViewById(R.id.tv_name);
            for (int i = 0; i < 500 && !"Bunny".contentEquals(name.getText()); i++) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            assertEquals("Bunny", name.getText().toString());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.sl_baammy_exist).getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.layout_baammy_disappear).getVisibility());
        } finally {
            toys.stop(0);
        }
    }
}
