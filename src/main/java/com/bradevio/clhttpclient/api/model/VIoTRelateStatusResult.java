/*
 * Extends NHEBaseModel, unlike the VIoT results built on CloudRequestResult, with a data bean
 * holding a list of StatusList entries. Each entry pairs a person id with an integer status.
 */
package com.bradevio.clhttpclient.api.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;
import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class VIoTRelateStatusResult extends NHEBaseModel {
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    /**
     * One entry per person: personId with its int status code, which reads 0 if never set and is
     * not interpreted here.
     */
    public static class StatusList {
        private String personId;
        private int status;

        public String getPersonId() {
            return personId;
        }

        public void setPersonId(String personId) {
            this.personId = personId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

    }

    /**
     * Holds the entries in the order they were set, with no check for duplicate person ids.
     */
    public static class BeanData {
        private List<VIoTRelateStatusResult.StatusList> statusList;

        public List<VIoTRelateStatusResult.StatusList> getStatusList() {
            return statusList;
        }

        public void setStatusList(List<VIoTRelateStatusResult.StatusList> statusList) {
            this.statusList = statusList;
        }

    }
}
