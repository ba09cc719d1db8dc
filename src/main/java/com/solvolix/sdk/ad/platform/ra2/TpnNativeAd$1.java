/*
 * Listener for TpnTickLoader built for one TpnNativeAd. Failure and error messages go to
 * JniLib1754640761.cV, while load and show events go straight to the ad's static accessors.
 */
package com.solvolix.sdk.ad.platform.ra2;

import com.fort.andJni.JniLib1754640761;

final class TpnNativeAd$1
        implements TpnTickLoader.TpnTickListener
{

    @Override
    public final void onAdFailed(String msg)
    {
    	JniLib1754640761.cV(this,msg,2119);
    }

    @Override
    public final void onAdError(String msg)
    {
    	JniLib1754640761.cV(this,msg,2120);
    }

    @Override
    public final void onAdClosed()
    {
        TpnNativeAd.access$34700(val$ad);
    }

    @Override
    public final void onAdLoaded()
    {
        // Reports fill and load success through access$34400.
        TpnNativeAd.access$34400(val$ad);
    }

    @Override
    public final void onAdShown()
    {
        TpnNativeAd.access$34700(val$ad);
    }

    TpnNativeAd$1(TpnNativeAd nativead)
    {
    	JniLib1754640761.cV(this,nativead,2121);
    }

    TpnNativeAd val$ad;
}
