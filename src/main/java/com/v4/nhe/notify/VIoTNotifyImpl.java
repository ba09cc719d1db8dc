/*
 * Sends push-notification registration and unregistration to the server through one INotification
 * request object, and turns each server callback into the caller's listener result or error. Both
 * calls check their arguments before any request goes out, then hand an anonymous callback to the
 * request object. That callback decides success by the response code: 0 for registration and 200
 * for unregistration. A null response becomes an error.
 */
package com.v4.nhe.notify;

import android.os.Build;

import com.bradevio.clhttpclient.api.impl.notification.Notification;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.protocol.notification.INotification;
import com.bradevio.allarex.constants.SessionDef;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.Dns;
import com.v2.nhe.common.utils.AllaRexUtils;

import java.security.InvalidParameterException;

import notifyparams.NotifyRegisterParams;

public class VIoTNotifyImpl implements VIoTNotify {
    /**
     * Built once for each instance from a fresh Dns instance; register and unregister both send
     * through it.
     */
    private INotification notification = Notification.createRequest(Dns.createInstance());

    @Override
    public void registerNotify(notifyparams.NotifyRegisterParams param, final OnResultListener<NHEBaseModel> listener) {
        // InvalidParameterException is an unchecked IllegalArgumentException, so a null listener
        // or param fails at the call itself, before any request is sent.
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        if (param == null) {
            throw new InvalidParameterException("param can not be null");
        }

        // Part of the device data comes from Build: the SDK level as text (33 becomes "33") and
        // the model name, which fills two positions. The rest comes from param, the session's own
        // source id and AllaRexUtils.
        notification.registerNotice(
                param.getDeviceToken(),
                param.getOsType(),
                Build.VERSION.SDK_INT + "",
                SessionDef.getSelfSrcId(null),
                param.getAppBundleId(),
                true,
                Build.MODEL,
                1,
                "Android",
                param.getLocale(),
                param.getTimeZoneID(),
                param.getAppVersion(),
                Build.MODEL,
                AllaRexUtils.getPhoneInfo(), new CLCallback<NHEBaseModel>() {
                    @Override
                    public void onResponse(NHEBaseModel response) {
                        // Success means a non-null response with code 0. Any other code becomes an
                        // NHEError carrying the response's code and message, and a null response
                        // gets the fixed code 100002.
                        if (response != null) {
                            if (response.getCode() == 0) {
                                listener.onResult(response);
                            } else {
                                NHEError error = new NHEError(response.getCode(), response.getMsg());
                                listener.onError(error);
                            }
                        } else {
                            NHEError error = new NHEError(100002, "result is null");
                            listener.onError(error);
                        }
                    }
                });
    }

    @Override
    public void enableNotification(NotifyRegisterParams param) {

    }

    @Override
    public void unregisterNotify(String pushToken, final OnResultListener<NHEBaseModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        // Only the listener is checked here; pushToken is passed to subscribeAll as given,
        // together with the session's own source id.
        notification.subscribeAll(SessionDef.getSelfSrcId(null), 2, pushToken, true, new CLCallback<NHEBaseModel>() {
            @Override
            public void onResponse(NHEBaseModel response) {
                if (response != null) {
                    // Registration expects code 0, but this response counts as success only with
                    // code 200, so a code of 0 here is reported as an error.
                    if (response.getCode() == 200) {
                        listener.onResult(response);
                    } else {
                        NHEError error = new NHEError(response.getCode(), response.getMsg());
                        listener.onError(error);
                    }
                } else {
                    NHEError error = new NHEError(100002, "result is null");
                    listener.onError(error);
                }
            }
        });
    }


}
