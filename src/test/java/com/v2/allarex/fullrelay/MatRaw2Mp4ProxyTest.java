/*
 * Checks that one MatRaw2Mp4Proxy can record a playback range into an MP4 twice in a row. Each
 * round starts a recording into the cache folder under its own base name and then stops it. Both
 * start and stop must report true each time.
 */
package com.v2.allarex.fullrelay;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.pelderex.Raw2Mp4.CMMFRaw2Mp4;
import com.v2.allarex.player.CLXPlayerControllerInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.camera.session.SessionDef2;

/**
 * Recording a playback range into an MP4 with one proxy, more than once.
 */
@RunWith(RobolectricTestRunner.class)
public class MatRaw2Mp4ProxyTest {

    @Test
    public void aReusedProxyTearsDownEachRecording() {
        Context context = ApplicationProvider.getApplicationContext();
        // The callbacks do nothing, because only the results of start and stop are checked.
        CMMFRaw2Mp4.OnProgressListener listener = new CMMFRaw2Mp4.OnProgressListener() {
            @Override public void onFilePath(String filePath, boolean isSuccess) { }
            @Override public void onProgressChange(long progress, boolean isFinished) { }
        };
        MatRaw2Mp4Proxy proxy = new MatRaw2Mp4Proxy();
        // The second round only passes if stopping the first left the proxy able to start again.
        for (int i = 0; i < 2; i++) {
            // Each round writes under a new base name, clip0 and then clip1, for one device and
            // the same one-minute range.
            assertTrue(proxy.start(context, "dev-1", 0, context.getCacheDir().getPath(), "clip" + i, "us",
                    new long[]{0, 1700000000000L, 1700000060000L}, listener,
                    CLXPlayerControllerInterface.PLAYBACK_TYPE.TYPE_NORMAL, SessionDef2.ChannelName.CHANNELNAME_NULL));
            // The message names the round, so a failure shows whether the first or the reused
            // recording did not stop.
            assertTrue("recording " + i + " not stopped", proxy.stop());
        }
    }
}
