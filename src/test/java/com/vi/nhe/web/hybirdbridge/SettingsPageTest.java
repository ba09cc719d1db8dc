package com.vi.nhe.web.hybirdbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.main.ProgramStartTestBase;
import com.priberio.service.IWebService;
import com.ts.fullrelayjni.RelayCamera;
import com.vi.nhe.web.PageBridge;
import com.vi.nhe.web.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import app.common.AppBuildConfig;
import app.router.RouterManager;
import cloud.LocalCloud;

/**
 * A camera's settings page (HyBirdActivity, /rn/deviceSetting/parameters) opened from its row's
 * menu after a login: the page saves the camera's title and quality, which the app's camera takes;
 * it asks the SD card's status and has the card formatted (its userFormatSDCard message), which the
 * camera on the relay answers from its card. In the web pages' sandbox (see AddDeviceTestBase).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.vi.nhe.web.pages"})
public class SettingsPageTest extends ProgramStartTestBase {
    private static final String SRC = "xxxxS_0011223344ee";

    @Test
    public void thePageSavesTitleAndQualityAndReadsAndFormatsTheCard() throws Exception {
        LocalCloud cloud = cloud();
        LocalCloud.Account ann = cloud.register("ann@example.com", "secret-1");
        cloud.bindDevice(ann, SRC, "Porch", AppBuildConfig.PRODUCT_PK);
        RelayCamera camera = RelayCamera.of(SRC);
        camera.sdCardTotal = 16 * 1024;
        camera.record(1000, 2000, 100);
        assertTrue("the login", logIn(ann.login, "secret-1"));
        AtomicReference<Object> list = new AtomicReference<>();
        DeviceComponents.getInstance().getCameraInfosFromServer(list::set); // the device list loads
        PageBridge.until(() -> list.get() != null);
        Intent intent = routedScreen(() -> ((IWebService) RouterManager.getInstance().getProvider("/web/WebServiceImpl"))
                .openSettingPage(SRC, false));
        HyBirdActivity screen = Robolectric.buildActivity(HyBirdActivity.class, intent).setup().get();
        PageBridge page = new PageBridge(screen.findViewById(R.id.js_webview_bwv_content), intent.getStringExtra("..url"));

        page.send("saveSetting", "{xml:'<profile><general><title><value>Front door</value></title>"
                + "<HDVideo><value>On</value></HDVideo></general></profile>'}");
        CameraDevice saved = DeviceComponents.getInstance().getCameraInfoBySrcId(SRC);
        assertEquals("Front door", saved.getName());
        assertEquals("On", saved.getHDVideo());

        page.send("sdCardStatus", "{}");
        JSONObject status = page.message("sdCardStatus");
        assertEquals("0", status.getString("code"));
        assertEquals("16384", status.getJSONObject("data").getString("totalSize"));
        assertEquals("16284", status.getJSONObject("data").getString("freeSize"));

        page.send("message", "{activity:userFormatSDCard,deviceId:" + SRC + "}");
        assertEquals("0", page.message("sdCardFormat").getString("code"));
        assertEquals(16 * 1024, camera.sdCardFree()); // the recording is erased
    }
}
