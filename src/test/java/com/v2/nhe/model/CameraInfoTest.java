/*
 * Reads a cloud device-list entry into CameraInfo through Gson and the CameraInfo constructor,
 * then checks the model's getters against it. The fields arrive in mixed shapes: numbers as
 * strings, support flags as numbers, strings and booleans, and pkgExtraMsg and settingExtends as
 * JSON held inside strings. A second test copies one model into another with parse. A third feeds
 * malformed parts and expects fallback values instead of exceptions.
 */
package com.v2.nhe.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bradevio.allarex.model.CameraModel;
import com.bradevio.clhttpclient.api.model.GetDeviceListResult;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

/**
 * A camera as the cloud's device list gives it, read into the SDK's device model.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraInfoTest {

    /**
     * settingExtends nests three levels: it is a JSON string whose attributeList maps ids to
     * objects, and the value of attribute 501 is itself a JSON string whose desc is the text "[0,
     * 2048]".
     */
    private static final String DEVICE = "{\"deviceid\":\"xxxxS_aabbccddeeff\",\"devicename\":\"Door\",\"did\":\"123\","
            + "\"modelId\":\"ipc-doorbell\",\"cameraModelId\":\"M1\",\"onlineStatus\":\"available\",\"shareStatus\":\"2\","
            + "\"shareToOtherCount\":\"1\",\"iDVRDays\":\"7\",\"serviceStatus\":\"1\",\"remainingDaysToBeExpire\":\"3\","
            + "\"timeZone\":\"Asia/Tokyo\",\"supportEdge\":1,"
            + "\"pkgExtraMsg\":\"{\\\"dvrdays\\\":\\\"7\\\",\\\"defaultPkg\\\":\\\"1\\\"}\","
            + "\"settingExtends\":\"{\\\"id\\\":\\\"xxxxS_aabbccddeeff\\\",\\\"attributeList\\\":{"
            + "\\\"501\\\":{\\\"value\\\":\\\"{\\\\\\\"desc\\\\\\\":\\\\\\\"[0, 2048]\\\\\\\"}\\\"},\\\"9\\\":{\\\"value\\\":\\\"x\\\"}}}\","
            + "\"settingValues\":{\"hdVideo\":\"On\",\"cameraImageRotate\":180,\"deviceAngle\":\"0:0:30:60:90:5\"},"
            + "\"supportValues\":{\"hdVideo\":1,\"pirStatus\":0,\"sdcard\":\"2\",\"speaker\":true}}";

    private static CameraInfo fromCloud(String json) {
        // Gson first maps the JSON onto EsdDeviceInfo, and CameraInfo then converts that object,
        // so every test goes through both steps.
        return new CameraInfo(new Gson().fromJson(json, GetDeviceListResult.EsdDeviceInfo.class));
    }

    @Test
    public void deviceListEntryBecomesTheModel() {
        CameraInfo info = fromCloud(DEVICE);
        assertEquals("xxxxS_aabbccddeeff", info.getSrcId());
        assertEquals("Door", info.getName());
        assertEquals("123", info.getDid());
        assertTrue(info.isOnline());
        assertTrue(info.isDoorbell());
        assertEquals(CameraModel.CameraType.DOORBELL, info.getCameraType());
        // shareStatus "2" and shareToOtherCount "1" arrive as strings and come out as ints.
        assertEquals(2, info.getShareState());
        assertEquals(1, info.getSharePersonCount());
        assertEquals(7, info.getServiceDays());
        assertTrue(info.isVEntry());
        assertEquals("On", info.getHDVideo());
        assertEquals(180, info.getCameraImageRotate());
        assertEquals("0:0:30:60:90:5", info.getDeviceAngle());
        assertTrue(info.isSupportHDVideo());
        // Support values are read whatever their JSON type: pirStatus 0 is unsupported, while 1,
        // "2" and true all count as supported.
        assertFalse(info.isSupportPIRStatus());
        assertTrue(info.isSupportSdcard());
        assertTrue(info.hasSpeaker());
        assertEquals("7", info.getPkgExtraMsg().getDvrdays());
        assertEquals("1", info.getPkgExtraMsg().getDefaultPkg());
        assertEquals("x", info.getSettingExtends(9));
        // Setting 501 holds the capability masks: group 1 is 2048.
        assertTrue(info.checkCapability(1, 2048));
        // Group 0 of that list is 0, so no bit is set there.
        assertFalse(info.checkCapability(0, 1));
        // With a null argument the entry's own timeZone, Asia/Tokyo, is still returned.
        assertEquals(TimeZone.getTimeZone("Asia/Tokyo"), info.getTimeZone(null));
        assertFalse(info.isPrivateShare());
    }

    @Test
    public void planDetailsKeepTheThirdPartyAlarmAndRecordingPlan() {
        // the plan of a camera that has the third-party alarm
        CameraInfo info = fromCloud("{\"deviceid\":\"xxxxS_aabbccddeeff\",\"onlineStatus\":\"available\","
                + "\"pkgExtraMsg\":\"{\\\"dvrdays\\\":\\\"7\\\",\\\"thirdPartyAlarm\\\":\\\"1\\\",\\\"thirdPartyAlarmPro\\\":\\\"0\\\","
                + "\\\"serviceFrequency\\\":\\\"month\\\",\\\"recordingModel\\\":\\\"1\\\"}\"}");
        CameraInfo.PkgExtraMsg plan = info.getPkgExtraMsg();
        assertEquals("7", plan.getDvrdays());
        assertEquals("1", plan.getThirdPartyAlarm());
        assertEquals("0", plan.getThirdPartyAlarmPro());
        assertEquals("month", plan.getServiceFrequency());
        assertEquals("1", plan.getRecordingModel());
    }

    @Test
    public void parseCopiesAndMalformedPartsChangeNothing() {
        CameraInfo source = fromCloud(DEVICE);
        CameraInfo copy = new CameraInfo("other");
        // parse copies from an existing model and returns true; with null it returns false, and
        // the earlier copy stays, as the next checks show.
        assertTrue(copy.parse(source));
        assertFalse(copy.parse(null));
        // The id given to the constructor, "other", has been replaced by the source's id.
        assertEquals("xxxxS_aabbccddeeff", copy.getSrcId());
        assertTrue(copy.isSupportHDVideo());
        // The copy has its own maps.
        copy.setSettingExtendForKey(9, "y");
        assertEquals("x", source.getSettingExtends(9));

        CameraInfo bad = fromCloud("{\"deviceid\":\"d\",\"onlineStatus\":\"unavailable\",\"aliveStatus\":\"available\","
                + "\"pkgExtraMsg\":\"not json\",\"settingExtends\":\"[1,2]\",\"modelId\":\"\"}");
        assertFalse(bad.isOnline());
        // onlineStatus "unavailable" together with aliveStatus "available" makes the camera
        // offline but dormant.
        assertTrue(bad.isDormant());
        // A pkgExtraMsg that is not JSON gives null, a settingExtends that is an array gives an
        // empty map, an empty modelId gives UNKNOWN, and a missing timeZone falls back to the
        // default zone.
        assertNull(bad.getPkgExtraMsg());
        assertTrue(bad.getSettingExtends().isEmpty());
        assertEquals(CameraModel.CameraType.UNKNOWN, bad.getCameraType());
        assertEquals(TimeZone.getDefault(), bad.getTimeZone(null));
    }
}
