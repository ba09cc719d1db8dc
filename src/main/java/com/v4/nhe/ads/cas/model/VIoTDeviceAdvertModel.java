/*
 * Wraps a String-keyed map whose values each pair an A/B flag with a list of adverts;
 * VIoTAllAdvertModel reuses the value type for its own per-device map.
 */
package com.v4.nhe.ads.cas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.HashMap;
import java.util.List;

public class VIoTDeviceAdvertModel extends NHEBaseModel {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * Null until set, and a lookup for an absent key returns null.
         */
        private HashMap<String, DeviceAdvertListMapDTO> deviceAdvertListMap;

        public HashMap getDeviceAdvertListMap() {
            return deviceAdvertListMap;
        }

        public void setDeviceAdvertListMap(HashMap deviceAdvertListMap) {
            this.deviceAdvertListMap = deviceAdvertListMap;
        }

        public static class DeviceAdvertListMapDTO {
            /**
             * Primitive long, so an unset flag reads as 0.
             */
            private long abTestFlag;
            /**
             * The element type belongs to VIoTServiceAdvertModel and is shared with
             * VIoTAllAdvertModel.
             */
            private List<VIoTServiceAdvertModel.Adverts> adverts;

            public long getAbTestFlag() {
                return abTestFlag;
            }

            public List<VIoTServiceAdvertModel.Adverts> getAdverts() {
                return adverts;
            }

            public void setAbTestFlag(long abTestFlag) {
                this.abTestFlag = abTestFlag;
            }

            public void setAdverts(List<VIoTServiceAdvertModel.Adverts> adverts) {
                this.adverts = adverts;
            }
        }
    }
}
