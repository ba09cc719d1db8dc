/*
 * Saves camera settings through the live screen, CameraSettingOperate and SettingApi against the
 * local cloud, then reads the profile XML the cloud keeps for the device. Each test seeds
 * d.profile, performs one save, and checks the XML after general() has stripped its whitespace.
 * The helpers save and saveByPath turn a callback-style call into a return value through an
 * AtomicReference box. This lets each assertion compare the code or "request/subrequest/code"
 * string directly.
 */
package com.priberio.common.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.priberio.common.LiveScreenTestBase;
import com.priberio.common.purchase.SettingApi;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;
import com.vi.nhe.page.live.LiveV1ViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import cloud.LocalCloud;

/** Camera settings switched from the live screen: saved through the cloud to the camera's profile, the camera follows. */
@RunWith(RobolectricTestRunner.class)
public class CameraSettingOperateTest extends LiveScreenTestBase {

    /**
     * Strips all whitespace, so a pretty-printed "<HDVideo>\n  <value>Off</value>" compares as
     * "<HDVideo><value>Off</value>".
     */
    private static String general(LocalCloud.Device d) {
        return d.profile.replaceAll("\\s", "");
    }

    @Test
    public void videoQualityPickedOnTheLiveScreenIsSavedToTheCamera() throws Exception {
        LocalCloud.Device d = bindCamera("xxxxS_0011223344c1");
        d.profile = "<profile><general><HDVideo><value>On</value></HDVideo></general></profile>";
        CameraDevice camera = DeviceComponents.getInstance().getCameraInfoBySrcId(d.deviceId);
        // The local camera object starts at On like the seeded profile, so the switch to Off is
        // visible on both.
        camera.setHDVideo("On");
        LiveV1ViewModel vm = openLive(d.deviceId).viewModel;
        // Lets the live screen's posted work run before isRender is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, vm.isRender().getValue());   // rendering: the quality can be picked
        vm.changeVideoDefinition(VideoQuality2.VIDEO_SD);
        // Waits for the camera object to reach Off; the profile is checked after that, and passing
        // d.profile as the message prints the whole XML on failure.
        waitUntil(() -> "Off".equals(camera.getHDVideo()));
        assertTrue(d.profile, general(d).contains("<HDVideo><value>Off</value></HDVideo>"));
    }

    /**
     * The callback's source id is ignored and only its code is returned; 0 is the success code in
     * these tests.
     */
    private static int save(java.util.function.Consumer<BaseOperate.OperateCallback> call) {
        AtomicReference<Object> box = new AtomicReference<>();
        call.accept((srcId, code) -> put(box, code));
        return await(box);
    }

    /** Motion tracking and image rotation go by attribute, kept in the profile of a camera not switched to attributes. */
    @Test
    public void attributeSettingsReachTheProfileInItsForm() {
        LocalCloud.Device d = bindCamera("xxxxS_0011223344c2");
        d.profile = "<profile><general><motionTrack><value>On</value></motionTrack></general></profile>";
        CameraSettingOperate op = CameraSettingOperate.INSTANCE;

        assertEquals(0, save(cb -> op.switchMotionTrack(d.deviceId, "", false, cb)));
        assertTrue(d.profile, general(d).contains("<motionTrack><value>Off</value></motionTrack>"));

        AtomicReference<Object> box = new AtomicReference<>();
        op.getCameraImageRotate(d.deviceId, "", value -> put(box, value));
        // Before any rotation is saved, the getter reports 0.
        assertEquals(0, (int) (Integer) await(box));   // none kept yet
        // The setter takes 1, and the getter afterwards reports 180.
        assertEquals(0, save(cb -> op.setCameraImageRotate(d.deviceId, "", 1, cb)));
        box.set(null);
        op.getCameraImageRotate(d.deviceId, "", value -> put(box, value));
        assertEquals(180, (int) (Integer) await(box));
    }

    /** A save the cloud refuses reaches the caller once with its code; night vision then keeps its mode. */
    @Test
    public void refusedNightVisionLeavesTheProfile() {
        bindCamera("xxxxS_0011223344c3");
        // The device is bound to a second account registered on the same cloud.
        LocalCloud.Device other = cloud.bindDevice(cloud.register("other@example.com", "pw"), "xxxxS_0011223344c4", "Gate", PRODUCT_KEY);
        other.profile = "<profile><general><nightVision><value>On</value></nightVision></general></profile>";
        String before = other.profile;
        // Any non-zero code counts as refused; the profile must then equal its seeded string
        // exactly.
        assertNotEquals(0, save(cb -> CameraSettingOperate.INSTANCE.setNightVision(other.deviceId, "", NightVisionMode.OFF, cb)));
        assertEquals(before, other.profile);
    }

    private static String saveByPath(String srcId, int request, int subrequest, Object value) {
        AtomicReference<Object> box = new AtomicReference<>();
        SettingApi.saveSettingByPath(srcId, request, subrequest, value,
                (id, req, sub, raw, code) -> put(box, req + "/" + sub + "/" + code));
        return await(box);
    }

    /** Settings saved by request code (the add pages' name and time zone, the call screens' HD video). */
    @Test
    public void settingSavedByItsRequestCodeReachesTheCamera() {
        LocalCloud.Device d = bindCamera("xxxxS_0011223344c5");
        d.profile = "<profile><general><HDVideo><value>On</value></HDVideo></general></profile>";
        // Request 1824 with subrequest 2 renames the device, subrequest 1 sets the time zone, and
        // 1793 with 30 and value 0 turns HDVideo to Off.
        assertEquals("1824/2/0", saveByPath(d.deviceId, 1824, 2, "Garden"));
        assertEquals("Garden", d.name);
        assertEquals("1824/1/0", saveByPath(d.deviceId, 1824, 1, "Europe/Paris"));
        assertEquals("1793/30/0", saveByPath(d.deviceId, 1793, 30, 0));
        assertTrue(d.profile, general(d).contains("<timeZone><value>Europe/Paris</value></timeZone>"));
        assertTrue(d.profile, general(d).contains("<HDVideo><value>Off</value></HDVideo>"));
        // This overload takes no callback, and request 31 with a null value throws
        // IllegalArgumentException at once.
        assertThrows(IllegalArgumentException.class, () -> SettingApi.saveSettingByPath(d.deviceId, 31, 0, null));
    }
}
