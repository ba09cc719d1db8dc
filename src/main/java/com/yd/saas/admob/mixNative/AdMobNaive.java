/*
 * Adapts a loaded Google Mobile Ads NativeAd to the framework's BaseNativeAd. createNativeMaterial
 * exposes the ad's text, icon, image and media data as a NativeMaterial. render wraps the caller's
 * views from NativePrepareInfo in a NativeAdView and hooks video lifecycle callbacks. The handler
 * calls the on*Event methods to forward clicks, closes and impressions, and a paid-event listener
 * set in init records the value that getC2SBiddingECPM reports.
 */
package com.yd.saas.admob.mixNative;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.yd.saas.api.mixNative.NativeMaterial;
import com.yd.saas.api.mixNative.NativePrepareInfo;
import com.yd.saas.base.bidding.C2SBiddingECPM;
import com.yd.saas.base.innterNative.BaseNativeAd;
import com.yd.saas.common.util.CommConstant;
import com.yd.saas.common.util.feature.Optional;
import com.yd.saas.common.util.feature.Size;
import com.yd.saas.config.utils.LogcatUtil;

import java.util.ArrayList;
import java.util.List;

public class AdMobNaive extends BaseNativeAd<NativeAd> implements C2SBiddingECPM {
    private static final String TAG = CommConstant.getClassTag("AdMob", AdMobNaive.class);
    /**
     * Created lazily by getAdMediaView or render, whichever runs first, so both use one MediaView
     * instance.
     */
    private MediaView mediaView;
    /**
     * Set only by the paid-event listener; stays 0.0 until such an event arrives.
     */
    private double ecpm;

    protected AdMobNaive(@NonNull Context context, @NonNull NativeAd nativeAd) {
        super(context, nativeAd);
    }

    @Override
    protected void init(@NonNull NativeAd nativeAd) {
        nativeAd.setOnPaidEventListener(adValue -> {
            // Example: getValueMicros() of 1,500,000 gives 150000.0, which is stored here and
            // passed to setECPM.
            ecpm = adValue.getValueMicros() / 10.0;
            setECPM(ecpm);
        });
    }


    private void registerMediaEvent(MediaContent mediaContent) {
        // Ads without media content get no video callbacks.
        if (mediaContent == null) {
            return;
        }
        VideoController controller = mediaContent.getVideoController();
        // Only start and end reach the base class; mute, pause and play are just logged.
        controller.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                LogcatUtil.d(TAG, "onVideoEnd");
                onAdVideoEndEvent();
            }

            @Override
            public void onVideoMute(boolean b) {
                LogcatUtil.d(TAG, "onVideoMute," + b);
            }

            @Override
            public void onVideoPause() {
                LogcatUtil.d(TAG, "onVideoPause");
            }

            @Override
            public void onVideoPlay() {
                LogcatUtil.d(TAG, "onVideoPlay");
            }

            @Override
            public void onVideoStart() {
                LogcatUtil.d(TAG, "onVideoStart");
                onAdVideoStartEvent();
            }
        });
    }

    @Override
    protected NativeMaterial createNativeMaterial(@NonNull NativeAd nativeAd) {

        return new NativeMaterial() {
            // Read once when the material is built and reused by the media-view and duration
            // getters.
            private final MediaContent mediaContent = nativeAd.getMediaContent();
            // Filled on the first getImageUrlList() call and cached after that.
            private List<String> images;

            @Override
            public int getAdType() {
                // Media takes precedence: an ad with media content returns 3 even when it has
                // several images. Otherwise two or more image URLs give 2, exactly one gives 1 and
                // none gives 0. The call creates the MediaView as a side effect.
                if (getAdMediaView() != null) {
                    return 3;
                } else if (getImageUrlList().size() > 1) {
                    return 2;
                } else if (getImageUrlList().size() == 1) {
                    return 1;
                }
                return 0;
            }


            @Override
            public String getCallToAction() {
                return nativeAd.getCallToAction();
            }

            @Override
            public String getDescription() {
                return nativeAd.getBody();
            }

            @Override
            public String getIconUrl() {

                // Returns null when the ad has no icon or the icon has no URI.
                return Optional.ofNullable(nativeAd.getIcon())
                        .map(NativeAd.Image::getUri)
                        .map(Uri::toString)
                        .orElse(null);

            }

            @Override
            public List<String> getImageUrlList() {
                // Images with a null URI are skipped, so the list can be shorter than getImages().
                // Every later call returns the same cached list.
                if (images == null) {
                    images = new ArrayList<>();
                    List<NativeAd.Image> nativeAdImages = nativeAd.getImages();
                    for (NativeAd.Image img : nativeAdImages) {
                        Uri uri = img.getUri();
                        if (uri != null) {
                            images.add(uri.toString());
                        }
                    }
                }

                return images;

            }

            @Override
            public String getTitle() {

                return nativeAd.getHeadline();
            }

            @Override
            public View getAdMediaView() {
                // A view is created only when the ad has media content, so this stays null for ads
                // without media.
                if (mediaContent != null && mediaView == null) {
                    mediaView = new MediaView(getContext());
                }
                return mediaView;
            }

            @Override
            public View getAdIconView() {
                return null;
            }

            @Override
            public Size getSize() {
                // Always reports a size of 0 by 0.
                return new Size(0, 0);
            }

            @Override
            public String getVideoUrl() {
                return null;
            }

            @Override
            public double getVideoDuration() {
                if (mediaContent != null) {
                    // Taken from the SDK's media content; 0 when the ad has none.
                    return mediaContent.getDuration();
                }
                return 0;
            }

            @Override
            public String getMainImageUrl() {
                List<String> imageList = getImageUrlList();
                // Returns the first cached URL, or null when the list is empty.
                return imageList.size() > 0 ? imageList.get(0) : null;
            }

            @Override
            public String getAdLogoUrl() {
                return null;
            }

            @Override
            public Bitmap getAdLogo() {
                return null;
            }
        };

    }

    @Override
    protected void render(NativeAd originData, NativePrepareInfo nativePrepareInfo) {
        // Each render builds a new NativeAdView and binds it as the container.
        NativeAdView adView = new NativeAdView(getContext());
        bindContainer(adView);
        MediaContent mediaContent = originData.getMediaContent();

        if (mediaContent != null) {
            // Reuses a MediaView already handed out through getAdMediaView, so the view the caller
            // placed is the one that shows the media.
            if (mediaView == null) {
                mediaView = new MediaView(getContext());
            }
            adView.setMediaView(mediaView);
            // Set the media content on the MediaView.
            mediaView.setMediaContent(mediaContent);
            registerMediaEvent(mediaContent);
        }

        adView.setNativeAd(originData);
        adView.setHeadlineView(nativePrepareInfo.getHeadlineView());
        adView.setBodyView(nativePrepareInfo.getBodyView());
        adView.setCallToActionView(nativePrepareInfo.getCallToActionView());
        adView.setIconView(nativePrepareInfo.getIconView());
    }

    @Override
    public boolean isNativeExpress() {
        // Returns false because render binds the caller-supplied asset views instead of a
        // ready-made layout.
        return false;
    }

    /**
     * Called from AdMobMixNativeHandler's listener to forward closes, clicks and impressions to
     * the matching BaseNativeAd event methods.
     */
    public void onCloseEvent() {
        onAdCloseEvent();
    }

    public void onClickEvent() {
        onAdClickedEvent();
    }

    public void onImpressedEvent() {
        onAdImpressedEvent();
    }

    @Override
    public double getC2SBiddingECPM() {
        // Reports the last paid-event value, or 0.0 if none arrived.
        return ecpm;
    }

    @Override
    public void destroy() {
        // Destroys the wrapped NativeAd only when getNativeAdOpt yields one.
        getNativeAdOpt().ifPresent(NativeAd::destroy);
    }
}
