/*
 * Base for native ad adapters. setBuilder caches size, ad count (default 1) and the manual-report,
 * sound, stream and logo flags from the builder. A subclass stores its loaded items through
 * onLoadedEvent, and showAd delivers them to the listener's onAdDisplay. Click and show events
 * pass the item position to the listener, and a show also reports the show request. The video and
 * sound control methods are empty defaults that do nothing unless a subclass overrides them.
 */
package com.yd.saas.base.adapter;

import com.yd.saas.base.adapter.base.BuilderLoadAdapter;
import com.yd.saas.base.base.builder.InnerNativeBuilder;
import com.yd.saas.base.interfaces.AdViewNativeListener;
import com.yd.saas.common.pojo.YdNativePojo;

import java.util.List;

public abstract class AdViewNativeAdapter extends BuilderLoadAdapter<InnerNativeBuilder<?>, AdViewNativeListener> {

    private List<YdNativePojo> pojoList;

    private int width;
    private int height;
    private int adCount;
    private boolean isManualReport;
    private boolean isSoundEnable;
    /**
     * Filled from the builder's isStreamAd value.
     */
    private boolean isTTStreamAd;
    private boolean showLogo;


    @Override
    public AdViewNativeAdapter setBuilder(InnerNativeBuilder<?> innerBuilder) {
        super.setBuilder(innerBuilder);
        this.width = getBuilderFieldOptional(InnerNativeBuilder::getWidth).orElse(0);
        this.height = getBuilderFieldOptional(InnerNativeBuilder::getHeight).orElse(0);
        this.adCount = getBuilderFieldOptional(InnerNativeBuilder::getAdCount).orElse(1);
        this.isManualReport = getBuilderFieldOptional(InnerNativeBuilder::isManualReport).orElse(false);
        this.isSoundEnable = getBuilderFieldOptional(InnerNativeBuilder::isSoundEnable).orElse(false);
        this.isTTStreamAd = getBuilderFieldOptional(InnerNativeBuilder::isStreamAd).orElse(false);
        this.showLogo = getBuilderFieldOptional(InnerNativeBuilder::isShowLogo).orElse(false);
        return this;
    }

    protected boolean isCheckActivity() {
        return true;
    }

    protected void onLoadedEvent(List<YdNativePojo> pojoList) {
        // Any list is stored, including null or empty, and the base load event always follows,
        // unlike the draw-video adapter.
        this.pojoList = pojoList;
        super.onLoadedEvent();
    }
    protected void onClickedEvent(int pos) {
        super.onClickedEvent();
        handleListenerEvent(listener -> listener.onAdClick(pos));
    }
    protected void onShowEvent(int pos) {
        super.onShowEvent();
        // Order is the base show event, then the show report, then the listener call with the item
        // position.
        reportRequestShow();
        handleListenerEvent(listener -> listener.onAdShow(pos));
    }
    @Override
    public void showAd() {
        super.showAd();
        // With no loaded list, showAd returns after the base call without reporting a failure.
        if (pojoList == null) {
            return;
        }
        handleListenerEvent(listener -> listener.onAdDisplay(pojoList));
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getAdCount() {
        return adCount;
    }

    public boolean isManualReport() {
        return isManualReport;
    }
    public boolean isSoundEnable() {
        return isSoundEnable;
    }

    public boolean isTTStreamAd() {
        return isTTStreamAd;
    }

    public boolean isShowLogo() {
        return showLogo;
    }

    /**
     * Empty default; calling it does nothing unless a subclass overrides it, like the other
     * playback controls below.
     */
    public void pauseVideo() {

    }

    public void stopVideo() {

    }

    public void startVideo() {

    }

    public void resume() {
    }

    public void resumeVideo() {
    }

    /**
     * enable is ignored here; a subclass must override this method to apply it.
     */
    public void soundControl(boolean enable) {

    }
}
