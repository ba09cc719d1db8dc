package com.vi.nhe.web.adddevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Adding a camera by cable: the page chooses the cable way and sends the camera's id; the cloud
 * gives the account a check id and the SDK's cloud binder binds the camera with it; the add
 * helper's poll of the device list then finds it and the page is told the camera was added.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceByWireTest extends AddDeviceTestBase {

    @Test
    public void theCableCameraIsBoundToTheAccountWithItsCheckId() throws Exception {
        cloud.plugIn("xxxxS_a1b2c3d4e5f6", productKey); // the camera is online by cable
        tell("{activity:addDeviceWays,addWayCode:2,isPrivarex:true}");

        JSONObject added = ask("{activity:addDeviceByWire,deviceId:xxxxS_a1b2c3d4e5f6}");

        assertEquals(account.uid, cloud.device("xxxxS_a1b2c3d4e5f6").ownerUid);
        assertTrue(cloud.calls().contains("/lecam/oem/andmu/bindWiredCameraInfo"));
        assertEquals("0", added.getString("code"));
        assertEquals("a1b2c3d4e5f6", added.getJSONObject("data").getString("mac"));
    }

    @Test
    public void theNameTheUserGivesAfterTheAddNamesTheCameraInTheDeviceList() throws Exception {
        cloud.plugIn("xxxxS_a1b2c3d4e5f6", productKey);
        tell("{activity:addDeviceWays,addWayCode:2,isPrivarex:true}");
        assertEquals("0", ask("{activity:addDeviceByWire,deviceId:xxxxS_a1b2c3d4e5f6}").getString("code"));

        JSONObject named = ask("{activity:setDeviceName,data:{deviceName:Porch,deviceId:a1b2c3d4e5f6}}");

        assertEquals(0, named.getInt("code"));
        assertEquals("Porch", cloud.device("xxxxS_a1b2c3d4e5f6").name);
    }
}
