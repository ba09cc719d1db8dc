/*
 * Holds the details of one pushed event: source id, event type, start time, widget id, event id,
 * region and thumbnail URL. It is a mutable bean filled through setters or rebuilt from a Parcel.
 * writeToParcel and the Parcel constructor must handle the seven fields in the same order for a
 * round trip to restore each value.
 */
package com.priberio.appwidget.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 推送事件的详细信息结构
 */
public class EventNotifyDetailModel implements Parcelable {

    private String srcId;
    private int eventType;
    private long startTime;
    private int appWidgetId;
    private String eventId;
    private String region;
    private String thumbnailUrl;

    /**
     * Leaves every string null and every number zero until the setters are called.
     */
    public EventNotifyDetailModel() {}

    public int getAppWidgetId() {
        return appWidgetId;
    }

    public String getEventId() {
        return eventId;
    }

    public int getEventType() {
        return eventType;
    }

    public String getRegion() {
        return region;
    }

    public String getSrcId() {
        return srcId;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setAppWidgetId(int appWidgetId) {
        this.appWidgetId = appWidgetId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSrcId(String srcId) {
        this.srcId = srcId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * Parcelable requires this static field to recreate instances; it hands each Parcel to the
     * protected constructor.
     */
    public static final Parcelable.Creator<EventNotifyDetailModel> CREATOR
            = new Parcelable.Creator<EventNotifyDetailModel>() {
        @Override
        public EventNotifyDetailModel createFromParcel(Parcel in) {
            return new EventNotifyDetailModel(in);
        }

        @Override
        public EventNotifyDetailModel[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new EventNotifyDetailModel[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is the wire format: any field added, removed or moved must change the
        // constructor's reads in the same way, or later fields are read from the wrong offsets.
        dest.writeString(this.srcId);
        dest.writeInt(this.eventType);
        dest.writeLong(this.startTime);
        dest.writeInt(this.appWidgetId);
        dest.writeString(this.eventId);
        dest.writeString(this.region);
        dest.writeString(this.thumbnailUrl);
    }

    /**
     * Reads in exactly the write order; null strings round-trip as null through
     * writeString/readString.
     */
    protected EventNotifyDetailModel(Parcel in) {
        this.srcId = in.readString();
        this.eventType = in.readInt();
        this.startTime = in.readLong();
        this.appWidgetId = in.readInt();
        this.eventId = in.readString();
        this.region = in.readString();
        this.thumbnailUrl = in.readString();
    }

}
