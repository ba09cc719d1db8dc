/*
 * Extends the ESD answer with a ResultData whose deviceList holds TrialItem entries, each pairing
 * a device id with a trialAllow string and a trailService object. That object is kept as a Gson
 * JsonObject, so its inner keys are not mapped to fields and callers read them by name. Any level
 * may be null until set: data, deviceList and each item's fields.
 */
package com.bradevio.clhttpclient.api.model;

import com.google.gson.JsonObject;
import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class CheckTrialAllowResult extends EsdRequestResult {
    private ResultData data;

    public ResultData getData() {
        return data;
    }

    public void setData(ResultData data) {
        this.data = data;
    }

    public static class TrialItem {
        /**
         * A String rather than a boolean, so callers compare its text themselves.
         */
        private String trialAllow;
        private JsonObject trailService;
        private String deviceId;

        public String getTrialAllow() {
            return trialAllow;
        }

        public void setTrialAllow(String trialAllow) {
            this.trialAllow = trialAllow;
        }

        public JsonObject getTrailService() {
            return trailService;
        }

        public void setTrailService(JsonObject trailService) {
            this.trailService = trailService;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

    }

    public static class ResultData {
        private java.util.List<com.bradevio.clhttpclient.api.model.CheckTrialAllowResult.TrialItem> deviceList;

        public java.util.List<com.bradevio.clhttpclient.api.model.CheckTrialAllowResult.TrialItem> getDeviceList() {
            return deviceList;
        }

        public void setDeviceList(java.util.List<com.bradevio.clhttpclient.api.model.CheckTrialAllowResult.TrialItem> deviceList) {
            this.deviceList = deviceList;
        }

    }
}
