/*
 * Describes one media file on the device, or a group header row, as a MediaItem for the shared
 * album list and as a GroupedData row. The public fields are filled in directly, and the MediaItem
 * getters map onto them. Cloud-only getters return null or fixed values. Parcelable support writes
 * and reads the fields in one fixed order so the object can travel in a Bundle or Intent.
 */
package com.priberio.main.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import media.cloud.MediaItem;
import com.v2.settings.data.GroupedData;

public class LocalMediaInfo implements GroupedData, Parcelable, MediaItem {
    public String path;
    public String thumbnail;
    public int timeLength;
    public long date;
    public int width;
    public int height;
    public String timeDesc;
    public boolean isGroupHead;
    public String groupName;
    public boolean bChecked;
    public int groupIndex;
    public String mediaUri;
    public boolean isPlayerRecycle;

    @Override
    public boolean equals(Object o) {
        if (o instanceof LocalMediaInfo) {
            // Two items are equal when both group name and path match. The values of the other
            // item are dereferenced, so its groupName and path must be non-null.
            return ((LocalMediaInfo) o).getGroupDate().equals(getGroupDate()) && ((LocalMediaInfo) o).getFileId().equals(getFileId());
        }
        return super.equals(o);
    }

    @Override
    public long getVersion() {
        return 0;
    }

    @Override
    public String getCameraSrcId() {
        return null;
    }

    @Override
    public String getServerUrl() {
        return null;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public String getCameraRegion() {
        return null;
    }

    @Override
    public String getFullRegion() {
        return null;
    }

    @Override
    public boolean isFishEye() {
        return true;
    }

    @Override
    public boolean isCloud() {
        return false;
    }

    @Override
    public boolean isDowned() {
        return false;
    }

    /**
     * The row types that getItemViewType returns: a normal file row or a group header row.
     */
    public static final int ITEM_VIEW_TYPE_NORMAL = 0;
    public static final int ITEM_VIEW_TYPE_GROUPED_HEAD = 1;

    @Override
    public int getItemViewType() {
        return isGroupHead ? ITEM_VIEW_TYPE_GROUPED_HEAD : ITEM_VIEW_TYPE_NORMAL;
    }

    @Override
    public long getFileTime() {
        return date;
    }

    @Override
    public String getFileId() {
        return path;
    }

    @Override
    public String getLocalUrl() {
        return path;
    }

    @Override
    public String getGroupDate() {
        return groupName;
    }

    @Override
    public String getMediaUri() {
        return mediaUri;
    }

    @Override
    public boolean isVideo() {
        // An item counts as a video only when it has a non-empty duration text. A null or empty
        // timeDesc means it is an image.
        return !TextUtils.isEmpty(timeDesc);
    }

    @Override
    public int getDuration() {
        // Integer division drops the fraction, so a timeLength of 65500 gives 65.
        return timeLength / 1000;
    }

    @Override
    public String getDurationDesc() {
        return timeDesc;
    }

    @Override
    public boolean isGroupHead() {
        return isGroupHead;
    }

    @Override
    public String getThumbnailUrl() {
        return thumbnail;
    }

    public LocalMediaInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields are written in the same order the Parcel constructor reads them, so a change
        // to one side must be matched on the other. isPlayerRecycle is not written, so a copy
        // rebuilt from a parcel has it false.
        dest.writeString(this.path);
        dest.writeString(this.thumbnail);
        dest.writeInt(this.timeLength);
        dest.writeLong(this.date);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.timeDesc);
        // Booleans travel as one byte, 1 or 0. On reading, any nonzero byte counts as true.
        dest.writeByte(this.isGroupHead ? (byte) 1 : (byte) 0);
        dest.writeString(this.groupName);
        dest.writeInt(this.groupIndex);
        dest.writeByte(this.bChecked ? (byte) 1 : (byte) 0);
        dest.writeString(this.mediaUri);
    }

    protected LocalMediaInfo(Parcel in) {
        this.path = in.readString();
        this.thumbnail = in.readString();
        this.timeLength = in.readInt();
        this.date = in.readLong();
        this.width = in.readInt();
        this.height = in.readInt();
        this.timeDesc = in.readString();
        this.isGroupHead = in.readByte() != 0;
        this.groupName = in.readString();
        this.groupIndex = in.readInt();
        this.bChecked = in.readByte() != 0;
        this.mediaUri = in.readString();
    }

    /**
     * Rebuilds items through the Parcel constructor and sizes arrays for parcelled lists.
     */
    public static final Parcelable.Creator<LocalMediaInfo> CREATOR = new Parcelable.Creator<LocalMediaInfo>() {
        @Override
        public LocalMediaInfo createFromParcel(Parcel source) {
            return new LocalMediaInfo(source);
        }

        @Override
        public LocalMediaInfo[] newArray(int size) {
            return new LocalMediaInfo[size];
        }
    };
}
