package com.bradevio.allarex.model;

import java.util.List;

/**
 * The recorded sections of a camera's SD card, read from the camera's JSON answer.
 */
public class VIoTTimelineSection {
    private List<TimelineInfo> data;

    public List<TimelineInfo> getData() {
        return data;
    }

    public static class TimelineInfo {
        public long start_time;
        public long end_time;
    }
}
