package com.bradevio.cldevicedata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.clhttpclient.api.model.GetClipFileList;
import com.bradevio.clhttpclient.api.model.GetClipFileListResult;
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

import app.util.SoLoaderUtils;
import cloud.LocalCloud;

/**
 * The cloud album's clip list, asked as its CloudFileListTask asks the SDK's main device data (from
 * now, page by page): the camera's clips come newest first, each a video of its span.
 */
@RunWith(RobolectricTestRunner.class)
public class ClipFileListTest extends LocalCloudTestBase {

    @After
    @Override
    public void stopCloud() {
        IOT.uninit();
        cloud.stop();
    }

    @Test
    public void clipsComePageByPageNewestFirst() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        SoLoader.init(context, false);
        SoLoaderUtils.enableSoLoder(true);
        IOT.init(context, PRODUCT_KEY, "secret-test", CLDNS.ServerEnv.Local);
        LocalCloud.Account ann = signIn("ann@example.com");
        cloud.bindDevice(ann, "dev-ann", "Door", PRODUCT_KEY);
        cloud.addClip("dev-ann", "morning", 1_000_000L, 1_030_000L);
        cloud.addClip("dev-ann", "noon", 2_000_000L, 2_012_000L);
        cloud.addClip("dev-ann", "evening", 3_000_000L, 3_005_000L);

        List<Object> answers = new CopyOnWriteArrayList<>();
        DeviceDataHolder.Companion.getInstance().getMainDeviceData().getFileList("dev-ann", System.currentTimeMillis() / 1000, 2,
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
                        answers.add(code);
                    }

                    @Override
                    public void onDataComplete(long startTime, long endTime) {
                        answers.add("complete");
                    }
                });
        long until = System.currentTimeMillis() + 15000;
        while (!answers.contains("complete") && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertEquals(3, answers.size());
        List<String> got = new ArrayList<>();
        for (Object page : answers.subList(0, 2)) {
            for (GetClipFileList.ClipFileInfo clip : ((GetClipFileListResult) page).getData().getClip_list()) {
                got.add(clip.getFile_name() + "@" + clip.getFile_time() + "/" + clip.getDuration() + "s");
            }
        }
        assertEquals(List.of("evening@3000/5s", "noon@2000/12s", "morning@1000/30s"), got);
        assertTrue(((GetClipFileListResult) answers.get(0)).getData().getClip_list().get(0).getDownUrl()
                .startsWith(cloud.baseUrl() + "/timeline/section/download?"));
    }
}
