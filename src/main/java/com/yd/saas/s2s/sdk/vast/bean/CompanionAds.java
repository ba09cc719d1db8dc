/*
 * Wraps the list of Companion banners for one creative. The list stays null until set.
 */
package com.yd.saas.s2s.sdk.vast.bean;

import java.util.List;

/** The CompanionAds element. */
public class CompanionAds {
    private List<Companion> companion;

    public List<Companion> getCompanion() {
        return companion;
    }

    public void setCompanion(List<Companion> companion) {
        this.companion = companion;
    }
}
