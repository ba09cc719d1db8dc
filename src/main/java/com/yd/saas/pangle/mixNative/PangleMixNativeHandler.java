/*
 * Pangle adapter for mixed native ads, registered for advertiser id 301 and exposed as a
 * MixNativeAPI service. init only initialises the shared Pangle manager. The load method
 * initialises it again, this time with a callback. Once that callback reports success, it requests
 * a native ad for the placement id. A loaded ad is wrapped in a PangleNaive through handleAd, and
 * a load error is turned into a YdError through onAdFailed.
 */
package com.yd.saas.pangle.mixNative;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.yd.saas.base.adapter.MixNativeAPI;
import com.yd.saas.base.adapter.MixNativeHandler;
import com.yd.saas.base.annotation.Advertiser;
import com.yd.saas.base.annotation.MixNativeLoad;
import com.yd.saas.common.util.CommConstant;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.pangle.config.PangleManagerHolder;
import com.yd.spi.SPI;

import java.util.Locale;

@Advertiser(value = 301, keyClass = PAGNativeAd.class)
@SPI(MixNativeAPI.class)
public class PangleMixNativeHandler extends MixNativeHandler {
    final static String TAG = CommConstant.getClassTag("Pangle", PangleMixNativeHandler.class);

    @Override
    public void init() {
        PangleManagerHolder.getInstance()
                .init(getContext(), getAppId());
    }

    @SuppressWarnings("ConstantConditions")
    @MixNativeLoad
    protected void handle() {
        PangleManagerHolder.getInstance()
                .init(getContext(), getAppId(),
                        b -> {
                            // Only a Boolean.TRUE result continues. Any other value just logs and
                            // returns, so no load is attempted and onAdFailed is not called.
                            if (b != Boolean.TRUE) {
                                LogcatUtil.d(TAG, "Pangle is init failed");
                                return;
                            }
                            PAGNativeRequest request = new PAGNativeRequest();
                            PAGNativeAd.loadAd(getPosId(), request, new PAGNativeAdLoadListener() {
                                @Override
                                public void onError(int code, String message) {
                                    String s = String.format(Locale.getDefault(),
                                            "onError,code:%d,msg:%s", code, message);
                                    LogcatUtil.d(TAG, s);
                                    // The SDK's error code and message are passed through
                                    // unchanged.
                                    onAdFailed(YdError.create(code, message));
                                }

                                @Override
                                public void onAdLoaded(PAGNativeAd pagNativeAd) {
                                    // handleAd receives a factory that wraps the loaded
                                    // PAGNativeAd in a PangleNaive bound to this handler's
                                    // context.
                                    handleAd(pagNativeAd, adObject -> new PangleNaive(getContext(), adObject));
                                }
                            });
                        });
    }
}
