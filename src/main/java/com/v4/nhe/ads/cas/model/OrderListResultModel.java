package com.v4.nhe.ads.cas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.ArrayList;
import java.util.List;

public class OrderListResultModel extends NHEBaseModel {
    public List<DataDTO> data;

    public static class DataDTO {
        public long serviceId;
        public long payChannel;   // 有值：2，  无值：0   付费/未付费
        public long cid;
        public long statusAfterConvert;
        public long outTid;
        public long tid;
        public int status; // 状态(0：待处理 1、4渠道已支付 2渠道支付失败 3渠道已签名 6 25 7待支付 8支付超时关单（台湾订单15分钟）-,-,14待退款 15退款失败, 16 已取消,17 签名超过30分钟自动退款  18 已退款 24已关单 40计算完明天出账 43待签名 36待出账 )

        public String orderId;
        public long actId;
        public String parentOrderId;
        /**
         * webCamId is a long here but an int in VIoTActInfoModel.DeviceInfo.
         */
        public long webCamId;
        public String createTime;
        /**
         * orderRelatedIdList is declared as ArrayList, so any list assigned to it must be an
         * ArrayList.
         */
        public ArrayList<String> orderRelatedIdList;
        public long orderTimestamp;
    }
}
