package com.yd.saas.s2s.sdk.vast.bean;

/** A Tracking element: the event name and the URL to call. */
public class Tracking {
    private String event;
    private String url;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
