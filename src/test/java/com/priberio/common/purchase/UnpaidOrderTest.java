/*
 * Runs the unpaid-order flow end to end on the local cloud. It starts the native loader, IOT SDK
 * and app config, creates an order for a bound camera, and loads the camera list. It then asks
 * billing for the order's status, refreshes the unpaid-order list, and clicks pay to capture the
 * page that opens. Each asynchronous step reports into one shared AtomicReference box and is
 * awaited before the next. The box is cleared between steps so an earlier answer is not read as
 * the next one.
 */
package com.priberio.common.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.clhttpclient.api.model.GooglepayCheckResult;
import com.bradevio.iot.IOT;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.facebook.soloader.SoLoader;
import com.priberio.devicecomponents.DeviceComponents;
import com.privarex.devicemanager.PrivarexSDK;
import com.v2.nhe.dns.CLDNS;
import com.v4.nhe.ads.cas.model.OrderListResultModel;
import com.v4.nhe.component.ComponentProvider;
import com.vi.nhe.web.PriberioWebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.common.AppBuildConfig;
import app.router.RouterManager;
import app.url.UrlConfig;
import app.util.SoLoaderUtils;
import cloud.LocalCloud;
import config.AppConfig;

/**
 * An order not paid (billing answers unpaid) is the camera's unpaid order, and paying it opens the
 * cash-pay page with the order.
 */
@RunWith(RobolectricTestRunner.class)
public class UnpaidOrderTest extends LocalCloudTestBase {

    /**
     * Replaces the base class's teardown, so it stops the cloud itself after releasing the IOT SDK
     * that the test started.
     */
    @After
    @Override
    public void stopCloud() {
        IOT.uninit();
        cloud.stop();
    }

    @Test
    public void anOrderLeftUnpaidIsTheCamerasUnpaidOrderAndOpensThePayPage() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The native loader is set up and enabled before IOT.init.
        SoLoader.init(context, false);
        SoLoaderUtils.enableSoLoder(true);
        IOT.init(context, PRODUCT_KEY, "secret-test", CLDNS.ServerEnv.Local);
        // The build config gets the same product key and secret that IOT was initialised with.
        AppBuildConfig.PRODUCT_PK = PRODUCT_KEY;
        AppBuildConfig.PRODUCT_SECRET = "secret-test";
        AppConfig.setApplication(ApplicationProvider.getApplicationContext());
        AppConfig.setEnv(CLDNS.ServerEnv.Local);
        PrivarexSDK.INSTANCE.init();
        LocalCloud.Account a = signIn("owner@example.com");
        LocalCloud.Device d = cloud.bindDevice(a, "xxxxS_001122334455", "Door", PRODUCT_KEY);
        // The order is created for service "30", which the unpaid record later reports as
        // serviceId 30.
        String orderId = cloud.newOrder(a, d.deviceId, "30").get("orderId").getAsString();
        AtomicReference<Object> box = new AtomicReference<>();
        // Waits until the camera list has been fetched from the cloud before any billing calls.
        DeviceComponents.getInstance().getCameraInfosFromServer(list -> put(box, list));
        await(box);

        // billing answers unpaid: the order stays the camera's unpaid order
        box.set(null);
        // Both the result and the error path put a code into the box, so the assertion below sees
        // whichever arrives.
        ComponentProvider.getAdsInstance().getOrderStatus(orderId, "goods", "token", new OnResultListener<GooglepayCheckResult>() {
            @Override
            public void onResult(GooglepayCheckResult r) {
                put(box, r.getCode());
            }

            @Override
            public void onError(NHEError e) {
                put(box, e.getErrorCode());
            }
        });
        // The explicit type argument makes await yield an Integer for the int cast; the test
        // expects 1101 whichever callback delivered it.
        assertEquals(1101, (int) LocalCloudTestBase.<Integer>await(box));

        box.set(null);
        UnpaidOrderData.INSTANCE.refreshUnpaidOrderList(list -> put(box, list));
        await(box);
        // The unpaid order is looked up by the device's did; a did with no order, as with did + 1
        // below, gives null.
        OrderListResultModel.DataDTO unpaid = UnpaidOrderData.INSTANCE.getUnpaidOrder(d.did);
        assertEquals(orderId, unpaid.orderId);
        assertEquals(30, unpaid.serviceId);
        assertNull(UnpaidOrderData.INSTANCE.getUnpaidOrder(d.did + 1));

        // The router must be initialised and routed from this application before processClick can
        // start the pay page.
        RouterManager.getInstance().init((Application) context);
        app.router.RouterManagerTest.routeFromThisApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A bare Activity hosts the manager, with null as its second argument.
        new UnpaidOrderManager(activity, null).processClick();
        Intent page = null;
        // Up to 300 rounds of 20 ms, about 6 seconds, checking the application's and then the
        // activity's started activities, because the page may be started from either context.
        for (int i = 0; i < 300 && page == null; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            page = shadowOf((Application) context).getNextStartedActivity();
            if (page == null) {
                page = shadowOf(activity).getNextStartedActivity();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt during the wait fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        assertEquals(PriberioWebActivity.class.getName(), page.getComponent().getClassName());
        // The started page carries the cash-pay address under the "..url" extra.
        assertEquals(UrlConfig.getIns().URL_CASH_PAY, page.getExtras().getString("..url"));
    }
}
