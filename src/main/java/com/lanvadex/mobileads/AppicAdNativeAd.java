/*
 * Wraps a loaded APAdNative as an AnyThink self-rendered native ad. The constructor copies the
 * title, description, image URLs and action text into the base class, and marks whether the ad has
 * a video. The host gets a fresh container from getCustomAdContainer and then calls prepare to
 * bind views into it. Binding happens only when a container exists and the ad has no video. clear
 * and destroy empty and drop the container; destroy also releases the SDK ad.
 */
package com.lanvadex.mobileads;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.solvolix.sdk.ad.base.nativ.APNativeViewBinder;
import com.solvolix.sdk.ad.nativ.APAdNative;
import com.solvolix.sdk.ad.nativ.APAdNativeAdContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * 这个类用于相关广告素材属性值的设置和广告点击或展示事件的回调。
 */
public class AppicAdNativeAd extends CustomNativeAd {

    private final APAdNative apAdNative;
    private Context mContext;
    /**
     * Created by getCustomAdContainer and nulled by clear or destroy; prepare binds nothing while
     * it is null.
     */
    private APAdNativeAdContainer apAdNativeAdContainer;

    public AppicAdNativeAd(APAdNative apAdNative, Context context) {
        this.apAdNative = apAdNative;
        mContext = context;
        setAdData();
    }


    /**
     * Copies each supplied view's ID into the SDK binder. Views that are null or have no ID (-1)
     * are left out, and the main image view is registered as the screenshot view.
     */
    private APNativeViewBinder buildViewBinder(ATNativePrepareInfo nativePrepareInfo) {
        APNativeViewBinder.Builder builder = APNativeViewBinder.Builder.create();

        if (nativePrepareInfo.getTitleView() != null && nativePrepareInfo.getTitleView().getId() != -1) {
            builder.setTitleViewID(nativePrepareInfo.getTitleView().getId());
        }
        if (nativePrepareInfo.getTitleView() != null && nativePrepareInfo.getTitleView().getId() != -1) {
            builder.setTitleViewID(nativePrepareInfo.getTitleView().getId());
        }

        if (nativePrepareInfo.getDescView() != null && nativePrepareInfo.getDescView().getId() != -1) {
            builder.setDescViewID(nativePrepareInfo.getDescView().getId());
        }

        if (nativePrepareInfo.getIconView() != null && nativePrepareInfo.getIconView().getId() != -1) {
            builder.setIconViewID(nativePrepareInfo.getIconView().getId());
        }

        if (nativePrepareInfo.getMainImageView() != null && nativePrepareInfo.getMainImageView().getId() != -1) {
            builder.setScreenshotViewID(nativePrepareInfo.getMainImageView().getId());
        }
        return builder.build();
    }

    /**
     * Collects leaf views depth-first; ViewGroups are walked into but never added themselves. A
     * FrameLayout holding a TextView and a LinearLayout with an ImageView and a Button yields
     * TextView, ImageView, Button.
     */
    private void fillChildView(final View view, List<View> clickList) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                fillChildView(childView, clickList);
            }
        } else {
            clickList.add(view);
        }
    }

    private void setAdData() {
        setTitle(apAdNative.getAPAdTitle());
        setDescriptionText(apAdNative.getAPAdDescription());
        setIconImageUrl(apAdNative.getAPAdIconUrl());
        setMainImageUrl(apAdNative.getAPAdScreenshotUrl());
        setCallToActionText(apAdNative.getAPAdActionText());
        // A non-null video marks the source type "1", otherwise "2"; prepare later skips binding
        // for type "1".
        if (apAdNative.getAPAdVideo() != null) {
            mAdSourceType = "1";
        } else {
            mAdSourceType = "2";
        }
    }

    @Override
    public void clear(View view) {
        if (apAdNativeAdContainer != null) {
            apAdNativeAdContainer.removeAllViews();
            apAdNativeAdContainer = null;
        }
    }

    @Override
    public void destroy() {
        if (apAdNative != null) {
            apAdNative.destroy();
        }

        mContext = null;
        if (apAdNativeAdContainer != null) {
            apAdNativeAdContainer.removeAllViews();
            apAdNativeAdContainer = null;
        }
    }

    @Override
    public ViewGroup getCustomAdContainer() {
        // Each call creates a new container and overwrites the field, so prepare binds to the
        // container returned most recently.
        apAdNativeAdContainer = new APAdNativeAdContainer(mContext);
        return apAdNativeAdContainer;
    }

    /**
     * 按钮文字包含"下载"时返回1，否则返回0
     */
    @Override
    public int getNativeAdInteractionType() {
        if (TextUtils.isEmpty(apAdNative.getAPAdActionText())) {
            return 0;
        }
        return apAdNative.getAPAdActionText().contains("下载") ? 1 : 0;
    }

    @Override
    public void onResume() {
        if (apAdNative != null) {
            apAdNative.onResume();
        }
    }

    /**
     * 绑定自渲染视图；未提供点击视图时，使用nativeView内的全部子视图。
     */
    @Override
    public void prepare(View nativeView, ATNativePrepareInfo nativePrepareInfo) {
        super.prepare(nativeView, nativePrepareInfo);
        // When the host supplies a click list it is used as is; only a null list triggers the
        // leaf-view walk.
        List<View> clickViews = nativePrepareInfo.getClickViewList();
        if (clickViews == null) {
            clickViews = new ArrayList<>();
            fillChildView(nativeView, clickViews);
        }

        // Binding failures are caught and logged here rather than thrown to the caller.
        try {
            if (apAdNativeAdContainer != null) {
                // Ads with a video (type "1") return here without binding any views.
                if (mAdSourceType.equals("1")) {
                    return;
                }

                apAdNative.setViewBinder(buildViewBinder(nativePrepareInfo));

                apAdNative.bindAdToView(apAdNativeAdContainer, clickViews);
            }
        } catch (Exception e) {
            Log.e("AppicAdNativeAd", "prepare: failed to bind native ad view", e);
        }
    }

    @Override
    public boolean isNativeExpress() {
        return false;
    }
}
