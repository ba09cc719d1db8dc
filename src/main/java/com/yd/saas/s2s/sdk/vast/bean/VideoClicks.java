/*
 * Holds a VAST VideoClicks element: one clickThrough string and a list of clickTrackings strings,
 * each null until its setter runs.
 */
package com.yd.saas.s2s.sdk.vast.bean;

import java.util.List;

/** The VideoClicks element. */
public class VideoClicks {
    private String clickThrough;
    private List<String> clickTrackings;

    public String getClickThrough() {
        return clickThrough;
    }

    public void setClickThrough(String clickThrough) {
        this.clickThrough = clickThrough;
    }

    public List<String> getClickTrackings() {
        return clickTrackings;
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setClickTrackings(List<String> clickTrackings) {
        this.clickTrackings = clickTrackings;
    }
}
