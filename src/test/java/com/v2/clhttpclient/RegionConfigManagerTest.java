package com.v2.clhttpclient;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.arcsoft.privarex.Privarex;
import com.priberio.main.SdkStartTestBase;
import com.privarex.devicemanager.PrivarexSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The SDK start asks the cloud for its regions; each region's gateways are then looked up by name. */
@RunWith(RobolectricTestRunner.class)
public class RegionConfigManagerTest extends SdkStartTestBase {

    @Test
    public void theSdkStartKeepsTheCloudsRegionsWithTheirGateways() throws Exception {
        // the SDK starts once a process: start it again on this test's cloud
        Privarex.uninit();
        PrivarexSDK.INSTANCE.init();
        RegionConfigManager regions = RegionConfigManager.getInstance();
        for (int i = 0; i < 3000 && !cloud.baseUrl().equals(regions.getLinkGatewayFromRegion("US")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(cloud.baseUrl(), regions.getLinkGatewayFromRegion("US"));
        assertEquals(cloud.baseUrl(), regions.getVisGatewayFromRegion("EU"));
        assertEquals("", regions.getDownloadUrlFromRegion("XX"));
    }
}
