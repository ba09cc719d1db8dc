/*
 * Registers a spread adapter under the custom type code that serves its ads through the Vungle
 * native flow. The inherited spread logic gets its loader from loadNativeHandler, which returns a
 * new VungleMixNativeHandler on each call.
 */
package com.yd.saas.vungle.customNative;

import com.vungle.ads.NativeAd;
import com.yd.saas.base.adapter.MixNativeHandler;
import com.yd.saas.base.annotation.Advertiser;
import com.yd.saas.base.base.AdapterAPI;
import com.yd.saas.base.inner.spread.InnerNativeSpreadAdapter;
import com.yd.saas.vungle.mixNative.VungleMixNativeHandler;
import com.yd.spi.SPI;

@SPI(AdapterAPI.class)
@Advertiser(value = -1, custom = CustomType.Spread_Custom, keyClass = NativeAd.class)
public class VungleSpreadCustomAdapter extends InnerNativeSpreadAdapter {

    @Override
    public MixNativeHandler loadNativeHandler() {
        return new VungleMixNativeHandler();
    }
}
