package com.bradevio.clhttpclient.api.impl.device;

import static org.junit.Assert.assertEquals;

import com.bradevio.cldevicedata.CLXTimeSection;
import com.bradevio.cldevicedata.VIoTSectionRequestParams;
import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.clhttpclient.api.model.GetTimelineDataListResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.model.SectionInfo;
import com.v4.nhe.component.ComponentProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import cloud.LocalCloud;

/**
 * The playback timeline's cloud recordings, asked as the live screen's play data asks them (the
 * cloud storage of the camera, VRS): the camera's recorded stretches in the window, newest first.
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
        cloud.addEvent("dev-ann", now - 7_200_000, "1");

        VIoTSectionRequestParams params = new VIoTSectionRequestParams();
        params.setDeviceId("dev-ann");
        params.setCloudDid((int) cam.did);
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
            got.add((now - s.getStartTime()) + ".." + (now - s.getEndTime()));
        }
        assertEquals(List.of("30000..20000", "60000..45000"), got);
    }
}
