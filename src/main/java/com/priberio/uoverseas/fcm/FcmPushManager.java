/*
 * Firebase Cloud Messaging implementation of PushManager that caches the device token in a field.
 * setToken fills the field, as does a successful registerPush and the on-demand lookup in
 * getToken. init does nothing and push support is always reported.
 */
package com.priberio.uoverseas.fcm;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.priberio.upns.PushManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public class FcmPushManager implements PushManager {
    private String token;
    private Context context;
    public FcmPushManager(Context context){
        this.context = context;
    }

    @Override
    public void init() {
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String getToken() {
        if (TextUtils.isEmpty(token)){
            // Task.getResult throws IllegalStateException while the task is still pending, so this
            // fallback only gives a value once Firebase already holds a token.
            token = FirebaseMessaging.getInstance().getToken().getResult();
        }
        return token;
    }

    @Override
    public void registerPush(final PushManager.PushRegisterCallback callback){
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (!task.isSuccessful()) {
                    // On failure the callback gets code -1 with the exception message, and the
                    // cached token stays as it was.
                    callback.registerError(-1,task.getException().getMessage());
                    return;
                }
                // The token is stored before registerSuccess runs, so getToken inside the callback
                // already returns it.
                token = task.getResult();
                callback.registerSuccess();
            }
        });
    }

    @Override
    public boolean isPlatSupportPush() {
        return true;
    }
}
