/*
 * Declares the push-notification calls: register a device token with its settings, enable
 * notifications, and unregister a token, with results delivered to a listener.
 */
package com.v4.nhe.notify;

import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.OnResultListener;

import notifyparams.NotifyRegisterParams;

public interface VIoTNotify {
    void registerNotify(NotifyRegisterParams param, OnResultListener<NHEBaseModel> listener);

    void enableNotification(NotifyRegisterParams param);

    void unregisterNotify(String pushToken, OnResultListener<NHEBaseModel> listener);


}
