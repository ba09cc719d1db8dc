/*
 * Looks up share tokens by share id, both blocking and with a callback, backed by the process-wide
 * map in SharedManager. Both forms use the same static timer, which clears the whole map once more
 * than ten minutes have passed since the last clear. On a miss the token is fetched from one of
 * two backends, chosen by SDKCfg.USE_NEW_TOKEN. The payPal flag selects a request that also sends
 * the device serial and pin. Only non-empty tokens are put back into the map.
 */
package com.v2.proxy.nhe;

import android.text.TextUtils;

import com.bradevio.clhttpclient.SharedManager;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.ShareIdToTokenResult;
import com.bradevio.v4.http.api.model.NHESharedCameraDeviceResult;
import com.bradevio.v4.http.api.protocol.device.IShare;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.Dns;
import com.v4.nhe.cfg.SDKCfg;

public class SharedTokenManager {
    final static IDns dns = Dns.createInstance();

    /**
     * Time in milliseconds of the last full clear, shared by both entry points. Because it starts
     * at 0, the first call after class load always clears the map: now minus 0 is far above the
     * 600000 ms window.
     */
    private static long checkTime = 0;

    /**
     * Shorthand with no serial, an empty pin and payPal false, so a cache miss uses the request
     * that takes only the share id.
     */
    public static synchronized String getSharedToken(String mShareId) {
        return getSharedToken("", mShareId, "", false);
    }

    /**
     * Callback shorthand with the same defaults as the blocking one: no serial, empty pin, payPal
     * false.
     */
    public static synchronized void getSharedTokenAsync(String mShareId, IShareTokenCallback callback) {

        getSharedTokenAsync("", mShareId, "", false, callback);
    }

    /**
     * Blocks until a token is known. The class lock is held during the network wait, so other
     * callers of either method queue behind it. Returns "" for an empty share id or a null result;
     * otherwise it returns whatever token the backend gave.
     */
    public static synchronized String getSharedToken(String deviceSN, String mShareId,
                                                              String pin, boolean payPal) {

        long now = System.currentTimeMillis();
        // 1000 * 60 * 10 = 600000 ms, ten minutes. Entries are not aged one by one; every cached
        // token is dropped at once. A token stored one minute before a clear is fetched again on
        // its next use.
        if(now - checkTime > 1000 * 60 * 10) {
            checkTime = now;
            SharedManager.clearSharedMap();
        }

        // This check comes after the expiry step, so even a call with an empty id can trigger the
        // clear.
        if (TextUtils.isEmpty(mShareId)) return "";

        String mToken = SharedManager.getSharedMap(mShareId);

        if (!TextUtils.isEmpty(mToken)) {
            return mToken;
        } else {
            if(SDKCfg.USE_NEW_TOKEN){
                IShare share = CLInvocationHandler.getShare();
                NHESharedCameraDeviceResult result;
                // Serial and pin reach the backend only on this branch; otherwise they are
                // ignored.
                if(payPal) {
                    result = share.getSharedDeviceTokenSync(deviceSN, mShareId, pin, payPal);
                }else{
                    result = share.getSharedDeviceTokenSync(mShareId);
                }
                // No result code is checked here, unlike the callback form. Any result with data
                // returns its token, but the token is cached only when non-empty.
                if (result != null && result.getData() != null) {
                    String token =  result.getData().getToken();
                    if (!TextUtils.isEmpty(token)) {
                        SharedManager.putSharedMap(mShareId, token);
                    }
                    return token;
                }
            } else {
                ShareIdToTokenResult res = CLInvocationHandler.getDevices().getSharedCameraTokenSync(mShareId);
                if (res != null) {
                    String token = res.getToken();
                    if (!TextUtils.isEmpty(token)) {
                        SharedManager.putSharedMap(mShareId, token);
                    }
                    return token;
                }
            }
            return "";
        }
    }

    /**
     * Uses the same expiry and cache rules as the blocking form, but answers through the callback.
     * The callback gets "" for an empty id or a failed response, the cached token on a hit, or the
     * fetched token after the backend replies.
     */
    public static synchronized void getSharedTokenAsync(String deviceSN, String mShareId,
                                                              String pin, boolean payPal, IShareTokenCallback callback) {

        long now = System.currentTimeMillis();
        if(now - checkTime > 1000 * 60 * 10) {
            checkTime = now;
            SharedManager.clearSharedMap();
        }

        if (TextUtils.isEmpty(mShareId)) {
            if(callback != null) {
              callback.onShareToken("");
            }
            return;
        }

        String mToken = SharedManager.getSharedMap(mShareId);

        if (!TextUtils.isEmpty(mToken)) {
            if(callback != null) {
                callback.onShareToken(mToken);
            }
        } else {
            if(SDKCfg.USE_NEW_TOKEN){
                IShare share = CLInvocationHandler.getShare();
                OnResultListener<NHESharedCameraDeviceResult> listener = new OnResultListener<NHESharedCameraDeviceResult>() {
                    @Override
                    public void onResult(NHESharedCameraDeviceResult result) {

                        if(callback != null) {
                            // Success needs code 0 or 200, non-null data and a non-empty token.
                            // For example, code 200 with an empty token reports "" and caches
                            // nothing.
                            if(result != null
                                    && (result.getCode() == 0 || result.getCode() == 200)
                                    && result.getData() != null
                                    && !TextUtils.isEmpty(result.getData().getToken())) {
                                String mToken =  result.getData().getToken();
                                SharedManager.putSharedMap(mShareId, mToken);

                                callback.onShareToken(mToken);
                            }else{
                                callback.onShareToken("");
                            }
                        }
                    }

                    @Override
                    public void onError(NHEError error) {
                        if(callback != null) {
                            callback.onShareToken("");
                        }
                    }
                };
                if(payPal) {
                    share.getSharedDeviceToken(deviceSN, mShareId, pin, payPal, listener);
                }else{
                    share.getSharedDeviceToken(mShareId, listener);
                }
            } else {
                CLInvocationHandler.getDevices().getSharedCameraToken(mShareId, new CLCallback<ShareIdToTokenResult>() {
                    @Override
                    public void onResponse(ShareIdToTokenResult mShareIdToToken) {
                        if(callback != null) {
                            // The older backend is held to the same 0-or-200 and non-empty checks
                            // as the new one before anything is cached.
                            if(mShareIdToToken != null
                                    && (mShareIdToToken.getCode() == 0 || mShareIdToToken.getCode() == 200)
                                    && !TextUtils.isEmpty(mShareIdToToken.getToken())) {
                                String mToken =  mShareIdToToken.getToken();
                                SharedManager.putSharedMap(mShareId, mToken);
                                callback.onShareToken(mToken);
                            }else{
                                callback.onShareToken("");
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Receives either a token or ""; "" means no token was found or fetched.
     */
    public interface IShareTokenCallback {
        void onShareToken(String token);
    }
}
