/*
 * Checks that a cloud event's thumbnail address reaches both Glide and the thumbnail manager. The
 * first test binds a camera, adds an event on the local cloud, and builds Glide's load data for an
 * EventImageData off the main thread. It then compares the source key with the cloud's thumbnail
 * path at the requested 320x180 size. The second test registers a listener with the shared
 * NewThumbnailManager and requests one event's thumbnail. It waits for the listener to report that
 * event's id, then checks that the cache entry holds the thumbnail path.
 */
package com.priberio.common.imageloader.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bradevio.cldevicedata.VIoTQueryEventThumbnailParams;
import com.priberio.common.util.NewThumbnailManager;
import com.priberio.devicecomponents.CameraDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

import cloud.LocalCloud;

/** A cloud event's picture in Glide: the event loader asks the batch thumbnail call for its address. */
@RunWith(RobolectricTestRunner.class)
public class EventImageModelLoaderTest extends LocalCloudTestBase {

    /**
     * Uses the first model loader Glide has registered for EventImageData; the returned LoadData's
     * sourceKey is what the test compares.
     */
    private static ModelLoader.LoadData<?> load(EventImageData model) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ModelLoader<EventImageData, ?> loader = Glide.get(context).getRegistry().getModelLoaders(model).get(0);
        // Glide builds off the main thread; the cloud answers on it.
        FutureTask<ModelLoader.LoadData<?>> build = new FutureTask<>(() -> loader.buildLoadData(model, 320, 180, new Options()));
        new Thread(build).start();
        // Polls instead of calling build.get() at once, because blocking here would keep the main
        // looper from running and the cloud's answer posted to it would never be delivered.
        while (!build.isDone()) {
            // Runs everything queued on Robolectric's main looper, then sleeps 10 ms before
            // checking again.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Rethrows anything buildLoadData threw, wrapped in an ExecutionException.
        return build.get();
    }

    @Test
    public void aRecordedEventGetsItsThumbnailAddress() throws Exception {
        LocalCloud.Device d = cloud.bindDevice(signIn("owner@example.com"), "xxxxS_0011223344dd", "Hall", PRODUCT_KEY);
        LocalCloud.Event event = cloud.addEvent(d.deviceId, 1000L, "1");
        CameraDevice camera = new CameraDevice("owner@example.com");
        // The camera carries the cloud's device id and did, the did both as a string and narrowed
        // to int, so the loader can address the event's owner.
        camera.setSrcId(d.deviceId);
        camera.setDid(String.valueOf(d.did));
        camera.setCloudDid((int) d.did);

        // Expected key is base URL, thumbnail path and size; for example, an event id of 7 gives
        // base + "/timeline/event/thumbnail/7?width=320&height=180".
        assertEquals(cloud.baseUrl() + "/timeline/event/thumbnail/" + event.eventId + "?width=320&height=180",
                load(new EventImageData(camera, event.eventId, cloud.baseUrl(), 320, 180, false)).sourceKey.toString());
    }

    /** The family dynamics list's thumbnails: the batch call fills the cache, then the list is told. */
    @Test
    public void theThumbnailManagerCachesTheAddressesAndTellsItsListeners() {
        LocalCloud.Device d = cloud.bindDevice(signIn("owner@example.com"), "xxxxS_0011223344de", "Yard", PRODUCT_KEY);
        LocalCloud.Event event = cloud.addEvent(d.deviceId, 2000L, "1");
        AtomicReference<Object> told = new AtomicReference<>();
        // Only the first event of each notification is recorded, which is enough because the
        // request holds a single event.
        NewThumbnailManager.CloudEventListener listener = events -> put(told, events.get(0).getEventId());
        NewThumbnailManager.getInstance().addThumbnailRefreshListener(listener);
        // The did is passed twice, narrowed to int, and the single event uses the same 320x180
        // size as the Glide test.
        NewThumbnailManager.getInstance().requestThumbnailAsync(false, "", (int) d.did, (int) d.did,
                Collections.singletonList(new VIoTQueryEventThumbnailParams.Events(event.eventId, cloud.baseUrl(), 320, 180, false)));
        assertEquals(event.eventId, await(told));
        // The listener is removed from the shared singleton before the cache check, so later tests
        // are not notified through it.
        NewThumbnailManager.getInstance().removeThumbnailRefreshListener(listener);
        // Checks containment rather than equality, so only the path and event id are pinned, not
        // the host or query string.
        assertTrue(NewThumbnailManager.getInstance().getThumbnailCache(event.eventId).contains("/timeline/event/thumbnail/" + event.eventId));
    }
}
