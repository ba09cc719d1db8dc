/*
 * Holds one VAST Companion banner: its size, click-through URL, click-tracking URLs, tracking
 * events and its resource, given either as a StaticResource or as HTML text. It is a plain holder;
 * nothing is checked or derived on set or get.
 */
package com.yd.saas.s2s.sdk.vast.bean;

import java.util.List;

/** A Companion element: a banner shown with the video. */
public class Companion {
    private String id;
    /**
     * Width and height are ints and read 0 when never set, unlike the string sizes in MediaFile.
     */
    private int width;
    private int height;
    private String companionClickThrough;
    /**
     * May hold several URLs for one click. It stays null, not empty, until set.
     */
    private List<String> companionClickTracking;
    /**
     * The m-prefixed fields have getters and setters named getmTrackingEvents and
     * setmTrackingEvents (and the same for mStaticResource), so callers must use those exact
     * spellings.
     */
    private TrackingEvents mTrackingEvents;
    private StaticResource mStaticResource;
    /**
     * Holds the HTML form of the resource as a String. It can be set alongside mStaticResource,
     * and nothing here picks between them.
     */
    private String HTMLResource;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getCompanionClickThrough() {
        return companionClickThrough;
    }

    public void setCompanionClickThrough(String companionClickThrough) {
        this.companionClickThrough = companionClickThrough;
    }

    public List<String> getCompanionClickTracking() {
        return companionClickTracking;
    }

    public void setCompanionClickTracking(List<String> companionClickTracking) {
        this.companionClickTracking = companionClickTracking;
    }

    public TrackingEvents getmTrackingEvents() {
        return mTrackingEvents;
    }

    public void setmTrackingEvents(TrackingEvents mTrackingEvents) {
        this.mTrackingEvents = mTrackingEvents;
    }

    public StaticResource getmStaticResource() {
        return mStaticResource;
    }

    public void setmStaticResource(StaticResource mStaticResource) {
        this.mStaticResource = mStaticResource;
    }

    public String getHTMLResource() {
        return HTMLResource;
    }

    public void setHTMLResource(String HTMLResource) {
        this.HTMLResource = HTMLResource;
    }
}
