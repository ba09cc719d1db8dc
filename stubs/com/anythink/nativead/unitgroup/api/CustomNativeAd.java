/* Stand-in for the TopOn (AnyThink) mediation SDK, which is not available here: only the members the project calls. */
package com.anythink.nativead.unitgroup.api;

import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.BaseAd;
import com.anythink.nativead.api.ATNativePrepareInfo;

public abstract class CustomNativeAd extends BaseAd {
    protected String mAdSourceType;
    private String title;
    private String descriptionText;
    private String iconImageUrl;
    private String mainImageUrl;
    private String callToActionText;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public void setIconImageUrl(String iconImageUrl) {
        this.iconImageUrl = iconImageUrl;
    }

    public void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }

    public void setCallToActionText(String callToActionText) {
        this.callToActionText = callToActionText;
    }

    /**
     * Empty here, so clicks and impressions a subclass reports reach no listener; in the TopOn SDK
     * these calls pass the event on to the ad's event listener.
     */
    public void notifyAdClicked() {
    }

    public void notifyAdImpression() {
    }

    public void prepare(View view, ATNativePrepareInfo prepareInfo) {
    }

    public void clear(View view) {
    }

    public void destroy() {
    }

    public ViewGroup getCustomAdContainer() {
        return null;
    }

    public int getNativeAdInteractionType() {
        return 0;
    }

    public void onResume() {
    }

    public boolean isNativeExpress() {
        return false;
    }
}
