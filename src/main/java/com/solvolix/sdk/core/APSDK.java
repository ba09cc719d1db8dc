package com.solvolix.sdk.core;

import android.content.Context;

import com.solvolix.sdk.core.others.SdkInitManager;
import com.solvolix.sdk.core.utils.APSDKListener;
import com.solvolix.sdk.core.utils.SdkPrefs;
import com.solvolix.sdk.others.buildconfig.BuildConfig;

/** The SDK's public entry: init with the app's id, and its version. */
public class APSDK {
    private APSDK() {
    }

    public static String getSdkVersion() {
        return BuildConfig.VERSION_NAME;
    }

    /**
     * Keeps the context and app id, remembers the id for later starts and starts the SDK's init; the
     * listener is told when the init ends.
     */
    public static void init(Context context, String appId, APSDKListener listener) {
        APCore.setContext(context);
        APCore.setAppID(appId);
        SdkPrefs.storeValue(context, appId);
        if (listener != null) {
            SdkInitManager.addListener(listener);
        }
        SdkInitManager.initialize();
    }
}
