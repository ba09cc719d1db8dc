/*
 * Runs the cloud storage component's batch event-thumbnail query against the local cloud and
 * checks both how it splits results and how it refuses an oversized batch. One recorded event and
 * one unknown id are asked for together; pictures arrive through onResult and leftover ids through
 * onFailure, each stored in its own AtomicReference and read back with await. A second batch of
 * eleven copies of one event is expected to end in onError with code 100004. The same storage
 * instance serves both requests in turn.
 */
package com.v4.nhe.component.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bradevio.cldevicedata.VIoTQueryEventThumbnailParams;
import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.clhttpclient.api.model.cloud.EventThumbnailBatchResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultFailureListener;
import com.v4.nhe.component.ComponentProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import cloud.LocalCloud;

/**
 * Event thumbnails of the event list through ComponentProvider's cloud storage: the pictures of the
 * camera's recorded events come back in the size asked, the events the cloud has none for are
 * reported as failed after the last round; more than ten events are refused at once.
 */
@RunWith(RobolectricTestRunner.class)
public class EventThumbnailTest extends LocalCloudTestBase {

    @Test
    public void recordedEventsGetPicturesTheOthersFail() {
        LocalCloud.Account ann = signIn("ann@example.com");
        LocalCloud.Device cam = cloud.bindDevice(ann, "dev-ann", "Door", PRODUCT_KEY);
        // The only event the cloud knows for this camera; its id is the one that must come back
        // with a picture.
        LocalCloud.Event seen = cloud.addEvent("dev-ann", 1000L, "1");
        VIoTQueryEventThumbnailParams params = new VIoTQueryEventThumbnailParams();
        params.setCloudDid((int) cam.did);
        // Two entries, both asking for 320 by 180; the second id was never added to the cloud, so
        // it can only end up in the failure list.
        params.setEvents(Arrays.asList(new VIoTQueryEventThumbnailParams.Events(seen.eventId, cloud.baseUrl(), 320, 180, false),
                new VIoTQueryEventThumbnailParams.Events("no-such-event", cloud.baseUrl(), 320, 180, false)));
        // Zero retries, so the unknown event is reported as failed on the first round instead of
        // being asked for again.
        params.setRetry(0);
        params.setTimer(1);

        AtomicReference<Object> pictures = new AtomicReference<>();
        AtomicReference<Object> failed = new AtomicReference<>();
        CloudStorage storage = ComponentProvider.newCloudStorageInstance(false, null);
        storage.queryEventsThumbnail(params, new OnResultFailureListener<List<EventThumbnailBatchResult.SuccessEvents>,
                List<EventThumbnailBatchResult.ErrorEvents>>() {
            @Override
            public void onResult(List<EventThumbnailBatchResult.SuccessEvents> result) {
                put(pictures, result);
            }

            @Override
            public void onFailure(List<EventThumbnailBatchResult.ErrorEvents> result) {
                put(failed, result);
            }

            @Override
            public void onError(NHEError error) {
                // An error goes into the same box as the pictures, so the first await receives it
                // instead of a list.
                put(pictures, error);
            }
        });
        List<EventThumbnailBatchResult.SuccessEvents> got = await(pictures);
        assertEquals(1, got.size());
        assertEquals(seen.eventId, got.get(0).getEventId());
        // The width and height given in the request, 320 and 180, are expected at the end of the
        // returned file URL.
        assertTrue(got.get(0).getFileUrl().endsWith("width=320&height=180"));
        // Exactly one failed entry, the unknown id.
        assertEquals(1, ((List<?>) await(failed)).size());

        AtomicReference<Object> refused = new AtomicReference<>();
        VIoTQueryEventThumbnailParams tooMany = new VIoTQueryEventThumbnailParams();
        tooMany.setCloudDid((int) cam.did);
        // Eleven copies of the recorded event: one more than the ten a batch may hold.
        tooMany.setEvents(java.util.Collections.nCopies(11, params.getEvents().get(0)));
        storage.queryEventsThumbnail(tooMany, new OnResultFailureListener<List<EventThumbnailBatchResult.SuccessEvents>,
                List<EventThumbnailBatchResult.ErrorEvents>>() {
            @Override
            public void onResult(List<EventThumbnailBatchResult.SuccessEvents> result) {
            }

            @Override
            public void onFailure(List<EventThumbnailBatchResult.ErrorEvents> result) {
            }

            @Override
            public void onError(NHEError error) {
                put(refused, error);
            }
        });
        // Only onError fills this box, so a batch that was wrongly accepted leaves nothing to read
        // here.
        assertEquals(100004, ((NHEError) await(refused)).getErrorCode());
    }
}
