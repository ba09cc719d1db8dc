/*
 * Binds a camera with its edge flag set on the local cloud and gives it three events at fixed
 * offsets before one captured "now". It queries the camera through the edge storage instance from
 * newCloudStorageInstance(true, "") for section lists, hour and day summaries, event lists,
 * thumbnails and deletion. Results are turned into offsets from now, so the assertions hold
 * whatever the clock reads. Several tests also check in cloud.calls() that the expected path was
 * hit.
 */
package com.v4.nhe.component.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bradevio.cldevicedata.CLXTimeSection;
import com.bradevio.cldevicedata.TimelineInterval;
import com.bradevio.cldevicedata.VIoTDeleteEventRequestParams;
import com.bradevio.cldevicedata.VIoTQueryEventThumbnailParams;
import com.bradevio.cldevicedata.VIoTEventRequestParams;
import com.bradevio.cldevicedata.VIoTSectionRequestParams;
import com.bradevio.cldevicedata.VIoTSectionSummaryParams;
import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.clhttpclient.api.model.CloudRequestResult;
import com.bradevio.clhttpclient.api.model.GetSectionSummaryResult;
import com.bradevio.clhttpclient.api.model.GetTimelineDataListResult;
import com.bradevio.clhttpclient.api.model.SectionEveryDay;
import com.bradevio.clhttpclient.api.model.cloud.EventThumbnailBatchResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultFailureListener;
import com.bradevio.v4.httpclient.OnResultListener;
import com.bradevio.clhttpclient.api.model.EventInfo;
import com.v2.nhe.model.SectionInfo;
import com.v4.nhe.component.ComponentProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicReference;

import cloud.LocalCloud;

/**
 * The timeline and event list of a camera whose recordings go to the edge storage (its device info
 * says supportEdge, so the screens take the edge cloud storage): its region list sends them to the
 * VRM paths, which answer from the camera's recordings and events (an event named by its id and type).
 */
@RunWith(RobolectricTestRunner.class)
public class EdgeTimelineTest extends LocalCloudTestBase {

    /**
     * Captured once per test instance; every event time and query window derives from it, so the
     * offsets compared stay exact.
     */
    private final long now = System.currentTimeMillis();

    private LocalCloud.Device edgeCamera(String id) {
        // Events land 60 s, 55 s and 30 s before now with types 1, 2, 1. The sections the tests
        // expect, 60 s to 45 s and 30 s to 20 s ago, come from them as the local cloud records
        // them; the type-2 event lies inside the first stretch.
        LocalCloud.Device cam = cloud.bindDevice(signIn("ann@example.com"), id, "Door", PRODUCT_KEY);
        cam.edge = true;
        cloud.addEvent(id, now - 60_000, "1");
        cloud.addEvent(id, now - 55_000, "2");
        cloud.addEvent(id, now - 30_000, "1");
        return cam;
    }

    /**
     * Puts either the timeline result or the error into the box that await reads, so a failed call
     * ends the wait too.
     */
    private static OnResultListener<GetTimelineDataListResult> into(AtomicReference<Object> box) {
        return new OnResultListener<GetTimelineDataListResult>() {
            @Override
            public void onResult(GetTimelineDataListResult result) {
                put(box, result);
            }

            @Override
            public void onError(NHEError error) {
                put(box, error);
            }
        };
    }

    @Test
    public void recordedStretchesComeFromTheEdgeStorage() {
        LocalCloud.Device cam = edgeCamera("dev-edge-1");
        VIoTSectionRequestParams params = new VIoTSectionRequestParams();
        params.setDeviceId(cam.deviceId);
        params.setWebcamDid((int) cam.did);
        // The window is the past hour up to now, so all three events fall inside it.
        params.setTimeSection(new CLXTimeSection(now - 3_600_000, now));
        params.setPageSize(10);
        AtomicReference<Object> box = new AtomicReference<>();
        ComponentProvider.newCloudStorageInstance(true, "").querySectionList(params, into(box));
        List<String> got = new ArrayList<>();
        for (SectionInfo s : this.<GetTimelineDataListResult>await(box).getSections()) {
            // Each section becomes "start..end" as milliseconds before now; a larger number is
            // older, so the expected list runs newest first.
            got.add((now - s.getStartTime()) + ".." + (now - s.getEndTime()));
        }
        assertEquals(List.of("30000..20000", "60000..45000"), got);
        assertTrue(cloud.calls().contains("/client/camera/timeline/section/list"));
    }

    /** Asks for the camera's section summary from start to now in the given unit, as the day bar does. */
    private GetSectionSummaryResult summary(LocalCloud.Device cam, String unit, long start) {
        VIoTSectionSummaryParams params = new VIoTSectionSummaryParams();
        params.setDeviceId(cam.deviceId);
        // The cloud did and the webcam did are both the device's did.
        params.setCloudDid((int) cam.did);
        params.setWebcamDid((int) cam.did);
        // UTC makes the hour and day buckets line up with the UTC formatter and day arithmetic in
        // the tests below.
        params.setTimeZone("UTC");
        params.setTimeUnit(unit);
        params.setStartTime(start);
        params.setEndTime(now);
        AtomicReference<Object> box = new AtomicReference<>();
        ComponentProvider.newCloudStorageInstance(true, "").querySectionSummary(params, new OnResultListener<GetSectionSummaryResult>() {
            @Override
            public void onResult(GetSectionSummaryResult result) {
                put(box, result);
            }

            @Override
            public void onError(NHEError error) {
                put(box, error);
            }
        });
        return await(box);
    }

    @Test
    public void anOpenEndedQueryGivesTheRecordingsUpToNow() {
        LocalCloud.Device cam = edgeCamera("dev-edge-4");
        VIoTSectionRequestParams params = new VIoTSectionRequestParams();
        params.setDeviceId(cam.deviceId);
        params.setWebcamDid((int) cam.did);
        // forward from an hour ago: the window has no end (-1)
        params.setTimeSection(new CLXTimeSection(now - 3_600_000, TimelineInterval.Timeline_Interval_Foward));
        params.setPageSize(10);
        AtomicReference<Object> box = new AtomicReference<>();
        ComponentProvider.newCloudStorageInstance(true, "").querySectionList(params, into(box));
        List<String> got = new ArrayList<>();
        for (SectionInfo s : this.<GetTimelineDataListResult>await(box).getSections()) {
            got.add((now - s.getStartTime()) + ".." + (now - s.getEndTime()));
        }
        // The same two stretches as the bounded query, so an open end reaches up to now.
        assertEquals(List.of("30000..20000", "60000..45000"), got);
    }

    @Test
    public void theHourSummaryOfADayAndAHalfReportsNoHourBeforeIt() {
        LocalCloud.Device cam = edgeCamera("dev-edge-5");
        long hour = 3_600_000L;
        cloud.addEvent(cam.deviceId, now - 46 * hour, "1"); // a recording two days ago
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // first is the summary's start hour in the same zero-padded "yyyy-MM-dd HH" layout, so
        // string comparison of dates orders them by time.
        String first = format.format(new Date(now - 36 * hour));
        List<String> before = new ArrayList<>();
        Set<String> recorded = new TreeSet<>();
        for (SectionEveryDay d : summary(cam, "h", now - 36 * hour).getData().getSectionEachDay()) {
            if (d.getDate().compareTo(first) < 0) {
                before.add(d.getDate());
            }
            if (d.isHasData()) {
                recorded.add(d.getDate());
            }
        }
        // No entry precedes the start, though the recording 46 hours ago exists and is older.
        assertEquals(List.of(), before);
        // only the hours of the recent recordings (60 s to 45 s and 30 s to 20 s ago) hold one
        assertEquals(new TreeSet<>(List.of(format.format(new Date(now - 60_000)), format.format(new Date(now - 20_000)))), recorded);
    }

    @Test
    public void theDaySummaryMarksTheDaysHoldingARecording() {
        LocalCloud.Device cam = edgeCamera("dev-edge-3");
        long day = 86_400_000L;
        // Integer division floors now to the start of its UTC day; for example now = 1.5 days in
        // ms gives today = 1 day in ms.
        long today = now / day * day;
        cloud.account("ann@example.com").created = today - day; // an account made yesterday
        // Two entries come back, yesterday then today. If now is 30 s past midnight, the 60 s-ago
        // stretch started yesterday and the 20 s-ago end falls today, so both are true.
        List<Boolean> got = new ArrayList<>();
        for (SectionEveryDay d : summary(cam, "d", today - day).getData().getSectionEachDay()) {
            got.add(d.isHasData());
        }
        // the camera recorded from 60 s to 45 s and from 30 s to 20 s ago
        assertEquals(List.of(now - 60_000 < today, now - 20_000 > today), got);
        assertTrue(cloud.calls().contains("/client/camera/timeline/section/summary"));
    }

    @Test
    public void eventsComeNewestFirstWithTheirPicturesAndADeletedOneIsGone() {
        LocalCloud.Device cam = edgeCamera("dev-edge-2");
        VIoTEventRequestParams params = new VIoTEventRequestParams();
        params.setDeviceId(cam.deviceId);
        params.setWebcamDid((int) cam.did);
        // Type "1" keeps the events at 60 s and 30 s and leaves out the type-2 one, giving 30000
        // then 60000 below.
        params.setEventType("1");
        params.setTimeSection(new CLXTimeSection(now - 3_600_000, now));
        params.setPageSize(10);
        AtomicReference<Object> box = new AtomicReference<>();
        ComponentProvider.newCloudStorageInstance(true, "").queryEventList(params, into(box));
        List<EventInfo> events = this.<GetTimelineDataListResult>await(box).getEvents();
        List<Long> got = new ArrayList<>();
        for (EventInfo e : events) {
            got.add(now - e.getStartTime());
        }
        assertEquals(List.of(30000L, 60000L), got);
        assertTrue(cloud.calls().contains("/client/camera/timeline/special/list"));

        // the event list's pictures, asked by the events' edge names
        EventInfo newest = events.get(0);
        VIoTQueryEventThumbnailParams thumbnails = new VIoTQueryEventThumbnailParams();
        thumbnails.setWebcamDid((int) cam.did);
        // The picture is asked for by the event id and VRM server that the listing returned, with
        // 320 by 180 as its size.
        thumbnails.setEvents(List.of(new VIoTQueryEventThumbnailParams.Events(newest.getEventId(), newest.getVrmServer(), 320, 180, true)));
        AtomicReference<Object> pictures = new AtomicReference<>();
        ComponentProvider.newCloudStorageInstance(true, "").queryEventsThumbnail(thumbnails,
                new OnResultFailureListener<List<EventThumbnailBatchResult.SuccessEvents>, List<EventThumbnailBatchResult.ErrorEvents>>() {
                    @Override
                    public void onResult(List<EventThumbnailBatchResult.SuccessEvents> result) {
                        put(pictures, result);
                    }

                    // Failed events are not put in the box; only the success list or an error is
                    // read.
                    @Override
                    public void onFailure(List<EventThumbnailBatchResult.ErrorEvents> result) {
                    }

                    @Override
                    public void onError(NHEError error) {
                        put(pictures, error);
                    }
                });
        List<EventThumbnailBatchResult.SuccessEvents> got2 = await(pictures);
        assertEquals(newest.getEventId(), got2.get(0).getEventId());

        // deleting the newest event removes it from the camera's events
        VIoTDeleteEventRequestParams delete = new VIoTDeleteEventRequestParams();
        delete.setDeviceId(cam.deviceId);
        delete.setWebcamDid((int) cam.did);
        // The EventInfo from the listing is passed back as is to name the event to delete.
        delete.setLists(List.of(newest));
        AtomicReference<Object> deleted = new AtomicReference<>();
        ComponentProvider.newCloudStorageInstance(true, "").deleteEvents(delete, new OnResultListener<CloudRequestResult>() {
            @Override
            public void onResult(CloudRequestResult result) {
                put(deleted, result);
            }

            @Override
            public void onError(NHEError error) {
                put(deleted, error);
            }
        });
        assertEquals(200, this.<CloudRequestResult>await(deleted).getCode());
        // Three events before the delete, two after; the window from 0 to Long.MAX_VALUE covers
        // every time.
        assertEquals(2, cloud.events(cam.deviceId, 0, Long.MAX_VALUE).size());
    }
}
