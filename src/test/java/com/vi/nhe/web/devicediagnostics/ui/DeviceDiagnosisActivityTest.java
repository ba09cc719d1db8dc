package com.vi.nhe.web.devicediagnostics.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.priberio.service.IWebService;
import com.priberio.usercenter.AccountTestBase;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import apdevice.DiagnosisCamera;
import app.router.RouterManager;
import cloud.LocalCloud;
import cloud.LocalCloudFileRoutes;

/**
 * Device diagnosis from the Me tab: the page has the camera in diagnosis mode read (its details and
 * log), then uploads the report through the account's IM channel to the cloud (the SDK config this
 * app ships turns QUIC on): the upload waits for the channel to open.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceDiagnosisActivityTest extends AccountTestBase {

    /** The page's message, answered through its callback. */
    private static JSONObject ask(DeviceDiagnosisActivity page, String message) throws Exception {
        AtomicReference<Object> answer = new AtomicReference<>();
        page.dispatchJsCall(new JSONObject(message), m -> put(answer, m));
        for (int i = 0; i < 3000 && answer.get() == null; i++) {
            // the presenter reopens the IM channel after the diagnosis; the channel retries on its clock
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
        return new JSONObject((String) answer.get()).getJSONObject("data");
    }

    @Test
    public void theCamerasReportReachesTheCloud() throws Exception {
        LocalCloud.Account ann = cloud.register("ann@example.com", "secret-1");
        byte[] log = "boot ok\nwifi joined\n".getBytes(StandardCharsets.UTF_8);
        DiagnosisCamera camera = new DiagnosisCamera(new JSONObject("{model:'IPC-1',mac:a1b2c3d4e5f6,version:'5.1.0'}"), log).start();
        try {
            logIn("ann@example.com", "secret-1");
            // the Me tab's diagnosis row
            ((IWebService) RouterManager.getInstance().getProvider("/web/WebServiceImpl")).openDeviceDiagnosisPage();
            Application app = ApplicationProvider.getApplicationContext();
            until(() -> shadowOf(app).peekNextStartedActivity() != null);
            Intent intent = shadowOf(app).getNextStartedActivity();
            DeviceDiagnosisActivity page = Robolectric.buildActivity(DeviceDiagnosisActivity.class, intent).setup().get();

            JSONObject info = ask(page, "{activity:getFirstDeviceInfo}");
            assertEquals("0", info.getString("code"));
            assertEquals("a1b2c3d4e5f6", info.getJSONObject("data").getJSONObject("info").getString("mac"));

            assertEquals("0", ask(page, "{activity:uploadDeviceReport}").getString("code"));
            List<JsonObject> reports = LocalCloudFileRoutes.reports(cloud);
            assertEquals(1, reports.size());
            assertEquals(ann.uid, reports.get(0).get("uid").getAsLong());
            assertEquals(3, reports.get(0).get("type").getAsInt());
            assertEquals("xxxxS_a1b2c3d4e5f6", reports.get(0).getAsJsonObject("details").get("deviceId").getAsString());
            assertEquals(new String(log, StandardCharsets.UTF_8), reports.get(0).get("content").getAsString());
        } finally {
            camera.stop();
        }
    }
}
