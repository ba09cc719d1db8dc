/*
 * Exercises the relay client made by RelayImpl.createRequest, whose calls return their result
 * directly with no listener. One device is bound for the signed-in owner. The same device-info
 * call is then made three times: while the device is online, after the cloud's online flag is
 * cleared, and for an unknown device id, each giving a different answer.
 */
package com.bradevio.v4.http.api.impl.relay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.clhttpclient.api.model.RegionDescResult;
import com.bradevio.v4.http.api.model.NHEDeviceInfo;
import com.bradevio.v4.http.api.protocol.relay.IRelay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cloud.LocalCloud;

/**
 * Region and device-info jobs through the relay client: the region list with each region's
 * servers, and a device's online state with its relay.
 */
@RunWith(RobolectricTestRunner.class)
public class RelayImplTest extends LocalCloudTestBase {

    @Test
    public void regionListAndDeviceInfo() {
        LocalCloud.Account owner = signIn("owner@example.com");
        LocalCloud.Device cam = cloud.bindDevice(owner, "dev-1", "Door", PRODUCT_KEY);
        IRelay relay = RelayImpl.createRequest(dns);

        RegionDescResult regions = relay.getRegionInfo();
        assertEquals(200, regions.getCode());
        // The local cloud reports three regions, and the first one's lookup server is the cloud's
        // own base URL.
        assertEquals(3, regions.getData().getRegionInfoList().size());
        assertEquals(cloud.baseUrl(), regions.getData().getRegionInfoList().get(0).getServerAddresses().getLookupServer());

        // The arguments are the base URL, the owner's token and the device id. Online means status
        // 1, with the device id as the channel name.
        NHEDeviceInfo online = relay.getDeviceExtraInfo(cloud.baseUrl(), owner.token, "dev-1");
        assertEquals(200, online.getCode());
        assertEquals(1, online.getData().getOnlineStatus());
        assertEquals("dev-1", online.getData().getOnlineList().get(0).getChannelName());

        // Only the cloud-side flag changes, so the same request now yields status 0 and an empty
        // online list.
        cam.online = false;
        NHEDeviceInfo offline = relay.getDeviceExtraInfo(cloud.baseUrl(), owner.token, "dev-1");
        assertEquals(0, offline.getData().getOnlineStatus());
        assertTrue(offline.getData().getOnlineList().isEmpty());

        // An id that was never bound gives code 1008 with null data, not an offline answer.
        NHEDeviceInfo unknown = relay.getDeviceExtraInfo(cloud.baseUrl(), owner.token, "dev-x");
        assertEquals(1008, unknown.getCode());
        assertNull(unknown.getData());
    }
}
