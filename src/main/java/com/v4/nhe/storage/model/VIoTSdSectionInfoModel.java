/*
 * Carries one page of the SD card section query on the shared base model. BeanData holds the start
 * and end of the time window the page covers, the recorded sections found in it, and the complete
 * flag a caller checks to know whether the query has finished. Every field is a plain holder
 * filled by the setters or the parser.
 */
package com.v4.nhe.storage.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.ts.fullrelayjni.TimelineDef;

import java.util.List;

/**
 * One page of the SD card section query: the window asked for, its sections and whether the query is complete.
 */
public class VIoTSdSectionInfoModel extends NHEBaseModel {
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class BeanData {
        private boolean complete;
        /**
         * startTime and endTime are stored as given; no rule on their order or unit is enforced
         * here.
         */
        private long startTime;
        private long endTime;
        /**
         * Null until set; the setter stores and the getter returns the same list reference, so
         * changes through either show in this object.
         */
        private List<TimelineDef.SectionInfo> sectionInfoList;

        public boolean isComplete() {
            return complete;
        }

        public void setComplete(boolean complete) {
            this.complete = complete;
        }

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

        public List<TimelineDef.SectionInfo> getSectionInfoList() {
            return sectionInfoList;
        }

        public void setSectionInfoList(List<TimelineDef.SectionInfo> sectionInfoList) {
            this.sectionInfoList = sectionInfoList;
        }
    }
}
