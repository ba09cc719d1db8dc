/*
 * Checks BaseActivity.camCall, which handles a doorbell camera's call, against a local cloud. The
 * SDK and app config are set up, a doorbell is bound, and the device list is loaded. Calls are
 * then fed in, and DoorbellMessageManager is asked whether each was recorded as "cam_call". A call
 * is recorded only while the app is in front, for a known camera, with a recent time.
 */
package com.priberio.common.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.bradevio.allarex.model.CamCameraModel;
import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.iot.IOT;
import com.facebook.soloader.SoLoader;
import com.priberio.common.util.ApplicationManager;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.devicecomponents.DoorbellMessageManager;
import com.privarex.devicemanager.PrivarexSDK;
import com.v2.nhe.dns.CLDNS;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.common.AppBuildConfig;
import app.util.SoLoaderUtils;
import config.AppConfig;

/** A doorbell call that reaches a base screen is taken once; a stale one is left unmarked. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityCallTest extends LocalCloudTestBase {

    /**
     * IOT is initialised inside the test, so teardown uninitialises it before the local cloud
     * stops.
     */
    @After
    @Override
    public void stopCloud() {
        IOT.uninit();
        cloud.stop();
    }

    @Test
    public void aCallIsHandledOncePerDeviceAndTime() {
        Context context = ApplicationProvider.getApplicationContext();
        SoLoader.init(context, false);
        SoLoaderUtils.enableSoLoder(true);
        // IOT, AppBuildConfig and AppConfig all get the same product key, secret and Local server
        // environment, so every request goes to the local cloud.
        IOT.init(context, PRODUCT_KEY, "secret-test", CLDNS.ServerEnv.Local);
        AppBuildConfig.PRODUCT_PK = PRODUCT_KEY;
        AppBuildConfig.PRODUCT_SECRET = "secret-test";
        AppConfig.setApplication(ApplicationProvider.getApplicationContext());
        AppConfig.setEnv(CLDNS.ServerEnv.Local);
        PrivarexSDK.INSTANCE.init();
        // The doorbell is bound and the device list loaded, so camCall can find
        // "xxxxS_0011223344cc" among the known cameras.
        cloud.bindDevice(signIn("owner@example.com"), "xxxxS_0011223344cc", "Door", PRODUCT_KEY);
        AtomicReference<Object> box = new AtomicReference<>();
        DeviceComponents.getInstance().getCameraInfosFromServer(list -> put(box, list));
        await(box);
        // The screen is constructed directly rather than through Robolectric, so no lifecycle runs
        // and camCall is used as a plain method.
        BaseActivity screen = new BaseActivity();
        DoorbellMessageManager calls = DoorbellMessageManager.getInstance();

        // The time in milliseconds as a string is both the call's time and the key that hasMessage
        // looks up.
        String now = String.valueOf(System.currentTimeMillis());
        // While the app is in the background the call is left for the push notification.
        screen.camCall(new CamCameraModel("xxxxS_0011223344cc", "", 0, now, "0"), null);
        assertFalse(calls.hasMessage("xxxxS_0011223344cc", now, "cam_call"));
        ApplicationManager.getInstance().onAppGoFront(context);
        screen.camCall(new CamCameraModel("xxxxS_0011223344cc", "", 0, now, "0"), null);
        assertTrue(calls.hasMessage("xxxxS_0011223344cc", now, "cam_call"));
        // The call is recorded under "cam_call" only.
        assertFalse(calls.hasMessage("xxxxS_0011223344cc", now, "video_call"));

        // A call 31,000 ms old is not recorded, so the accepted age is under 31 seconds.
        String old = String.valueOf(System.currentTimeMillis() - 31_000);
        screen.camCall(new CamCameraModel("xxxxS_0011223344cc", "", 0, old, "0"), null);
        assertFalse(calls.hasMessage("xxxxS_0011223344cc", old, "cam_call"));
        // A camera that is not in the registry opens nothing.
        screen.camCall(new CamCameraModel("xxxxS_unknown", "", 0, now, "0"), null);
        assertFalse(calls.hasMessage("xxxxS_unknown", now, "cam_call"));
    }
}
