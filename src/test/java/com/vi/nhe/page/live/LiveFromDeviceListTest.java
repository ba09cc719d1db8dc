package com.vi.nhe.page.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.priberio.common.LiveScreenTestBase;
import com.priberio.common.util.ActivityManager;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A camera bound on the local cloud, tapped in the device list (ActivityManager.openPlayerUI). */
@RunWith(RobolectricTestRunner.class)
public class LiveFromDeviceListTest extends LiveScreenTestBase {

    private static final String SRC = "xxxxS_001122334455";

    /** The live screen the device list's tap routes to (a tap within a second of the last counts as a double tap). */
    private static Intent tap(String srcId) throws InterruptedException {
        CameraDevice camera = DeviceComponents.getInstance().getCameraInfoBySrcId(srcId);
        Activity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        boolean[] opened = {false};
        waitUntil(() -> opened[0] || (opened[0] = ActivityManager.Companion.getInstance().openPlayerUI(home, camera, true)));
        return shadowOf(home).getNextStartedActivityForResult().intent;
    }

    @Test
    public void aBoundCameraOpensInV2WithTheLiveControlsItsProductGives() throws Exception {
        bindCamera(SRC);
        // the product gives video talk: the V2 screen
        Intent live = tap(SRC);
        assertEquals(LiveV2Activity.class.getName(), live.getComponent().getClassName());

        LivePlayViewModel vm = Robolectric.buildActivity(LiveV2Activity.class, live).create().start().resume().get().getViewModel();
        assertTrue(vm.isSupportVideoTalk());
        assertTrue(vm.isSupportFullDuplexTalk());   // talk with the camera's speaker and microphone
        assertTrue(vm.isShowPTZ());
        assertEquals(Boolean.TRUE, vm.isSupportAlarm());   // the siren
    }
}
