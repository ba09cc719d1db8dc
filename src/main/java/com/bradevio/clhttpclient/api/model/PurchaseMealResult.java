/*
 * Models a purchased-goods reply: a code, message and memo around a data block that lists
 * BeanGoodDetail entries. Besides plain accessors, each entry decides in checkDeviceCanBindService
 * whether a device, given by its type and model strings, may be bound to that service. The
 * decision uses filterType, detailTypes and serverModelIdTypes. modeId2Char turns the model into
 * the one-letter key matched against serverModelIdTypes.
 */
package com.bradevio.clhttpclient.api.model;

import android.text.TextUtils;

import java.util.List;

public class PurchaseMealResult {

    public int code;

    public BeanData data;

    public String msg;

    public String memo;

    public int getCode() {
        return code;
    }

    public BeanData getData() {
        return data;
    }

    public String getMemo() {
        return memo;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class BeanData {

        public List<BeanGoodDetail> goodsDetailList;

        public List<BeanGoodDetail> getGoodsDetailList() {
            return goodsDetailList;
        }

        public void setGoodsDetailList(List<BeanGoodDetail> goodsDetailList) {
            this.goodsDetailList = goodsDetailList;
        }
    }


    public static class BeanGoodDetail {

        public String actTag;

        public long activeTime;

        public String alexaModel;

        public long createTime;

        public String detailType;

        /**
         * Names compared whole against both the type and the model argument of
         * checkDeviceCanBindService.
         */
        public List<String> detailTypes;

        public String deviceId;

        public String duration;

        public String dvrday;

        public long endTime;

        public String faceModel;

        /**
         * Selects the rule in checkDeviceCanBindService: 0 allows every device, 1 and 2 apply the
         * two lists, and any other value refuses every device.
         */
        public int filterType;

        public int goodsType;

        public String groupId;

        public String iconTags;

        public int isActivate;

        public int isAutorenew;

        public int isRelevance;

        public String nextPaymentTime;

        public String orderId;

        public String payChannel;

        public double payPrice;

        public String recordingModel;

        public String relayNumber;

        public String saveClips;

        /**
         * One-letter model keys, compared with what modeId2Char returns for the device model.
         */
        public List<String> serverModelIdTypes;

        public List<ServiceAbilityModel> serviceAbilityModelList;

        public String serviceFrequency;

        public String serviceId;

        public String serviceName;

        public String serviceTime;

        public String serviceType;

        public int status;

        public long userGoodsId;


        /**
         * For filterType 0 or an unknown value, the answer comes from filterType alone. For 1 and
         * 2 it checks type and model against detailTypes and, where needed, the model's letter
         * against serverModelIdTypes. Under both rules, a null or empty list never causes a
         * refusal.
         */
        public boolean checkDeviceCanBindService(String type, String model) {
            if (filterType == 0) {
                return true;
            } else if (filterType == 1) {
                // Under filterType 1, a device named in detailTypes is allowed, as is any device
                // when detailTypes is null or empty. An unlisted device falls through to the
                // letter check. Example: detailTypes ["T1"], type "T2", model "VX5C_12" and
                // serverModelIdTypes ["D"] give letter "C", which is not listed, so the result is
                // false.
                if (detailTypes != null && !detailTypes.isEmpty() && !detailTypes.contains(type) && !detailTypes.contains(model)) {
                    // A null letter list puts no further limit on unlisted devices.
                    if (serverModelIdTypes == null) {
                        return true;
                    }
                    // An empty letter list also allows. A model that fails the pattern gives "",
                    // which matches only if "" itself is listed.
                    if (serverModelIdTypes.isEmpty() || serverModelIdTypes.contains(modeId2Char(model))) {
                        return true;
                    }
                    return false;
                }
                return true;
            } else if (filterType != 2) {
                return false;
            } else {
                // Under filterType 2 the lists name devices to refuse; with both lists null,
                // nothing is refused.
                if (detailTypes == null && serverModelIdTypes == null) {
                    return true;
                }
                if (detailTypes != null) {
                    // A type or model named in detailTypes is refused before the letter list is
                    // consulted.
                    if (detailTypes.contains(type) || detailTypes.contains(model)) {
                        return false;
                    }
                    // Otherwise the device is refused only when its model letter is in
                    // serverModelIdTypes. With the example values above under filterType 2, letter
                    // "C" against ["D"] gives true.
                    if (serverModelIdTypes == null || !serverModelIdTypes.contains(modeId2Char(model))) {
                        return true;
                    }
                    return false;
                } else if (serverModelIdTypes == null || !serverModelIdTypes.contains(modeId2Char(model))) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        // Extracts the letter at index 3 of ids shaped like "V?<digit><letter>_...", else "".
        public String modeId2Char(String model) {
            // At least seven characters are required, although only indices 0 to 4 are read, and
            // index 1 may be any character. Example: "VX5C_12" has 'V', digit '5', letter 'C' and
            // '_' at index 4, so it yields "C"; "VX5C-12" yields "".
            if (!TextUtils.isEmpty(model) && model.length() >= 7) {
                char first = model.charAt(0);
                char digit = model.charAt(2);
                char letter = model.charAt(3);
                char separator = model.charAt(4);
                if (first == 'V' && separator == '_' && digit >= '0' && digit <= '9' && ((letter >= 'A' && letter <= 'Z') || (letter >= 'a' && letter <= 'z'))) {
                    // Concatenating with "" turns the char into a one-character String, so it can
                    // be compared with the String entries of serverModelIdTypes.
                    return "" + letter;
                }
            }
            return "";
        }

        public String getActTag() {
            return actTag;
        }

        public long getActiveTime() {
            return activeTime;
        }

        public String getAlexaModel() {
            return alexaModel;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getDetailType() {
            return detailType;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getDuration() {
            return duration;
        }

        public String getDvrday() {
            return dvrday;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getFaceModel() {
            return faceModel;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getIconTags() {
            return iconTags;
        }

        public int getIsActivate() {
            return isActivate;
        }

        public int getIsAutorenew() {
            return isAutorenew;
        }

        public int getIsRelevance() {
            return isRelevance;
        }

        public String getNextPaymentTime() {
            return nextPaymentTime;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPayChannel() {
            return payChannel;
        }

        public double getPayPrice() {
            return payPrice;
        }

        public String getRecordingModel() {
            return recordingModel;
        }

        public String getRelayNumber() {
            return relayNumber;
        }

        public String getSaveClips() {
            return saveClips;
        }

        public String getServiceFrequency() {
            return serviceFrequency;
        }

        public String getServiceId() {
            return serviceId;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public String getServiceType() {
            return serviceType;
        }

        public int getStatus() {
            return status;
        }

        public long getUserGoodsId() {
            return userGoodsId;
        }

        public void setActTag(String actTag) {
            this.actTag = actTag;
        }

        public void setActiveTime(long activeTime) {
            this.activeTime = activeTime;
        }

        public void setAlexaModel(String alexaModel) {
            this.alexaModel = alexaModel;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDetailType(String detailType) {
            this.detailType = detailType;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setDvrday(String dvrday) {
            this.dvrday = dvrday;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setFaceModel(String faceModel) {
            this.faceModel = faceModel;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setIconTags(String iconTags) {
            this.iconTags = iconTags;
        }

        public void setIsActivate(int isActivate) {
            this.isActivate = isActivate;
        }

        public void setIsAutorenew(int isAutorenew) {
            this.isAutorenew = isAutorenew;
        }

        public void setIsRelevance(int isRelevance) {
            this.isRelevance = isRelevance;
        }

        public void setNextPaymentTime(String nextPaymentTime) {
            this.nextPaymentTime = nextPaymentTime;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPayChannel(String payChannel) {
            this.payChannel = payChannel;
        }

        public void setPayPrice(double payPrice) {
            this.payPrice = payPrice;
        }

        public void setRecordingModel(String recordingModel) {
            this.recordingModel = recordingModel;
        }

        public void setRelayNumber(String relayNumber) {
            this.relayNumber = relayNumber;
        }

        public void setSaveClips(String saveClips) {
            this.saveClips = saveClips;
        }

        public void setServiceFrequency(String serviceFrequency) {
            this.serviceFrequency = serviceFrequency;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserGoodsId(long userGoodsId) {
            this.userGoodsId = userGoodsId;
        }
    }

    public static class ServiceAbilityModel {
        public String extra;
        public int type;
    }
}
