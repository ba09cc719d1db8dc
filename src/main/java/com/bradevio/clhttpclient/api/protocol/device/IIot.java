package com.bradevio.clhttpclient.api.protocol.device;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.interfaces.IBaseConfig;
import com.bradevio.clhttpclient.api.model.BellWakeUpResult;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.GetInternationalLangResult;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.OnResultListener;

/**
 * Device requests. Each method returns void and hands its result to the callback passed in.
 * transferDevice alone takes an OnResultListener with an NHEBaseModel result instead of a
 * CLCallback.
 */
public interface IIot extends IBaseConfig {
    <T extends EsdRequestResult> void rebootDevice(final String devId, final CLCallback<T> callback);

    <T extends EsdRequestResult> void setDeviceWaterMark(final String devId, final String marker, final CLCallback<T> callback);

    <T extends GetInternationalLangResult> void getInternationalLanguage(final String country, final String deviceType, long version, final CLCallback<T> callback);

    <T extends BellWakeUpResult> void bellWakeUp(final String macAddr, final String username, final CLCallback<T> callback);

    <T extends NHEBaseModel> void transferDevice(final String deviceAcctId, final String callAcctID,final OnResultListener<T> listener);

}
