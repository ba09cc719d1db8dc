package com.bradevio.clhttpclient.api.protocol.account;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.UserLoginLogResult;

/**
 * Login records of the account: its own logins and the devices it logged in from.
 */
public interface IHistory {
    <T extends UserLoginLogResult> void getLoginDetails(long startTime, long endTime, CLCallback<T> callback);

    <T extends UserLoginLogResult> void getDeviceLoginDetails(long startTime, long endTime, CLCallback<T> callback);
}
