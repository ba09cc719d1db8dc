/*
 * Receives Firebase messages and tokens and splits them between two push stacks. A message whose
 * data holds an "MTMessageExtra" key goes to a delegate service that MTGoogleCallback supplies in
 * onCreate. Every other message goes to UpnsManager. New tokens go to UpnsManager first and then
 * to the delegate.
 */
package com.priberio.uoverseas.fcm;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.priberio.upns.UpnsManager;
import com.brinomex.privates.push.platform.google.callback.MTGoogleCallback;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class FcmPushService extends FirebaseMessagingService {
    FirebaseMessagingService delegateService;
    @Override
    public void onCreate() {
        super.onCreate();
        delegateService = MTGoogleCallback.getFirebaseMessagingService(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Any Throwable from either handler is swallowed, so a failing message is dropped without
        // stopping the service.
        try {
            Map<String,String> data = message.getData();
            String mtExtra = data.get("MTMessageExtra");
            if (mtExtra == null){
                UpnsManager.getInstance(getApplicationContext()).onMessageReceived(message.getData());
                Log.d("FCMMessagingService", "onMessageReceived:upns");
            }else {//如果还是极光平台推送
                // With no delegate, the message is only logged.
                if (delegateService != null){
                    delegateService.onMessageReceived(message);
                }
                Log.d("FCMMessagingService", "onMessageReceived:jiguang");
            }
        }catch (Throwable throwable){

        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        // Empty tokens are ignored entirely.
        if (TextUtils.isEmpty(token)){
            return;
        }
        // The token is stored before registration starts, so the registration below uses the new
        // value.
        UpnsManager.getInstance(getApplicationContext()).setToken(token);
        UpnsManager.getInstance(getApplicationContext()).startRegisterToUpns(true);
        if (delegateService != null){
            delegateService.onNewToken(token);
        }
    }
}
