package com.priberio.common.ads;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.main.SdkStartTestBase;
import com.vi.nhe.page.live.LiveV1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.common.AppBuildConfig;
import app.router.RouterManager;
import app.theme.ThemeManager;
import app.ui5.DateUtils;
import appcontext.AppContextHolder;

/** The live screen's floating advert: shown once its picture, served by the advert service's host, has loaded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContextHolder.class)
public class FloatingAdsTest extends SdkStartTestBase {

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static FloatingAdsView floatingView(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof FloatingAdsView) {
                return (FloatingAdsView) content.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void theLiveScreenShowsTheFloatingAdvertWithItsPictureAndClosesIt() throws Exception {
        Application context = ApplicationProvider.getApplicationContext();
        AppBuildConfig.APPLICATION_ID = "com.priberio.ipc";
        ThemeManager.init(context, true);
        DateUtils.init(context);
        RouterManager.getInstance().init(context);
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        String srcId = cloud.bindDevice(signIn("owner@example.com"), "xxxxS_0011223344f1", "Porch", PRODUCT_KEY).deviceId;
        AtomicReference<Object> box = new AtomicReference<>();
        DeviceComponents.getInstance().getCameraInfosFromServer(list -> put(box, list));
        await(box);
        cloud.publishAdvert("com.priberio.ipc", "33", cloud.baseUrl() + "/ads/picture.png?size=90",
                cloud.baseUrl() + "/shop", System.currentTimeMillis() + 3_600_000);
        AdsManager.getInstance().requestUserAdverts();
        waitUntil(() -> AdsManager.getInstance().shouldShowAdsWithData(srcId, "33") != null);

        Intent intent = new Intent(context, LiveV1Activity.class).putExtra(".src", srcId);
        Activity live = Robolectric.buildActivity(LiveV1Activity.class, intent).create().start().resume().get();
        waitUntil(() -> floatingView(live) != null);
        FloatingAdsView ad = floatingView(live);
        assertTrue(cloud.calls().contains("/ads/picture.png"));
        BitmapDrawable picture = (BitmapDrawable) ad.getAdsContentView().getDrawable();
        assertNotNull(picture.getBitmap());

        // the close mark over the picture's corner takes the advert off the screen
        ad.getChildAt(1).performClick();
        assertNull(floatingView(live));
    }
}
