/*
 * Groups adverts three ways: a String-keyed map of per-device advert lists, a with-user list and a
 * without-user list. The map values reuse VIoTDeviceAdvertModel's DTO and the lists reuse
 * VIoTServiceAdvertModel.Adverts, so changes to those classes reach this one. The fields of
 * DataDTO and the two list DTOs are public and also have getters and setters that read and assign
 * the same field.
 */
package com.v4.nhe.ads.cas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.HashMap;
import java.util.List;

public class VIoTAllAdvertModel extends NHEBaseModel {

    private DataDTO data;

    public static class DataDTO {
        /**
         * Looking up a key that is not in the map returns null, not an empty entry.
         */
        public HashMap<String, VIoTDeviceAdvertModel.DataDTO.DeviceAdvertListMapDTO> deviceAdvertListMap;
        public AdvertListWithUserDTO advertListWithUser;
        public AdvertListWithOutUserDTO advertListWithOutUser;

        public static class AdvertListWithUserDTO {
            public List<VIoTServiceAdvertModel.Adverts> adverts;
            /**
             * abTestFlag is a String here but a long in DeviceAdvertListMapDTO, so convert before
             * comparing.
             */
            public String abTestFlag;

            public List<VIoTServiceAdvertModel.Adverts> getAdverts() {
                return adverts;
            }

            public void setAdverts(List<VIoTServiceAdvertModel.Adverts> adverts) {
                this.adverts = adverts;
            }
        }

        /**
         * Same shape as AdvertListWithUserDTO but a separate type, so one cannot be assigned to
         * the other.
         */
        public static class AdvertListWithOutUserDTO {
            public List<VIoTServiceAdvertModel.Adverts> adverts;
            public String abTestFlag;

            public List<VIoTServiceAdvertModel.Adverts> getAdverts() {
                return adverts;
            }

            public void setAdverts(List<VIoTServiceAdvertModel.Adverts> adverts) {
                this.adverts = adverts;
            }
        }

        public AdvertListWithUserDTO getAdvertListWithUser() {
            return advertListWithUser;
        }

        public AdvertListWithOutUserDTO getAdvertListWithOutUser() {
            return advertListWithOutUser;
        }

        public HashMap<String, VIoTDeviceAdvertModel.DataDTO.DeviceAdvertListMapDTO> getDeviceAdvertListMap() {
            return deviceAdvertListMap;
        }

        public void setAdvertListWithOutUser(AdvertListWithOutUserDTO advertListWithOutUser) {
            this.advertListWithOutUser = advertListWithOutUser;
        }

        public void setAdvertListWithUser(AdvertListWithUserDTO advertListWithUser) {
            this.advertListWithUser = advertListWithUser;
        }

        public void setDeviceAdvertListMap(HashMap<String, VIoTDeviceAdvertModel.DataDTO.DeviceAdvertListMapDTO> deviceAdvertListMap) {
            this.deviceAdvertListMap = deviceAdvertListMap;
        }
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }
}
