/*
 * Wraps the list of MediaFile candidates for one Linear video. The list stays null until set.
 */
package com.yd.saas.s2s.sdk.vast.bean;

import java.util.List;

/** The MediaFiles element. */
public class MediaFiles {
    private List<MediaFile> mediaFiles;

    public List<MediaFile> getMediaFiles() {
        return mediaFiles;
    }

    public void setMediaFiles(List<MediaFile> mediaFiles) {
        this.mediaFiles = mediaFiles;
    }
}
