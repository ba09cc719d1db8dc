package com.bradevio.v4.http.api.model;

import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class NHEDeviceAttachment {
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class BeanDevice {
        private String imei;
        private String attachments;

        public String getImei() {
            return imei;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public String getAttachments() {
            return attachments;
        }

        public void setAttachments(String attachments) {
            this.attachments = attachments;
        }

    }

    public static class BeanData {
        private List<Object> devices;

        public List<Object> getDevices() {
            return devices;
        }

        public void setDevices(List<Object> devices) {
            this.devices = devices;
        }

    }
}
