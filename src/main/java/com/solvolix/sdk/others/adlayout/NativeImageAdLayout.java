/*
 * Renders an image ad into the views held in its fields, picking a layout from the bitmap's size
 * and the screen orientation. render is the public entry point. It copies the ad's data into an
 * AdNativeContent, then takes one of two routes. It either scales the image to contentWidth and
 * hands a template view to layoutImageAd or layoutBannerAd, or, when the wrapper reports a
 * non-adaptive layout, fills footerContainer directly. Construction, both layout helpers and the
 * two view builders pass their inputs with a fixed integer to JniLib1754640761. render reads
 * contentWidth, availableHeight, apiAd and the container fields, and a null one ends render in its
 * catch block.
 */
package com.solvolix.sdk.others.adlayout;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solvolix.sdk.ad.APAdUIHelper;
import com.solvolix.sdk.ad.api.APIBaseAD;
import com.solvolix.sdk.ad.nativ.AdNativeContent;
import com.solvolix.sdk.ad.nativ.AdNativeWrapper;
import com.solvolix.sdk.ad.utils.AdClickHandler;
import com.solvolix.sdk.core.utils.CoreUtils;
import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.solvolix.sdk.others.helper.NativeAdLayoutHelper;
import com.solvolix.sdk.others.template.FullScreenAdLayout;
import com.solvolix.sdk.others.template.ShortAdLayout;
import com.solvolix.sdk.others.template.SquareAdLayout;
import com.solvolix.sdk.others.template.TallAdLayout;
import com.fort.andJni.JniLib1754640761;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片广告模版
 */
public final class NativeImageAdLayout {
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public Context context;
    public View rootView;
    public ViewGroup container;
    public ImageView imageView;
    public ViewGroup footerContainer;
    public ViewGroup bodyContainer;
    public ViewGroup actionContainer;
    public ViewGroup iconContainer;
    public AdClickHandler adOptions;
    private APIBaseAD apiAd;
    /**
     * Width that each image is scaled to; heights follow from it by keeping the bitmap's aspect
     * ratio.
     */
    private int contentWidth;
    /**
     * Total height the ad may use; render subtracts the scaled image height from it to get the
     * room left for the template.
     */
    private int availableHeight;

    private View createContentView(ViewGroup parent) {
        return (View) JniLib1754640761.cL(this, parent, 4799);
    }

    private View createFooterView(ViewGroup parent) {
        return (View) JniLib1754640761.cL(this, parent, 4802);
    }

    private void layoutImageAd(View footer, int heightRemain, ImageView imageView, int
            bannerHeight, AdNativeContent content) {
        JniLib1754640761.cV(this, footer, heightRemain, imageView, bannerHeight, content, 4800);
    }

    private void layoutBannerAd(View imageBanner, View buttonLayout, AdNativeContent content) {
        JniLib1754640761.cV(this, imageBanner, buttonLayout, content, 4801);
    }

    public NativeImageAdLayout(Context context, APIBaseAD ad, AdClickHandler clickHandler) {
        Object[] args = new Object[5];
        args[0] = this;
        args[1] = context;
        args[2] = ad;
        args[3] = clickHandler;
        args[4] = 4798;
        JniLib1754640761.cV(args);
    }

    public final void render() {
        try {
            Bitmap image = apiAd.imageBitmap;
            List<View> clickViews = new ArrayList<>();
            // Only the footer and body containers are collected; they are bound as click targets
            // after layout, so a throw before the loop leaves no view bound.
            clickViews.add(footerContainer);
            clickViews.add(bodyContainer);
            AdNativeContent content = new AdNativeContent(apiAd.getTitle(), apiAd.getDescription(),
                    apiAd.getIconUrl(), apiAd.getImageUrl(), apiAd.iconBitmap, apiAd.imageBitmap,
                    apiAd.getActionText(), apiAd.getAppName(), apiAd.getSlotId(), apiAd.getExtraInfo());
            content.interactionType = apiAd.getInteractionType();
            AdNativeWrapper wrapper = new AdNativeWrapper(content);
            // imageView is made visible on every path, though the adaptive branch below draws into
            // a newly created ImageView rather than this field.
            imageView.setVisibility(View.VISIBLE);
            if (wrapper.isAdaptiveLayout()) {
                ImageView bannerView = new ImageView(context);
                bannerView.setImageBitmap(image);
                // Scales the bitmap to contentWidth and keeps its aspect: a 540x300 image with
                // contentWidth 1080 gives scale 2.0 and bannerHeight 600.
                float scale = (float) contentWidth / image.getWidth();
                int bannerHeight = Math.round(image.getHeight() * scale);
                bannerView.setLayoutParams(new RelativeLayout.LayoutParams(contentWidth, bannerHeight));
                float heightRemain = availableHeight - bannerHeight;
                // ratio compares the banner height to the height left below it: with
                // availableHeight 1800 and bannerHeight 600, heightRemain is 1200 and ratio 0.5.
                // If heightRemain is 0 the double division gives Infinity, and if both are 0 it
                // gives NaN. Neither passes any range test below, so both fall to the full-screen
                // layout, as does a negative ratio from an image taller than availableHeight.
                float ratio = (float) (bannerHeight * 1.0 / heightRemain);
                if (CoreUtils.isActivityPortrait(context)) {
                    // 按图片高度与剩余高度之比选择模版
                    if (ratio >= 0.0F && ratio < 0.8) {
                        layoutImageAd(new ShortAdLayout(context, content).createView(bodyContainer),
                                (int) heightRemain, bannerView, bannerHeight, content);
                    } else {
                        double ratioValue = ratio;
                        if (ratioValue >= 0.8 && ratioValue < 1.5) {
                            layoutImageAd(new SquareAdLayout(context, content).createView(bodyContainer),
                                    (int) heightRemain, bannerView, bannerHeight, content);
                        } else if (ratioValue >= 1.5 && ratioValue < 2.6) {
                            layoutImageAd(new TallAdLayout(context, content).createView(bodyContainer),
                                    (int) heightRemain, bannerView, bannerHeight, content);
                        } else {
                            // Ratios of 2.6 or more get a full-screen layout: the button view is
                            // built in actionContainer, and the raw bitmap goes to
                            // CoreUtils.heavyDrawViewByAspectRation with contentWidth and
                            // availableHeight instead of using bannerView.
                            View buttonLayout = new FullScreenAdLayout(context, content).createView(actionContainer);
                            layoutBannerAd(CoreUtils.heavyDrawViewByAspectRation(image, contentWidth, availableHeight),
                                    buttonLayout, content);
                        }
                    }
                } else {
                    // In landscape the ratio is ignored and the full-screen layout is always used.
                    View buttonLayout = new FullScreenAdLayout(context, content).createView(actionContainer);
                    layoutBannerAd(CoreUtils.heavyDrawViewByAspectRation(image, contentWidth, availableHeight),
                            buttonLayout, content);
                }
            } else {
                // Non-adaptive ads stack three things into footerContainer in this order: the
                // scaled image, an ad label, then the info bar.
                footerContainer.addView(createImageLayout(image));
                footerContainer.addView(APAdUIHelper.createAdLabelView(false), APAdUIHelper.createAdLabelLayoutParams());
                NativeAdLayoutHelper.attachInfoBar(context, footerContainer, false, 0, content);
            }
            for (View view : clickViews) {
                apiAd.bindClickView(container, view);
            }
        } catch (Throwable e) {
            LogUtils.w(logTag, "", e);
            CoreUtils.handleExceptions(e);
        }
    }

    private View createImageLayout(Bitmap bitmap) {
        FrameLayout layout = new FrameLayout(context);
        // The frame fills its parent's width and wraps the image's height, centred.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        layout.setLayoutParams(params);
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Same width-driven scaling as render: a 600x400 bitmap with contentWidth 900 becomes 900
        // by 600, so CENTER_CROP has little or nothing to trim.
        float scale = (float) contentWidth / bitmap.getWidth();
        int height = Math.round(bitmap.getHeight() * scale);
        view.setLayoutParams(new RelativeLayout.LayoutParams(contentWidth, height));
        view.setImageBitmap(bitmap);
        layout.addView(view);
        return layout;
    }
}
