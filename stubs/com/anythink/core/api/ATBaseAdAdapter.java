/* Stand-in for the TopOn (AnyThink) mediation SDK, which is not available here: only the members the project calls. */
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public abstract class ATBaseAdAdapter extends BaseAd {
    protected ATCustomLoadListener mLoadListener;

    /** The mediation sets the listener of a load before it asks the adapter to load. */
    public void setLoadListener(ATCustomLoadListener listener) {
        mLoadListener = listener;
    }

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras);

    public abstract void destory();

    public abstract String getNetworkPlacementId();

    public abstract String getNetworkSDKVersion();

    public abstract String getNetworkName();

    public boolean isAdReady() {
        return false;
    }

    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras,
                                       ATBiddingListener biddingListener) {
        return false;
    }

    public void postOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
