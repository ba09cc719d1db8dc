/*
 * Declares the same settings calls as the device settings API, with two differences: reads come
 * back as a BaseProfile subtype, and a path save takes any Object element instead of JSON text.
 */
package com.bradevio.clhttpclient.api.protocol.settings;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.settings.bean.BaseProfile;
import java.util.List;

/**
 * Cloud requests of this module, one method a request; answers come through the callback.
 */
public interface ISettings {
    <T extends EsdRequestResult> void saveDeviceSetting(String token, String clientId, String timestamp, String deviceId, List< SettingAttributeModel > attribute_list, CLCallback< T > callback);

    <T extends EsdRequestResult> void saveDeviceSetting(String deviceId, List< SettingAttributeModel > attributes, CLCallback< T > callback);

    /**
     * Reads the settings of one channel of a device; the callback's type must extend BaseProfile,
     * which ties the answer to a profile model.
     */
    public< T extends BaseProfile > void getCurrentSetting(String deviceId, int channelNo, CLCallback< T > callback);

    /**
     * Waits for the answer and returns it directly; unlike the async read it takes a user id as
     * well.
     */
    BaseProfile getCurrentSettingSync(String deviceId, String userId, int channelNo);

    <T extends EsdRequestResult> void saveSettingByPath(String deviceid, int channelNo, String path, Object element, CLCallback< T > callback);

    boolean setShareToken(String token);
}
