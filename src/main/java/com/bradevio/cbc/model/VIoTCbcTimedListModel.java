/*
 * Describes a paged list of timed items: the model holds a BeanData with a Parameter block of
 * paging numbers and a list of TimedInfoList entries. TimedInfoList implements Android's
 * Parcelable, so single entries can be passed through a Parcel. writeToParcel flattens the fields,
 * and CREATOR rebuilds them through the protected Parcel constructor. The outer model, BeanData
 * and Parameter are plain holders with no validation and no Parcelable support.
 */
package com.bradevio.cbc.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

public class VIoTCbcTimedListModel extends NHEBaseModel {

    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class BeanData {
        private Parameter parameter;
        private List<TimedInfoList> timedInfoList;

        public Parameter getParameter() {
            return parameter;
        }

        public void setParameter(Parameter parameter) {
            this.parameter = parameter;
        }

        public List<TimedInfoList> getTimedInfoList() {
            return timedInfoList;
        }

        public void setTimedInfoList(List<TimedInfoList> timedInfoList) {
            this.timedInfoList = timedInfoList;
        }
    }

    /**
     * Holds the paging numbers exactly as they are set. Nothing here derives nextPage or prePage
     * from currentPage, or checks that totalPage agrees with totalCount and pageSize, so callers
     * must read them as reported.
     */
    public static class Parameter {
        private int currentPage;
        private int nextPage;
        private int pageSize;
        private int prePage;
        private int totalCount;
        private int totalPage;

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getNextPage() {
            return nextPage;
        }

        public void setNextPage(int nextPage) {
            this.nextPage = nextPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPrePage() {
            return prePage;
        }

        public void setPrePage(int prePage) {
            this.prePage = prePage;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }
    }

    /**
     * The only Parcelable type in this file; all its fields are strings and primitives, which
     * Parcel writes directly.
     */
    public static class TimedInfoList implements Parcelable{
        private String timedId;
        private String title;
        private long updateTime;
        private int bcStatus;
        private long bcTime;
        private int contentType;
        private String content;
        private String audioId;
        private int numbers;

        public String getTimedId() {
            return timedId;
        }

        public void setTimedId(String timedId) {
            this.timedId = timedId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public int getBcStatus() {
            return bcStatus;
        }

        public void setBcStatus(int bcStatus) {
            this.bcStatus = bcStatus;
        }

        public long getBcTime() {
            return bcTime;
        }

        public void setBcTime(long bcTime) {
            this.bcTime = bcTime;
        }

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAudioId() {
            return audioId;
        }

        public void setAudioId(String audioId) {
            this.audioId = audioId;
        }

        public int getNumbers() {
            return numbers;
        }

        public void setNumbers(int numbers) {
            this.numbers = numbers;
        }


        /**
         * Reads the fields in exactly the order writeToParcel writes them. Parcel values carry no
         * names, so adding, removing or reordering a field in one method but not the other
         * misaligns every later read. For example, swapping updateTime and bcStatus in only one
         * method would shift every field after them.
         */
        protected TimedInfoList(Parcel in) {
            timedId = in.readString();
            title = in.readString();
            updateTime = in.readLong();
            bcStatus = in.readInt();
            bcTime = in.readLong();
            contentType = in.readInt();
            content = in.readString();
            audioId = in.readString();
            numbers = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Null strings survive the round trip, because Parcel.writeString records a null and
            // readString returns it.
            dest.writeString(timedId);
            dest.writeString(title);
            dest.writeLong(updateTime);
            dest.writeInt(bcStatus);
            dest.writeLong(bcTime);
            dest.writeInt(contentType);
            dest.writeString(content);
            dest.writeString(audioId);
            dest.writeInt(numbers);
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        /**
         * Android looks up this public static field by the name CREATOR to unparcel the type, so
         * renaming it or dropping static breaks unparcelling.
         */
        public static final Creator<TimedInfoList> CREATOR = new Creator<TimedInfoList>() {
            @Override
            public TimedInfoList createFromParcel(Parcel in) {
                return new TimedInfoList(in);
            }

            @Override
            public TimedInfoList[] newArray(int size) {
                // Returns an array of the requested size whose slots are null until they are
                // filled.
                return new TimedInfoList[size];
            }
        };
    }
}
