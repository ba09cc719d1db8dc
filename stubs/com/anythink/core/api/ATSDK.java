/* Stand-in for the TopOn (AnyThink) mediation SDK, which is not available here: only the members the project calls; no ad ever loads. */
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    private ATSDK() {
    }

    public static void init(Context context, String appId, String appKey) {
    }

    public static void setNetworkLogDebug(boolean debug) {
    }
}
