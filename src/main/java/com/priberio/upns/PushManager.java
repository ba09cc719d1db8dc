/*
 * Defines what a platform push provider supplies: token storage and retrieval, initialization, a
 * support check, and asynchronous registration reported through PushRegisterCallback.
 */
package com.priberio.upns;

public interface PushManager {
    void setToken(String token);

    String getToken();

    void init();

    boolean isPlatSupportPush();
    void registerPush(PushRegisterCallback callback);

    interface PushRegisterCallback {
        void registerSuccess();

        void registerError(int errorCode, String errorInfo);
    }
}
