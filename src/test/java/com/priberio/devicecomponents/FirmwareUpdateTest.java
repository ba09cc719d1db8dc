package com.priberio.devicecomponents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.priberio.common.update.UpdateManager;
import com.priberio.main.SdkStartTestBase;
import com.ts.fullrelayjni.RelayCamera;
import com.v4.nhe.component.ComponentProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import cloud.LocalCloud;
import cloud.LocalCloudImRoutes;

/** A camera's firmware update as the camera list starts it: the download's progress, its install, its end. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateTest extends SdkStartTestBase {
    private final List<String> told = new CopyOnWriteArrayList<>();
    private CameraDevice camera;
    private RelayCamera device;

    /** Runs the main looper, where the camera's messages are handed on, until the condition holds. */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        until(() -> { }, condition);
    }

    /** The camera sends its report again each second until the condition holds, as it reports its state over and over. */
    private static void until(Runnable report, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            if (i % 100 == 0) {
                report.run();
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The account's camera on firmware 1.2.0 with 1.3.0 released, in the registry, its update found as the list checks. */
    private void cameraWithAnUpdate(String srcId) throws Exception {
        LocalCloud.Account owner = signIn("owner@example.com");
        cloud.bindDevice(owner, srcId, "Porch", PRODUCT_KEY).settings.put("firmwareVersion", "1.2.0");
        cloud.publishRelease(PRODUCT_KEY, "1.3.0", "http://127.0.0.1/fw-1.3.0.bin", false);
        // the home starts the registry as it opens
        DeviceComponents.getInstance().requestDataFromDB(ApplicationProvider.getApplicationContext());
        AtomicReference<Object> box = new AtomicReference<>();
        DeviceComponents.getInstance().getCameraInfosFromServer(list -> put(box, list));
        await(box);
        camera = DeviceComponents.getInstance().getCameraInfoBySrcId(srcId);
        AtomicReference<Object> checked = new AtomicReference<>();
        UpdateManager.checkCameraUpdate(camera.getSrcId(), (ids, results, show, force) -> {
            camera.setCheckUpdateResult(results.get(0));
            put(checked, results.get(0));
        });
        await(checked);
        camera.addUpdateCallback(new UpdateProgress.UpdateCallback() {
            @Override public void onCompleted(String id) { told.add("completed"); }
            @Override public void onDownloadingTimeout(String id) { told.add("download timed out"); }
            @Override public void onFailed(String id, int code) { told.add("failed " + code); }
            @Override public void onInstallingTimeout(String id) { }
            @Override public void onProgressChanged(String id, int progress) { }
            @Override public void onStart(String id) { }
            @Override public void onStartUpdate(String id, int v, String version, String reason) { }
        });
        until(() -> LocalCloudImRoutes.connections(cloud, owner) > 0);
        device = new RelayCamera(cloud, camera.getSrcId());
    }

    /** After a logout's release of the registry in the same run of the app. */
    @Test
    public void theCameraDownloadsInstallsAndComesBackUpdated() throws Exception {
        DeviceComponents.getInstance().requestDataFromDB(ApplicationProvider.getApplicationContext());
        DeviceComponents.getInstance().release(); // as the logout does
        cameraWithAnUpdate("xxxxS_0011223344b1");
        camera.startCameraUpdating();
        assertTrue(camera.isDownloading());

        until(() -> device.reportDownload(512, 2048), () -> camera.getUpdatingProgress() != 0);
        assertEquals(25, camera.getUpdatingProgress());
        until(() -> device.reportDownload(2048, 2048), camera::isInstalling);
        assertTrue(camera.isInstalling());
        // the camera runs the new firmware: the cloud offers no newer one, and the update is done
        until(() -> device.finishUpdate("1.3.0"), () -> !told.isEmpty());
        assertEquals(List.of("completed"), told);
        assertEquals(false, camera.isHaveUpdate());
    }

    /** The download's watchdog: a download that stops moving for the update's timeout is reported timed out. */
    @Test
    public void aStalledDownloadTimesOut() throws Exception {
        cameraWithAnUpdate("xxxxS_0011223344b2");
        UpdateInfoManager.getInstance().getUpdateProgressInfo(camera.getSrcId()).setUpdateStatus(UpdateProgress.UpdateStatus.Downloading);
        ComponentProvider.getOtaInstance().startDeviceOta(camera, camera.getCameraUpdateInfo(), 300);
        until(() -> device.reportDownload(512, 2048), () -> camera.getUpdatingProgress() == 25);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        device.reportDownload(1024, 2048); // still moving: the watchdog starts again
        until(() -> camera.getUpdatingProgress() == 50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Thread.sleep(100);
        assertEquals(List.of(), told);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        until(() -> !told.isEmpty());
        assertEquals(List.of("download timed out"), told);
    }
}
