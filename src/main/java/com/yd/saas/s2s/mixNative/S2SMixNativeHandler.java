/*
 * Server-to-server adapter for mixed native ads, registered for advertiser id 5. A load builds one
 * NativeReq for the given ad source, and its listener only reacts to failures and received ads.
 * The first non-null ad received is wrapped in an S2SNative. When the requested style is EXPRESS,
 * that S2SNative is further wrapped in an S2SNativeExpress sized from the express parameters. The
 * static adInfoToNativeMaterial builds the material view of an AdInfoPoJo and caches its generated
 * logo bitmap and its image list.
 */
package com.yd.saas.s2s.mixNative;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.yd.saas.api.mixNative.NativeMaterial;
import com.yd.saas.base.adapter.MixNativeHandler;
import com.yd.saas.base.annotation.Advertiser;
import com.yd.saas.base.annotation.MixNativeLoad;
import com.yd.saas.base.innterNative.NativeStyle;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.common.util.Check;
import com.yd.saas.common.util.CommConstant;
import com.yd.saas.common.util.ImageUtils;
import com.yd.saas.common.util.feature.Size;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.s2s.sdk.ad.NativeReq;
import com.yd.saas.s2s.sdk.helper.AdInfoPoJo;
import com.yd.saas.s2s.sdk.helper.OnYqAdListener;
import com.yd.saas.s2s.sdk.helper.S2SYdError;

import java.util.ArrayList;
import java.util.List;

@Advertiser(value = 5)
public class S2SMixNativeHandler extends MixNativeHandler {
    private static final String TAG = CommConstant.getClassTag("S2S", S2SMixNativeHandler.class);
    /**
     * There is no SDK to set up, so each load works only from the AdSource it is given.
     */
    @Override
    public void init() {
        // ignore
    }

    @MixNativeLoad
    private void loadNative(Activity activity, AdSource adSource) {
        // The NativeReq instance is not kept. Results reach this handler only through the
        // listener.
        new NativeReq(adSource, activity, getKey(), 1, new OnYqAdListener() {
            // The exposure, view, click and close callbacks are deliberately empty. Only failures
            // and received ads change this handler's state.
            @Override
            public void onADExposure() {
                // no-ops
            }

            @Override
            public void onAdViewReceived(View view) {
                // no-ops
            }

            @Override
            public void onAdFailed(S2SYdError advError) {
                // The S2S error's code and message are copied into a YdError for the shared
                // failure path.
                S2SMixNativeHandler.this.onAdFailed(YdError.create(advError.getCode(), advError.getMsg()));
            }

            @Override
            public void onNativeAdReceived(List<AdInfoPoJo> pojoList) {
                // Only the first non-null entry is used. When none is found, the load fails with
                // code 20401.
                AdInfoPoJo pojo = Check.findFirstNonNull(pojoList);
                if (pojo == null) {
                    S2SMixNativeHandler.this.onAdFailed(YdError.create(20401, "onNativeAdReceived but pojoList is empty"));
                    return;
                }

                handleAd(pojo, adObject -> {
                    S2SNative ssn = new S2SNative(getContext(), adObject, adSource);
                    // For any style other than EXPRESS, the plain S2SNative is returned directly.
                    if (getAdStyle() != NativeStyle.EXPRESS) {
                        return ssn;
                    }
                    // The express width and height are taken from the ad params in dp and
                    // converted to pixels before sizing the wrapper.
                    int width = DeviceUtil.dip2px(getAdParams()
                            .getExpressWidth());
                    int height = DeviceUtil.dip2px(getAdParams()
                            .getExpressHeight());
                    return new S2SNativeExpress(getContext(), ssn, width, height)
                            .setClickType(0);
                });
            }

            @Override
            public void onAdClick(String net_url) {
                // no-ops
            }

            @Override
            public void onAdClose(View v) {
                // no-ops
            }
        });
    }

    /**
     * Static, so the native wrappers can build material from a POJO. The media view is returned
     * exactly as passed in.
     */
    protected static NativeMaterial adInfoToNativeMaterial(final AdInfoPoJo pojo, View mediaView) {
        return new NativeMaterial() {
            // Both fields are filled on first access and then reused, so each material builds its
            // logo and its list at most once.
            private Bitmap adLogo;
            private List<String> imgs;

            @Override
            public View getAdIconView() {
                return null;
            }

            @Override
            public Bitmap getAdLogo() {

                // The logo bitmap is drawn from the advertiser name. If that throws, the field
                // stays null, null is returned, and the next call tries again.
                if (adLogo == null) {
                    try {
                        adLogo = ImageUtils.textToAdLogo(pojo.advName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return adLogo;
            }

            @Override
            public String getAdLogoUrl() {
                return null;
            }
            
            @Override
            public View getAdMediaView() {
                return mediaView;
            }
            
            @Override
            public int getAdType() {
                int adType = 0;
                // Mapping: ctype 1 or 3 gives 1, 2 gives 3, and 4 or 5 gives 4. Any other ctype
                // keeps 0; for example ctype 5 yields 4 and ctype 7 yields 0.
                switch (pojo.creative.ctype) {
                    case 1:
                    case 3:
                        adType = 1;
                        break;
                    case 2:
                        adType = 3;
                        break;
                    case 4:
                    case 5:
                        adType = 4;
                        break;
                }
                return adType;
            }

            @Override
            public String getCallToAction() {
                // Only an ac_type of exactly "1" gives "DownLoad". Null or any other value gives
                // "View More", because TextUtils.equals accepts null.
                return TextUtils.equals("1", pojo.ac_type) ? "DownLoad" : "View More";
            }

            @Override
            public String getDescription() {
                return pojo.description;
            }

            @Override
            public String getIconUrl() {
                return pojo.logo_icon;
            }

            @Override
            public List<String> getImageUrlList() {
                // The list always holds a single element, img_url, even when it is null, and the
                // same list object is returned on every call.
                if (imgs == null) {
                    imgs = new ArrayList<>();
                    imgs.add(pojo.img_url);
                }
                return imgs;
            }

            @Override
            public String getMainImageUrl() {
                return pojo.img_url;
            }

            @Override
            public Size getSize() {
                AdInfoPoJo.Creative creative = pojo.creative;
                // Video creatives (ctype 2) with video data report the video's own size. All other
                // cases fall back to the POJO's width and height.
                if (creative.ctype == 2 && creative.video != null) {
                    return new Size(creative.video.width, creative.video.height);
                }
                return new Size(pojo.width, pojo.height);
            }

            @Override
            public String getTitle() {
                return pojo.title;
            }

            @Override
            public String getVideoUrl() {
                return null;
            }

            @Override
            public double getVideoDuration() {
                // VIDEO_TIME is multiplied by 1000, so a value of 15 is reported as 15000.0.
                return pojo.VIDEO_TIME * 1000;
            }
        };
    }
}
