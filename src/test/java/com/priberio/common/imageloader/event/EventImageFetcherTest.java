/*
 * Tests how event thumbnails reach Glide. EventImageFetcher.loadData waits for a relay message of
 * type 34, passed in through FullRelayProxy.notifyTCPBufferTypeMsg. The message's JSON must name
 * the camera's device id and the event id, and its bytes become the InputStream.
 * EventImageLoader.download with a 200 ms wait gives null when nothing arrives. Results come
 * through callbacks, so latches with 5-second limits make the test thread wait.
 */
package com.priberio.common.imageloader.event;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bradevio.allarex.FullRelayProxy;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.priberio.devicecomponents.CameraDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** Event pictures for Glide: asked of the camera, answered by its thumbnail message, or given up after the wait. */
@RunWith(RobolectricTestRunner.class)
public class EventImageFetcherTest {

    private static EventImageData event(String eventId) {
        CameraDevice camera = new CameraDevice("owner@example.com");
        camera.setSrcId("xxxxS_001122334455");
        return new EventImageData(camera, eventId, null, 320, 180, true);
    }

    @Test
    public void theThumbnailMessageOfTheEventFillsTheImage() throws Exception {
        AtomicReference<Object> got = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        new EventImageFetcher(event("ev-1")).loadData(Priority.NORMAL, new DataFetcher.DataCallback<InputStream>() {
            public void onDataReady(InputStream data) { got.set(data); done.countDown(); }
            public void onLoadFailed(Exception e) { got.set(e); done.countDown(); }
        });
        byte[] jpeg = {1, 2, 3};
        // Another event's thumbnail is not this one's.
        FullRelayProxy.getInstance().notifyTCPBufferTypeMsg(34, 0, "{\"device_id\":\"xxxxS_001122334455\",\"event_id\":\"ev-0\"}", new byte[]{9});
        // Only this message names "ev-1". Had the earlier "ev-0" message been taken, the single
        // byte 9 would have been delivered instead.
        FullRelayProxy.getInstance().notifyTCPBufferTypeMsg(34, 0, "{\"device_id\":\"xxxxS_001122334455\",\"event_id\":\"ev-1\"}", jpeg);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertArrayEquals(jpeg, ((InputStream) got.get()).readAllBytes());
    }

    @Test
    public void noAnswerGivesNothingAfterTheWait() throws Exception {
        AtomicReference<byte[]> got = new AtomicReference<>(new byte[0]);
        CountDownLatch done = new CountDownLatch(1);
        // The callback is a Kotlin function type called from Java, so it returns
        // kotlin.Unit.INSTANCE.
        EventImageLoader.INSTANCE.download(event("ev-2"), 200L, bytes -> { got.set(bytes); done.countDown(); return kotlin.Unit.INSTANCE; });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertNull(got.get());
    }
}
