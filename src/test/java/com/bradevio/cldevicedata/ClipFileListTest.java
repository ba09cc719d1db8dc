/*
 * Tests, under Robolectric and against the local cloud from LocalCloudTestBase, that the SDK's
 * main device data lists a camera's clips page by page, newest first, and that it deletes or
 * renames clips only for the account that owns them. Each test first calls start, which brings the
 * SDK up through IOT.init and binds "dev-ann" to ann. Clips are then added straight into the cloud
 * before the client is asked. Answers arrive on the main looper, so list and the inherited await
 * keep idling it until an answer comes or 15 seconds pass.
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
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.GetClipFileList;
import com.bradevio.clhttpclient.api.model.GetClipFileListResult;
import com.bradevio.clhttpclient.api.model.CloudRequestResult;
import com.bradevio.iot.IOT;
import com.facebook.soloader.SoLoader;
import com.priberio.devicecomponents.DeviceDataHolder;
import com.v2.nhe.dns.CLDNS;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.util.SoLoaderUtils;
import cloud.LocalCloud;

/**
 * The cloud album's clip list, asked as its CloudFileListTask asks the SDK's main device data (from
 * now, page by page): the camera's clips come newest first, each a video of its span.
 */
@RunWith(RobolectricTestRunner.class)
public class ClipFileListTest extends LocalCloudTestBase {

    /**
     * Replaces the base teardown, which stops the cloud and uninitializes both HTTP clients and
     * the server config; here IOT.uninit runs first, and then only the cloud is stopped.
     */
    @After
    @Override
    public void stopCloud() {
        IOT.uninit();
        cloud.stop();
    }

    /**
     * Set by start; this account owns "dev-ann" in every test.
     */
    private LocalCloud.Account ann;

    private void start() {
        Context context = ApplicationProvider.getApplicationContext();
        // Native loading is set up before IOT.init, which starts the SDK in the Local environment
        // that startCloud pointed CLDNS at.
        SoLoader.init(context, false);
        SoLoaderUtils.enableSoLoder(true);
        IOT.init(context, PRODUCT_KEY, "secret-test", CLDNS.ServerEnv.Local);
        // signIn registers the login if it is absent, issues a token and stores it in
        // VIoTUserInfoCenter, so the later requests run as ann.
        ann = signIn("ann@example.com");
        cloud.bindDevice(ann, "dev-ann", "Door", PRODUCT_KEY);
    }

    @Test
    public void clipsComePageByPageNewestFirst() throws Exception {
        start();
        // Spans are given in milliseconds: morning runs 1_000_000 to 1_030_000, which the list
        // reports as file time 1000 and duration 30 seconds.
        cloud.addClip("dev-ann", "morning", 1_000_000L, 1_030_000L);
        cloud.addClip("dev-ann", "noon", 2_000_000L, 2_012_000L);
        cloud.addClip("dev-ann", "evening", 3_000_000L, 3_005_000L);
        // A page size of 2 with three clips gives two pages followed by "complete", so three
        // answers are expected.
        List<Object> answers = list(2);
        assertEquals(3, answers.size());
        List<String> got = new ArrayList<>();
        // Only the first two answers are pages; the third is the "complete" marker.
        for (Object page : answers.subList(0, 2)) {
            for (GetClipFileList.ClipFileInfo clip : ((GetClipFileListResult) page).getData().getClip_list()) {
                got.add(clip.getFile_name() + "@" + clip.getFile_time() + "/" + clip.getDuration() + "s");
            }
        }
        // Newest first across both pages; for example, evening's 3_000_000 to 3_005_000 ms becomes
        // 3000 and 5s.
        assertEquals(List.of("evening@3000/5s", "noon@2000/12s", "morning@1000/30s"), got);
        // The download address is built on the local cloud's base URL and its timeline section
        // download path.
        assertTrue(((GetClipFileListResult) answers.get(0)).getData().getClip_list().get(0).getDownUrl()
                .startsWith(cloud.baseUrl() + "/timeline/section/download?"));
    }

    /**
     * The album's delete and rename, as CloudFrag asks the main device data (the clip ids
     * comma-joined; the clip's storage server): the next list has the new name and not the deleted
     * clips; another account's clips are refused and stay.
     */
    @Test
    public void ownClipsAreDeletedAndRenamed() throws Exception {
        start();
        // addClip returns the stored clip; its numeric fileId is passed to the client as a string.
        String morning = String.valueOf(cloud.addClip("dev-ann", "morning", 1_000_000L, 1_030_000L).fileId);
        String noon = String.valueOf(cloud.addClip("dev-ann", "noon", 2_000_000L, 2_012_000L).fileId);
        String evening = String.valueOf(cloud.addClip("dev-ann", "evening", 3_000_000L, 3_005_000L).fileId);
        IDeviceData data = DeviceDataHolder.Companion.getInstance().getMainDeviceData();

        // Bob becomes the session user, so the next two calls ask for ann's clip as someone who
        // does not own it.
        signIn("bob@example.com");
        AtomicReference<Object> box = new AtomicReference<>();
        // Both the delete and the rename by the non-owner answer with code 1008.
        data.deleteFile("dev-ann", noon, 0, cloud.baseUrl(), into(box));
        assertEquals(1008, ((CloudRequestResult) await(box)).getCode());
        // The box is cleared so that await waits for the rename's answer rather than returning the
        // delete's.
        box.set(null);
        data.renameFile("dev-ann", noon, "mine", cloud.baseUrl(), into(box));
        assertEquals(1008, ((CloudRequestResult) await(box)).getCode());

        signIn("ann@example.com");
        box.set(null);
        // Two ids joined by a comma delete both clips in a single call.
        data.deleteFile("dev-ann", morning + "," + evening, 0, cloud.baseUrl(), into(box));
        assertEquals(0, ((CloudRequestResult) await(box)).getCode());
        box.set(null);
        data.renameFile("dev-ann", noon, "lunch", cloud.baseUrl(), into(box));
        assertEquals(0, ((CloudRequestResult) await(box)).getCode());
        // A page size of 20 puts every remaining clip on the first page; only noon is left, now
        // renamed to "lunch".
        GetClipFileListResult next = (GetClipFileListResult) list(20).get(0);
        assertEquals(1, next.getData().getClip_list().size());
        assertEquals("lunch", next.getData().getClip_list().get(0).getFile_name());
    }

    /** An answer box's callback, of the answer type the client reads (as the album's are). */
    private static CLCallback<CloudRequestResult> into(AtomicReference<Object> box) {
        // Hands each result to put, which stores a null result as the NULL marker, so await can
        // tell "answered null" from "no answer yet".
        return new CLCallback<CloudRequestResult>() {
            @Override
            public void onResponse(CloudRequestResult result) {
                put(box, result);
            }
        };
    }

    /** The camera's clip list as the album's CloudFileListTask asks it: its pages, then "complete". */
    private List<Object> list(int pageSize) throws InterruptedException {
        // A concurrent list, so a callback can add an answer while the polling loop below checks
        // contains.
        List<Object> answers = new CopyOnWriteArrayList<>();
        // Listing starts from the current time in seconds and uses the page size given.
        DeviceDataHolder.Companion.getInstance().getMainDeviceData().getFileList("dev-ann", System.currentTimeMillis() / 1000, pageSize,
                new CLRegionCallback<GetClipFileListResult>() {
                    @Override
                    public boolean isContinue() {
                        return true;
                    }

                    @Override
                    public void onDataChanged(GetClipFileListResult result) {
                        answers.add(result);
                    }

                    @Override
                    public void onDataError(int code) {
                        // An error code is stored as an Integer among the answers, so a failed
                        // listing shows up in the list as a number instead of a page.
                        answers.add(code);
                    }

                    @Override
                    public void onDataComplete(long startTime, long endTime) {
                        answers.add("complete");
                    }
                });
        // Polls every 5 ms until "complete" arrives or 15 seconds pass; on timeout the answers
        // gathered so far are returned, and the callers' size checks fail.
        long until = System.currentTimeMillis() + 15000;
        while (!answers.contains("complete") && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return answers;
    }
}
