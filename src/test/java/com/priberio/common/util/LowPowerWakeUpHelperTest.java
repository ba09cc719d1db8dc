package com.priberio.common.util;

import com.priberio.common.LiveScreenTestBase;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cloud.LocalCloud;

/** Wake battery devices: the live screen of a sleeping doorbell that records to its SD card wakes it. */
@RunWith(RobolectricTestRunner.class)
public class LowPowerWakeUpHelperTest extends LiveScreenTestBase {

    @Test
    public void theLiveScreenOfASleepingDoorbellWakesIt() throws Exception {
        LocalCloud.Device d = bindCamera("xxxxS_0011223344f2");
        d.online = false;
        CameraDevice doorbell = DeviceComponents.getInstance().getCameraInfoBySrcId(d.deviceId);
        doorbell.setCameraModelType("doorbell");
        doorbell.setSupportSdcard(true);
        doorbell.setSdcardStatus(3);
        doorbell.setPlayRecordMode(2);   // plays back from its card

        openLive(d.deviceId);
        waitUntil(() -> d.online);
    }
}
