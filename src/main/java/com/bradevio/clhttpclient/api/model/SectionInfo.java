/*
 * Overrides the parent's getters for start time, end time, section id, c_key and edge with this
 * class's own fields. Any code holding the parent type therefore reads the values set here. The
 * string forms startTimeStr and endTimeStr are kept apart and are not derived from the long times
 * in this class.
 */
package com.bradevio.clhttpclient.api.model;

/**
 * One recorded section as the cloud lists it: its time span, id, and whether it is kept on the
 * edge. It stands as a playback section (com.v2.nhe.model.SectionInfo) of the 720p channel.
 */
public class SectionInfo extends com.v2.nhe.model.SectionInfo {
    private long startTime;
    private long endTime;
    private String sectionId;
    private String c_key;
    private boolean edge;
    private String startTimeStr;
    private String endTimeStr;

    /**
     * Passes null for the parent's first two arguments and the inherited Channel_720p constant.
     * The overridden getters below read this class's own fields.
     */
    public SectionInfo() {
        super(null, null, Channel_720p);
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    @Override
    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    /**
     * getC_Key overrides the parent, but its setter setC_Key is declared here and writes only the
     * local c_key field.
     */
    @Override
    public String getC_Key() {
        return c_key;
    }

    public void setC_Key(String c_key) {
        this.c_key = c_key;
    }

    /**
     * startTimeStr has no parent getter to override and is not kept in step with startTime.
     */
    public String getStartTimeStr() {
        return startTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    /**
     * Returns the local edge field, which is false until setEdge is called.
     */
    @Override
    public boolean isEdge() {
        return edge;
    }

    public void setEdge(boolean edge) {
        this.edge = edge;
    }
}
