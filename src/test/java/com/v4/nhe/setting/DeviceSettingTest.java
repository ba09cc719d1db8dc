package com.v4.nhe.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.settings.bean.NightVision;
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
 * replaces that part of the profile; another account's camera gives and takes none.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingTest extends LocalCloudTestBase {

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
        other.profile = "<profile><general><nightVision support=\"1\"><value>On</value></nightVision></general></profile>";
        LocalCloud.Device cam = cloud.bindDevice(signIn("ann@example.com"), "dev-ann", "Door", PRODUCT_KEY);
        cam.profile = "<profile><general><nightVision support=\"1\"><value>Auto</value></nightVision></general></profile>";
        int nightVision = SettingAttributeModel.AttributeId_NightVision.getId();

        JSONObject value = new JSONObject(setting("dev-ann", nightVision).get(nightVision));
        assertEquals(2, value.getInt("value"));
        assertEquals("1", value.getString("support"));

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
        cam.profile = "<profile><general><nightVision><value>Auto</value></nightVision><motionSensitivity><value>3</value>"
                + "</motionSensitivity></general></profile>";
        int nightVision = SettingAttributeModel.AttributeId_NightVision.getId();

        assertEquals(0, save("dev-ann", "On").getFailflag());
        assertEquals(1, new JSONObject(setting("dev-ann", nightVision).get(nightVision)).getInt("value"));
        assertEquals(3, new JSONObject(setting("dev-ann", SettingAttributeModel.AttributeId_MotionSensitivity.getId())
                .get(SettingAttributeModel.AttributeId_MotionSensitivity.getId())).getInt("value"));

        assertNotEquals(0, save("dev-other", "On").getFailflag());
        assertEquals("<profile><general><nightVision><value>Off</value></nightVision></general></profile>", other.profile);
    }
}
