/*
 * Extends NHEBaseModel with a list of timeline sections, each holding a start time, an end time
 * and a section id, plus a boolean next flag. Callers read getData().getSections() and
 * getData().isNext(); data may be null if never set.
 */
package com.bradevio.clhttpclient.api.model.cloud;

import com.bradevio.v4.http.api.model.NHEBaseModel;
import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class TimelineSectionResult extends NHEBaseModel {
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class BeanSection {
        /**
         * Plain longs with no unit or order check: an end before its start is kept as given, and
         * both read 0 when unset.
         */
        private long startTime;
        private long endTime;
        private String sectionId;

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getSectionId() {
            return sectionId;
        }

        public void setSectionId(String sectionId) {
            this.sectionId = sectionId;
        }

    }

    public static class BeanData {
        private List<BeanSection> sections;
        /**
         * next reads false when never set.
         */
        private boolean next;

        public List<BeanSection> getSections() {
            return sections;
        }

        public void setSections(List<BeanSection> sections) {
            this.sections = sections;
        }

        /**
         * getNext and isNext return the same field, so code using either naming convention finds
         * it.
         */
        public boolean getNext() {
            return next;
        }

        public boolean isNext() {
            return next;
        }

        public void setNext(boolean next) {
            this.next = next;
        }

    }
}
