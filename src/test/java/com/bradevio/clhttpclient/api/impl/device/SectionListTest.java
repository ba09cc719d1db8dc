/*
 * Queries the cloud storage component for a camera's recorded stretches and for its per-day
 * summary, both against the local cloud. Each test seeds events relative to the current clock,
 * fills a params object and waits on the listener. Success and error go into the same box, so an
 * error shows up as a failed cast or assertion instead of a hang. Results are turned into strings
 * of ages relative to now, or of UTC dates, so the expectations do not depend on when the test
 * runs.
 */
package com.bradevio.clhttpclient.api.impl.device;

import static org.junit.Assert.assertEquals;

import com.bradevio.cldevicedata.CLXTimeSection;
import com.bradevio.cldevicedata.VIoTSectionRequestParams;
import com.bradevio.cldevicedata.VIoTSectionSummaryParams;
import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.clhttpclient.api.model.GetSectionSummaryResult;
import com.bradevio.clhttpclient.api.model.GetTimelineDataListResult;
import com.bradevio.clhttpclient.api.model.SectionEveryDay;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.model.SectionInfo;
import com.v4.nhe.component.ComponentProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

import cloud.LocalCloud;

/**
 * The playback timeline's cloud recordings, asked as the live screen's play data asks them (the
 * cloud storage of the camera, VRS): the camera's recorded stretches in the window, newest first,
 * and which days of a span hold a recording (the playback data's day summary).
 */
@RunWith(RobolectricTestRunner.class)
public class SectionListTest extends LocalCloudTestBase {

    @Test
    public void recordedStretchesOfTheWindowComeNewestFirst() {
        LocalCloud.Account ann = signIn("ann@example.com");
        LocalCloud.Device cam = cloud.bindDevice(ann, "dev-ann", "Door", PRODUCT_KEY);
        long now = System.currentTimeMillis();
        cloud.addEvent("dev-ann", now - 60_000, "1");
        cloud.addEvent("dev-ann", now - 55_000, "2");
        cloud.addEvent("dev-ann", now - 30_000, "1");
        // The event two hours old lies outside the one-hour window set below and must not show up.
        cloud.addEvent("dev-ann", now - 7_200_000, "1");

        VIoTSectionRequestParams params = new VIoTSectionRequestParams();
        params.setDeviceId("dev-ann");
        params.setCloudDid((int) cam.did);
        // The window covers the last hour, from 3,600,000 ms ago up to now.
        params.setTimeSection(new CLXTimeSection(now - 3_600_000, now));
        params.setPageSize(10);
        AtomicReference<Object> box = new AtomicReference<>();
        ComponentProvider.newCloudStorageInstance(false, null).querySectionList(params, new OnResultListener<GetTimelineDataListResult>() {
            @Override
            public void onResult(GetTimelineDataListResult result) {
                put(box, result);
            }

            @Override
            public void onError(NHEError error) {
                put(box, error);
            }
        });
        GetTimelineDataListResult result = await(box);
        List<String> got = new ArrayList<>();
        for (SectionInfo s : result.getSections()) {
            // Each stretch is written as its start and end age in ms. The expected list shows two
            // stretches, newest first. The events 60 s and 55 s old are joined into one stretch
            // that ends 45 s ago. The event 30 s old gives a stretch ending 20 s ago.
            got.add((now - s.getStartTime()) + ".." + (now - s.getEndTime()));
        }
        assertEquals(List.of("30000..20000", "60000..45000"), got);
    }

    @Test
    public void daySummaryMarksTheDaysHoldingARecording() {
        LocalCloud.Account ann = signIn("ann@example.com");
        LocalCloud.Device cam = cloud.bindDevice(ann, "dev-sum", "Door", PRODUCT_KEY);
        long day = 86_400_000L;
        // Integer division followed by multiplication rounds the clock down to the start of the
        // current UTC day. At 10:00 UTC, for example, the result is 00:00 of that day.
        long today = System.currentTimeMillis() / day * day;
        ann.created = today - 3 * day; // an account with three days of history
        // The event sits at noon two days before today, so only that day should hold a recording.
        cloud.addEvent("dev-sum", today - 2 * day + day / 2, "1");

        VIoTSectionSummaryParams params = new VIoTSectionSummaryParams();
        params.setDeviceId("dev-sum");
        params.setCloudDid((int) cam.did);
        params.setTimeZone("UTC");
        params.setTimeUnit("d");
        // The span runs from three days before today's start up to now, which gives four days in
        // the summary.
        params.setStartTime(today - 3 * day);
        params.setEndTime(System.currentTimeMillis());
        AtomicReference<Object> box = new AtomicReference<>();
        ComponentProvider.newCloudStorageInstance(false, null).querySectionSummary(params, new OnResultListener<GetSectionSummaryResult>() {
            @Override
            public void onResult(GetSectionSummaryResult result) {
                put(box, result);
            }

            @Override
            public void onError(NHEError error) {
                put(box, error);
            }
        });
        GetSectionSummaryResult result = await(box);
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Dates are formatted in UTC, matching the time zone the summary was asked in, so the day
        // boundaries agree.
        date.setTimeZone(TimeZone.getTimeZone("UTC"));
        List<String> got = new ArrayList<>();
        for (SectionEveryDay d : result.getData().getSectionEachDay()) {
            got.add(d.getDate() + "=" + d.isHasData());
        }
        assertEquals(List.of(date.format(today - 3 * day) + "=false", date.format(today - 2 * day) + "=true",
                date.format(today - day) + "=false", date.format(today) + "=false"), got);
    }
}
