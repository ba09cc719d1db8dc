/*
 * Tests IPCamApplication's start on StartApp.CloudFirstApplication, whose local cloud each test
 * stops afterwards. awaitReceivers reads LocalBroadcastManager's private receiver map by
 * reflection and polls it until the app's initReceiver is registered. Two tests call it first,
 * because their broadcasts would otherwise find no receiver. The tests cover route resolution
 * together with the consent broadcast that fills the web pages' macAddress parameter, navigation
 * to every route of every generated group, and a connectivity change that ends as an offline state
 * on the local bus.
 */
package com.priberio.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.priberio.main.vimain.main.NewPriberioMainActivity;
import com.priberio.service.IWebService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.entry.H5Protocol;
import app.preferences.EncryptedPreferences;
import app.router.RouterManager;
import app.router.RouterManagerTest;

/** IPCamApplication's start: the route tables it holds are registered, and the consent broadcast starts what waits for it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.CloudFirstApplication.class)
public class AppStartTest {

    /**
     * Stops the cloud the application started, so the next test gets a fresh one.
     */
    @After
    public void stopCloud() {
        StartApp.stopCloud();
    }

    /** The start registers its receivers on a pool thread (fetchRemoteConfigs): waits until the last one is on the local bus. */
    private static void awaitReceivers(Application app) throws Exception {
        Field receivers = LocalBroadcastManager.class.getDeclaredField("mReceivers");
        Field initReceiver = IPCamApplication.class.getDeclaredField("initReceiver");
        receivers.setAccessible(true);
        initReceiver.setAccessible(true);
        Map<?, ?> registered = (Map<?, ?>) receivers.get(LocalBroadcastManager.getInstance(app));
        // Polls at most 3000 times at 10 ms, about 30 s, before failing.
        for (int i = 0; i < 3000; i++) {
            // Reads the map under its own lock, since the pool thread adds to it while this runs.
            synchronized (registered) {
                // Only initReceiver is checked, as the last receiver the start registers.
                if (registered.containsKey(initReceiver.get(app))) {
                    return;
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("the start's receivers are not registered");
    }

    @Test
    public void routesResolveAndTheConsentBroadcastHandsTheDeviceIdToTheWebPages() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        awaitReceivers(app);
        assertTrue(RouterManager.getInstance().getProvider("/web/WebServiceImpl") instanceof IWebService);
        Postcard home = ARouter.getInstance().build("/main/NewPriberioMainActivity");
        LogisticsCenter.completion(home);
        assertEquals(NewPriberioMainActivity.class, home.getDestination());
        String srcId = com.bradevio.allarex.constants.SessionDef.getSelfSrcId(app);
        assertFalse(srcId.isEmpty());
        // Before consent the common web parameters carry an empty macAddress, even though the
        // device's srcId already exists.
        assertTrue(H5Protocol.getH5CommonParam("d").contains("&macAddress=&"));

        // commit writes the consent flag synchronously, so it is stored before the broadcast is
        // handled.
        EncryptedPreferences.getInstance(app, "GeneralInfo").putBoolean("SHOW_PRIVACY_POLICY", true).commit();
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(".start_init"));
        // Idling the main looper delivers ".start_init" to initReceiver. After that the macAddress
        // parameter holds the device's srcId.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(H5Protocol.getH5CommonParam("d").contains("&macAddress=" + srcId + "&"));
    }

    /**
     * Each route of each route table the app holds (the build's ARouter$$Group$$ classes) is found
     * through the tables the start registers and opens its class.
     */
    @Test
    public void eachRouteOfEachGroupOpensItsClass() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        RouterManagerTest.routeFromThisApplication();
        // The group classes are found by listing the routes package as a directory on the test
        // class path. A URI inside a jar would make this File constructor throw.
        File dir = new File(getClass().getClassLoader().getResource("com/alibaba/android/arouter/routes").toURI());
        int groups = 0;
        for (String name : dir.list()) {
            if (!name.startsWith("ARouter$$Group$$")) {
                continue;
            }
            groups++;
            // A fresh map for each group keeps each group's routes apart.
            Map<String, RouteMeta> atlas = new HashMap<>();
            ((IRouteGroup) Class.forName("com.alibaba.android.arouter.routes." + name.replace(".class", ""))
                    .getDeclaredConstructor().newInstance()).loadInto(atlas);
            for (Map.Entry<String, RouteMeta> route : atlas.entrySet()) {
                // greenChannel skips the interceptors, so every route is navigated directly.
                // Idling then runs any start the navigation posted.
                Object opened = ARouter.getInstance().build(route.getKey()).greenChannel().navigation();
                shadowOf(Looper.getMainLooper()).idle();
                Class<?> type = route.getValue().getDestination();
                // An activity route is checked through the next intent the app started. Any other
                // route must return an instance of its destination. The route path is the failure
                // message.
                if (route.getValue().getType() == RouteType.ACTIVITY) {
                    assertEquals(route.getKey(), type.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
                } else {
                    assertTrue(route.getKey(), type.isInstance(opened));
                }
            }
        }
        // Counts only files that start with "ARouter$$Group$$".
        assertEquals(22, groups); // the app's 21 and ARouter's own
    }

    /** The network receiver the start registers passes a lost connection on to the app as its network state. */
    @Test
    public void aNetworkChangeReachesTheApp() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        awaitReceivers(app);
        List<Boolean> states = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Defaults to true, so an intent without the extra never reads as offline.
                states.add(intent.getBooleanExtra(".NetworkCurrentState", true));
            }
        }, new IntentFilter(".NetworkStateChanged"));
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The first capabilities (internet, validated, Wi-Fi) mean online. The second, empty ones
        // mean no connection.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        for (NetworkCapabilities caps : List.of(online, ShadowNetworkCapabilities.newInstance())) {
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
            // The system broadcast goes through the app to the start's network receiver, which
            // reposts the state on the local bus as ".NetworkStateChanged".
            app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only the last state matters: after the empty capabilities it must be false.
        assertEquals(false, states.get(states.size() - 1));
    }
}
