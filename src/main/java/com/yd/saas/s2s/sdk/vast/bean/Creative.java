/*
 * Holds one VAST Creative with its id, adID and sequence attributes as raw strings. It can carry a
 * Linear video part, a CompanionAds part, or both.
 */
package com.yd.saas.s2s.sdk.vast.bean;

/** A Creative element: a linear video or companion ads. */
public class Creative {
    private String id;
    private String adID;
    private String sequence;
    /**
     * Null when the creative has no linear video. A reader needs to check this and companionAds
     * separately.
     */
    private Linear linear;
    private CompanionAds companionAds;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAdID() {
        return adID;
    }

    public void setAdID(String adID) {
        this.adID = adID;
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public Linear getLinear() {
        return linear;
    }

    public void setLinear(Linear linear) {
        this.linear = linear;
    }

    public CompanionAds getCompanionAds() {
        return companionAds;
    }

    public void setCompanionAds(CompanionAds companionAds) {
        this.companionAds = companionAds;
    }
}
