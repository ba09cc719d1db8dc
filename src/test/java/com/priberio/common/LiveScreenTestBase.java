/*
 * Test base that sets up the app's global state, makes the active network look like Wi-Fi, binds a
 * camera to a signed-in owner in the inherited local cloud, and opens the live screen for it. A
 * subclass calls bindCamera first, so the device list is loaded before any screen opens. It then
 * calls openLive with the bound device's id. waitUntil drives the main looper while it polls for
 * results that arrive through callbacks.
 */
package com.priberio.common;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.main.ProductConfig;
import com.priberio.main.SdkStartTestBase;
import com.vi.nhe.page.live.LiveV1Activity;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.common.AppBuildConfig;
import app.component.JsonConfig;
import app.country.LocaleManager;
import app.router.RouterManager;
import app.theme.ThemeManager;
import app.ui5.DateUtils;
import appcontext.AppContextHolder;
import cloud.LocalCloud;

/** The live screen of a camera of the signed-in owner, opened as the camera list opens it (".src"), on Wi-Fi. */
@Config(application = AppContextHolder.class)
public abstract class LiveScreenTestBase extends SdkStartTestBase {

    protected static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Binds a camera to the signed-in owner and loads the device list as the home does. */
    protected LocalCloud.Device bindCamera(String deviceId) {
        Application context = ApplicationProvider.getApplicationContext();
        // The global application id is set before the initialisers below run; advert tests built
        // on this base publish their adverts under this same id.
        AppBuildConfig.APPLICATION_ID = "com.priberio.ipc";
        ThemeManager.init(context, true);
        DateUtils.init(context);
        LocaleManager.init(true, false, ProductConfig.SUPPORT_IPC);   // as the app's start does in this flavour
        JsonConfig.INSTANCE.init(context);
        RouterManager.getInstance().init(context);
        // The Robolectric shadows give the active network Wi-Fi transport capabilities, so code
        // that checks the connection type sees Wi-Fi.
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        LocalCloud.Device d = cloud.bindDevice(signIn("owner@example.com"), deviceId, "Porch", PRODUCT_KEY);
        // The device list is fetched through DeviceComponents, and the inherited await blocks
        // until the callback has put the list in box, so the bound camera is known before a screen
        // needs it.
        AtomicReference<Object> box = new AtomicReference<>();
        DeviceComponents.getInstance().getCameraInfosFromServer(list -> put(box, list));
        await(box);
        return d;
    }

    /**
     * The ".src" extra carries the camera's id; setup() drives the activity through create, start
     * and resume before it is returned.
     */
    protected static LiveV1Activity openLive(String srcId) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LiveV1Activity.class).putExtra(".src", srcId);
        return Robolectric.buildActivity(LiveV1Activity.class, intent).setup().get();
    }
}
