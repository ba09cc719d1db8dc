/*
 * Holds the Tracking entries of a VAST TrackingEvents element; the setter keeps the caller's list
 * itself, not a copy.
 */
package com.yd.saas.s2s.sdk.vast.bean;

import java.util.List;

/** The TrackingEvents element. */
public class TrackingEvents {
    private List<Tracking> trackingList;

    public List<Tracking> getTrackingList() {
        return trackingList;
    }

    public void setTrackingList(List<Tracking> trackingList) {
        this.trackingList = trackingList;
    }
}
