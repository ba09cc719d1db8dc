package com.vi.nhe.web.adddevice;

import static com.vi.nhe.web.PageBridge.runFor;
import static com.vi.nhe.web.PageBridge.until;
import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apdevice.ApCamera;

/**
 * Adding a camera through its hotspot: the page chooses the AP way (the cloud gives the account a
 * check id), then sends the Wi-Fi; the camera gets it over UDP, joins and registers with the
 * cloud; the add helper's polling of the device list then finds it and the page is told the
 * camera was added (code 0, its mac).
 */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceByApTest extends AddDeviceTestBase {

    @Test
    public void theCameraJoinsTheWifiAndThePageHearsItWasAdded() throws Exception {
        ApCamera camera = new ApCamera(cloud, "xxxxS_a1b2c3d4e5f6", productKey, new JSONArray()).start();
        try {
            tell("{activity:addDeviceWays,addWayCode:7,isPrivarex:true}");
            // the hotspot add is ready once the cloud's check id is back with the presenter
            until(() -> !cloud.checkIdsOf(account).isEmpty());
            runFor(500); // and has reached the presenter
            JSONObject added = ask("{activity:addDeviceByApLink,deviceId:xxxxS_a1b2c3d4e5f6,"
                    + "wifi:'{\"ssid\":\"Home\",\"bssid\":\"00:11:22:33:44:55\",\"password\":\"pw12345\"}'}");

            assertEquals("0", added.getString("code"));
            assertEquals("a1b2c3d4e5f6", added.getJSONObject("data").getString("mac"));
            assertEquals("Home", camera.joinedSsid);
            assertEquals("pw12345", camera.joinedPassword);
        } finally {
            camera.stop();
        }
    }

    @Test
    public void aHotspotAddWithoutTheWifiIsAnsweredWithAFailure() throws Exception {
        tell("{activity:addDeviceWays,addWayCode:7}");
        JSONObject added = ask("{activity:addDeviceByApLink,deviceId:xxxxS_a1b2c3d4e5f6}");

        assertEquals("-1", added.getString("code"));
    }

    @Test
    public void thePageListsTheNetworksTheCameraSees() throws Exception {
        JSONArray seen = new JSONArray("[{ssid:Home,bssid:'00:11:22:33:44:55',mode:2,signal:'-40'},"
                + "{ssid:Office,bssid:'66:77:88:99:AA:BB',mode:0,signal:'-70'}]");
        ApCamera camera = new ApCamera(cloud, "xxxxS_a1b2c3d4e5f6", productKey, seen).start();
        try {
            tell("{activity:addDeviceWays,addWayCode:7,isPrivarex:true}");
            until(() -> !cloud.checkIdsOf(account).isEmpty()); // the hotspot add is prepared
            JSONObject list = ask("{activity:getWIFIList}");

            assertEquals("0", list.getString("code"));
            JSONArray wifi = list.getJSONArray("wifiList");
            assertEquals(2, wifi.length());
            assertEquals("Home", wifi.getJSONObject(0).getString("ssid"));
            assertEquals(2, wifi.getJSONObject(0).getInt("mode"));
            assertEquals("Office", wifi.getJSONObject(1).getString("ssid"));
        } finally {
            camera.stop();
        }
    }
}
