/*
 * Describes a timed item's detail response: the model holds a BeanData with an integer content
 * type and a list of DetailInfoList entries, each carrying only a play time. Both nested types are
 * plain holders without validation.
 */
package com.bradevio.cbc.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

public class VIoTCbcTimedDetailModel extends NHEBaseModel {

    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class BeanData {
        /**
         * An int whose codes are stored but not interpreted anywhere in this class.
         */
        private int contentType;
        private List<DetailInfoList> detailInfoList;

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public List<DetailInfoList> getDetailInfoList() {
            return detailInfoList;
        }

        public void setDetailInfoList(List<DetailInfoList> detailInfoList) {
            this.detailInfoList = detailInfoList;
        }
    }

    public static class DetailInfoList {
        /**
         * A primitive long, so an entry that never had a value set reads 0.
         */
        private long playTime;

        public long getPlayTime() {
            return playTime;
        }

        public void setPlayTime(long playTime) {
            this.playTime = playTime;
        }
    }
}
