/*
 * Models a device-list response: a failure flag that starts at -1, a message and a list of
 * EsdDeviceInfo records, each a flat set of string, int and JSON fields reached through getters
 * and setters. The static parse helper reads the online list of an NHEDeviceInfo and writes each
 * entry as a JSON object whose keys match the fields of IpInfo, all stamped with one device id.
 * EsdDeviceInfo hands back its JSON-valued fields as text, most of them as an empty string when
 * absent, and supports shallow cloning. IpInfo holds one channel's relay host, port, IPv6 address
 * and name.
 */
package com.bradevio.clhttpclient.api.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.bradevio.v4.http.api.model.NHEDeviceInfo;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取设备列表结果Model<br>
 */
public class GetDeviceListResult {

    /**
     * Starts at -1 rather than the int default 0, so a result whose flag was never set can be told
     * apart from one set to 0.
     */
    int failflag = -1;
    String failmsg;
    ArrayList<EsdDeviceInfo> devicelist;

    /**
     * Returns null when the device info, its data or its online list is null, while an empty
     * online list gives an empty array. The return value is a bare JSONArray, not a
     * GetDeviceListResult.
     */
    public static JSONArray parse(String deviceID, NHEDeviceInfo deviceInfo) {
        if (deviceInfo == null || deviceInfo.getData() == null || deviceInfo.getData().getOnlineList() == null) {
            return null;
        }

        JSONArray array = new JSONArray();
        for (NHEDeviceInfo.OnlineList onlineInfo : deviceInfo.getData().getOnlineList()) {
            // Null entries are skipped, so the array can be shorter than the online list.
            if (onlineInfo == null) {
                continue;
            }

            // A fresh object is made for each channel, and every one gets the same deviceID
            // argument.
            JSONObject obj = new JSONObject();
            try {
                // In org.json, put with a null value removes the key, so a channel with no relay
                // IPv6 address yields an object with no publicIpV6 key at all rather than a null
                // entry.
                obj.put("deviceid", deviceID);
                obj.put("relayhost", onlineInfo.getRelayIp());
                // The port is stored as text: a download port of 8080 becomes "8080", which fits
                // IpInfo.relayport being a String.
                obj.put("relayport", String.valueOf(onlineInfo.getDownloadPort()));
                obj.put("publicIpV6", onlineInfo.getRelayIpv6());
                obj.put("channelname", onlineInfo.getChannelName());
                // The object is added only after all five puts succeed, so an object that failed
                // partway never reaches the array.
                array.put(obj);
            } catch (JSONException exception) {
                // A failing entry is logged and dropped, and the loop moves on to the next
                // channel.
                exception.printStackTrace();
            }
        }

        return array;
    }

    /**
     * 获取devicelist<br>
     */
    public ArrayList<EsdDeviceInfo> getDevicelist() {
        return devicelist;
    }

    /**
     * 获取failflag<br>
     */
    public int getFailflag() {
        return failflag;
    }

    /**
     * 获取failmsg<br>
     */
    public String getFailmsg() {
        return failmsg;
    }

    /**
     * 设置devicelist<br>
     *
     * @param devicelist devicelist
     */
    public void setDevicelist(ArrayList<EsdDeviceInfo> devicelist) {
        this.devicelist = devicelist;
    }

    /**
     * 设置failflag<br>
     *
     * @param failflag failflag
     */
    public void setFailflag(int failflag) {
        this.failflag = failflag;
    }

    /**
     * 设置failmsg<br>
     *
     * @param failmsg failmsg
     */
    public void setFailmsg(String failmsg) {
        this.failmsg = failmsg;
    }

    @Override
    public String toString() {
        // Locale.CHINA fixes how %d is rendered whatever the device default is. An untouched
        // result prints [failflag=-1, failmsg=null, devicelist=null], and a list prints through
        // each EsdDeviceInfo.toString.
        return String.format(Locale.CHINA, "[failflag=%d, failmsg=%s, devicelist=%s]", failflag, failmsg, devicelist != null ? devicelist.toString() : null);
    }

    /**
     * 设备信息
     */
    public static class EsdDeviceInfo implements Cloneable {

        /**
         * All these values are kept as strings, with no parsing or checking here, even those named
         * like times, counts or statuses.
         */
        String createtime;
        String deviceid;
        String devicename;
        String did;
        String modelId;
        String comment; // 设备备注

        String iDVRDays; // 体验时长
        String shareStatus; // 共享状态
        String onlineStatus; // 在线状态
        String aliveStatus;
        String shareid;
        String serialNumber; // 设备SN
        String region; // 所在区域
        String channelNo;
        /**
         * supportEdge, cloudDid and supportModeFull are ints and read 0 when never assigned.
         */
        int supportEdge;
        /** 1 or 2: which full-stream (P2P/relay) order the device prefers; 0 none. */
        int supportModeFull;
        /**
         * These two are public, so callers can reach the raw JSON tree directly, while their
         * getters return it only as text.
         */
        public JsonElement settingValues;
        public JsonElement supportValues;
        String privPTZ; // 是否开通云台
        JsonElement deviceAbilities; // 设备能力集合
        private JsonElement extraMsg;
        /**
         * getAttachments returns this same JsonArray object, not its text, so changes made through
         * it show up in this record.
         */
        JsonArray attachments; // 挂载设备信息

        public String getAliveStatus() {
            return aliveStatus;
        }

        public JsonArray getAttachments() {
            return attachments;
        }

        public String getCameraModelId() {
            return cameraModelId;
        }

        String cameraModelId;

        public String getChannelNo() {
            return channelNo;
        }

        public int getCloudDid() {
            return cloudDid;
        }

        int cloudDid; // 云存储did

        public String getComment() {
            return comment;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getDeviceAbilities() {
            // JsonElement.toString gives compact JSON text, so an object with key a set to 1 reads
            // {"a":1}. A missing value comes back as "" rather than null.
            return deviceAbilities == null ? "" : deviceAbilities.toString();
        }

        public String getDeviceAddSource() {
            return deviceAddSource;
        }

        public String getDeviceStatus() {
            return deviceStatus;
        }

        public String getDeviceTag() {
            return deviceTag;
        }

        public String getDeviceid() {
            return deviceid;
        }

        public String getDevicename() {
            return devicename;
        }

        public String getDid() {
            return did;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getExtraMsg() {
            // This works the same way as getDeviceAbilities: an absent extraMsg yields "".
            return extraMsg == null ? "" : extraMsg.toString();
        }

        public String getHadAddSubRelays() {
            return hadAddSubRelays;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through it changes this
         * record.
         */
        public ArrayList<IpInfo> getIplist() {
            return iplist;
        }

        public String getModelId() {
            return modelId;
        }

        public String getNowRegion() {
            return nowRegion;
        }

        /**
         * NVR包含的摄像头的数量
         */
        public String getNvrChannelCount() {
            return nvrChannelCount;
        }

        public String getOnlineStatus() {
            return onlineStatus;
        }

        private String pkgExtraMsg;

        public String getPkgExtraMsg() {
            // pkgExtraMsg is already a String, so the same value comes back and null stays null,
            // unlike the JSON getters that turn an absent value into "".
            return pkgExtraMsg != null ? pkgExtraMsg.toString() : null;
        }

        public String getPrivPTZ() {
            return privPTZ;
        }

        public String getPrivView() {
            return privView;
        }

        public String getProductkey() {
            return productkey;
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

        /**
         * 云存估算可用时长
         */
        public String getRemainingDaysToBeExpire() {
            return remainingDaysToBeExpire;
        }

        public String getSerialNumber() {
            return serialNumber;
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

        public String getServiceid() {
            return serviceid;
        }

        public String getServicename() {
            return servicename;
        }

        public String getSettingExtends() {
            return settingExtends;
        }

        public String getSettingValues() {
            return settingValues == null ? "" : settingValues.toString();
        }

        public String getShareStatus() {
            return shareStatus;
        }

        public String getShareToOtherCount() {
            return shareToOtherCount;
        }

        public String getShareid() {
            return shareid;
        }

        public String getSimcardInfo() {
            // simcardInfo is a JsonElement, so this returns its JSON text, or "" when it is
            // absent.
            return simcardInfo == null ? "" : simcardInfo.toString();
        }

        public String getStarttime() {
            return starttime;
        }

        public String getStatus() {
            return status;
        }

        public int getSupportEdge() {
            return supportEdge;
        }

        public String getSupportValues() {
            return supportValues == null ? "" : supportValues.toString();
        }

        public String getTimeZone() {
            return timeZone;
        }

        public String getWhiteListConfig() {
            // Unlike the other JSON-valued getters, an absent whiteListConfig yields null, not "".
            return whiteListConfig != null ? whiteListConfig.toString() : null;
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

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setDeviceAddSource(String deviceAddSource) {
            this.deviceAddSource = deviceAddSource;
        }

        public void setDeviceStatus(String deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        public void setDeviceTag(String deviceTag) {
            this.deviceTag = deviceTag;
        }

        public void setDeviceid(String deviceid) {
            this.deviceid = deviceid;
        }

        public void setDevicename(String devicename) {
            this.devicename = devicename;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setHadAddSubRelays(String hadAddSubRelays) {
            this.hadAddSubRelays = hadAddSubRelays;
        }

        public void setIplist(ArrayList<IpInfo> iplist) {
            this.iplist = iplist;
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

        public void setPrivPTZ(String privPTZ) {
            this.privPTZ = privPTZ;
        }

        public void setPrivView(String privView) {
            this.privView = privView;
        }

        public void setProductkey(String productkey) {
            this.productkey = productkey;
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

        public void setServiceRelayNumbs(String serviceRelayNumbs) {
            this.serviceRelayNumbs = serviceRelayNumbs;
        }

        public void setServiceStatus(String serviceStatus) {
            this.serviceStatus = serviceStatus;
        }

        public void setServiceStatusNew(String serviceStatusNew) {
            this.serviceStatusNew = serviceStatusNew;
        }

        public void setServiceid(String serviceid) {
            this.serviceid = serviceid;
        }

        public void setServicename(String servicename) {
            this.servicename = servicename;
        }

        public void setSettingExtends(String settingExtends) {
            this.settingExtends = settingExtends;
        }

        public void setShareStatus(String shareStatus) {
            this.shareStatus = shareStatus;
        }

        public void setShareToOtherCount(String shareToOtherCount) {
            this.shareToOtherCount = shareToOtherCount;
        }

        public void setShareid(String shareid) {
            this.shareid = shareid;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * This class has no setter for supportModeFull, so it stays 0 unless the package-private
         * field is assigned directly.
         */
        public int getSupportModeFull() {
            return supportModeFull;
        }

        public void setSupportEdge(int supportEdge) {
            this.supportEdge = supportEdge;
        }

        public void setTimeZone(String timeZone) {
            this.timeZone = timeZone;
        }

        public void setiDVRDays(String iDVRDays) {
            this.iDVRDays = iDVRDays;
        }

        @Override
        public String toString() {
            // Concatenation prints unset fields as null. iplist and the two JSON value fields are
            // checked explicitly and printed through their own toString. supportEdge prints as a
            // number, and nowRegion appears under the key nowregion.
            return "[" + "deviceStatus=" + deviceStatus + ",createtime=" + createtime + ",starttime=" + starttime + ",endtime=" + endtime + ",deviceAddSource=" + deviceAddSource + ",deviceid=" + deviceid + ",servicename=" + servicename + ",productkey=" + productkey + ",modelId=" + modelId +
                    ",comment=" + comment + ",devicename=" + devicename + ",timeZone=" + timeZone + ",iDVRDays=" + iDVRDays + ",shareStatus=" + shareStatus + ",onlineStatus=" + onlineStatus + ",aliveStatus=" + aliveStatus + ",shareid=" + shareid +
                    ",region=" + region + ",deviceTag=" + deviceTag + ",channelNo=" + channelNo + ",serviceStatus=" + serviceStatus + ",remainingDaysToBeExpire=" + remainingDaysToBeExpire + ",privView=" + privView + ",privPTZ=" + privPTZ + ",shareToOtherCount=" + shareToOtherCount + ",iplist=" + (iplist != null ? iplist.toString() : null) + ",settingValues=" + (settingValues != null ? settingValues.toString() : null) + ",supportValues=" + (supportValues != null ? supportValues.toString() : null) + ",relayNumbs=" + relayNumbs + ",hadAddSubRelays=" + hadAddSubRelays + ",serviceRelayNumbs=" + serviceRelayNumbs + ",supportEdge=" + supportEdge + ",nowregion=" + nowRegion + ",serialNumber=" + serialNumber + "]";
        }

        String deviceAddSource;
        String deviceStatus;
        String deviceTag;
        String hadAddSubRelays;
        ArrayList<IpInfo> iplist;
        /**
         * simcardInfo and whiteListConfig both hold raw JSON trees, but their getters differ when
         * the value is absent: "" for simcardInfo and null for whiteListConfig.
         */
        JsonElement simcardInfo; // 物联卡信息
        String nowRegion; // 当前局点
        String privView; // 是否开通画面权限
        String nvrChannelCount;
        String productkey;
        String remainingDaysToBeExpire;
        String protocolVersion;
        String relayNumbs;
        String servicename;
        String timeZone;
        String serviceRelayNumbs;
        String status;
        String serviceStatus;
        String shareToOtherCount; // 已共享给其他用户个数
        String serviceStatusNew;
        JsonElement whiteListConfig;
        String serviceid;
        String starttime;
        String endtime;
        private String settingExtends;

        /**
         * A shallow copy: the fields are shared with this one.
         */
        @Override
        public Object clone() {
            try {
                // The class implements Cloneable, so super.clone cannot throw here, and the catch
                // only satisfies the checked exception. Calling a setter on the copy leaves the
                // original unchanged, but adding to the shared iplist changes both.
                return super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * IpInfo
     */
    public static class IpInfo {
        /**
         * These field names match the keys that parse writes: deviceid, channelname, relayhost,
         * relayport and publicIpV6.
         */
        String deviceid; // 设备ID
        String channelname; // 通道名称
        String relayhost; // relay ip地址
        String relayport; // relay port
        String publicIpV6;

        public String getChannelname() {
            return channelname;
        }

        public String getDeviceid() {
            return deviceid;
        }

        public String getPublicIpV6() {
            return publicIpV6;
        }

        public String getRelayhost() {
            return relayhost;
        }

        public String getRelayport() {
            return relayport;
        }

        public void setChannelname(String channelname) {
            this.channelname = channelname;
        }

        public void setDeviceid(String deviceid) {
            this.deviceid = deviceid;
        }

        public void setPublicIpV6(String publicIpV6) {
            this.publicIpV6 = publicIpV6;
        }

        public void setRelayhost(String relayhost) {
            this.relayhost = relayhost;
        }

        public void setRelayport(String relayport) {
            this.relayport = relayport;
        }

        @Override
        public String toString() {
            // No locale is passed because only %s conversions appear. A sample output is
            // [deviceid=d1, channelname=ch1, relayhost=h1, relayport=8080, ipv6=null], with the
            // IPv6 address labelled ipv6.
            return String.format("[deviceid=%s, channelname=%s, relayhost=%s, relayport=%s, ipv6=%s]", deviceid, channelname, relayhost, relayport, publicIpV6);
        }
    }
}
