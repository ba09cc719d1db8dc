package com.bradevio.allarex.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bradevio.clhttpclient.CloudManager;
import com.priberio.main.SdkStartTestBase;
import com.ts.fullrelayjni.RelayCamera;
import com.ts.fullrelayjni.SDCardInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.im.QuicManager;
import app.im.QuicWrapper;
import cloud.LocalCloud;

/**
 * With QUIC enabled (as the SDK config the app ships sets it), the login starts the user and device
 * IM channels (CLSessionRouter), and a device command of a VEntry session goes over the device channel
 * to the camera and back.
 */
@RunWith(RobolectricTestRunner.class)
public class QuicDeviceCommandTest extends SdkStartTestBase {

    @Test
    public void afterLoginTheDeviceChannelCarriesAnSdCardQueryToTheCamera() throws Exception {
        LocalCloud.Account a = signIn("im@example.com");
        LocalCloud.Device d = cloud.bindDevice(a, "xxxxS_im1", "Cam", PRODUCT_KEY);
        RelayCamera camera = RelayCamera.of(d.deviceId);
        camera.sdCardTotal = 1000;
        camera.record(0, 60, 300);
        // the device list maps the camera's did to its id; its region is not known, so its IM
        // address is the default one (this machine's)
        CloudManager.getInstance().putDeviceIdAndWebCamIdMap(String.valueOf(d.did), d.deviceId);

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
