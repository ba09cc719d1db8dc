/*
 * Keeps one lazily created instance that supplies the AppicAd network name and SDK version to the
 * adapters and starts the SDK. initSDK reads app_id from the given map. An empty or missing ID
 * fails the callback at once without calling the SDK; otherwise the result of APSDK.init is
 * forwarded to the callback.
 */
package com.lanvadex.mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.solvolix.sdk.core.APSDK;
import com.solvolix.sdk.core.others.APAdError;
import com.solvolix.sdk.core.utils.APSDKListener;

import java.util.Map;

public class AppicAdInitManager extends ATInitMediation {

    private static AppicAdInitManager sInstance;
    /**
     * Bound to the main looper, so work posted through it runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private AppicAdInitManager() {

    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized AppicAdInitManager getInstance() {
        if (sInstance == null) {
            sInstance = new AppicAdInitManager();
        }
        return sInstance;
    }

    public Handler getHandler() {
        return mHandler;
    }

    @Override
    public String getNetworkName() {
        return "AppicAd";
    }

    @Override
    public String getNetworkVersion() {
        // Queried from the SDK on each call rather than cached.
        return APSDK.getSdkVersion();
    }

    @Override
    public void initSDK(Context context, Map<String, Object> map, MediationInitCallback callback) {
        initSDK(context, map, false, callback);
    }

    public void initSDK(Context context, Map<String, Object> map, boolean hashTokenThree, MediationInitCallback callback) {
        String appId = (String) map.get("app_id");

        // TextUtils.isEmpty treats a missing key (null) and an empty string alike, so both end
        // here.
        if (TextUtils.isEmpty(appId)) {
            if (callback != null) {
                callback.onFail("AppicAd appId is empty");
            }
            return;
        }

        // Each outcome checks callback for null before reporting, so a null callback simply gets
        // no result.
        APSDK.init(context, appId, new APSDKListener() {
            @Override
            public void onSDKInitializeSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onSDKInitializeFail(APAdError error) {
                if (callback != null) {
                    callback.onFail(error.getMsg());
                }
            }
        });
    }
}
