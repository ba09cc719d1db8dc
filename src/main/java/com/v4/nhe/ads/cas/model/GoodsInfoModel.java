/*
 * Nests a list of goods display entries under data; each entry holds page type, status, style,
 * icon tags and one package configuration with pricing, billing and service fields plus a list of
 * ability entries. Nothing here has behaviour: every field keeps its Java default (null or 0)
 * until assigned, so callers must null-check data, each list and packageDetailConf before reading
 * deeper.
 */
package com.v4.nhe.ads.cas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

public class GoodsInfoModel extends NHEBaseModel {

    public DataDTO data;

    public static class DataDTO {
        public List<GoodsDisplayDetailsDTO> goodsDisplayDetails;

        public static class GoodsDisplayDetailsDTO {
            public int pageType; //1:点播/2：回看
            public int status;   //状态(1：正常/0：异常)
            public int style;    //展示样式

            public String iconTags; //1：不限次,14D:14天30条
            /**
             * Null unless assigned, so check it before reading any price.
             */
            public PackageDetailConfDTO packageDetailConf;

            public static class PackageDetailConfDTO {
                public int currency;            //币种
                public int count;      //次数(大于0有效)
                public String dvrdays;   //回看天数
                public String serviceFrequency;      //服务频率
                public String remark;         //备注
                public String renewPrice;     //续订价格
                /**
                 * Prices here are Strings, unlike the double and long price fields of the other
                 * models, so parse them before arithmetic or comparison.
                 */
                public String price;          //单价
                public String faceModel;      //人脸模型
                public String firstRenewPrice; //首次续订价格(用于试用转正)
                public String prePrice;        //折扣前价格
                public String alexaModel;     //声纹模型
                public String saveClips;    //剪辑份数

                public String serviceType;    //套餐编码
                public String billingCycles;    //订阅周期数(0:无限期)
                public String billingFrequency;    //订阅周期单位(D:天/ M:月/ Y:年)
                public String billingFrequencyInterval;    //订阅周期
                public String dvrday;         //每日回看时长
                public String serviceName;          //套餐名称
                public String serviceId;    //套餐Id
                public String serviceTime;    //服务时长(单位：天.一个月=30天，一年=365天)

                public List<ServiceAbilityModelListDTO> serviceAbilityModelList;

                public static class ServiceAbilityModelListDTO {
                    /**
                     * Held as a String, so compare it against "1" rather than the int 1.
                     */
                    public String extra;  //状态(1：正常/0：异常)
                    public String action;
                    public int type; //类型(1:人脸/2:告警/3:声纹)
                }
            }
        }
    }
}
