/*
 * Adapts a Pangle PAGNativeAd to the base native-ad type. createNativeMaterial exposes the title,
 * description, button text, icon URL, logo view and media view from the ad's native data. The
 * remaining fields get fixed empty values: null URLs and bitmap, a 0 by 0 size and a zero
 * duration. render registers the caller's views with the SDK and forwards its click, show and
 * dismiss callbacks to the base click, impression and close events.
 */
package com.yd.saas.pangle.mixNative;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.yd.saas.api.mixNative.NativeMaterial;
import com.yd.saas.api.mixNative.NativePrepareInfo;
import com.yd.saas.base.innterNative.BaseNativeAd;
import com.yd.saas.common.util.feature.Size;

import java.util.List;

public class PangleNaive extends BaseNativeAd<PAGNativeAd> {

    protected PangleNaive(@NonNull Context context, @NonNull PAGNativeAd pagNativeAd) {
        super(context, pagNativeAd);
    }

    /**
     * Nothing has to be prepared before the material is built, so this is left empty.
     */
    @Override
    protected void init(@NonNull PAGNativeAd pagNativeAd) {

    }

    @Override
    protected NativeMaterial createNativeMaterial(@NonNull PAGNativeAd pagNativeAd) {
        // The native data is fetched once; every getter in the returned material reads from this
        // captured object.
        final PAGNativeAdData adData = pagNativeAd.getNativeAdData();
        return new NativeMaterial() {
            @Override
            public int getAdType() {
                // The type is fixed at 3 for every Pangle ad, whatever its creative. This is the
                // same value the S2S mapping gives to ctype 2.
                return 3;
            }

            @Override
            public String getCallToAction() {
                return adData.getButtonText();
            }

            @Override
            public String getDescription() {
                return adData.getDescription();
            }

            @Override
            public View getAdIconView() {
                // The icon view slot returns the SDK's ad-logo view, not an icon image.
                return adData.getAdLogoView();
            }

            @Override
            public String getIconUrl() {
                return adData.getIcon().getImageUrl();
            }

            // No image URLs, logo bitmap or logo URL are given. Visual content reaches callers
            // only through getAdMediaView.
            @Override
            public List<String> getImageUrlList() {
                return null;
            }

            @Nullable
            @Override
            public String getMainImageUrl() {
                return null;
            }

            @Override
            public Bitmap getAdLogo() {
                return null;
            }

            @Override
            public String getAdLogoUrl() {
                return null;
            }

            @Override
            public Size getSize() {
                // No dimensions are reported, so callers get a 0 by 0 size.
                return new Size(0, 0);
            }

            @Override
            public String getTitle() {
                return adData.getTitle();
            }

            @Override
            public String getVideoUrl() {
                return null;
            }

            @Override
            public double getVideoDuration() {
                return 0;
            }

            @Override
            public View getAdMediaView() {
                return adData.getMediaView();
            }
        };
    }

    @Override
    protected void render(PAGNativeAd pagNativeAd, NativePrepareInfo nativePrepareInfo) {
        // Click views and CTA views go to the SDK in separate lists, and the close view is passed
        // in the last view slot.
        List<View> clickViewList = nativePrepareInfo.getClickViewList();
        List<View> creativeViewList = nativePrepareInfo.getCtaViewList();
        View nativeView = nativePrepareInfo.getCloseView();
        // The SDK's show, click and dismiss callbacks are bridged to the base class's impression,
        // click and close events.
        pagNativeAd.registerViewForInteraction(getNativeAdView(), clickViewList, creativeViewList, nativeView, new PAGNativeAdInteractionListener() {
            @Override
            public void onAdClicked() {
                onAdClickedEvent();
            }

            @Override
            public void onAdShowed() {
                onAdImpressedEvent();
            }

            @Override
            public void onAdDismissed() {
                onAdCloseEvent();
            }
        });
    }

    /**
     * Reported as a self-rendered ad, not an express one.
     */
    @Override
    public boolean isNativeExpress() {
        return false;
    }
}
