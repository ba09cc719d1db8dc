/*
 * Wraps a loaded Vungle NativeAd as a base native ad. Its title, body, icon and call-to-action are
 * exposed through a NativeMaterial, and the ad is bound to views on render. The handler that
 * creates it calls onImpressedEvent and onClickEvent from the Vungle listener, and these pass
 * straight to the base class's event methods. One MediaView is shared by getAdMediaView and render
 * and is created by whichever runs first, so the view a caller places in the layout is the one
 * registered with Vungle. destroy unregisters the ad's views.
 */
package com.yd.saas.vungle.mixNative;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vungle.ads.NativeAd;
import com.vungle.ads.internal.ui.view.MediaView;
import com.yd.saas.api.mixNative.NativeMaterial;
import com.yd.saas.api.mixNative.NativePrepareInfo;
import com.yd.saas.base.bidding.C2SBiddingECPM;
import com.yd.saas.base.innterNative.BaseNativeAd;
import com.yd.saas.common.util.CommConstant;
import com.yd.saas.common.util.feature.Optional;
import com.yd.saas.common.util.feature.Size;

import java.util.List;

public class VungleNaive extends BaseNativeAd<NativeAd> implements C2SBiddingECPM {
    private static final String TAG = CommConstant.getClassTag("Vungle", VungleNaive.class);
    /**
     * Created lazily by getAdMediaView or render and reused afterwards; once set, it is never
     * replaced for this wrapper.
     */
    private MediaView mediaView;
    private double ecpm;

    @Override
    public void destroy() {
        // Acts only when the base class still holds an ad; an empty optional does nothing.
        getNativeAdOpt().ifPresent(NativeAd::unregisterView);
    }

    protected VungleNaive(@NonNull Context context, @NonNull NativeAd nativeAd) {
        super(context, nativeAd);
    }

    /**
     * Nothing is prepared at construction; all material is read from the ad when asked for.
     */
    @Override
    protected void init(@NonNull NativeAd nativeAd) {
    }

    public void onImpressedEvent() {
        onAdImpressedEvent();
    }

    public void onClickEvent() {
        onAdClickedEvent();
    }

    public void onCloseEvent() {
        onAdCloseEvent();
    }

    @Override
    protected NativeMaterial createNativeMaterial(@NonNull final NativeAd nativeAd) {
        return new NativeMaterial() {
            @Override
            public int getAdType() {
                return 3;
            }

            @NonNull
            @Override
            public String getTitle() {
                return nativeAd.getAdTitle();
            }

            @NonNull
            @Override
            public String getDescription() {
                return nativeAd.getAdBodyText();
            }

            @NonNull
            @Override
            public Size getSize() {
                int width = 0;
                int height = 0;
                return new Size(width, height);
            }

            @Nullable
            @Override
            public String getIconUrl() {
                return Optional.ofNullable(nativeAd.getAppIcon()).orElse(null);
            }

            @Nullable
            @Override
            public List<String> getImageUrlList() {
                return null;
            }

            @Nullable
            @Override
            public String getVideoUrl() {
                return null;
            }

            @Nullable
            @Override
            public String getAdLogoUrl() {
                return null;
            }

            @Nullable
            @Override
            public Bitmap getAdLogo() {
                return null;
            }

            @Nullable
            @Override
            public String getCallToAction() {
                return nativeAd.getAdCallToActionText();
            }

            @Nullable
            @Override
            public String getMainImageUrl() {
                return null;
            }

            @Nullable
            @Override
            public View getAdIconView() {
                return null;
            }

            @Nullable
            @Override
            public View getAdMediaView() {
                // Reuses the view that render may already have made, so the laid-out view and the
                // registered one stay the same object.
                if (mediaView == null) {
                    mediaView = new MediaView(VungleNaive.this.getContext());
                }
                return mediaView;
            }

            @Override
            public double getVideoDuration() {
                return 0;
            }
        };
    }

    @Override
    protected void render(final NativeAd nativeAd, NativePrepareInfo renderInfo) {
        if (mediaView == null) {
            mediaView = new MediaView(getContext());
        }
        // Registers the base class's ad container, the shared media view and every click view from
        // renderInfo. The null third argument fills the icon image view slot, which matches
        // getAdIconView returning null.
        nativeAd.registerViewForInteraction(getNativeAdView(), mediaView, null, renderInfo.getAllClickViews());
    }

    @Override
    public boolean isNativeExpress() {
        return false;
    }

    @Override
    public double getC2SBiddingECPM() {
        return ecpm;
    }
}
