/*
 * Holds an icon's click target URL and its list of click-tracking URLs. Both stay null until set.
 */
package com.yd.saas.s2s.sdk.vast.bean;

import java.util.List;

/** The IconClicks element. */
public class IconClicks {
    private String iconClickThrough;
    private List<String> iconClickTracking;

    public String getIconClickThrough() {
        return iconClickThrough;
    }

    public void setIconClickThrough(String iconClickThrough) {
        this.iconClickThrough = iconClickThrough;
    }

    public List<String> getIconClickTracking() {
        return iconClickTracking;
    }

    public void setIconClickTracking(List<String> iconClickTracking) {
        this.iconClickTracking = iconClickTracking;
    }
}
