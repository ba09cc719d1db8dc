/*
 * Wraps the answer as getData().getList(), one ServiceInfo per camera; either level may be null
 * when unset.
 */
package com.v4.nhe.ads.cas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

/**
 * Last service record of each camera asked for.
 */
public class VIoTLastServiceModel extends NHEBaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<ServiceInfo> list;

        public List<ServiceInfo> getList() {
            return list;
        }

        public void setList(List<ServiceInfo> list) {
            this.list = list;
        }
    }

    /**
     * Has no setters; the int ids read 0 when absent, and status and createTime stay the raw
     * strings of the answer.
     */
    public static class ServiceInfo {
        private int webCamId;
        private String status;
        private int serviceId;
        private String createTime;

        public int getWebCamId() {
            return webCamId;
        }

        public String getStatus() {
            return status;
        }

        public int getServiceId() {
            return serviceId;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
