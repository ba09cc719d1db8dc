/*
 * Starts the SDK with IOT.init against the local server environment and checks the two feature
 * flags it sets. It then asks the order-based ads component for the last service of a camera
 * holding one order. The overridden stopCloud shuts the SDK down before the cloud.
 */
package com.v4.nhe.cfg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.util.SoLoaderUtils;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.iot.IOT;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.facebook.soloader.SoLoader;
import com.v2.nhe.dns.CLDNS;
import com.v4.nhe.ads.cas.VIoTAdsCasApiImpl;
import com.v4.nhe.ads.cas.model.VIoTLastServiceModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import cloud.LocalCloud;

/**
 * The SDK start reads its flags from the viotsdk_config.json asset: the order-service ads
 * component, whose last-service query the camera lists make, is the one chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class SDKCfgTest extends LocalCloudTestBase {

    /** IOT.uninit also closes the HTTP clients. */
    @After
    @Override
    public void stopCloud() {
        // Runs in place of the base class's stop, before cloud.stop.
        IOT.uninit();
        cloud.stop();
    }

    @Test
    public void theSdkStartTakesItsFlagsFromTheAssetAndTheLastServiceOfACameraIsItsLatestOrder() {
        Context context = ApplicationProvider.getApplicationContext();
        // SoLoader is set up and enabled ahead of IOT.init.
        SoLoader.init(context, false);
        SoLoaderUtils.enableSoLoder(true);
        IOT.init(context, PRODUCT_KEY, "secret-test", CLDNS.ServerEnv.Local);
        // USE_ORDER true and USE_CAS false are read from the asset during init.
        assertTrue(SDKCfg.USE_ORDER);
        assertFalse(SDKCfg.USE_CAS);

        LocalCloud.Account a = signIn("owner@example.com");
        LocalCloud.Device d = cloud.bindDevice(a, "xxxxS_001122334455", "Door", PRODUCT_KEY);
        // The order's service id "7" is what comes back below as getServiceId() 7.
        cloud.newOrder(a, d.deviceId, "7");
        AtomicReference<Object> box = new AtomicReference<>();
        // The camera list holds the device's did narrowed to int; the first answer entry is
        // matched back to it by getWebCamId.
        new VIoTAdsCasApiImpl().getLastServiceWithCamera(Collections.singletonList((int) d.did),
                new OnResultListener<VIoTLastServiceModel>() {
                    @Override
                    public void onResult(VIoTLastServiceModel r) {
                        put(box, r);
                    }

                    @Override
                    public void onError(NHEError e) {
                        put(box, e);
                    }
                });
        // await hands back whatever the listener stored, so an NHEError here fails at the cast.
        VIoTLastServiceModel.ServiceInfo last = this.<VIoTLastServiceModel>await(box).getData().getList().get(0);
        assertEquals(d.did, last.getWebCamId());
        assertEquals(7, last.getServiceId());
    }
}
