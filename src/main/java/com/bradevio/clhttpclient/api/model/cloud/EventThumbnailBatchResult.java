/*
 * Extends NHEBaseModel with a data bean that splits a batch into successEvents, each pairing an
 * event id with a file URL, and errorEvents.
 */
package com.bradevio.clhttpclient.api.model.cloud;

import com.bradevio.v4.http.api.model.NHEBaseModel;
import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class EventThumbnailBatchResult extends NHEBaseModel {
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class SuccessEvents {
        private String eventId;
        private String fileUrl;

        public String getEventId() {
            return eventId;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

    }

    /**
     * ErrorEvents has no fields, so error entries carry no details and only their count can be
     * read.
     */
    public static class ErrorEvents {
    }

    public static class BeanData {
        /**
         * To find an event's thumbnail URL, scan this list; nothing here builds a map or rejects
         * duplicate event ids.
         */
        private List<SuccessEvents> successEvents;
        private List<ErrorEvents> errorEvents;

        public List<SuccessEvents> getSuccessEvents() {
            return successEvents;
        }

        public void setSuccessEvents(List<SuccessEvents> successEvents) {
            this.successEvents = successEvents;
        }

        public List<ErrorEvents> getErrorEvents() {
            return errorEvents;
        }

        public void setErrorEvents(List<ErrorEvents> errorEvents) {
            this.errorEvents = errorEvents;
        }

    }
}
