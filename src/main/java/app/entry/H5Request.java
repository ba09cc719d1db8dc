/*
 * Holds one parsed request, filled by H5Protocol.parseRequestData from the action, type, url and
 * data fields of a JSON string.
 */
package app.entry;

import org.json.JSONObject;

public class H5Request {
    private String action;
    private JSONObject detailInfo;
    /**
     * Set only for post-type requests: the query parameters merged with the base fields, as
     * "jsonstr=" plus encrypted text. It stays null for other types.
     */
    private String nextPostData;
    /**
     * For post requests this is the url without its query; otherwise it is the url as received.
     */
    private String requestUrl;
    private JSONObject themeInfo;
    private String type;

    public String getAction() {
        return this.action;
    }

    public JSONObject getDetailInfo() {
        return this.detailInfo;
    }

    public String getNextPostData() {
        return this.nextPostData;
    }

    public String getRequestUrl() {
        return this.requestUrl;
    }

    public JSONObject getThemeInfo() {
        return this.themeInfo;
    }

    public String getType() {
        return this.type;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setDetailInfo(JSONObject detailInfo) {
        this.detailInfo = detailInfo;
    }

    public void setNextPostData(String nextPostData) {
        this.nextPostData = nextPostData;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public void setThemeInfo(JSONObject themeInfo) {
        this.themeInfo = themeInfo;
    }

    public void setType(String type) {
        this.type = type;
    }
}
