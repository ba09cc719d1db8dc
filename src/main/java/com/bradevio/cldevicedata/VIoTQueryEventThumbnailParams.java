package com.bradevio.cldevicedata;

import java.util.List;

/**
 * Request parameters: the thumbnails of some events, fetched in batches with retries.
 */
public class VIoTQueryEventThumbnailParams extends VIoTGeneralRequestParams {
    private List<Events> events;
    private int retry;
    private int timer;

    public List<Events> getEvents() {
        return events;
    }

    public void setEvents(List<Events> events) {
        this.events = events;
    }

    public int getRetry() {
        return retry;
    }

    public void setRetry(int retry) {
        this.retry = retry;
    }

    public int getTimer() {
        return timer;
    }

    public void setTimer(int timer) {
        this.timer = timer;
    }

    /**
     * One event whose thumbnail is wanted: its id, the server that holds it, the picture size,
     * and whether the edge store has it.
     */
    public static class Events {
        private String eventId;
        private String vrsServer;
        private int width;
        private int height;
        private boolean supportEdge;

        public Events(String eventId, String vrsServer, int width, int height, boolean supportEdge) {
            this.eventId = eventId;
            this.vrsServer = vrsServer;
            this.width = width;
            this.height = height;
            this.supportEdge = supportEdge;
        }

        public String getEventId() {
            return eventId;
        }

        public String getVrsServer() {
            return vrsServer;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public boolean isSupportEdge() {
            return supportEdge;
        }
    }
}
