/*
 * Extends NHEBaseModel with a nested data bean whose resultList holds the device entries.
 */
package com.bradevio.clhttpclient.api.model.bms;

import com.bradevio.v4.http.api.model.NHEBaseModel;
import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class BMSDeviceListResult extends NHEBaseModel {
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class BeanData {
        /**
         * Elements are plain Objects, so callers must check or convert each one before use; the
         * list may be null if never set.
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
