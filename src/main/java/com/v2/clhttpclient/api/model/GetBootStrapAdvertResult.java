/*
 * Models an advert-configuration response: a result code and message, a bootstrap page
 * description, a flag object for third-party ads, and a map of advert lists read from the JSON key
 * data. BootstrapPage and UseThirdAds are static nested holders. AdsBean is a non-static inner
 * class that serves as the element type of the map's lists. Every type here is plain getters and
 * setters; only the two toString methods do any work, each formatting a subset of fields.
 */
package com.v2.clhttpclient.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class GetBootStrapAdvertResult {

    /**
     * Gson's default field naming reads this from the key bootstrapPage2, not from a key matching
     * the getBootstrapPage and setBootstrapPage accessor names.
     */
    private BootstrapPage bootstrapPage2;
    /**
     * Exposed through getUseThirdAdsJson; under default naming it is filled from the key
     * useThirdAdsJson.
     */
    private UseThirdAds useThirdAdsJson;
    /**
     * Starts at -1, so an instance whose code was never set reports -1 rather than 0. msg has no
     * default and stays null.
     */
    int code = -1;
    String msg;

    public BootstrapPage getBootstrapPage() {
        return bootstrapPage2;
    }

    /**
     * The annotation binds the JSON key data to this field. Each string key maps to its own list
     * of AdsBean, and the field stays null when data is absent.
     */
    @SerializedName("data")
    private HashMap<String, List<AdsBean>> mDataList;

    public int getCode() {
        return code;
    }

    /**
     * Returns the held map itself, not a copy, so edits made by callers change this result.
     */
    public HashMap<String, List<AdsBean>> getDataList() {
        return mDataList;
    }

    public String getMsg() {
        return msg;
    }

    public UseThirdAds getUseThirdAdsJson() {
        return useThirdAdsJson;
    }

    public void setBootstrapPage(BootstrapPage bootstrapPage) {
        this.bootstrapPage2 = bootstrapPage;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDataList(HashMap<String, List<AdsBean>> mDataList) {
        this.mDataList = mDataList;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUseThirdAdsJson(UseThirdAds useThirdAdsJson) {
        this.useThirdAdsJson = useThirdAdsJson;
    }

    @Override
    public String toString() {
        // Formats only code, msg and the bootstrap page, leaving out the data map and
        // useThirdAdsJson. With code 0, msg "ok" and no page it yields [code=0, msg=ok,
        // bootstrapPage=null]. Passing Locale.CHINA makes the formatting use that locale instead
        // of the device's default.
        return String.format(Locale.CHINA, "[code=%d, msg=%s, bootstrapPage=%s]", code, msg, bootstrapPage2 == null ? null : bootstrapPage2.toString());
    }

    /**
     * Static nested holder for one bootstrap page entry. Being static, it can be created without
     * an enclosing result object.
     */
    public static class BootstrapPage {
        String ads;
        int dailyDisplay;
        String defaultAds;
        String documents;
        int duration;
        long endTime;
        String id;
        String imageUrl;
        String name;
        int putType;
        int showRule;
        /**
         * skippable is held as text rather than a boolean, while startTime and endTime are longs.
         */
        String skippable;
        long startTime;
        String value;


        public String getAds() {
            return ads;
        }

        public int getDailyDisplay() {
            return dailyDisplay;
        }

        public String getDefaultAds() {
            return defaultAds;
        }

        public String getDocuments() {
            return documents;
        }

        public int getDuration() {
            return duration;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getName() {
            return name;
        }

        public int getPutType() {
            return putType;
        }

        public int getShowRule() {
            return showRule;
        }

        public String getSkippable() {
            return skippable;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getValue() {
            return value;
        }

        public void setAds(String ads) {
            this.ads = ads;
        }

        public void setDailyDisplay(int dailyDisplay) {
            this.dailyDisplay = dailyDisplay;
        }

        public void setDefaultAds(String defaultAds) {
            this.defaultAds = defaultAds;
        }

        public void setDocuments(String documents) {
            this.documents = documents;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPutType(int putType) {
            this.putType = putType;
        }

        public void setShowRule(int showRule) {
            this.showRule = showRule;
        }

        public void setSkippable(String skippable) {
            this.skippable = skippable;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Prints eight of the fourteen fields and shows value under the label redirectUrl. It
            // leaves out ads, dailyDisplay, defaultAds, documents, putType and showRule. For id
            // "7", name "a", duration 3, startTime 10 and endTime 20, with the other strings null,
            // it gives [id=7, name=a, duration=3, imageUrl=null, redirectUrl=null, skippable=null,
            // startTime=10, endTime=20].
            return String.format(Locale.CHINA, "[id=%s, name=%s, duration=%d, imageUrl=%s, redirectUrl=%s, skippable=%s, startTime=%d, endTime=%d]", id, name, duration, imageUrl, value, skippable, startTime, endTime);
        }
    }

    /**
     * Static nested holder for two integer settings read from useThirdAdsJson. It has no toString,
     * and the outer toString leaves it out entirely.
     */
    public static class UseThirdAds {
        /**
         * Defaults to -1, while useThirdBootstrapPage defaults to 0, so the two fields have
         * different values when unset.
         */
        int killAppBySelfTime = -1;
        int useThirdBootstrapPage;

        public int getKillAppBySelfTime() {
            return killAppBySelfTime;
        }

        public int getUseThirdBootstrapPage() {
            return useThirdBootstrapPage;
        }

        public void setKillAppBySelfTime(int killAppBySelfTime) {
            this.killAppBySelfTime = killAppBySelfTime;
        }

        public void setUseThirdBootstrapPage(int useThirdBootstrapPage) {
            this.useThirdBootstrapPage = useThirdBootstrapPage;
        }

    }

    /**
     * Element type of the lists in mDataList. It is declared without static, so constructing one
     * with new needs an enclosing GetBootStrapAdvertResult instance, unlike BootstrapPage and
     * UseThirdAds.
     */
    public class AdsBean {
        private String bundleIdList;
        private String countrySet;
        private String countrySetId;
        private String refineUser;

        /**
         * id is an int here, whereas BootstrapPage keeps its id as a String.
         */
        private int id;
        private String name;
        private int isDuiba;
        private String type;
        private int osType;
        private int groupId;
        private int groupOrder;
        private int groupPriority;
        private String relationId;
        private int duration;
        private String imageUrl;
        private String fullImageUrl;
        private int showModel;
        private String redirectUrl;
        private String putContent;
        /**
         * Typed as Object, so when Gson fills it the runtime type follows the JSON: an object
         * becomes a map, an array a list, a number a Double and text a String.
         */
        private Object extra;
        private int priority;
        private long createTime;
        private long modifyTime;
        private int dailyDisplay;
        private int showRule;
        private long startTime;
        private long endTime;
        private String skippable;
        private String logoutRedirectUrl;

        public String getLogoutRedirectUrl() {
            return logoutRedirectUrl;
        }

        public void setLogoutRedirectUrl(String logoutRedirectUrl) {
            this.logoutRedirectUrl = logoutRedirectUrl;
        }

        public String getBundleIdList() {
            return bundleIdList;
        }

        public void setBundleIdList(String bundleIdList) {
            this.bundleIdList = bundleIdList;
        }

        public String getCountrySet() {
            return countrySet;
        }

        public void setCountrySet(String countrySet) {
            this.countrySet = countrySet;
        }

        public String getCountrySetId() {
            return countrySetId;
        }

        public void setCountrySetId(String countrySetId) {
            this.countrySetId = countrySetId;
        }

        public String getRefineUser() {
            return refineUser;
        }

        public void setRefineUser(String refineUser) {
            this.refineUser = refineUser;
        }

        public int getIsDuiba() {
            return isDuiba;
        }

        public void setIsDuiba(int isDuiba) {
            this.isDuiba = isDuiba;
        }

        public String getDocuments() {
            return documents;
        }

        public void setDocuments(String documents) {
            this.documents = documents;
        }

        /**
         * Declared between accessors. Java field order affects neither access nor Gson's
         * name-based mapping.
         */
        private String documents;

        public String getSkippable() {
            return skippable;
        }

        public void setSkippable(String skippable) {
            this.skippable = skippable;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getOsType() {
            return osType;
        }

        public void setOsType(int osType) {
            this.osType = osType;
        }

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public int getGroupOrder() {
            return groupOrder;
        }

        public void setGroupOrder(int groupOrder) {
            this.groupOrder = groupOrder;
        }

        public int getGroupPriority() {
            return groupPriority;
        }

        public void setGroupPriority(int groupPriority) {
            this.groupPriority = groupPriority;
        }

        public String getRelationId() {
            return relationId;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }


        public String getFullImageUrl() {
            return fullImageUrl;
        }

        public void setFullImageUrl(String fullImageUrl) {
            this.fullImageUrl = fullImageUrl;
        }

        public int getShowModel() {
            return showModel;
        }

        public void setShowModel(int showModel) {
            this.showModel = showModel;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }

        public String getPutContent() {
            return putContent;
        }

        public void setPutContent(String putContent) {
            this.putContent = putContent;
        }

        /**
         * Returns the stored object as it is, so callers must check its runtime type before
         * casting.
         */
        public Object getExtra() {
            return extra;
        }

        public void setExtra(Object extra) {
            this.extra = extra;
        }

        public int getPriority() {
            return priority;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(long modifyTime) {
            this.modifyTime = modifyTime;
        }

        public int getDailyDisplay() {
            return dailyDisplay;
        }

        public void setDailyDisplay(int dailyDisplay) {
            this.dailyDisplay = dailyDisplay;
        }

        public int getShowRule() {
            return showRule;
        }

        public void setShowRule(int showRule) {
            this.showRule = showRule;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        /**
         * getStartTime and getEndTime return 0 when the times were never set, since the fields are
         * primitive longs.
         */
        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }
    }
}
