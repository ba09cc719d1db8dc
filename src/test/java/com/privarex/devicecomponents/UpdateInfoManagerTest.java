/*
 * Tests the firmware update trackers that UpdateInfoManager keeps per device id. The tests cover
 * progress reporting, lookups for unknown devices, the fallback after a failed update, and the
 * watchdog task a downloading tracker starts. The manager is one shared instance that is cleared
 * after each test. The timeout test routes AsyncTask onto threads it records and can interrupt.
 * Its main looper is idled by hand so that posted results run.
 */
package com.privarex.devicecomponents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bradevio.allarex.model.DownloadProgressInfo;
import com.v2.nhe.AsyncTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class UpdateInfoManagerTest {
    /**
     * The same singleton serves every test in this class, so anything stored in it lives on until
     * tearDown clears it.
     */
    private final UpdateInfoManager manager = UpdateInfoManager.getInstance();

    @After
    public void tearDown() {
        // Clearing after each test stops trackers stored under "cam1" or "x" from leaking into the
        // next test.
        manager.clear();
    }

    @Test
    public void firmwareDownloadReportsPercentOfDownloadedBytes() {
        FirmwareUpdateTracker tracker = new FirmwareUpdateTracker("cam1");
        manager.putUpdateInfo("cam1", tracker);
        manager.setWaitingUpdate("cam1");
        assertEquals(FirmwareUpdateTracker.UpdateStatus.WaitingUpdate, tracker.getUpdateStatus());
        // A tracker that is waiting to update reports 0 progress, whatever download data the
        // manager holds.
        assertEquals(0, manager.getUpdatingProgress("cam1"));

        tracker.setUpdateStatus(FirmwareUpdateTracker.UpdateStatus.Downloading);
        // no progress info yet
        assertEquals(0, manager.getUpdatingProgress("cam1"));
        manager.putDownloadProgressInfo("cam1", DownloadProgressInfo.parse("cam1", 50, 200, -1));
        // With Downloading status the percent is downloaded over total: 50 of 200 bytes gives 25.
        assertEquals(25, manager.getUpdatingProgress("cam1"));
        // large images are counted in hundredths of the total
        manager.putDownloadProgressInfo("cam1", DownloadProgressInfo.parse("cam1", 5_000_000, 10_240_000, -1));
        // The percent is truncated to a whole number: 5,000,000 of 10,240,000 is 48.8 percent, and
        // 48 is reported.
        assertEquals(48, manager.getUpdatingProgress("cam1"));
        assertEquals(true, manager.isDownloading("cam1"));

        tracker.setUpdateStatus(FirmwareUpdateTracker.UpdateStatus.Completed);
        // Once the tracker is Completed the stored download info no longer counts, and progress
        // reads 0 again.
        assertEquals(0, manager.getUpdatingProgress("cam1"));
    }

    @Test
    public void unknownDeviceGetsAFreshTrackerThatIsNotStored() {
        FirmwareUpdateTracker a = manager.getUpdateProgressInfo("none");
        assertEquals(FirmwareUpdateTracker.UpdateStatus.NoUpdate, a.getUpdateStatus());
        // Each lookup of an unknown id builds a new NoUpdate tracker, so two lookups never return
        // the same object.
        assertNotSame(a, manager.getUpdateProgressInfo("none"));
        FirmwareUpdateTracker b = new FirmwareUpdateTracker("x");
        manager.putUpdateInfo("x", b);
        // A tracker stored with putUpdateInfo comes back as the same instance.
        assertSame(b, manager.getUpdateProgressInfo("x"));
    }

    @Test
    public void failedUpdateFallsBackToWaiting() {
        FirmwareUpdateTracker tracker = new FirmwareUpdateTracker("cam2");
        tracker.setUpdateStatus(FirmwareUpdateTracker.UpdateStatus.Downloading);
        // A failure reported during Downloading puts the tracker back to WaitingUpdate instead of
        // leaving it in a failed state.
        tracker.onUpdateFailed(3);
        assertEquals(FirmwareUpdateTracker.UpdateStatus.WaitingUpdate, tracker.getUpdateStatus());
    }

    @Test
    public void progressAfterADownloadTimeoutIsWatchedAgain() throws Exception {
        List<Thread> watchdogs = new CopyOnWriteArrayList<>();
        // Each task gets its own recorded thread, so the test can count the watchdogs and
        // interrupt the first one.
        AsyncTask.setDefaultExecutor(task -> {
            Thread thread = new Thread(task);
            watchdogs.add(thread);
            thread.start();
        });
        try {
            FirmwareUpdateTracker tracker = new FirmwareUpdateTracker("cam3");
            tracker.setUpdateStatus(FirmwareUpdateTracker.UpdateStatus.Downloading);
            tracker.updateDownloadingProgress();
            // the watchdog's wait ends with no restart, as when the download stalls past its timeout
            watchdogs.get(0).interrupt();
            watchdogs.get(0).join(5000);
            // Results the watchdog posted to the main looper only run when the looper is idled.
            shadowOf(Looper.getMainLooper()).idle();
            // the download goes on: its progress is watched again
            tracker.updateDownloadingProgress();
            // A second thread shows that the call after the timeout started a new watchdog rather
            // than being ignored.
            assertEquals(2, watchdogs.size());
            // The tracker leaves Downloading before the default executor is put back.
            tracker.setUpdateStatus(FirmwareUpdateTracker.UpdateStatus.NoUpdate);
        } finally {
            // The executor is static, so it has to be restored even if an assertion fails, or
            // later tests would run on these ad hoc threads.
            AsyncTask.setDefaultExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
