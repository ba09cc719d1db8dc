/*
 * Click callback from AdClickHandler for the video ad. onAdClicked forwards itself and the clicked
 * ad's AdMetrics with index 208, and construction forwards the owning activity with index 209.
 */
package com.solvolix.sdk.ad.activity;

import com.solvolix.sdk.ad.api.AdMetrics;
import com.solvolix.sdk.ad.utils.AdClickHandler;
import com.fort.andJni.JniLib1754640761;

final class APIVideoADActivity$5 implements AdClickHandler.ClickCallback {
    APIVideoADActivity activity;

    @Override
    public final void onAdClicked(AdMetrics metrics) {
        JniLib1754640761.cV(this,metrics,208);
    }

    APIVideoADActivity$5(APIVideoADActivity activity) {
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = activity;
        args[2] = 209;
        JniLib1754640761.cV(args);
    }
}
