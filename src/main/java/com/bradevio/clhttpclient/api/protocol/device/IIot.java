/*
 * Declares asynchronous device requests. Each method returns nothing and reports through a
 * listener, and its type parameter lets the caller receive a subclass of the named result model.
 */
package com.bradevio.clhttpclient.api.protocol.device;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.interfaces.IBaseConfig;
import com.bradevio.clhttpclient.api.model.BellWakeUpResult;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.GetInternationalLangResult;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.OnResultListener;

/**
 * transferDevice alone reports through OnResultListener with an NHEBaseModel bound; the other four
 * methods use CLCallback.
 */
public interface IIot extends IBaseConfig {
    <T extends EsdRequestResult> void rebootDevice(final String deviceId, final CLCallback<T> callback);

    <T extends EsdRequestResult> void setDeviceWaterMark(final String deviceId, final String storeName, final CLCallback<T> callback);

    <T extends GetInternationalLangResult> void getInternationalLanguage(final String locale, final String keys, long lastUpdateTime, final CLCallback<T> callback);

    <T extends BellWakeUpResult> void bellWakeUp(final String deviceId, final String shareId, final CLCallback<T> callback);

    <T extends NHEBaseModel> void transferDevice(final String targetUser, final String imei,final OnResultListener<T> listener);

}
