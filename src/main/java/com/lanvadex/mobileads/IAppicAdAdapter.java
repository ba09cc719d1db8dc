/*
 * Lets AppicAdUtils.initLoad call back into an adapter's own load after the shared slot check.
 */
package com.lanvadex.mobileads;

import android.content.Context;

import com.anythink.core.api.ATBiddingListener;

import java.util.Map;

public interface IAppicAdAdapter {

    void initLoad(Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras, boolean isBiddingRequest, ATBiddingListener biddingListener);

    /**
     * Called by AppicAdUtils.initLoad only when the slot id is non-empty.
     */
    void load(Context context, Map<String, Object> localExtras, boolean isBiddingRequest, ATBiddingListener biddingListener);
}
