/*
 * Plain data holder for device settings: setting codes, setting paths, supported paths and a JSON
 * array of attachments.
 */
package com.v4.nhe.libdevicemanager;

import java.util.List;

import org.json.JSONArray;

public class DeviceSettingsBean {

    /**
     * Fields are raw Lists; the typed getters hand back whatever list was stored without checking
     * its elements.
     */
    private List settingCodes;
    private List settingPaths;
    private List supportPaths;
    private JSONArray attachments;

    public JSONArray getAttachments() {
        return attachments;
    }

    public List<Integer> getSettingCodes() {
        return settingCodes;
    }

    public List<String> getSettingPaths() {
        return settingPaths;
    }

    public List<String> getSupportPaths() {
        return supportPaths;
    }

    /**
     * Setters store the caller's reference as given, so later changes to that list or array show
     * through the getters; null is accepted.
     */
    public void setAttachments(JSONArray attachments) {
        this.attachments = attachments;
    }

    public void setSettingCodes(List<Integer> settingCodes) {
        this.settingCodes = settingCodes;
    }

    public void setSettingPaths(List<String> settingPaths) {
        this.settingPaths = settingPaths;
    }

    public void setSupportPaths(List<String> supportPaths) {
        this.supportPaths = supportPaths;
    }
}
