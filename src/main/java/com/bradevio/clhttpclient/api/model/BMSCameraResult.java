/*
 * Wraps one nested BeanData whose resultList keeps its items as plain Object values, so callers
 * must check or cast each item themselves; data stays null until set.
 */
package com.bradevio.clhttpclient.api.model;

import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class BMSCameraResult {
    private BMSCameraResult.BeanData data;

    public BMSCameraResult.BeanData getData() {
        return data;
    }

    public void setData(BMSCameraResult.BeanData data) {
        this.data = data;
    }

    public static class BMSCameraInfo {
        private String shareId;

        public String getShareId() {
            return shareId;
        }

        public void setShareId(String shareId) {
            this.shareId = shareId;
        }

    }

    public static class BeanData {
        /**
         * Typed as Object, so nothing here ties the items to BMSCameraInfo or any other class.
         */
        private List<Object> resultList;

        public List<Object> getResultList() {
            return resultList;
        }

        public void setResultList(List<Object> resultList) {
            this.resultList = resultList;
        }

    }
}
