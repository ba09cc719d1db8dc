/*
 * Tests, under Robolectric against the local cloud, that makeClip on the SDK's main device data
 * turns an event span into a clip kept by the cloud. The test starts the SDK through IOT.init,
 * signs ann in and binds "dev-ann". It then collects one forward span and one reversed span
 * through the collect helper. The helper gathers callback answers and idles the main looper until
 * it sees "complete" or the error code -1. Results are checked both in the callback answers and in
 * the cloud's own clip list.
 */
package com.bradevio.cldevicedata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.bradevio.cldevicedata.protocol.IDeviceData;
import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.iot.IOT;
import com.facebook.soloader.SoLoader;
import com.priberio.devicecomponents.DeviceDataHolder;
import com.v2.clhttpclient.api.model.TimelineClipResult;
import com.v2.nhe.dns.CLDNS;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util.SoLoaderUtils;
import cloud.LocalCloud;

/**
 * Collecting an event as a clip (the event page's collect button) through the SDK's main device
 * data: the clip is cut in the camera's storage region and kept under the title given; a span that
 * ends before it starts is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectClipTest extends LocalCloudTestBase {

    /**
     * Replaces the base teardown: IOT is uninitialized first, and then only the cloud is stopped.
     */
    @After
    @Override
    public void stopCloud() {
        IOT.uninit();
        cloud.stop();
    }

    /**
     * Collects start to end on deviceId under the title "Door at noon"; results, error codes and a
     * "complete" marker all go into one list in the order they arrive.
     */
    private List<Object> collect(IDeviceData data, String deviceId, long start, long end) throws Exception {
        List<Object> answers = new CopyOnWriteArrayList<>();
        data.makeClip(2, deviceId, start, end, true, "Door at noon", false, "", new CLRegionCallback<TimelineClipResult>() {
            @Override
            public boolean isContinue() {
                // Unlike the clip listing, this callback answers false to isContinue.
                return false;
            }

            @Override
            public void onDataChanged(TimelineClipResult result) {
                answers.add(result);
            }

            @Override
            public void onDataError(int code) {
                answers.add(code);
            }

            @Override
            public void onDataComplete(long startTime, long endTime) {
                answers.add("complete");
            }
        });
        long until = System.currentTimeMillis() + 15000;
        // Also stops on -1, so a refused span ends the wait without running out the 15-second
        // limit.
        while (!answers.contains("complete") && !answers.contains(-1) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return answers;
    }

    @Test
    public void collectedEventBecomesAClipOfTheCamera() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        SoLoader.init(context, false);
        SoLoaderUtils.enableSoLoder(true);
        IOT.init(context, PRODUCT_KEY, "secret-test", CLDNS.ServerEnv.Local);
        LocalCloud.Account ann = signIn("ann@example.com");
        cloud.bindDevice(ann, "dev-ann", "Door", PRODUCT_KEY);
        IDeviceData data = DeviceDataHolder.Companion.getInstance().getMainDeviceData();

        // A forward span from 1000 to 31000; the cloud then holds exactly one clip, titled as
        // given, ending at 31000, and its fileId is the first id in the result.
        List<Object> answers = collect(data, "dev-ann", 1000L, 31000L);
        assertEquals(0, ((TimelineClipResult) answers.get(0)).getCode());
        List<LocalCloud.Clip> clips = cloud.clipsOf("dev-ann");
        assertEquals(1, clips.size());
        assertEquals("Door at noon", clips.get(0).title);
        assertEquals(31000L, clips.get(0).end);
        assertEquals(clips.get(0).fileId, (long) ((TimelineClipResult) answers.get(0)).getFileId().get(0));

        // The reversed span from 31000 to 1000 yields -1, and the cloud's clip count stays at 1.
        assertTrue(collect(data, "dev-ann", 31000L, 1000L).contains(-1));
        assertEquals(1, cloud.clipsOf("dev-ann").size());
    }
}
