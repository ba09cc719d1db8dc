/*
 * Sends bitmaps through the snapshot manager's queue and waits on a latch for its callback,
 * because the result arrives asynchronously. The callback receives a CaptureResult whose code,
 * path and display name are checked. Each test closes the shared manager when it ends. Failures
 * are caused by placing a plain file where a folder is expected.
 */
package com.priberio.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class SnapshotManagerTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    /** A live-view snapshot is written as a JPEG under the app's snapshot folder and reported with its gallery place. */
    @Test
    public void snapshotIsSavedAndReported() throws Exception {
        // Storage is marked as mounted first, so both getFilePath and the write treat external
        // storage as usable.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String path = VideoFileSaver.getFilePath(context);
        assertTrue(path.endsWith(".jpg"));
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<SnapshotManager.CaptureResult> result = new AtomicReference<>();
        Bitmap frame = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);

        // The callback stores the result before counting down, so the value is visible to the test
        // thread once await returns.
        SnapshotManager.getInstance().enqueueTask(context, "live", frame, path, new Date(), r -> {
            result.set(r);
            done.countDown();
        }, true);

        // The 10-second bound keeps a lost callback from hanging the test: await returns false on
        // timeout and the assertion fails.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(SnapshotManager.CaptureResult.CAPTUREFRAME_SUCCESS, result.get().code);
        assertEquals(path, result.get().path);
        assertTrue(new File(path).length() > 0);
        // The display name only has to end with the file name; the part before it is the gallery
        // location.
        assertTrue(result.get().pathDisplayName.endsWith(new File(path).getName()));
        SnapshotManager.getInstance().close();
    }

    /** A snapshot whose folder cannot be made, or whose file cannot be written, is reported as such, not lost. */
    @Test
    public void unwritableSnapshotIsReportedFailed() throws Exception {
        // blocker is a regular file, so no path below it can be a directory.
        File blocker = new File(context.getCacheDir(), "blocker");
        assertTrue(blocker.createNewFile());
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<SnapshotManager.CaptureResult> result = new AtomicReference<>();

        // sub/shot.jpg needs the folder blocker/sub, which cannot be created under a file, so the
        // folder-failure code is reported.
        SnapshotManager.getInstance().enqueueTask(context, "live", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888),
                new File(blocker, "sub/shot.jpg").getPath(), new Date(), r -> {
                    result.set(r);
                    done.countDown();
                }, true);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(SnapshotManager.CaptureResult.CAPTUREFRAME_CREATE_FLODER_FAILED, result.get().code);

        // A new latch is needed because the first one has already reached zero; the result holder
        // is reused and overwritten.
        CountDownLatch done2 = new CountDownLatch(1);
        SnapshotManager.getInstance().enqueueTask(context, "live", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888),
                new File(blocker, "shot.jpg").getPath(), new Date(), r -> {
                    result.set(r);
                    done2.countDown();
                }, true);
        assertTrue(done2.await(10, TimeUnit.SECONDS));
        assertEquals(SnapshotManager.CaptureResult.CAPTUREFRAME_ERROR, result.get().code);
        SnapshotManager.getInstance().close();
    }
}
