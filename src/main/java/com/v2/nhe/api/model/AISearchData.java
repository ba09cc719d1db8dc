/*
 * Gson-mapped record of one search hit, carrying times, summary, description, keys and tags; the
 * JSON key webcamId fills the did field.
 */
package com.v2.nhe.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AISearchData {
    @SerializedName("webcamId")
    public String did;
    public String id;
    public String vrsServer;
    public String eventId;
    public long startTime;
    public String summary;
    public String description;
    public List<String> keys;
    public String region;
    public String eventTag;
    public int eventSource;
    public int feedbackFlag;
    public String summaryExtra;
    public String descriptionExtra;

    /**
     * Transient, so Gson skips it; it must be filled locally after parsing.
     */
    public transient String deviceName;

    public transient boolean isSelected;
}
