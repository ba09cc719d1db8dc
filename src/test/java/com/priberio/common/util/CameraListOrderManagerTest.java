package com.priberio.common.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.priberio.devicecomponents.CameraDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import appcontext.AppContextHolder;

/** The order the user gives the camera list is kept and laid over the next list from the cloud. */
@RunWith(RobolectricTestRunner.class)
public class CameraListOrderManagerTest {

    private static CameraDevice camera(String srcId) {
        CameraDevice c = new CameraDevice("owner@example.com");
        c.setSrcId(srcId);
        return c;
    }

    private static String ids(List<CameraDevice> list) {
        StringBuilder sb = new StringBuilder();
        for (CameraDevice c : list) sb.append(c.getSrcId());
        return sb.toString();
    }

    @Test
    public void aMovedCameraKeepsItsPlaceAndNewOnesComeFirst() {
        AppContextHolder.INSTANCE = ApplicationProvider.getApplicationContext();
        CameraListOrderManager order = CameraListOrderManager.getInstance();
        CameraDevice a = camera("A"), b = camera("B"), c = camera("C"), d = camera("D");
        assertEquals("ABC", ids(order.sortCameraList(new ArrayList<>(Arrays.asList(a, b, c)))));
        order.changeCameraPosition(0, 2);
        order.changeCameraPosition(0, 5); // out of range: ignored
        assertEquals("CBA", ids(order.sortCameraList(new ArrayList<>(Arrays.asList(a, b, c)))));
        // A camera the saved order does not know goes in front; one that left is dropped.
        assertEquals("DCA", ids(order.sortCameraList(new ArrayList<>(Arrays.asList(a, c, d)))));
        assertEquals("DCA", ids(order.sortCameraList(new ArrayList<>(Arrays.asList(d, c, a)))));
    }
}
