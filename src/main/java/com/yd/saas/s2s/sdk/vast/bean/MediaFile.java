/*
 * Holds one MediaFile: its attributes and its video URL, all as raw strings. Any numeric use, such
 * as comparing sizes or bitrates, needs the caller to parse the values, and a missing attribute
 * stays null.
 */
package com.yd.saas.s2s.sdk.vast.bean;

/** A MediaFile element: one encoding of the video, its URL the element text. */
public class MediaFile {
    private String id;
    private String delivery;
    /**
     * Width and height are strings, so "1280" must be parsed before any compare. Here a missing
     * value reads as null, not 0 as in Companion.
     */
    private String width;
    private String height;
    private String type;
    /**
     * Also text; "800" means nothing numeric until parsed.
     */
    private String bitrate;
    /**
     * Stored exactly as given. Nothing here checks it against the downloaded file.
     */
    private String md5;
    /**
     * Filled from the element text rather than an attribute.
     */
    private String videoUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBitrate() {
        return bitrate;
    }

    public void setBitrate(String bitrate) {
        this.bitrate = bitrate;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
