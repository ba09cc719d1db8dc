/*
 * Declares the cloud calls that read and save a device's settings. Saving has two overloads: one
 * takes the token, client id and timestamp as arguments, and the other takes only the device and
 * its attribute list. A single setting can also be saved by path with its JSON text. Async results
 * arrive through a callback whose type must extend the matching result model.
 */
package com.bradevio.clhttpclient.api.protocol.device;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.GetCurrentSettingResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import java.util.List;

/**
 * Cloud requests of this module, one method a request; answers come through the callback.
 */
public interface ISettingsApi {
    <T extends EsdRequestResult> void saveDeviceSetting(String token, String clientId, String timestamp, String deviceId, List< SettingAttributeModel > attribute_list, CLCallback< T > callback);

    <T extends EsdRequestResult> void saveDeviceSetting(String deviceId, List< SettingAttributeModel > attributes, CLCallback< T > callback);

    <T extends GetCurrentSettingResult> void getCurrentSetting(String deviceid, int channelNo, CLCallback< T > callback);

    /**
     * The one call here that returns its result instead of taking a callback, so the caller waits
     * on it; unlike the async read it also takes a user id.
     */
    GetCurrentSettingResult getCurrentSettingSync(String deviceId, String userId, int channelNo);

    <T extends EsdRequestResult> void saveSettingByPath(String deviceid, int channelNo, String path, String jsonData, CLCallback< T > callback);

    boolean setShareToken(String token);
}
