/*
 * Receives Unity Ads initialization events for one AdInitCallback. Success goes straight to that
 * callback, while failure messages are passed to JniLib1754640761.
 */
package com.solvolix.sdk.ad.platform.unity;

import com.solvolix.sdk.ad.base.AdInitCallback;
import com.fort.andJni.JniLib1754640761;
import com.unity3d.ads.IUnityAdsInitializationListener;

final class UnityAdsInitializer$1 implements IUnityAdsInitializationListener {
    AdInitCallback callback;

    private void onInitFailed(String msg) {
        JniLib1754640761.cV(this, msg, 2194);
    }

    private void onInitSucceeded() {
        // Throws NullPointerException if callback was never set.
        callback.onInitSuccess();
    }

    UnityAdsInitializer$1(AdInitCallback callback) {
        JniLib1754640761.cV(this, callback, 2193);
    }
}
