/*
 * Checks a battery camera's level, charging state and wake-up against the local cloud. Values
 * seeded in the device's abilities map stand for what the camera last reported. For example, "80"
 * under key "1" and "1" under key "5" come back as the callback's level and charging. Each helper
 * starts one asynchronous call, pumps the main looper until a result arrives, and returns the
 * collected results as text. An empty "[]" means nothing arrived in time.
 */
package com.priberio.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.iot.IOT;
import com.facebook.soloader.SoLoader;
import com.priberio.common.battery.BatteryTaskRouter;
import com.priberio.common.wakeup.WakeUpTaskFactory;
import com.priberio.devicecomponents.CameraDevice;
import com.vi.nhe.privarex.task.CoroutineTask;
import com.vi.nhe.privarex.util.TaskLauncher;
import com.v2.nhe.dns.CLDNS;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.util.SoLoaderUtils;
import cloud.LocalCloud;

/** Battery checks: a battery camera's level and charging state from what it last reported to the cloud. */
@RunWith(RobolectricTestRunner.class)
public class CheckBatteryHelperTest extends LocalCloudTestBase {

    /**
     * Replaces the base class's teardown so the IOT SDK started by each test is released before
     * the cloud stops.
     */
    @After
    @Override
    public void stopCloud() {
        IOT.uninit();
        cloud.stop();
    }

    /**
     * Polls up to 200 rounds of 20 ms, about 4 seconds, and returns the list as text, such as
     * "[80/1]".
     */
    private static String check(Context context, CameraDevice camera) throws InterruptedException {
        List<String> seen = new ArrayList<>();
        CheckBatteryHelper.INSTANCE.check(context, camera, (level, charging) -> {
            seen.add(level + "/" + charging);
            return kotlin.Unit.INSTANCE;
        });
        for (int i = 0; i < 200 && seen.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return seen.toString();
    }

    @Test
    public void aDoorbellGivesItsReportedLevel() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        SoLoader.init(context, false);
        SoLoaderUtils.enableSoLoder(true);
        IOT.init(context, PRODUCT_KEY, "secret-test", CLDNS.ServerEnv.Local);
        LocalCloud.Device d = cloud.bindDevice(signIn("owner@example.com"), "xxxxS_0011223344ff", "Door", PRODUCT_KEY);
        d.abilities.put("1", "80");
        d.abilities.put("5", "1");

        CameraDevice doorbell = new CameraDevice("owner@example.com");
        doorbell.setSrcId(d.deviceId);
        doorbell.setCameraModelType("doorbell");
        // A doorbell reports the seeded level 80 and charging value 1.
        assertEquals("[80/1]", check(context, doorbell));

        // A mains camera is not asked.
        CameraDevice ipc = new CameraDevice("owner@example.com");
        ipc.setSrcId(d.deviceId);
        ipc.setCameraModelType("ipc");
        // A camera of type "ipc" on the same device gets -1 for both values without the cloud
        // being asked.
        assertEquals("[-1/-1]", check(context, ipc));
    }

    /**
     * Records "ok " plus the task's result, or "failed " plus the error's message, so a result of
     * 64 reads "[ok 64]".
     */
    private static String run(CoroutineTask<Integer> task) throws InterruptedException {
        List<String> seen = new ArrayList<>();
        TaskLauncher.INSTANCE.launch(task, r -> {
            seen.add("ok " + r);
            return kotlin.Unit.INSTANCE;
        }, e -> {
            seen.add("failed " + e.getMessage());
            return kotlin.Unit.INSTANCE;
        });
        for (int i = 0; i < 200 && seen.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return seen.toString();
    }

    /** A doorbell's update as the camera list starts it: its battery level, then a wake-up that brings it online. */
    @Test
    public void aSleepingDoorbellIsCheckedAndWoken() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        SoLoader.init(context, false);
        SoLoaderUtils.enableSoLoder(true);
        IOT.init(context, PRODUCT_KEY, "secret-test", CLDNS.ServerEnv.Local);
        LocalCloud.Device d = cloud.bindDevice(signIn("owner@example.com"), "xxxxS_0011223344ee", "Door", PRODUCT_KEY);
        d.abilities.put("1", "64");
        // The doorbell starts offline so the wake-up has work to do.
        d.online = false;
        CameraDevice doorbell = new CameraDevice("owner@example.com");
        doorbell.setSrcId(d.deviceId);
        doorbell.setCameraModelType("doorbell");

        // The battery router wraps the check task for the doorbell and yields the seeded level 64.
        assertEquals("[ok 64]", run(new BatteryTaskRouter(BatteryTaskRouter.Companion.check(doorbell))));
        // Waking the offline doorbell returns 0 and marks the cloud device online.
        assertEquals("[ok 0]", run(WakeUpTaskFactory.INSTANCE.getInstance(doorbell)));
        assertTrue(d.online);
        // An online doorbell needs no wake-up.
        assertEquals("[ok 3003]", run(WakeUpTaskFactory.INSTANCE.getInstance(doorbell)));
    }
}
