/*
 * Lists service configurations under data; each entry has a find flag, a service id and a
 * ServiceModelDTO with pricing, billing, ability entries and a star model. Fields are public and
 * boxed, so any unset value is null.
 */
package com.v4.nhe.ads.cas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

public class VIoTDeviceServiceModel extends NHEBaseModel {

    public DataDTO data;

    public static class DataDTO {
        public List<ServiceConfDTO> serviceConf;

        public static class ServiceConfDTO {
            /**
             * Boxed types: unboxing an unset Boolean or Integer into a primitive throws
             * NullPointerException.
             */
            public Boolean find;
            public Integer serviceId;

            public ServiceModelDTO serviceModel;

            public static class ServiceModelDTO {
                public Integer seq;
                /**
                 * Prices are Integer here, unlike the double prices in VIoTActDetailInfoModel.
                 */
                public Integer price;
                public String iconTags; //1：不限次,14D:14天30条
                public Integer count;
                public Integer renewPrice;
                public Integer currency;
                public Integer type;
                public String detailConf;
                public Integer firstPrice;
                public String serviceFrequency;
                public String billingFrequency;
                public Integer billingFrequencyInterval;
                public Integer id;
                public Integer serviceFrequencyInterval;
                public Integer billingCycles;
                public List<ServiceAbilityModelListDTO> serviceAbilityModelList;
                public ServiceStarModelDTO serviceStarModel;

                public static class ServiceAbilityModelListDTO {
                    public String extra;
                    /**
                     * type is a String here but an int in GoodsInfoModel's ability DTO.
                     */
                    public String type;
                    public String action;
                }

                public static class ServiceStarModelDTO {
                    /**
                     * Spelled icontags, not iconTags like the outer field; the two are separate
                     * values.
                     */
                    public String icontags;
                    public String url;
                }
            }
        }
    }
}
