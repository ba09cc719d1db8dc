/*
 * Describes one order under data: status and price fields, payment and signing state, related
 * order ids, and nested act, renewal and per-item records. Most numbers are primitive longs, so an
 * unset value reads as 0 and cannot be told apart from a real 0. Lists and nested objects stay
 * null until assigned.
 */
package com.v4.nhe.ads.cas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

public class VIoTOrderDetailResult extends NHEBaseModel {

    public DataDTO data;

    public static class DataDTO {
        public long cid;
        public long uid;
        public long status;               // (0 待处理，1已付费，50已出账)
        public long runStatus;     //订单运行过程标识(24:关单)
        public long currency;            //货币
        public String orderId;           //订单编码
        /**
         * Prices here are all long with no fractional part, unlike the double and String prices in
         * other models.
         */
        public long firstPrice;
        public String serviceFrequency;               //服务频率
        /**
         * This code fixes no unit for the timestamp, so do not assume seconds or milliseconds.
         */
        public long nextPaymentTime;
        public String parentOrderId;     //父订单编码
        public long renewTrailPrice;        //试用续订价格
        public long renewFirstPrice;        //首单续订价格
        public long renewPrice;             //续订价格
        public long price;                  //单价
        public long serviceFrequencyInterval;            //服务频率间隔
        public long webCamId;
        public long prePrice;               //折扣前价格
        public long payMode;    //付款币种场景(0人民币(期望外币30天))
        public long payType;       //付款类型（0普通/3续订）
        /**
         * Null until set; each item carries its own orderId and prices, separate from the
         * order-level fields.
         */
        public List<OrderItemsDTO> orderItems;
        public List<String> relatedOrderIds;
        public OrderActDTO orderAct;
        public OrderRenewDTO orderRenew;
        public long payPrice;               //付款价格
        public long payTime;           // 付费时间
        public long signStatus;               //竞价状态 (1:startNoSignNoCB /异步-sign 2:startNoSignCB  3:signSucc 4:signFail 5:contractStatus)
        public long serviceId;           //服务ID
        public long payChannelId;        //支付渠道编码(0办票不用插记录，1：推单，2：paypal，3：支付宝，4：微信，5：VMall)

        /**
         * Renewal terms; the trial frequency and the billing frequency are each a String unit
         * paired with a long interval.
         */
        public static class OrderRenewDTO {
            public long uid;
            public long cid;
            public long signTime;               //签署时间
            public long lastPayTime;         //最后付款时间
            public long renewFirstPriceCycle;    //首续周期
            public long renewFirstPrice;        //首续价格
            public long trailCycle;
            public long renewPrice;
            public long currency;
            public long trailPrice;
            public long status;
            public long nextPaymentTime;         //下次付款时间
            public String orderId;        //订单流水号
            public String trailFrequency;        //试用频率
            public long trailFrequencyInterval;         //试用频率间隔
            public long billingFrequencyInterval;         //订阅频率间隔
            public String billingFrequency;         //订阅频率
            public long billingCycle;
        }

        /**
         * Links the order to an act id; deviceId is a String here, while the order holds webCamId
         * as a long.
         */
        public static class OrderActDTO {
            public long cid;
            public long uid;
            public long actId;
            public long status;
            public String deviceId;
            public String orderId;        //订单流水号
        }

        public static class OrderItemsDTO {
            public String orderId;        //订单流水号
            public long renewFirstPrice;        //首续价格
            public long firstPrice;
            public long renewTrailPrice;        //试用续订价格
            public long serviceId;           //服务ID
            public long renewPrice;             //续订价格
            public long price;                  //单价
            /**
             * A String kept next to the long price; nothing here ties the two together.
             */
            public String priceLoc;
            public long count;
            public long currency;              //币种
            /**
             * Boxed Boolean that is null when unset, so test Boolean.TRUE.equals(primary) rather
             * than unboxing it.
             */
            public Boolean primary;
        }
    }
}
