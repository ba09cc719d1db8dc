package com.bradevio.allarex.model;

import java.util.List;

/**
 * The events recorded on a camera's SD card, read from the camera's JSON answer.
 */
public class VIoTTimelineEventList {
    public List<EventInfo> data;

    public static class EventInfo {
        public long event_id;
        public long start_time;
        public long end_time;
        public long event_type;
    }
}
