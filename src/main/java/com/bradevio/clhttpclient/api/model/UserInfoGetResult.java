/*
 * Maps a user-info response through Gson annotations onto NHEBaseModel plus a nested Data object.
 * Data carries the user fields and a list of TagDesc id/value pairs. getAttributeValue reads that
 * list through data.getTagDescs() and returns the value of the first entry whose id matches. Apart
 * from that lookup, the types are plain holders with getters and setters, with no other logic.
 */
package com.bradevio.clhttpclient.api.model;

import com.google.gson.annotations.SerializedName;
import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

public class UserInfoGetResult extends NHEBaseModel {

    @SerializedName("data")
    private Data data;

    /**
     * 根据id获取属性
     */
    public String getAttributeValue(int id) {
        // A missing data object and a missing tagDescs list both fall through to the final null,
        // so callers can't tell them apart from an id that isn't there.
        List<TagDesc> list = (data == null ? null : data.getTagDescs());
        if (list != null) {
            // Linear scan where the first matching id wins. For example, with tagDescs [{id:987,
            // value:"{\"status\":0}"}], calling getAttributeValue(987) returns that string and
            // getAttributeValue(1) returns null.
            for (TagDesc item : list) {
                if (item.getId() == id) {
                    return item.getValue();
                }
            }
        }
        return null;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * One entry of the tagDescs list; its id is the key that getAttributeValue compares against.
     */
    public static class TagDesc {
        @SerializedName("id")
        private int id;
        @SerializedName("value")
        private String value;

        public int getId() {
            return id;
        }

        public String getValue() {
            return value;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class Data {
        @SerializedName("clientShowName")
        private String clientShowName;

        @SerializedName("createTime")
        private String createTime;

        @SerializedName("loc")
        private String loc;

        @SerializedName("shortToken")
        private String shortToken;

        @SerializedName("tagDescs")
        private List<TagDesc> tagDescs;

        /**
         * Gson leaves a primitive field unchanged when its key is absent, so a missing tid or uid
         * reads as 0.
         */
        @SerializedName("tid")
        private long tid;

        @SerializedName("uid")
        private long uid;

        public String getClientShowName() {
            return clientShowName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getLoc() {
            return loc;
        }

        public String getShortToken() {
            return shortToken;
        }

        public List<TagDesc> getTagDescs() {
            return tagDescs;
        }

        public long getTid() {
            return tid;
        }

        public long getUid() {
            return uid;
        }

        public void setClientShowName(String clientShowName) {
            this.clientShowName = clientShowName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setLoc(String loc) {
            this.loc = loc;
        }

        public void setShortToken(String shortToken) {
            this.shortToken = shortToken;
        }

        public void setTagDescs(List<TagDesc> tagDescs) {
            this.tagDescs = tagDescs;
        }

        public void setTid(long tid) {
            this.tid = tid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }
    }
}
