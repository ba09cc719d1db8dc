package com.bradevio.allarex.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.bradevio.clhttpclient.CloudManager;
import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.ts.fullrelayjni.RelayCamera;
import com.ts.fullrelayjni.SDCardInfo;
import com.v2.nhe.common.dispatch.VIoTDispatcher;
import com.v4.nhe.cfg.SDKCfg;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.im.QuicManager;
import app.im.QuicWrapper;
import cloud.LocalCloud;

/**
 * With QUIC enabled, the login starts the user and device IM channels (CLSessionRouter), and a
 * device command of a VEntry session goes over the device channel to the camera and back.
 */
@RunWith(RobolectricTestRunner.class)
public class QuicDeviceCommandTest extends LocalCloudTestBase {

    @After
    public void releaseIm() {
        CLSessionRouter.getInstance().uninit();
        SDKCfg.ENABLE_QUIC = false;
        QuicManager.getInstance().release();
        QuicWrapper.getInstance().release();
    }

    /** Drops the channel an earlier test built (against its own cloud). */
    private static void fresh(Class<?> channel) throws ReflectiveOperationException {
        Field instance = channel.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void afterLoginTheDeviceChannelCarriesAnSdCardQueryToTheCamera() throws Exception {
        // each channel asks this test's cloud for its address, as one the SDK start builds does
        fresh(QuicManager.class);
        fresh(QuicWrapper.class);
        LocalCloud.Account a = signIn("im@example.com");
        LocalCloud.Device d = cloud.bindDevice(a, "xxxxS_im1", "Cam", PRODUCT_KEY);
        RelayCamera camera = RelayCamera.of(d.deviceId);
        camera.sdCardTotal = 1000;
        camera.record(0, 60, 300);
        // the device list maps the camera's did to its id; its region is not known, so its IM
        // address is the default one (this machine's)
        CloudManager.getInstance().putDeviceIdAndWebCamIdMap(String.valueOf(d.did), d.deviceId);
        SDKCfg.ENABLE_QUIC = true;
        // as the SDK start does when QUIC is enabled
        Context context = ApplicationProvider.getApplicationContext();
        CLSessionRouter.getInstance().init(context, PRODUCT_KEY, "", "", "", false, null, null, null);
        QuicManager.getInstance().initContext(context);
        QuicWrapper.getInstance().initContext(context);

        VIoTDispatcher.getInstance().dispatchUserLogin();
        long end = System.currentTimeMillis() + 10000;
        while (!(QuicManager.getInstance().isValid() && QuicWrapper.getInstance().isValid())
                && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertTrue(QuicWrapper.getInstance().isValid());
        assertTrue(QuicManager.getInstance().isValid());

        SDCardInfo.SDCardUsage usage = new SDCardInfo.SDCardUsage();
        assertEquals(0, new VIoTEntrySession(true, (int) d.did, d.deviceId, "", false).getSDCardInfo(d.deviceId, usage));
        assertEquals(1000, usage.totalsize);
        assertEquals(700, usage.freesize);
    }
}
