package com.vi.nhe.web.adddevice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.GetDeviceListResult;
import com.bradevio.iot.IOT;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import apdevice.ApCamera;

/**
 * Adding a camera through its hotspot: the page chooses the AP way (the cloud gives the account a
 * check id), then sends the Wi-Fi; the camera gets it over UDP, joins and registers with the
 * cloud, and the account's device list then holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceByApTest extends AddDeviceTestBase {

    @Test
    public void theCameraJoinsTheWifiAndShowsInTheDeviceList() throws Exception {
        ApCamera camera = new ApCamera(cloud, "xxxxS_a1b2c3d4e5f6", PRODUCT_KEY, new JSONArray()).start();
        try {
            page.handlerMessage(new JSONObject("{activity:addDeviceWays,addWayCode:7,isPrivarex:true}"), m -> { });
            // the hotspot add is ready once the cloud's check id is back with the presenter
            for (int i = 0; i < 100 || i < 500 && cloud.checkIdsOf(account).isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            page.handlerMessage(new JSONObject("{activity:addDeviceByApLink,deviceId:xxxxS_a1b2c3d4e5f6,"
                    + "wifi:'{\"ssid\":\"Home\",\"bssid\":\"00:11:22:33:44:55\",\"password\":\"pw12345\"}'}"), m -> { });
            for (int i = 0; i < 1000 && cloud.device("xxxxS_a1b2c3d4e5f6") == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }

            AtomicReference<Object> list = new AtomicReference<>();
            IOT.getInstance().getDeviceList(new CLCallback<GetDeviceListResult>() {
                @Override
                public void onResponse(GetDeviceListResult result) {
                    put(list, result);
                }
            });
            GetDeviceListResult devices = await(list);
            assertEquals("xxxxS_a1b2c3d4e5f6", devices.getDevicelist().get(0).getDeviceid());
            assertEquals("Home", camera.joinedSsid);
            assertEquals("pw12345", camera.joinedPassword);
        } finally {
            camera.stop();
        }
    }
}
