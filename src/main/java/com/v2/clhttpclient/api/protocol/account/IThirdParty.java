/*
 * Declares third-party requests: a place search, place details and a sign-in with an open id and
 * access token, all answering through CLCallback.
 */
package com.v2.clhttpclient.api.protocol.account;

import com.bradevio.clhttpclient.api.model.CloudLoginResult;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IBaseConfig;
import com.v2.clhttpclient.api.model.googleapi.GooglePOIDetailResult;
import com.v2.clhttpclient.api.model.googleapi.GooglePOIResult;
import java.util.List;

/**
 * Third-party account requests: sign-in and binding through other accounts.
 */
public interface IThirdParty extends IBaseConfig {
    /**
     * The API key is passed on each call, not taken from shared config; results come as a List of
     * GooglePOIResult.
     */
    void googlePOI(String input, double latitude, double longitude, int radius, String apiKey, CLCallback<List<GooglePOIResult>> callback);
    /**
     * Looks up a single place by the placeId that a googlePOI result supplies; the callback type
     * is concrete, not generic.
     */
    void googlePlaceDetail(String placeId, String apiKey, CLCallback<GooglePOIDetailResult> callback);
    <T extends CloudLoginResult> void loginWithFBT(String openId, String accessToken, CLCallback<T> callback);
}
