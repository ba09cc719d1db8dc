/*
 * Describes act detail data: data holds a list of service configurations, and each one pairs an
 * act id and an ActModel with a ServiceModel and a find flag. Every type here is a bean with
 * private fields whose getters and setters only read or assign, so nothing is validated, copied or
 * derived. Unset fields stay at Java defaults: null for objects and Strings, 0 for numbers, false
 * for find. Callers walk getData(), then getServiceConf(), then each entry's getActModel() and
 * getServiceModel(), and must null-check each step.
 */
package com.v4.nhe.ads.cas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

public class VIoTActDetailInfoModel extends NHEBaseModel {
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    /**
     * Stores the given reference, so later changes to that object show through getData().
     */
    public void setData(BeanData data) {
        this.data = data;
    }

    /**
     * Wrapper whose single list is the whole payload of data.
     */
    public static class BeanData {

        /**
         * Null until set; an unset list and an empty list are different states.
         */
        private List<ServiceConf> serviceConf;

        public List<ServiceConf> getServiceConf() {
            return serviceConf;
        }

        public void setServiceConf(List<ServiceConf> serviceConf) {
            this.serviceConf = serviceConf;
        }
    }

    /**
     * Act-side pricing and labels for one configuration, reached through
     * ServiceConf.getActModel().
     */
    public static class ActModel {
        private int actId;
        /**
         * Prices are doubles here, while VIoTOrderDetailResult keeps prices as long and
         * GoodsInfoModel as String; convert before comparing across models.
         */
        private double actPrice;
        private String action;
        private int billingMode; //0：整年 1：按月
        private String confName;
        /**
         * currency is a long here but an int in ServiceModel, so cast with care when matching the
         * two.
         */
        private long currency;
        private double firstPrice;
        private String iconTags; //不限次
        private double renewPrice;
        /**
         * An unset seq reads as 0 and cannot be told apart from an explicit 0.
         */
        private int seq;
        /**
         * These codes describe the act and form a different set from ServiceModel.type, so the two
         * fields must not be compared.
         */
        private int type; //1:换新 2:保修 3:以旧换新 4:延长保修

        public int getActId() {
            return actId;
        }

        public double getActPrice() {
            return actPrice;
        }

        public String getAction() {
            return action;
        }

        public int getBillingMode() {
            return billingMode;
        }

        public String getConfName() {
            return confName;
        }

        public long getCurrency() {
            return currency;
        }

        public double getFirstPrice() {
            return firstPrice;
        }

        public String getIconTags() {
            return iconTags;
        }

        public double getRenewPrice() {
            return renewPrice;
        }

        public int getSeq() {
            return seq;
        }

        public int getType() {
            return type;
        }

        public void setActId(int actId) {
            this.actId = actId;
        }

        public void setActPrice(double actPrice) {
            this.actPrice = actPrice;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setBillingMode(int billingMode) {
            this.billingMode = billingMode;
        }

        public void setConfName(String confName) {
            this.confName = confName;
        }

        public void setCurrency(long currency) {
            this.currency = currency;
        }

        public void setFirstPrice(double firstPrice) {
            this.firstPrice = firstPrice;
        }

        public void setIconTags(String iconTags) {
            this.iconTags = iconTags;
        }

        public void setRenewPrice(double renewPrice) {
            this.renewPrice = renewPrice;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * One configuration row; its actId is stored apart from actModel's own actId, and no setter
     * links them, so the two can disagree.
     */
    public static class ServiceConf {
        private int actId;
        private ActModel actModel;
        /**
         * Primitive boolean: an unset flag reads as false, the same as an explicit false.
         */
        private boolean find;
        private ServiceModel serviceModel;

        public int getActId() {
            return actId;
        }

        public ActModel getActModel() {
            return actModel;
        }

        public ServiceModel getServiceModel() {
            return serviceModel;
        }

        public boolean isFind() {
            return find;
        }

        public void setActId(int actId) {
            this.actId = actId;
        }

        public void setActModel(ActModel actModel) {
            this.actModel = actModel;
        }

        public void setFind(boolean find) {
            this.find = find;
        }

        public void setServiceModel(ServiceModel serviceModel) {
            this.serviceModel = serviceModel;
        }
    }

    public static class ServiceModel {
        /**
         * billingCycles is an int here but a String in GoodsInfoModel's package config.
         */
        private int billingCycles;
        private String billingFrequency;
        /**
         * Paired with the String billingFrequency above; the int count and its String unit are
         * separate fields, and nothing checks that they agree.
         */
        private int billingFrequencyInterval; //按月
        private int count;
        private int currency;
        /**
         * Free-form String with no parsing here; any structure inside it is left to the caller.
         */
        private String detailConf; //详情
        private double firstPrice;
        private String iconTags;
        /**
         * ServiceConf holds no service id of its own, so this id is the only one on a
         * configuration row.
         */
        private int id;
        private double price;
        private double renewPrice;
        private int seq;
        private String serviceFrequency;
        /**
         * An int code, whereas serviceFrequency above is a String; the two are set independently.
         */
        private int serviceFrequencyInterval; // 1:每月0：每天
        private int type; //1:声纹 2：位置 3：人脸

        public int getBillingCycles() {
            return billingCycles;
        }

        public String getBillingFrequency() {
            return billingFrequency;
        }

        public int getBillingFrequencyInterval() {
            return billingFrequencyInterval;
        }

        public int getCount() {
            return count;
        }

        public int getCurrency() {
            return currency;
        }

        public String getDetailConf() {
            return detailConf;
        }

        public double getFirstPrice() {
            return firstPrice;
        }

        public String getIconTags() {
            return iconTags;
        }

        public int getId() {
            return id;
        }

        public double getPrice() {
            return price;
        }

        public double getRenewPrice() {
            return renewPrice;
        }

        public int getSeq() {
            return seq;
        }

        public String getServiceFrequency() {
            return serviceFrequency;
        }

        public int getServiceFrequencyInterval() {
            return serviceFrequencyInterval;
        }

        public int getType() {
            return type;
        }

        public void setBillingCycles(int billingCycles) {
            this.billingCycles = billingCycles;
        }

        public void setBillingFrequency(String billingFrequency) {
            this.billingFrequency = billingFrequency;
        }

        public void setBillingFrequencyInterval(int billingFrequencyInterval) {
            this.billingFrequencyInterval = billingFrequencyInterval;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCurrency(int currency) {
            this.currency = currency;
        }

        public void setDetailConf(String detailConf) {
            this.detailConf = detailConf;
        }

        public void setFirstPrice(double firstPrice) {
            this.firstPrice = firstPrice;
        }

        public void setIconTags(String iconTags) {
            this.iconTags = iconTags;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setRenewPrice(double renewPrice) {
            this.renewPrice = renewPrice;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public void setServiceFrequency(String serviceFrequency) {
            this.serviceFrequency = serviceFrequency;
        }

        public void setServiceFrequencyInterval(int serviceFrequencyInterval) {
            this.serviceFrequencyInterval = serviceFrequencyInterval;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
