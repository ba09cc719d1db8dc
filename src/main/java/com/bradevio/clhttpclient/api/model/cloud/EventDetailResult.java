/*
 * Extends NHEBaseModel with four levels of nesting: data holds eventDetail, which holds eventList,
 * and each item in that list holds a faceEvent with an event id and the person ids found in it.
 * Reading person ids means walking getData().getEventDetail().getEventList() and then each item's
 * getFaceEvent().getPersonIds(), and any step can be null if it was never set.
 */
package com.bradevio.clhttpclient.api.model.cloud;

import com.bradevio.v4.http.api.model.NHEBaseModel;
import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class EventDetailResult extends NHEBaseModel {
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    /**
     * Declared at the outer class level but used as the element type inside BeanData.EventDetail,
     * so both nesting paths name types in this file.
     */
    public static class BeanEventList {
        private FaceEvent faceEvent;

        public FaceEvent getFaceEvent() {
            return faceEvent;
        }

        public void setFaceEvent(FaceEvent faceEvent) {
            this.faceEvent = faceEvent;
        }

        /**
         * Holds one event id and its person ids, with no check that the list is non-empty or free
         * of duplicates.
         */
        public static class FaceEvent {
            private String eventId;
            private List<String> personIds;

            public String getEventId() {
                return eventId;
            }

            public void setEventId(String eventId) {
                this.eventId = eventId;
            }

            public List<String> getPersonIds() {
                return personIds;
            }

            public void setPersonIds(List<String> personIds) {
                this.personIds = personIds;
            }

        }

    }

    public static class BeanData {
        private EventDetail eventDetail;

        public EventDetail getEventDetail() {
            return eventDetail;
        }

        public void setEventDetail(EventDetail eventDetail) {
            this.eventDetail = eventDetail;
        }

        public static class EventDetail {
            /**
             * Items keep the order they were set in; a null faceEvent inside an item must be
             * handled by the reader.
             */
            private List<EventDetailResult.BeanEventList> eventList;

            public List<EventDetailResult.BeanEventList> getEventList() {
                return eventList;
            }

            public void setEventList(List<EventDetailResult.BeanEventList> eventList) {
                this.eventList = eventList;
            }

        }

    }
}
