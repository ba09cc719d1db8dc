/*
 * Requests the activation mail for one address through the user component, passing the locale
 * obtained from LocaleUtils2. Each call to start sends one request and returns at once. The
 * outcome arrives later on the listener, which forwards a single int to the callback.
 */
package com.priberio.usercenter.task;

import app.language.LocaleUtils2;
import com.bradevio.clhttpclient.api.model.CloudRequestResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.CLLog;
import com.v4.nhe.component.ComponentProvider;

/**
 * Asks the cloud to send the account activation mail again. Success and error both report a code
 * to the callback: the result's code, or the error code.
 */
public class SendActivateMailTask {
    /**
     * Kept exactly as given: start logs it and sends it unchanged.
     */
    private String email;
    private SendActivateMailCallback callback;

    public SendActivateMailTask(String email, SendActivateMailCallback callback) {
        this.email = email;
        this.callback = callback;
    }

    public void start() {
        CLLog.i("SendActivateMailTask", String.format("SendActivateMailTask start, email=[%s]", email));
        ComponentProvider.getUserInstance().sendActiveAccountEmail(email, LocaleUtils2.getLocale(false), new OnResultListener<CloudRequestResult>() {
            @Override
            public void onResult(CloudRequestResult result) {
                // With a null callback the request still goes out, but its result is dropped.
                if (callback != null) {
                    callback.onSendActivateMailCompleted(result.getCode());
                }
            }

            @Override
            public void onError(NHEError nheError) {
                if (callback != null) {
                    // Result codes and error codes share one int channel, so the callback tells
                    // them apart only by value.
                    callback.onSendActivateMailCompleted(nheError.getErrorCode());
                }
            }
        });
    }

    public interface SendActivateMailCallback {
        void onSendActivateMailCompleted(int errorCode);
    }
}
