/*
 * Checks how NewDeviceData splits a timeline request over the storage regions stored for a device
 * in its static regionMap. Regions are seeded straight into the map. The results show which region
 * serves each part of the request, cut to the request's bounds, with the newer part first.
 */
package com.v2.cldevicedata.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bradevio.clhttpclient.api.model.RegionInfo;
import com.v2.clhttpclient.Dns;
import com.v2.clhttpclient.api.BaseConfiguration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** A timeline request is split over the storage regions that hold its parts, newest first. */
@RunWith(RobolectricTestRunner.class)
public class NewDeviceDataTest {

    @After
    public void tearDown() {
        // regionMap is static and shared, so entries are cleared to keep one test's regions out of
        // the next.
        NewDeviceData.regionMap.clear();
    }

    @Test
    public void requestSpanningTwoRegionsSplitsAtTheirBoundary() {
        // The two regions meet at time 2000; r0 holds the later side of that boundary.
        NewDeviceData.regionMap.put("dev", Arrays.asList(
                new RegionInfo("r0", "https://cds0", "vis0", "link0", "tp0", 2000, 0),
                new RegionInfo("r1", "https://cds1", "vis1", "link1", "tp1", 1000, 2000)));
        NewDeviceData data = new NewDeviceData(Dns.createInstance(), new BaseConfiguration());

        // A request for 1500–2500 is cut at 2000 into 2000–2500 from r0 and 1500–2000 from r1,
        // with the newer part first.
        List<RegionInfo> parts = data.getRegionListByTimeSync("dev", 1500, 2500);
        assertEquals(2, parts.size());
        assertEquals("https://cds0", parts.get(0).getCds_url());
        // Each part keeps its own region's URLs, not only its times.
        assertEquals("link0", parts.get(0).getLink_gateway());
        assertEquals(2000, parts.get(0).getStart_time());
        assertEquals(2500, parts.get(0).getEnd_time());
        assertEquals("https://cds1", parts.get(1).getCds_url());
        assertEquals(1500, parts.get(1).getStart_time());
        assertEquals(2000, parts.get(1).getEnd_time());
        // Inside one region: that region alone, cut to the request.
        assertEquals(Arrays.asList(2200L, 2500L), Arrays.asList(
                data.getRegionListByTimeSync("dev", 2200, 2500).get(0).getStart_time(),
                data.getRegionListByTimeSync("dev", 2200, 2500).get(0).getEnd_time()));
        // A request whose start is after its end gets null rather than an empty list.
        assertNull(data.getRegionListByTimeSync("dev", 2500, 1500));
    }
}
