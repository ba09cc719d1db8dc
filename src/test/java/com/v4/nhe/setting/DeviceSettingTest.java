package com.v4.nhe.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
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
 * converted to the attribute's form; another account's camera gives none.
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
}
