/*
 * Drives the cloud-data client against the local cloud and checks its answers for events, deleting
 * and storage. Each call hands its result to a callback. The two helpers and the inline delete put
 * that result in a box and block on await, so the test reads answers in call order. Events are
 * seeded at fixed times and a window from 0 to 5000 ms is queried. One event is then deleted, the
 * window is queried again, and a device bound to a second account is queried last.
 */
package com.bradevio.clhttpclient.api.impl.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.ClipStorageUsedTime;
import com.bradevio.clhttpclient.api.model.CloudRequestResult;
import com.bradevio.clhttpclient.api.model.GetTimelineEventListV5Result;
import com.bradevio.clhttpclient.api.protocol.device.ICdn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import cloud.LocalCloud;

/**
 * Events, timeline and cloud storage through the cloud-data client: a page of the device's events
 * in a time span, deleting one, and the storage time its recordings use; another account's device
 * is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CdnTest extends LocalCloudTestBase {

    /**
     * Asks for one page of the device's events between from and to, leaving the other filters null
     * or false. The callback stores the result and await hands it back.
     */
    private GetTimelineEventListV5Result events(ICdn cdn, LocalCloud.Device d, long from, long to, int pageSize) {
        AtomicReference<Object> box = new AtomicReference<>();
        cdn.getTimelineEventListV5(cloud.baseUrl(), null, (int) d.did, false, null, d.deviceId, from, to, pageSize,
                null, null, null, null, null, new CLCallback<GetTimelineEventListV5Result>() {
                    @Override
                    public void onResponse(GetTimelineEventListV5Result r) {
                        put(box, r);
                    }
                });
        return await(box);
    }

    private ClipStorageUsedTime storage(ICdn cdn, String deviceId) {
        AtomicReference<Object> box = new AtomicReference<>();
        cdn.getClipStorageNew(deviceId, new CLCallback<ClipStorageUsedTime>() {
            @Override
            public void onResponse(ClipStorageUsedTime r) {
                put(box, r);
            }
        });
        return await(box);
    }

    @Test
    public void eventPageDeleteAndStorage() {
        LocalCloud.Account owner = signIn("owner@example.com");
        LocalCloud.Device cam = cloud.bindDevice(owner, "dev-1", "Door", PRODUCT_KEY);
        // The events at 1000 and 2000 fall inside the 0..5000 window, and the one at 9000 falls
        // outside it.
        LocalCloud.Event first = cloud.addEvent("dev-1", 1000L, "1");
        cloud.addEvent("dev-1", 2000L, "2");
        cloud.addEvent("dev-1", 9000L, "1");
        ICdn cdn = Cdn.createRequest(dns);

        // A page size of 1 returns only the event at 1000, and has_more is set because the one at
        // 2000 is left over.
        GetTimelineEventListV5Result page = events(cdn, cam, 0L, 5000L, 1);
        assertEquals(0, page.getCode());
        assertEquals(1, page.getData().getEvent_list().size());
        assertTrue(page.getData().isHas_more());
        assertEquals(first.eventId, page.getData().getEvent_list().get(0).getEventId());
        // used_time goes through String.valueOf and parseLong, so the check holds whatever type
        // that field has.
        assertEquals(30, Long.parseLong(String.valueOf(storage(cdn, "dev-1").data.used_time)));

        AtomicReference<Object> box = new AtomicReference<>();
        cdn.deleteTimelineEvent(String.valueOf(cam.did), "dev-1", first.eventId, "1", 1000L, cloud.baseUrl(),
                new CLCallback<CloudRequestResult>() {
                    @Override
                    public void onResponse(CloudRequestResult r) {
                        put(box, r);
                    }
                });
        assertEquals(0, ((CloudRequestResult) await(box)).getCode());
        // After the delete, the window holds only the event at 2000, so a page of 10 returns one.
        assertEquals(1, events(cdn, cam, 0L, 5000L, 10).getData().getEvent_list().size());

        LocalCloud.Device other = cloud.bindDevice(cloud.register("other@example.com", "pw"), "dev-9", "Other", PRODUCT_KEY);
        // The device is bound to an account other than the signed-in one, so the cloud answers
        // with a non-zero code.
        assertNotEquals(0, events(cdn, other, 0L, 5000L, 10).getCode());
    }
}
