/*
 * Builds a camera from a device-list entry whose settingExtends field is itself a JSON string,
 * then checks that the capability reads attribute 1059 through the sensitivity getter and 1060
 * through the regional setting getter.
 */
package com.v2.nhe;

import static org.junit.Assert.assertEquals;

import com.bradevio.clhttpclient.api.model.GetDeviceListResult;
import com.google.gson.Gson;
import com.v2.nhe.model.CameraInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A camera's settings as the capability reads them from the device list's extended settings.
 */
@RunWith(RobolectricTestRunner.class)
public class CLXCameraCapabilityTest {

    @Test
    public void regionInvasionSettingsReadTheirOwnAttributes() {
        // The inner JSON is parsed a second time, so its quotes carry two levels of escaping: one
        // for the Java literal and one for the outer JSON string.
        CameraInfo camera = new CameraInfo(new Gson().fromJson("{\"deviceid\":\"d1\",\"settingExtends\":"
                + "\"{\\\"id\\\":\\\"d1\\\",\\\"attributeList\\\":{\\\"1059\\\":{\\\"value\\\":\\\"3\\\"},"
                + "\\\"1060\\\":{\\\"value\\\":\\\"0,0,50,50\\\"}}}\"}", GetDeviceListResult.EsdDeviceInfo.class));
        CLXCameraCapability capability = new CLXCameraCapability(camera);
        assertEquals("3", capability.getRegionInvasionSensitivity());
        assertEquals("0,0,50,50", capability.getRegionInvasionRegionalSetting());
    }
}
