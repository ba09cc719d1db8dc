/*
 * NHEBaseModel subclass whose data pairs a CanaryDTO with a SnapDTO.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

public class DeviceInfoResult extends NHEBaseModel {
    public DataBean data;

    public static class CanaryDTO {
        /**
         * Typed as Object, so its shape is not fixed here and callers must check its runtime type
         * before use.
         */
        public Object attributeList;
        public long id;
        public long maxUpdateTimeValue;
        public int type;
    }

    public static class DataBean {
        public CanaryDTO canary;
        public SnapDTO snap;
    }
}
