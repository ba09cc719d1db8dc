package com.bradevio.clhttpclient.api.protocol.common;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.CloudRequestResult;
import com.bradevio.clhttpclient.api.model.GetCaptchaResult;

/**
 * Check-code requests: send a code to a phone or mail box, verify it, send the activation mail.
 */
public interface IGateWay {
    <T extends GetCaptchaResult> void getAuthCode(String account, int nation, int accountType, String key, CLCallback<T> callback);

    <T extends CloudRequestResult> void verifyAuthCode(String account, String authCode, int authType, int countryId, CLCallback<T> callback);

    <T extends CloudRequestResult> void sendActivateEmail(String account, String language, CLCallback<T> callback);
}
