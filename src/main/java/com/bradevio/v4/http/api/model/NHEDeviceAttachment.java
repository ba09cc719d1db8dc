/*
 * Holds a list of devices under data, each identified by an IMEI string with its attachments kept
 * as an untyped Gson JsonArray.
 */
package com.bradevio.v4.http.api.model;

import com.google.gson.JsonArray;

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
        /**
         * The array is left unparsed, so callers read each element's fields themselves. They must
         * also handle null when the key is absent.
         */
        private JsonArray attachments;

        public String getImei() {
            return imei;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public JsonArray getAttachments() {
            return attachments;
        }

        public void setAttachments(JsonArray attachments) {
            this.attachments = attachments;
        }

    }

    public static class BeanData {
        /**
         * Null when data has no devices key. Otherwise it holds one entry per device object in the
         * answer.
         */
        private List<BeanDevice> devices;

        public List<BeanDevice> getDevices() {
            return devices;
        }

        public void setDevices(List<BeanDevice> devices) {
            this.devices = devices;
        }

    }
}
