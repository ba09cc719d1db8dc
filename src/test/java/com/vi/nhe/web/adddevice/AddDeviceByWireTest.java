package com.vi.nhe.web.adddevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.privarex.devicemanager.AddDeviceHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Adding a camera by cable: the page chooses the cable way and sends the camera's id; the cloud
 * gives the account a check id and the SDK's cloud binder binds the camera with it; the add
 * helper's poll of the device list then finds it and the page is told the camera was added.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceByWireTest extends AddDeviceTestBase {

    @Test
    public void theCableCameraIsBoundToTheAccountWithItsCheckId() throws Exception {
        cloud.plugIn("xxxxS_a1b2c3d4e5f6", PRODUCT_KEY); // the camera is online by cable
        page.handlerMessage(new JSONObject("{activity:addDeviceWays,addWayCode:2,isPrivarex:true}"), m -> { });
        for (int i = 0; i < 100 || i < 500 && cloud.checkIdsOf(account).isEmpty(); i++) { // the add is prepared
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        AtomicReference<Object> answer = new AtomicReference<>();
        try {
            page.handlerMessage(new JSONObject("{activity:addDeviceByWire,deviceId:xxxxS_a1b2c3d4e5f6}"), m -> put(answer, m));
            for (int i = 0; i < 3000 && answer.get() == null; i++) { // the add helper's poll of the device list
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } finally {
            AddDeviceHelper.Companion.getInstance().release(); // the page's add check ends with the test
        }

        assertEquals(account.uid, cloud.device("xxxxS_a1b2c3d4e5f6").ownerUid);
        assertTrue(cloud.calls().contains("/lecam/oem/andmu/bindWiredCameraInfo"));
        JSONObject added = new JSONObject((String) answer.get()).getJSONObject("data");
        assertEquals("0", added.getString("code"));
        assertEquals("a1b2c3d4e5f6", added.getJSONObject("data").getString("mac"));
    }
}
