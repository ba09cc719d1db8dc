/*
 * Holds a VAST Linear video: its duration as text, the MediaFiles to choose from, click data,
 * tracking events and the Icons drawn over it. Each part stays null until set.
 */
package com.yd.saas.s2s.sdk.vast.bean;

/** The Linear element: the video's duration, files, clicks, tracking and icons. */
public class Linear {
    /**
     * Kept as text in the VAST clock form, so "00:00:30" is 30 seconds only after the caller
     * parses it; nothing here converts it.
     */
    private String duration;
    /**
     * The candidate encodings of the video. Choosing one, by size or bitrate for example, is left
     * to the reader.
     */
    private MediaFiles mediaFiles;
    private VideoClicks videoClicks;
    private TrackingEvents trackingEvents;
    private Icons icons;

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public MediaFiles getMediaFiles() {
        return mediaFiles;
    }

    public void setMediaFiles(MediaFiles mediaFiles) {
        this.mediaFiles = mediaFiles;
    }

    public VideoClicks getVideoClicks() {
        return videoClicks;
    }

    public void setVideoClicks(VideoClicks videoClicks) {
        this.videoClicks = videoClicks;
    }

    public TrackingEvents getTrackingEvents() {
        return trackingEvents;
    }

    public void setTrackingEvents(TrackingEvents trackingEvents) {
        this.trackingEvents = trackingEvents;
    }

    public Icons getIcons() {
        return icons;
    }

    public void setIcons(Icons icons) {
        this.icons = icons;
    }
}
