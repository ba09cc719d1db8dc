/*
 * Switches a camera on or off and turns its phone notifications off through two Kotlin singletons.
 * Each call takes a CameraDevice that carries only the cloud source id and saves to the local
 * cloud. The outcome comes back through a Kotlin lambda, which must return kotlin.Unit. Each test
 * seeds the device's profile, switches, then checks the callback's values, the camera's status and
 * the profile XML.
 */
package com.priberio.common.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.priberio.common.setting.adpater.CameraSwitchAdapter;
import com.priberio.common.setting.adpater.PhoneNotificationSwitchAdapter;
import com.priberio.devicecomponents.CameraDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import cloud.LocalCloud;

/** The camera switch of a camera list row or the assistant: saved to the camera's profile, the row's status follows. */
@RunWith(RobolectricTestRunner.class)
public class CameraSwitchAdapterTest extends LocalCloudTestBase {

    /**
     * Joins the callback's result and status as "result/status", so turning a camera off
     * successfully reads "0/4".
     */
    private static String change(CameraDevice camera, boolean on) {
        AtomicReference<Object> box = new AtomicReference<>();
        CameraSwitchAdapter.INSTANCE.changeCameraSwitch(camera, on, (result, status) -> {
            put(box, result + "/" + status);
            // The Java lambda implements a Kotlin function type and so has to return Unit
            // explicitly.
            return kotlin.Unit.INSTANCE;
        });
        return await(box);
    }

    @Test
    public void turningACameraOffAndOnIsSavedInItsProfile() {
        LocalCloud.Device d = cloud.bindDevice(signIn("owner@example.com"), "xxxxS_0011223344aa", "Hall", PRODUCT_KEY);
        d.profile = "<profile><general><status><value>On</value></status></general></profile>";
        CameraDevice camera = new CameraDevice("owner@example.com");
        camera.setSrcId(d.deviceId);

        // Turning off gives status 4, stored as OffByManual, and turning on gives 1, stored as On;
        // the camera object takes the same status each time.
        assertEquals("0/4", change(camera, false));
        assertTrue(d.profile, d.profile.replaceAll("\\s", "").contains("<status><value>OffByManual</value></status>"));
        assertEquals(4, camera.getDeviceStatus());
        assertEquals("0/1", change(camera, true));
        assertTrue(d.profile, d.profile.replaceAll("\\s", "").contains("<status><value>On</value></status>"));
        assertEquals(1, camera.getDeviceStatus());

        // Another account's camera is not switched, and the row keeps its status.
        LocalCloud.Device other = cloud.bindDevice(cloud.register("other@example.com", "pw"), "xxxxS_0011223344bb", "Gate", PRODUCT_KEY);
        // The row belongs to the signed-in user but points at the other account's device; its
        // status is preset to 1 so that an unchanged status can be detected.
        CameraDevice foreign = new CameraDevice("owner@example.com");
        foreign.setSrcId(other.deviceId);
        foreign.setDeviceStatus(1);
        // Any answer other than a successful off counts as refused.
        assertNotEquals("0/4", change(foreign, false));
        assertEquals(1, foreign.getDeviceStatus());
    }

    /** The phone notification switch of the assistant and the widget: kept in the camera's profile. */
    @Test
    public void phoneNotificationSwitchIsSavedInTheProfile() {
        LocalCloud.Device d = cloud.bindDevice(signIn("owner@example.com"), "xxxxS_0011223344cc", "Hall", PRODUCT_KEY);
        d.profile = "<profile><general><phoneNotification><value>On</value></phoneNotification></general></profile>";
        CameraDevice camera = new CameraDevice("owner@example.com");
        camera.setSrcId(d.deviceId);
        AtomicReference<Object> box = new AtomicReference<>();
        // The callback reports a single boolean, which is true when the save went through.
        PhoneNotificationSwitchAdapter.INSTANCE.changeNotificationSwitch(camera, false, done -> {
            put(box, done);
            return kotlin.Unit.INSTANCE;
        });
        assertEquals(true, await(box));
        assertTrue(d.profile, d.profile.replaceAll("\\s", "").contains("<phoneNotification><value>Off</value></phoneNotification>"));
    }
}
