/*
 * Holds a page of clip files by extending NHEBaseModel with a data object. Its BeanData carries
 * has_more, last_clip_time and a list of GetClipFileList.ClipFileInfo entries, read as
 * getData().getClip_list().
 */
package com.bradevio.clhttpclient.api.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class GetClipFileListResult extends NHEBaseModel {
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class BeanData {
        private boolean has_more;
        private long last_clip_time;
        /**
         * clip_list is null, not an empty list, until it is set, so check it before iterating.
         */
        private List<GetClipFileList.ClipFileInfo> clip_list;

        /**
         * getHas_more and isHas_more both return the same has_more field, so either bean naming
         * style reads it.
         */
        public boolean getHas_more() {
            return has_more;
        }

        public boolean isHas_more() {
            return has_more;
        }

        public void setHas_more(boolean has_more) {
            this.has_more = has_more;
        }

        public List<GetClipFileList.ClipFileInfo> getClip_list() {
            return clip_list;
        }

        public void setClip_list(List<GetClipFileList.ClipFileInfo> clip_list) {
            this.clip_list = clip_list;
        }

        public long getLast_clip_time() {
            return last_clip_time;
        }

        public void setLast_clip_time(long last_clip_time) {
            this.last_clip_time = last_clip_time;
        }

    }
}
