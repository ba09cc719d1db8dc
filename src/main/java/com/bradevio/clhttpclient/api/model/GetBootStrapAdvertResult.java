/*
 * Models a response that carries a status code and message, a flag and a nested object about
 * third-party ads, one BootstrapPage, and a map of AdsBean lists keyed by string. Fields are
 * reached through plain getters and setters, and the only added behaviour is in the toString
 * methods, which format a subset of fields with a fixed locale. The Gson SerializedName annotation
 * binds the JSON key "data" to mDataList, while the other fields use their own names as keys.
 * BootstrapPage and AdsBean describe similar entries with differing types: id is a String in one
 * and an int in the other, and extra is a typed Extra in one and a plain Object in the other.
 */
package com.bradevio.clhttpclient.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class GetBootStrapAdvertResult {

    /**
     * Starts at -1 so an instance whose code was never set can be told apart from any real code
     * such as 0.
     */
    int code = -1;
    String msg;
    /**
     * useThirdAds and useThirdAdsJson are separate fields with no code linking them. One is a
     * boolean and the other wraps an int, and setting one leaves the other unchanged.
     */
    boolean useThirdAds;

    BootstrapPage bootstrapPage;
    /**
     * Gson reads and writes this map under the key "data" instead of the field name, and each key
     * maps to its own list of AdsBean entries.
     */
    @SerializedName("data")
    private HashMap<String, List<AdsBean>> mDataList;
    UseThirdAds useThirdAdsJson;

    /**
     * Returns the stored reference, which is null when no page was set, so callers must check it
     * before use.
     */
    public BootstrapPage getBootstrapPage() {
        return this.bootstrapPage;
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Returns the stored map itself, so any changes the caller makes to it or to its lists are
     * seen by this object.
     */
    public HashMap<String, List<AdsBean>> getDataList() {
        return this.mDataList;
    }

    public String getMsg() {
        return this.msg;
    }

    public UseThirdAds getUseThirdAdsJson() {
        return this.useThirdAdsJson;
    }

    public boolean isUseThirdAds() {
        return this.useThirdAds;
    }

    public void setBootstrapPage(BootstrapPage page) {
        this.bootstrapPage = page;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDataList(HashMap<String, List<AdsBean>> dataList) {
        this.mDataList = dataList;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUseThirdAds(boolean useThirdAds) {
        this.useThirdAds = useThirdAds;
    }

    public void setUseThirdAdsJson(UseThirdAds useThird) {
        this.useThirdAdsJson = useThird;
    }

    @Override
    public String toString() {
        // Locale.CHINA fixes the formatting locale so the output does not vary with the device
        // default. A null bootstrapPage prints as "null" instead of throwing, and the data map and
        // useThirdAdsJson are left out.
        return String.format(Locale.CHINA, "[code=%d, msg=%s, useThirdAds=%b, bootstrapPage=%s]",
                this.code, this.msg, this.useThirdAds, this.bootstrapPage == null ? null : this.bootstrapPage.toString());
    }

    public static class UseThirdAds {
        /**
         * This is an int, not a boolean, and no code here says which values mean on or off.
         */
        public int useThirdBootstrapPage;

        public int getUseThirdBootstrapPage() {
            return this.useThirdBootstrapPage;
        }

        public void setUseThirdBootstrapPage(int useThird) {
            this.useThirdBootstrapPage = useThird;
        }
    }

    /**
     * Because the class is static nested, it can be created without an enclosing
     * GetBootStrapAdvertResult.
     */
    public static class BootstrapPage {

        String documents;
        int duration;
        long endTime;
        Extra extra;

        String fullImageUrl;
        String id;
        String imageUrl;
        String logoutRedirectUrl;
        String name;
        long popEndTime;

        long popStartTime;
        int priority;
        String redirectUrl;
        int showRule;
        /**
         * skippable is a String, not a boolean, so any check on it must compare text.
         */
        String skippable;

        long startTime;

        public String getDocuments() {
            return this.documents;
        }

        public int getDuration() {
            return this.duration;
        }

        public long getEndTime() {
            return this.endTime;
        }

        public Extra getExtra() {
            return this.extra;
        }

        public String getFullImageUrl() {
            return this.fullImageUrl;
        }

        public String getId() {
            return this.id;
        }

        public String getImageUrl() {
            return this.imageUrl;
        }

        public String getLogoutRedirectUrl() {
            return this.logoutRedirectUrl;
        }

        public String getName() {
            return this.name;
        }

        public long getPopEndTime() {
            return this.popEndTime;
        }

        public long getPopStartTime() {
            return this.popStartTime;
        }

        public int getPriority() {
            return this.priority;
        }

        public String getRedirectUrl() {
            return this.redirectUrl;
        }

        public int getShowRule() {
            return this.showRule;
        }

        public String getSkippable() {
            return this.skippable;
        }

        public long getStartTime() {
            return this.startTime;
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

        public void setExtra(Extra extra) {
            this.extra = extra;
        }

        public void setFullImageUrl(String fullImageUrl) {
            this.fullImageUrl = fullImageUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setLogoutRedirectUrl(String logoutRedirectUrl) {
            this.logoutRedirectUrl = logoutRedirectUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPopEndTime(long popEndTime) {
            this.popEndTime = popEndTime;
        }

        public void setPopStartTime(long popStartTime) {
            this.popStartTime = popStartTime;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setRedirectUrl(String url) {
            this.redirectUrl = url;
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

        @Override
        public String toString() {
            // Omits documents, logoutRedirectUrl, popStartTime, popEndTime, priority and showRule,
            // and prints a null extra as "null".
            return String.format(Locale.CHINA, "[id=%s, name=%s, duration=%d, imageUrl=%s, redirectUrl=%s, skippable=%s, startTime=%d, endTime=%d, fullImageUrl=%s, extra=%s]"
                    , this.id, this.name, this.duration, this.imageUrl, this.redirectUrl, this.skippable, this.startTime, this.endTime, this.fullImageUrl, this.extra == null ? null : this.extra.toString());
        }

        /**
         * This is a non-static inner class, so creating one in code needs an enclosing
         * BootstrapPage instance, as in page.new Extra().
         */
        public class Extra {
            int adType;

            public int getAdType() {
                return this.adType;
            }

            public void setAdType(int adType) {
                this.adType = adType;
            }

            @Override
            public String toString() {
                return String.format(Locale.CHINA, "[adType=%d]", this.adType);
            }
        }
    }

    /**
     * This is also a non-static inner class, here of GetBootStrapAdvertResult, so direct
     * construction needs an outer instance. Unlike BootstrapPage, its fields are private and it
     * has no toString, so logging it shows only the default object identity.
     */
    public class AdsBean {
        private String bundleIdList;
        private String documents;
        private int duration;
        private long endTime;
        /**
         * Typed as Object, so whatever value is stored here is kept as is, and callers must check
         * its runtime type before casting.
         */
        private Object extra;
        private String fullImageUrl;
        /**
         * An int here, whereas BootstrapPage.id is a String, so ids cannot be compared between the
         * two without conversion.
         */
        private int id;
        private String imageUrl;
        private String logoutRedirectUrl;
        /**
         * modifyTime, bundleIdList and type exist only in AdsBean, and unlike BootstrapPage it has
         * no popStartTime or popEndTime.
         */
        private long modifyTime;
        private String name;
        private int priority;
        private String redirectUrl;
        private int showRule;
        private String skippable;
        private long startTime;
        private String type;

        public String getBundleIdList() {
            return this.bundleIdList;
        }

        public String getDocuments() {
            return this.documents;
        }

        public int getDuration() {
            return this.duration;
        }

        public long getEndTime() {
            return this.endTime;
        }

        public Object getExtra() {
            return this.extra;
        }

        public String getFullImageUrl() {
            return this.fullImageUrl;
        }

        public int getId() {
            return this.id;
        }

        public String getImageUrl() {
            return this.imageUrl;
        }

        public String getLogoutRedirectUrl() {
            return this.logoutRedirectUrl;
        }

        public long getModifyTime() {
            return this.modifyTime;
        }

        public String getName() {
            return this.name;
        }

        public int getPriority() {
            return this.priority;
        }

        public String getRedirectUrl() {
            return this.redirectUrl;
        }

        public int getShowRule() {
            return this.showRule;
        }

        public String getSkippable() {
            return this.skippable;
        }

        public long getStartTime() {
            return this.startTime;
        }

        public String getType() {
            return this.type;
        }

        public void setBundleIdList(String bundleIdList) {
            this.bundleIdList = bundleIdList;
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

        public void setExtra(Object extra) {
            this.extra = extra;
        }

        public void setFullImageUrl(String fullImageUrl) {
            this.fullImageUrl = fullImageUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setLogoutRedirectUrl(String logoutRedirectUrl) {
            this.logoutRedirectUrl = logoutRedirectUrl;
        }

        public void setModifyTime(long modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }

        public void setShowRule(int showRule) {
            this.showRule = showRule;
        }

        /**
         * skippable is a String here too, matching BootstrapPage, so callers must interpret its
         * text themselves.
         */
        public void setSkippable(String skippable) {
            this.skippable = skippable;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
