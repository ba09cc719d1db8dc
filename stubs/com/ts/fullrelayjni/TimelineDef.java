package com.ts.fullrelayjni;

/**
 * Stand-in for the relay SDK's (native fullrelay library) timeline definitions: the query and
 * result holders of an SD card timeline or event list read from a camera.
 */
public class TimelineDef {

    public static class InTimeLineParam {
        public String szDeviveID;
        public long llStartTime;
        public long llEndTime;
        public long llPageSize;
        public long eventType;
    }

    public static class OutTimeLineParam {
        public long llStartTime;
        public long llEndTime;
        public long llPageSize;
        public boolean bHasMore;
        public SectionInfo[] sectionInfo;
        public EventInfo[] eventInfo;
    }

    public static class SectionInfo {
        public String szSectionId;
        public long llStartTime;
        public long llEndTime;
    }

    public static class EventInfo {
        public String szEventId;
        public long llStartTime;
        public long llEndTime;
        public long eventType;
    }
}
