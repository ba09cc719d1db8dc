/*
 * Holds one VAST Icon shown over the video: its image, given as a StaticResource or as HTML text,
 * its click data, and a single view-tracking URL. No field has a default.
 */
package com.yd.saas.s2s.sdk.vast.bean;

/** An Icon element shown over the video. */
public class Icon {
    private StaticResource staticResource;
    private IconClicks iconClicks;
    /**
     * A single URL string, not a list, unlike the click-tracking list in IconClicks.
     */
    private String iconViewTracking;
    private String HTMLResource;

    public StaticResource getStaticResource() {
        return staticResource;
    }

    public void setStaticResource(StaticResource staticResource) {
        this.staticResource = staticResource;
    }

    public IconClicks getIconClicks() {
        return iconClicks;
    }

    public void setIconClicks(IconClicks iconClicks) {
        this.iconClicks = iconClicks;
    }

    public String getIconViewTracking() {
        return iconViewTracking;
    }

    public void setIconViewTracking(String iconViewTracking) {
        this.iconViewTracking = iconViewTracking;
    }

    public String getHTMLResource() {
        return HTMLResource;
    }

    public void setHTMLResource(String HTMLResource) {
        this.HTMLResource = HTMLResource;
    }
}
