/*
 * Holds a device-list response, whose data carries EsdDeviceInfo records and a settingExtends
 * string, and turns one device's online relay entries into IpInfo records. The static parse method
 * reads an NHEDeviceInfo rather than this class's own data, and stamps the caller's deviceId on
 * every IpInfo it builds; a caller may then attach that list to a record through setIpList.
 * EsdDeviceInfo keeps most values as Strings and several nested JSON blocks as Gson JsonElements,
 * which its getters return as JSON text. Both nested record classes have toString methods that
 * build one-line summaries.
 */
package com.bradevio.v4.http.api.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.json.JSONObject;

public class NHEGetDeviceListResult extends NHEBaseModel {

    /**
     * Null until a response is deserialized or setData is called; getData returns this same
     * object, so edits through it change this result.
     */
    private DataBean data;

    /**
     * Builds one IpInfo per non-null entry of the online list, in list order, and gives every
     * entry the deviceId passed in. Returns null when result, its data or its online list is null.
     * Returns an empty list when the online list is empty or holds only nulls, so callers must
     * handle both outcomes.
     */
    public static ArrayList<IpInfo> parse(String deviceId, NHEDeviceInfo result) {

        // The three checks run left to right with short-circuit &&, so getData() is never called
        // on a null result and getOnlineList() is never called on null data.
        if (result != null && result.getData() != null && result.getData().getOnlineList() != null) {
            ArrayList<IpInfo> ipList = new ArrayList<>();
            // size() is read again on every pass, so the loop bound follows the list as it is at
            // each step.
            for (int j = 0; j < result.getData().getOnlineList().size(); j++) {
                NHEDeviceInfo.OnlineList item = result.getData().getOnlineList().get(j);


                // Null entries are skipped rather than turned into empty IpInfo records, so the
                // output can be shorter than the input; three entries with one null give two
                // IpInfo objects.
                if (item == null) {
                    continue;
                } else {
                    IpInfo ipInfo = new IpInfo();
                    ipInfo.setDeviceId(deviceId);
                    // The relay IP becomes relayHost, and the IPv6 relay address below becomes
                    // publicIpV6.
                    ipInfo.setRelayHost(item.getRelayIp());
                    // IpInfo stores the port as text, so String.valueOf converts whatever
                    // getDownloadPort returns; a port of 8080 becomes "8080".
                    ipInfo.setRelayPort(String.valueOf(item.getDownloadPort()));
                    ipInfo.setPublicIpV6(item.getRelayIpv6());
                    ipInfo.setChannelName(item.getChannelName());

                    ipList.add(ipInfo);
                }
            }

            return ipList;

        }
        // Null, not an empty list, signals that no online list was available.
        return null;
    }

    /**
     * Response payload: the device list plus a settingExtends value kept as raw text.
     */
    public static class DataBean {

        /**
         * Stays null if the payload has no device list; getDeviceList returns this same list
         * rather than a copy.
         */
        private ArrayList<EsdDeviceInfo> deviceList;
        /**
         * Separate from EsdDeviceInfo.settingExtends; each holds its own value.
         */
        private String settingExtends;

        public ArrayList<EsdDeviceInfo> getDeviceList() {
            return deviceList;
        }

        public String getSettingExtends() {
            return settingExtends;
        }

        public void setDeviceList(ArrayList<EsdDeviceInfo> deviceList) {
            this.deviceList = deviceList;
        }

        public void setSettingExtends(String settingExtends) {
            this.settingExtends = settingExtends;
        }
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One device record. Most values, including counts and day numbers, are held as Strings as
     * received. supportEdge and cloudDid are ints. Most nested JSON blocks are kept as Gson
     * JsonElements and returned as JSON text, while attachments stays a JsonArray.
     */
    public static class EsdDeviceInfo {


        String channelNo;
        String modelId;
        String nvrChannelCount;
        /**
         * supportEdge and cloudDid are primitive ints, so they read as 0 when not set and can't be
         * told apart from a real 0.
         */
        int supportEdge;
        int cloudDid;
        String cameraModelId;

        String remainingDaysToBeExpire;
        String privView;
        String privPtz;
        String serviceStatusNew;
        String shareId;

        String deviceId;
        String aliveStatus;
        String comment;
        String createTime;
        String deviceAddSource;
        String deviceName;
        String endTime;
        String did;
        String onlineStatus;
        String region;
        String hadAddSubRelays;
        String serviceRelayNumbs;
        String serviceId;
        String serviceName;
        String serviceStatus;
        String shareStatus;
        /**
         * Private, unlike most fields here, and reached through getSettingExtends and
         * setSettingExtends.
         */
        private String settingExtends;
        private String pkgExtraMsg;
        String startTime;
        String status;
        String timeZone;
        String productKey;
        String protocolVersion;
        String relayNumbs;
        String nowRegion;


        String shareToOtherCount;

        /**
         * Unlike the JsonElement blocks below, getAttachments returns this JsonArray itself, not
         * its text.
         */
        JsonArray attachments;
        String deviceStatus;
        ArrayList<String> sysAgentParams;
        /**
         * Gson reads and writes this field under the JSON key iDvrDays rather than under the Java
         * field name.
         */
        @SerializedName("iDvrDays")
        String iDVRDays;
        String deviceTag;
        String serialNumber;
        /**
         * None of these five JsonElement blocks has a setter in this class. Their getters return
         * compact JSON text from JsonElement.toString.
         */
        JsonElement whiteListConfig;
        JsonElement supportValues;
        JsonElement settingValues;
        JsonElement simcardInfo;
        JsonElement deviceAbilities;

        /**
         * parse does not set this field. It holds whatever list was passed to setIpList or
         * deserialized, and stays null otherwise.
         */
        ArrayList<IpInfo> ipList;
        /**
         * An org.json JSONObject rather than a Gson type; setExtraMsg stores it and getExtraMsg
         * returns its text.
         */
        private JSONObject extraMsg;


        public String getAliveStatus() {
            return aliveStatus;
        }

        public JsonArray getAttachments() {
            return attachments;
        }

        public String getCameraModelId() {
            return cameraModelId;
        }

        public String getChannelNo() {
            return channelNo;
        }

        public int getCloudDid() {
            return cloudDid;
        }

        public String getComment() {
            return comment;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Returns the abilities block as JSON text, or an empty string when it is absent, so this
         * getter never returns null; a block {"a":1} comes back as the string {"a":1}.
         */
        public String getDeviceAbilities() {
            if (deviceAbilities == null) {
                return "";
            }
            return deviceAbilities.toString();
        }

        public String getDeviceAddSource() {
            return deviceAddSource;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getDeviceStatus() {
            return deviceStatus;
        }

        public String getDeviceTag() {
            return deviceTag;
        }

        public String getDid() {
            return did;
        }

        public String getEndTime() {
            return endTime;
        }

        /**
         * Follows the same empty-string rule as getDeviceAbilities, with the text taken from
         * JSONObject.toString.
         */
        public String getExtraMsg() {

            if (extraMsg == null) {
                return "";
            }
            return extraMsg.toString();
        }


        public String getHadAddSubRelays() {
            return hadAddSubRelays;
        }

        /**
         * Returns the stored list itself, which is null when nothing was set.
         */
        public ArrayList<IpInfo> getIpList() {
            return ipList;
        }

        public String getModelId() {
            return modelId;
        }

        public String getNowRegion() {
            return nowRegion;
        }

        public String getNvrChannelCount() {
            return nvrChannelCount;
        }

        public String getOnlineStatus() {
            return onlineStatus;
        }

        /**
         * pkgExtraMsg is already a String, so this returns it unchanged. When it is absent this
         * returns null, not the empty string that getDeviceAbilities and similar getters use.
         */
        public String getPkgExtraMsg() {
            if (pkgExtraMsg != null) {
                return pkgExtraMsg.toString();
            } else return null;
        }

        /**
         * The accessors spell PTZ in capitals while the field is privPtz; both names refer to the
         * same value.
         */
        public String getPrivPTZ() {
            return privPtz;
        }

        public String getPrivView() {
            return privView;
        }

        public String getProductKey() {
            return productKey;
        }

        public String getProtocolVersion() {
            return protocolVersion;
        }

        public String getRegion() {
            return region;
        }

        public String getRelayNumbs() {
            return relayNumbs;
        }

        public String getRemainingDaysToBeExpire() {
            return remainingDaysToBeExpire;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getServiceId() {
            return serviceId;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getServiceRelayNumbs() {
            return serviceRelayNumbs;
        }

        public String getServiceStatus() {
            return serviceStatus;
        }

        public String getServiceStatusNew() {
            return serviceStatusNew;
        }

        public String getSettingExtends() {
            return settingExtends;
        }

        /**
         * Returns an empty string when the block is absent, and the block's JSON text otherwise.
         */
        public String getSettingValues() {
            if (settingValues == null) {
                return "";
            }
            return settingValues.toString();
        }

        public String getShareId() {
            return shareId;
        }

        public String getShareStatus() {
            return shareStatus;
        }

        public String getShareToOtherCount() {
            return shareToOtherCount;
        }

        /**
         * Follows the same rule: an empty string when absent, JSON text otherwise.
         */
        public String getSimcardInfo() {
            if (simcardInfo == null) {
                return "";
            }
            return simcardInfo.toString();
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStatus() {
            return status;
        }

        public int getSupportEdge() {
            return supportEdge;
        }

        /**
         * Follows the same rule: an empty string when absent, JSON text otherwise.
         */
        public String getSupportValues() {
            if (supportValues == null) {
                return "";
            }
            return supportValues.toString();
        }

        public ArrayList<String> getSysAgentParams() {
            return sysAgentParams;
        }

        public String getTimeZone() {
            return timeZone;
        }

        /**
         * Unlike getSettingValues, getSimcardInfo, getSupportValues and getDeviceAbilities, this
         * returns null when the block is absent, so callers must check for null.
         */
        public String getWhiteListConfig() {
            if (whiteListConfig != null) {
                return whiteListConfig.toString();
            } else return null;

        }

        public String getiDVRDays() {
            return iDVRDays;
        }

        public void setAliveStatus(String aliveStatus) {
            this.aliveStatus = aliveStatus;
        }

        public void setAttachments(JsonArray attachments) {
            this.attachments = attachments;
        }

        public void setCameraModelId(String cameraModelId) {
            this.cameraModelId = cameraModelId;
        }

        public void setChannelNo(String channelNo) {
            this.channelNo = channelNo;
        }

        public void setCloudDid(int cloudDid) {
            this.cloudDid = cloudDid;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeviceAddSource(String deviceAddSource) {
            this.deviceAddSource = deviceAddSource;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setDeviceStatus(String deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        public void setDeviceTag(String deviceTag) {
            this.deviceTag = deviceTag;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setExtraMsg(JSONObject extraMsg) {
            this.extraMsg = extraMsg;
        }

        public void setHadAddSubRelays(String hadAddSubRelays) {
            this.hadAddSubRelays = hadAddSubRelays;
        }

        public void setIpList(ArrayList<IpInfo> ipList) {
            this.ipList = ipList;
        }

        public void setModelId(String modelId) {
            this.modelId = modelId;
        }

        public void setNowRegion(String nowRegion) {
            this.nowRegion = nowRegion;
        }

        public void setNvrChannelCount(String nvrChannelCount) {
            this.nvrChannelCount = nvrChannelCount;
        }

        public void setOnlineStatus(String onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        /**
         * Writes privPtz, the same field that getPrivPTZ reads.
         */
        public void setPrivPTZ(String privPTZ) {
            this.privPtz = privPTZ;
        }

        public void setPrivView(String privView) {
            this.privView = privView;
        }

        public void setProductKey(String productKey) {
            this.productKey = productKey;
        }

        public void setProtocolVersion(String protocolVersion) {
            this.protocolVersion = protocolVersion;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setRelayNumbs(String relayNumbs) {
            this.relayNumbs = relayNumbs;
        }

        public void setRemainingDaysToBeExpire(String remainingDaysToBeExpire) {
            this.remainingDaysToBeExpire = remainingDaysToBeExpire;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public void setServiceRelayNumbs(String serviceRelayNumbs) {
            this.serviceRelayNumbs = serviceRelayNumbs;
        }

        public void setServiceStatus(String serviceStatus) {
            this.serviceStatus = serviceStatus;
        }

        public void setServiceStatusNew(String serviceStatusNew) {
            this.serviceStatusNew = serviceStatusNew;
        }

        public void setSettingExtends(String settingExtends) {
            this.settingExtends = settingExtends;
        }

        public void setShareId(String shareId) {
            this.shareId = shareId;
        }

        public void setShareStatus(String shareStatus) {
            this.shareStatus = shareStatus;
        }

        public void setShareToOtherCount(String shareToOtherCount) {
            this.shareToOtherCount = shareToOtherCount;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSupportEdge(int supportEdge) {
            this.supportEdge = supportEdge;
        }

        public void setSysAgentParams(ArrayList<String> sysAgentParams) {
            this.sysAgentParams = sysAgentParams;
        }

        public void setTimeZone(String timeZone) {
            this.timeZone = timeZone;
        }

        public void setiDVRDays(String iDVRDays) {
            this.iDVRDays = iDVRDays;
        }

        /**
         * Builds a one-line summary of selected fields. StringBuilder.append writes a null
         * reference as the text null. Fields such as did, cameraModelId, attachments,
         * sysAgentParams, simcardInfo and both extra-message values are not included.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("[deviceStatus=");
            sb.append(deviceStatus);
            sb.append(",createtime=");
            sb.append(createTime);
            sb.append(",starttime=");
            sb.append(startTime);
            sb.append(",endtime=");
            sb.append(endTime);
            sb.append(",deviceAddSource=");
            sb.append(deviceAddSource);
            sb.append(",deviceid=");
            sb.append(deviceId);
            sb.append(",servicename=");
            sb.append(serviceName);
            sb.append(",productkey=");
            sb.append(productKey);
            sb.append(",modelId=");
            sb.append(modelId);
            sb.append(",comment=");
            sb.append(comment);
            sb.append(",devicename=");
            sb.append(deviceName);
            sb.append(",timeZone=");
            sb.append(timeZone);
            sb.append(",iDVRDays=");
            sb.append(iDVRDays);
            sb.append(",shareStatus=");
            sb.append(shareStatus);
            sb.append(",onlineStatus=");
            sb.append(onlineStatus);
            sb.append(",aliveStatus=");
            sb.append(aliveStatus);
            sb.append(",shareid=");
            sb.append(shareId);
            sb.append(",region=");
            sb.append(region);
            sb.append(",deviceTag=");
            sb.append(deviceTag);
            sb.append(",channelNo=");
            sb.append(channelNo);
            sb.append(",serviceStatus=");
            sb.append(serviceStatus);
            sb.append(",remainingDaysToBeExpire=");
            sb.append(remainingDaysToBeExpire);
            sb.append(",privView=");
            sb.append(privView);
            sb.append(",privPTZ=");
            sb.append(privPtz);
            sb.append(",shareToOtherCount=");
            sb.append(shareToOtherCount);

            sb.append(",iplist=");
            // Each IpInfo prints through its own toString, so two entries appear as
            // [[deviceId=...], [deviceId=...]].
            sb.append(ipList != null ? ipList.toString() : null);

            sb.append(",settingValues=");
            // A present JsonElement block prints as its JSON text, and an absent one prints as
            // null.
            sb.append(settingValues != null ? settingValues.toString() : null);
            sb.append(",supportValues=");
            sb.append(supportValues != null ? supportValues.toString() : null);

            sb.append(",relayNumbs=");
            sb.append(relayNumbs);
            sb.append(",hadAddSubRelays=");
            sb.append(hadAddSubRelays);
            sb.append(",serviceRelayNumbs=");
            sb.append(serviceRelayNumbs);
            sb.append(",supportEdge=");
            // An int, so it prints as 0 when it was never set.
            sb.append(supportEdge);
            sb.append(",nowregion=");
            sb.append(nowRegion);
            sb.append(",serialNumber=");
            sb.append(serialNumber);
            sb.append("]");
            return sb.toString();
        }
    }

    /**
     * Relay endpoint for one device channel, as built by parse. Host, port and IPv6 address are
     * all held as text.
     */
    public static class IpInfo {
        String channelName;
        String deviceId;
        String publicIpV6;
        String relayHost;
        String relayPort;

        public String getChannelName() {
            return channelName;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getPublicIpV6() {
            return publicIpV6;
        }

        public String getRelayHost() {
            return relayHost;
        }

        public String getRelayPort() {
            return relayPort;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setPublicIpV6(String publicIpV6) {
            this.publicIpV6 = publicIpV6;
        }

        public void setRelayHost(String relayHost) {
            this.relayHost = relayHost;
        }

        public void setRelayPort(String relayPort) {
            this.relayPort = relayPort;
        }

        @Override
        public String toString() {
            // Puts every field on one bracketed line, and a null field shows as null, for example
            // [deviceId=d1, channelName=null, relayHost=h, relayPort=80, ipv6=null].
            return String.format("[deviceId=%s, channelName=%s, relayHost=%s, relayPort=%s, ipv6=%s]",
                    deviceId, channelName, relayHost, relayPort, publicIpV6);
        }
    }

}
