/*
 * Removes a device share through the IOT entry point and reads the failure flag of each answer.
 * The helper blocks until the callback's result arrives. The test shares a device with a second
 * account and cancels the share twice, expecting 0 the first time and 1008 the second.
 */
package com.bradevio.iot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.priberio.main.SdkStartTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import cloud.LocalCloud;

/**
 * The camera list's "remove shared camera": IOT's API hands the call to the device module, the
 * cloud drops the share; a second removal finds no share.
 */
@RunWith(RobolectricTestRunner.class)
public class IOTShareTest extends SdkStartTestBase {

    private int cancel(String deviceId, String shareId) {
        AtomicReference<Object> box = new AtomicReference<>();
        IOT.getInstance().cancelDeviceShare(deviceId, shareId, 5, new CLCallback<EsdRequestResult>() {
            @Override
            public void onResponse(EsdRequestResult result) {
                put(box, result);
            }
        });
        EsdRequestResult result = await(box);
        return result.getFailflag();
    }

    @Test
    public void aGuestRemovesTheCameraSharedWithIt() {
        LocalCloud.Device d = cloud.bindDevice(signIn("owner@example.com"), "xxxxS_001122334455", "Front door", PRODUCT_KEY);
        LocalCloud.Account guest = signIn("guest@example.com");
        // The share is written straight into the cloud's record. Its id is built below as the
        // device id, a dash and the guest's uid.
        d.sharedWith.add(guest.uid);

        assertEquals(0, cancel(d.deviceId, d.deviceId + "-" + guest.uid));
        assertTrue(d.sharedWith.isEmpty());
        assertEquals(1008, cancel(d.deviceId, d.deviceId + "-" + guest.uid));
    }
}
