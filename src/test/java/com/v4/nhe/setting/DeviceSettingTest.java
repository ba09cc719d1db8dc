/*
 * Reads and saves camera settings through the setting component against the local cloud, whose
 * cameras' profile XML the tests set directly. The setting helper asks getDeviceSetting for one
 * attribute id and returns a map from that id to a JSON string. The two-argument save stores
 * NightVision by its API path and returns an EsdRequestResult, while the four-argument save stores
 * a SettingAttributeModel and returns an NHEBaseModel or an NHEError. Each test checks the values
 * read back after a save, or that a profile string stayed exactly as set when a save must not
 * touch it.
 */
package com.v4.nhe.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.settings.bean.NightVision;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v4.nhe.component.ComponentProvider;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import cloud.LocalCloud;

/**
 * A camera setting read through ComponentProvider's setting component, as the setting pages ask:
 * a camera not switched to attribute settings gets the value from the profile it reported,
 * converted to the attribute's form; a setting saved by its path (as the setting pages save)
 * replaces that part of the profile; another account's camera gives and takes none. A schedule
 * entry the camera reported without a time is read without it, and a saved value that is not
 * JSON is reported as not saved. A setting saved for the account's own camera after one of a
 * camera shared with it is saved with the account's own token, not the shared camera's.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingTest extends LocalCloudTestBase {

    /**
     * An attribute the camera gives no value for is absent from the returned map and not mapped to
     * null, as the check on the other account's camera relies on.
     */
    private Map<Integer, String> setting(String deviceId, int attributeId) {
        AtomicReference<Object> box = new AtomicReference<>();
        ComponentProvider.getSettingInstance().getDeviceSetting(deviceId, "",
                new ArrayList<>(Collections.singletonList(attributeId)), new CLCallback<Map<Integer, String>>() {
                    @Override
                    public void onResponse(Map<Integer, String> result) {
                        put(box, result);
                    }
                });
        return await(box);
    }

    @Test
    public void settingComesFromTheReportedProfileOfTheAccountsCamera() throws Exception {
        LocalCloud.Device other = cloud.bindDevice(cloud.register("other@example.com", "pw"), "dev-other", "Gate", PRODUCT_KEY);
        // Another account's camera reporting night vision On, which must never reach the signed-in
        // account.
        other.profile = "<profile><general><nightVision support=\"1\"><value>On</value></nightVision></general></profile>";
        LocalCloud.Device cam = cloud.bindDevice(signIn("ann@example.com"), "dev-ann", "Door", PRODUCT_KEY);
        cam.profile = "<profile><general><nightVision support=\"1\"><value>Auto</value></nightVision></general></profile>";
        int nightVision = SettingAttributeModel.AttributeId_NightVision.getId();

        // The reported Auto comes back as 2, and the support attribute of the XML element keeps
        // its string form "1".
        JSONObject value = new JSONObject(setting("dev-ann", nightVision).get(nightVision));
        assertEquals(2, value.getInt("value"));
        assertEquals("1", value.getString("support"));

        // No value for another account's camera.
        assertFalse(setting("dev-other", nightVision).containsKey(nightVision));
    }

    private EsdRequestResult save(String deviceId, String value) {
        NightVision nightVision = new NightVision();
        nightVision.setValue(value);
        AtomicReference<Object> box = new AtomicReference<>();
        ComponentProvider.getSettingInstance().saveDeviceSetting(deviceId, "", nightVision.getApiPath(), nightVision,
                new CLCallback<EsdRequestResult>() {
                    @Override
                    public void onResponse(EsdRequestResult result) {
                        put(box, result);
                    }
                });
        return await(box);
    }

    @Test
    public void savedSettingReplacesItsPartOfTheProfile() throws Exception {
        LocalCloud.Device other = cloud.bindDevice(cloud.register("other@example.com", "pw"), "dev-other", "Gate", PRODUCT_KEY);
        other.profile = "<profile><general><nightVision><value>Off</value></nightVision></general></profile>";
        LocalCloud.Device cam = cloud.bindDevice(signIn("ann@example.com"), "dev-ann", "Door", PRODUCT_KEY);
        // Motion sensitivity 3 sits beside night vision so the test can show that saving one part
        // leaves the other in place.
        cam.profile = "<profile><general><nightVision><value>Auto</value></nightVision><motionSensitivity><value>3</value>"
                + "</motionSensitivity></general></profile>";
        int nightVision = SettingAttributeModel.AttributeId_NightVision.getId();

        // A failflag of 0 means the save was accepted.
        assertEquals(0, save("dev-ann", "On").getFailflag());
        // On is read back as 1, against 2 for Auto in the test above.
        assertEquals(1, new JSONObject(setting("dev-ann", nightVision).get(nightVision)).getInt("value"));
        // The untouched motion sensitivity still reads 3 after the night vision save.
        assertEquals(3, new JSONObject(setting("dev-ann", SettingAttributeModel.AttributeId_MotionSensitivity.getId())
                .get(SettingAttributeModel.AttributeId_MotionSensitivity.getId())).getInt("value"));

        // The save is refused for another account's camera, and its profile string must stay
        // identical.
        assertNotEquals(0, save("dev-other", "On").getFailflag());
        assertEquals("<profile><general><nightVision><value>Off</value></nightVision></general></profile>", other.profile);
    }

    @Test
    public void aScheduleEntryWithoutAStartIsReadWithoutIt() throws Exception {
        LocalCloud.Device cam = cloud.bindDevice(signIn("ann@example.com"), "dev-ann", "Door", PRODUCT_KEY);
        // The schedule entry has an end and a repeat type but no start attribute.
        cam.profile = "<profile><general><scheduleTurnOff><status>On</status><schedules>"
                + "<value end=\"3600\" repeatType=\"1\" status=\"On\"/></schedules></scheduleTurnOff></general></profile>";
        int scheduleTurnOff = SettingAttributeModel.AttributeId_ScheduleTurnOff.getId();

        JSONObject value = new JSONObject(setting("dev-ann", scheduleTurnOff).get(scheduleTurnOff));
        // The status On reads as sta 1.
        assertEquals(1, value.getInt("sta"));
        JSONObject entry = value.getJSONArray("sch").getJSONObject(0);
        assertEquals(3600, entry.getLong("end"));
        assertEquals(1, entry.getInt("rpt"));
        // end and repeatType map to end and rpt, and the missing start stays missing instead of
        // being filled with a default.
        assertFalse(entry.has("start"));
    }

    /** Saves an attribute as the setting pages do (BaseOperate.saveCanaryConfig), with the camera's share id if shared. */
    private Object save(String deviceId, String shareId, SettingAttributeModel attribute, String value) {
        // The value is set on the attribute object itself before it is passed to
        // saveDeviceSetting.
        attribute.setValue(value);
        AtomicReference<Object> box = new AtomicReference<>();
        ComponentProvider.getSettingInstance().saveDeviceSetting(deviceId, shareId, attribute, new OnResultListener<NHEBaseModel>() {
            @Override
            public void onResult(NHEBaseModel result) {
                put(box, result);
            }

            @Override
            public void onError(NHEError error) {
                put(box, error);
            }
        });
        return await(box);
    }

    @Test
    public void aValueThatIsNotJsonIsReportedAsNotSaved() {
        LocalCloud.Device cam = cloud.bindDevice(signIn("ann@example.com"), "dev-ann", "Door", PRODUCT_KEY);
        // Status light On is the value that must survive the failed save.
        cam.profile = "<profile><general><statusLight><value>On</value></statusLight></general></profile>";

        // "Off" is not JSON, unlike the {"value":1} and {"sta":1} values the other saves pass.
        NHEBaseModel result = (NHEBaseModel) save("dev-ann", "", SettingAttributeModel.AttributeId_StatusLight, "Off");
        assertNotEquals(200, result.getCode());
        // Neither 200 nor 0 is accepted as the answer, and the profile check below shows nothing
        // was written.
        assertNotEquals(0, result.getCode());
        assertEquals("<profile><general><statusLight><value>On</value></statusLight></general></profile>", cam.profile);
    }

    @Test
    public void aScheduleSavedAfterASharedCamerasSettingIsSavedForTheOwnCamera() throws Exception {
        LocalCloud.Account ann = signIn("ann@example.com");
        LocalCloud.Device shared = cloud.bindDevice(cloud.register("bob@example.com", "pw"), "dev-bob", "Gate", PRODUCT_KEY);
        // Bob's camera is shared with the signed-in account's uid.
        shared.sharedWith.add(ann.uid);
        LocalCloud.Device cam = cloud.bindDevice(ann, "dev-ann", "Door", PRODUCT_KEY);
        cam.profile = "<profile><general><scheduleTurnOff><status>Off</status></scheduleTurnOff></general></profile>";
        int scheduleTurnOff = SettingAttributeModel.AttributeId_ScheduleTurnOff.getId();

        // Saves through the shared camera with a share id built from the device id and the account
        // uid; its result is not checked, only what it leaves behind for the next save.
        save("dev-bob", "dev-bob-" + ann.uid, SettingAttributeModel.AttributeId_NightVision, "{\"value\":1}");
        // The account's own camera is saved with an empty share id and must answer 200, and the
        // value must then read back as sta 1.
        NHEBaseModel result = (NHEBaseModel) save("dev-ann", "", SettingAttributeModel.AttributeId_ScheduleTurnOff, "{\"sta\":1}");
        assertEquals(200, result.getCode());
        assertEquals(1, new JSONObject(setting("dev-ann", scheduleTurnOff).get(scheduleTurnOff)).getInt("sta"));
    }
}
