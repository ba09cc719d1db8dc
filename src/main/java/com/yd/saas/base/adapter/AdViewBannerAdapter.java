/*
 * Base for banner ad adapters. setBuilder copies size, auto-slide interval and a per-advertiser
 * banner type map from the builder, using defaults when a field is absent. A subclass hands its
 * loaded view to onLoadedEvent(View), and a later showAd forwards that view to the listener's
 * onReceived. Show, click and close events call the base step where one exists, then notify the
 * listener; the show event also reports the show request.
 */
package com.yd.saas.base.adapter;

import android.view.View;

import com.yd.saas.base.adapter.base.BuilderLoadAdapter;
import com.yd.saas.base.base.builder.InnerBannerBuilder;
import com.yd.saas.base.base.listener.InnerBannerListener;
import com.yd.saas.base.interfaces.AdViewBannerListener;
import com.yd.saas.common.util.feature.Optional;

import java.util.Map;

public abstract class AdViewBannerAdapter extends BuilderLoadAdapter<InnerBannerBuilder<?>, AdViewBannerListener> {
    private View view;
    private int width;
    private int height;
    /**
     * Per-advertiser banner types from the builder; null when the builder gives none, which
     * getBannerType treats as UNKNOWN.
     */
    private Map<InnerBannerBuilder.BannerAdvertisers, InnerBannerBuilder.BannerType> bannerType;
    private int autoSlideInterval;

    @Override
    public BuilderLoadAdapter<InnerBannerBuilder<?>, AdViewBannerListener> setBuilder(InnerBannerBuilder<?> innerBuilder) {
        super.setBuilder(innerBuilder);
        // Each field falls back to 0 when the builder yields no value, so these getters return 0
        // until setBuilder has run.
        this.width = getBuilderFieldOptional(InnerBannerBuilder::getWidth).orElse(0);
        this.height = getBuilderFieldOptional(InnerBannerBuilder::getHeight).orElse(0);
        this.autoSlideInterval = getBuilderFieldOptional(InnerBannerBuilder::getAutoSlideInterval).orElse(0);
        bannerType = getBuilderFieldOptional(InnerBannerBuilder::getBannerType).orElse(null);
        return this;
    }

    protected boolean isCheckActivity() {
        return true;
    }

    protected void onClosedEvent() {
        handleListenerEvent(InnerBannerListener::onClosed);
    }

    /**
     * 子类调用此方法进行广告加载完成
     * @param view 广告view
     */
    protected void onLoadedEvent(View view) {
        // Kept for showAd to forward later; a null view means showAd sends no onReceived.
        this.view = view;
        super.onLoadedEvent();
    }

    public void showAd() {
        super.showAd();
        // The base showAd always runs first; the listener gets onReceived only if a non-null view
        // was loaded.
        if (Optional.ofNullable(view).isPresent()) {
            handleListenerEvent(listener -> listener.onReceived(view));
        }
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public int getAutoSlideInterval() {
        return this.autoSlideInterval;
    }
    public int getRealHeight() {
        // Read from the builder on every call instead of being cached in setBuilder, so it
        // reflects the current builder and is 0 when none is set.
        return getBuilderFieldOptional(InnerBannerBuilder::getRealHeight).orElse(0);
    }
    public InnerBannerBuilder.BannerType getBannerType(InnerBannerBuilder.BannerAdvertisers advertisers) {
       // UNKNOWN is returned when the map, the key or the mapped entry is null; for example, a map
       // holding one advertiser gives UNKNOWN for any other.
       return (bannerType != null && advertisers != null && bannerType.get(advertisers) != null)? bannerType.get(advertisers):InnerBannerBuilder.BannerType.UNKNOWN;
    }
    public void onClickedEvent() {
        super.onClickedEvent();
        handleListenerEvent(listener->listener.onAdClick(""));
    }
    public void onShowEvent() {
        super.onShowEvent();
        // Runs after the base show event and before the listener's exposure callback.
        reportRequestShow();
        handleListenerEvent(InnerBannerListener::onAdExposure);
    }
}
