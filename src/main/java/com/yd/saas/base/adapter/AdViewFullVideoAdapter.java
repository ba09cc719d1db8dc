/*
 * Base for full-screen video adapters that track a ready flag. The flag is set by onLoadedEvent
 * and cleared by showRewardVideo or onShowEvent. The mute setting comes from the builder and
 * defaults to false. Lifecycle steps map to listener callbacks: showAd to onVideoPrepared, show to
 * onVideoPlayStart, click to onAdClicked and close to onPageDismiss.
 */
package com.yd.saas.base.adapter;

import com.yd.saas.base.adapter.base.BuilderLoadAdapter;
import com.yd.saas.base.base.builder.InnerFullVideoBuilder;
import com.yd.saas.base.base.listener.InnerFullVideoListener;
import com.yd.saas.base.interfaces.AdViewFullVideoListener;

public abstract class AdViewFullVideoAdapter extends BuilderLoadAdapter<InnerFullVideoBuilder<?>, AdViewFullVideoListener> {

    private boolean isMute = false;
    private boolean isVideoReady;

    @Override
    public AdViewFullVideoAdapter setBuilder(InnerFullVideoBuilder<?> innerBuilder) {
        super.setBuilder(innerBuilder);
        this.isMute = getBuilderFieldOptional(InnerFullVideoBuilder::isMute).orElse(false);
        return this;
    }

    protected boolean isCheckActivity() {
        return true;
    }

    public boolean isVideoReady() {
        return isVideoReady;
    }

    public boolean isMute() {
        return isMute;
    }

    public void showRewardVideo() {
        // Only clears readiness and reports the show request; nothing here starts playback.
        isVideoReady = false;
        reportRequestShow();
    }

    @Override
    public void onLoadedEvent() {
        // Set before super.onLoadedEvent, so isVideoReady is already true for anything that runs
        // inside that call.
        isVideoReady = true;
        super.onLoadedEvent();
    }

    protected void onClosedEvent() {
        // Closing only notifies the listener; no base close step is called.
        handleListenerEvent(InnerFullVideoListener::onPageDismiss);
    }

    public void onClickedEvent() {
        super.onClickedEvent();
        handleListenerEvent(InnerFullVideoListener::onAdClicked);
    }

    @Override
    public void onShowEvent() {
        isVideoReady = false;
        super.onShowEvent();
        handleListenerEvent(InnerFullVideoListener::onVideoPlayStart);
    }

    @Override
    public void showAd() {
        super.showAd();
        handleListenerEvent(InnerFullVideoListener::onVideoPrepared);
    }
}
