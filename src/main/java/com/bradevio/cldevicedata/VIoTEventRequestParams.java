/*
 * Collects the parameters of a timeline event request, on top of the general request parameters it
 * extends. These cover a channel and a CLXTimeSection, optional event, face and person filters,
 * free-form extra JSON, and paging defaults. Every field goes through plain accessors with no
 * validation, so the window's seven-day limit is kept only by CLXTimeSection itself.
 */
package com.bradevio.cldevicedata;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class VIoTEventRequestParams extends VIoTGeneralRequestParams {

    //----必要参数----
    private int channelId = 2; // default is 2
    /**
     * Null until setTimeSection is called; there is no default window.
     */
    private CLXTimeSection timeSection;


    //-----可选参数-----
    //获取短事件消息时需要
    private String eventType;
    private String gbFlag;
    /**
     * Filled only by the JSONArray overload of setPersonIds, while the String overload fills
     * personIds. The two are kept apart, and neither setter clears the other.
     */
    private JSONArray personIdArray;

    //获取人脸时需要
    private String faceType;
    //true 返回key_info对象，false 不返回key_info对象
    private boolean needKeyInfo;
    private String personIds;
    private String personRelation;

    //自定义字段
    private JSONObject extra;

    //-----一般默认参数---
    private List<String> keys;
    //true，返回key_info对象和keys的值，false,不返回任何key_info值
    private boolean filterResult = false;
    /**
     * Defaults are pageSize 20000, lastTime -1 and packageType as the string "2" rather than a
     * number.
     */
    private int pageSize = 20000;
    private long lastTime = -1;
    private String packageType = "2";

    private String region;

    private String shareId;

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public String getShareId() {
        return shareId;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setPersonIds(String personIds) {
        this.personIds = personIds;
    }


    /**
     * Overloads the String setter, so passing a bare null literal is ambiguous and fails to
     * compile. Cast null to String or to JSONArray to pick one overload.
     */
    public void setPersonIds(JSONArray personIdArray) {
        this.personIdArray = personIdArray;
    }


    public int getChannelId() {
        return channelId;
    }

    public String getEventType() {
        return eventType;
    }

    public JSONObject getExtra() {
        return extra;
    }

    public String getFaceType() {
        return faceType;
    }

    public String getGbFlag() {
        return gbFlag;
    }

    public List<String> getKeys() {
        return keys;
    }

    public long getLastTime() {
        return lastTime;
    }

    public String getPackageType() {
        return packageType;
    }

    public int getPageSize() {
        return pageSize;
    }


    public JSONArray getPersonIdArray() {
        return personIdArray;
    }

    public String getPersonIds() {
        return personIds;
    }

    public String getPersonRelation() {
        return personRelation;
    }

    /**
     * Returns the stored CLXTimeSection itself, so its bounds are the ones fixed when it was
     * built.
     */
    public CLXTimeSection getTimeSection() {
        return timeSection;
    }

    public boolean isFilterResult() {
        return filterResult;
    }

    public boolean isNeedKeyInfo() {
        return needKeyInfo;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setExtra(JSONObject extra) {
        this.extra = extra;
    }

    public void setFaceType(String faceType) {
        this.faceType = faceType;
    }

    public void setFilterResult(boolean filterResult) {
        this.filterResult = filterResult;
    }

    public void setGbFlag(String gbFlag) {
        this.gbFlag = gbFlag;
    }

    public void setKeys(List<String> keys) {
        this.keys = keys;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setNeedKeyInfo(boolean needKeyInfo) {
        this.needKeyInfo = needKeyInfo;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPersonRelation(String personRelation) {
        this.personRelation = personRelation;
    }

    /**
     * Accepts null and does no checking; span validation already happened in the CLXTimeSection
     * constructor.
     */
    public void setTimeSection(CLXTimeSection timeSection) {
        this.timeSection = timeSection;
    }

}
