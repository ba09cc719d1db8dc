/*
 * Declares the operations UpnsManager implements: forwarding a token, starting registration and
 * checking its status, logout, handling received and clicked payloads, and server unregistration.
 */
package com.priberio.upns;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.Map;

public interface UpnsService {
    void setToken(String token);
    void startRegisterToUpns(boolean onlyPlatSupportPush);
    boolean isRegistered();
    void logout();
    void onMessageReceived(Map<String, String> map);

    void onMessageClick(Map<String, String> map);

    void unregister(CLCallback<NHEBaseModel> callback);
}
