/*
 * Declares purchase and payment requests that report through CLCallback; unlike the others,
 * assignImAddress also returns an AssignImAddressResult directly.
 */
package com.bradevio.clhttpclient.api.protocol.purchase;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.interfaces.IBaseConfig;
import com.bradevio.clhttpclient.api.model.CheckTrialAllowResult;
import com.bradevio.clhttpclient.api.model.GetBootStrapAdvertResult;
import com.bradevio.clhttpclient.api.model.PurchaseMealResult;
import com.bradevio.clhttpclient.api.model.QueryPayChannelResult;
import com.bradevio.v4.http.api.model.AssignImAddressResult;

import org.json.JSONObject;

public interface IPurchase extends IBaseConfig {
    AssignImAddressResult assignImAddress(final String devId, final String token, final String packageType, final CLCallback<AssignImAddressResult> callback);

    <T extends GetBootStrapAdvertResult> void getStartPage(final String operationKey, final String bootUpAdvertProductType, final JSONObject conditions, CLCallback<T> callback);

    /**
     * Callback types here are fixed rather than chosen through a type parameter, as they are in
     * getPurchaseMealList too.
     */
    void queryPayChannel(final String bizOrderId, final CLCallback<QueryPayChannelResult> callback);

    /**
     * The callback comes first because the varargs ints must be last; calling with no ints passes
     * an empty array.
     */
    void getPurchaseMealList(final CLCallback<PurchaseMealResult> callback, final int... useForList);

    <T extends CheckTrialAllowResult> void checkTrialAllow(final String[] devIds, final CLCallback<T> callback);
}
