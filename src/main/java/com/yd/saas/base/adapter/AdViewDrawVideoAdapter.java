/*
 * Base for draw-video ad adapters. The ad count (default 1) and the mute flag (default false) are
 * read from the builder. A subclass passes its loaded items to onLoadedEvent, which keeps them and
 * marks the ad ready only for a non-empty list. showAd then hands the list to the listener, or
 * reports a failure when nothing was kept. Click and show events pass the item position to the
 * listener, and a show clears readiness.
 */
package com.yd.saas.base.adapter;

import com.yd.saas.base.adapter.base.BuilderLoadAdapter;
import com.yd.saas.base.base.builder.InnerDrawVideoBuilder;
import com.yd.saas.base.interfaces.AdViewDrawVideoListener;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.config.exception.YdError;

import java.util.List;

public abstract class AdViewDrawVideoAdapter extends BuilderLoadAdapter<InnerDrawVideoBuilder<?>, AdViewDrawVideoListener> {
    private boolean isMute = false;
    private int adCount;
    protected boolean isVideoReady;
    private List<YdNativePojo> pojoList;

    @Override
    public AdViewDrawVideoAdapter setBuilder(InnerDrawVideoBuilder<?> innerBuilder) {
        super.setBuilder(innerBuilder);
        this.adCount = getBuilderFieldOptional(InnerDrawVideoBuilder::getAdCount).orElse(1);
        this.isMute = getBuilderFieldOptional(InnerDrawVideoBuilder::isMute).orElse(false);
        return this;
    }

    protected boolean isCheckActivity() {
        return true;
    }


    /**
     * 子类调用此方法进行广告加载完成
     */
    protected void onLoadedEvent(List<YdNativePojo> pojoList) {
        // A null or empty list is dropped silently: readiness stays unchanged, no list is stored
        // and super.onLoadedEvent is not called.
        if (pojoList == null || pojoList.isEmpty()) {
            return;
        }
        isVideoReady = true;
        this.pojoList = pojoList;
        super.onLoadedEvent();
    }

    protected void onClickedEvent(int pos) {
        super.onClickedEvent();
        handleListenerEvent(listener -> listener.onAdClick(pos));
    }
    protected void onShowEvent(int pos) {
        // Cleared before the base show event, so a loaded batch counts as ready only until one
        // item is shown.
        isVideoReady = false;
        super.onShowEvent();
        reportRequestShow();
        handleListenerEvent(listener -> listener.onAdShow(pos));
    }
    @Override
    public void showAd() {
        super.showAd();
        // Reached when no non-empty list was loaded; the failure goes through onAdFailed after
        // super.showAd has already run.
        if (pojoList == null) {
            onAdFailed(YdError.create("Exception: DrawVideo showAd, but pojoList is null"));
            return;
        }
        handleListenerEvent(listener -> listener.onAdViewLoaded(pojoList));
    }


    public int getAdCount() {
        return adCount;
    }

    public boolean isMute() {
        return isMute;
    }

}
