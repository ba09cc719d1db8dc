/*
 * Holds a start time and a picture width and height for a section thumbnail request, with plain
 * accessors; all three are 0 until set and are not checked against each other.
 */
package com.bradevio.cldevicedata;

/**
 * Request parameters: The thumbnail of a recorded section.
 */
public class VIoTSectionThumbnailParams extends VIoTGeneralRequestParams {
    private long startTime;
    private int width;
    private int height;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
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
}
