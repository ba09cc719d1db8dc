/*
 * Holds one process-wide set of cloud account state: the signed-in account's details, tokens, and
 * per-owner region caches that other client code reads through getters. getRegionList reads one of
 * two owner-keyed maps, chosen by the gateway and region-service flags in SDKCfg. logoutCloud
 * resets the account details, both region caches, the share tokens kept by SharedManager and the
 * org token. uninit does the same and then drops the singleton, so the next getInstance builds a
 * fresh one.
 */
package com.bradevio.clhttpclient;

import com.bradevio.clhttpclient.api.model.AccountInfo;
import com.bradevio.clhttpclient.api.model.CloudLoginResult;
import com.bradevio.clhttpclient.api.model.RegionInfo;
import com.bradevio.clhttpclient.api.model.ValidRegionInfo;
import com.v4.nhe.cfg.SDKCfg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;

public final class CloudManager {

    private static final String TAG = "CloudManager";

    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference to a
     * partly constructed manager.
     */
    private static volatile CloudManager instance;

    private AccountInfo accountInfo = new AccountInfo();

    public CloudLoginResult mLoginAndPassportResult = new CloudLoginResult();

    /**
     * Owner to region list cache, read by getRegionList only when the gateway and region-service
     * flags are not both on.
     */
    private Map<String, List<RegionInfo>> regionMap = new ConcurrentHashMap<>();

    /**
     * Owner to validated region info, read by getRegionList only when both flags are on.
     */
    private Map<String, ValidRegionInfo> vrsRegionMap = new ConcurrentHashMap<>();

    private String orgToken = null;

    public void clearRegionCache() {
        if(regionMap != null) {
            regionMap.clear();
        }
        if(vrsRegionMap != null) {
            vrsRegionMap.clear();
        }
    }

    /**
     * Drops only the given owner's entries from both region caches, leaving other owners cached.
     */
    public void clearRegionCache(String owner) {
        if(regionMap != null) {
            regionMap.remove(owner);
        }
        if(vrsRegionMap != null) {
            vrsRegionMap.remove(owner);
        }
    }

    public static CloudManager getInstance() {
        if (null == instance) {
            synchronized (CloudManager.class) {
                if (null == instance) {
                    instance = new CloudManager();
                }
            }
        }
        return instance;
    }

    public String getAccount() {
        return accountInfo.getAccount();
    }

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    public String getClientId() {
        return accountInfo.getClientId();
    }

    public String getDeviceIdByWebCamId(String webCamId) {
        return deviceIdByWebCamIdMap.get(webCamId);
    }

    private Map<String, String> extraMap = new ConcurrentHashMap<>();

    public JSONArray getDeviceSdkMap() {
        return deviceSdkMap;
    }

    public String getEmail() {
        return accountInfo.getEmail();
    }

    private Map<String, String> pkMap = new HashMap<>();
    private Map<String, String> nowRegionMap = new ConcurrentHashMap<>();
    private Map<String, String> deviceIdByWebCamIdMap = new ConcurrentHashMap<>();

    private JSONArray deviceSdkMap = new JSONArray();

    public String getNowRegionMap(String accountId) {
        return nowRegionMap.get(accountId);
    }

    public String getOrgToken() {
        return orgToken;
    }

    public String getPassword() {
        return accountInfo.getPassword();
    }

    public String getPhoneNumber() {
        return accountInfo.getPhoneNumber();
    }

    public Map<String, String> getPkMap() {
        return pkMap;
    }

    /**
     * With both SDKCfg.USE_GATE_WAY and SDKCfg.VRS_REGION true, the answer comes only from
     * vrsRegionMap, so an owner present only in regionMap still yields null; otherwise regionMap
     * alone is read.
     */
    public List<RegionInfo> getRegionList(String owner) {
        if(SDKCfg.USE_GATE_WAY && SDKCfg.VRS_REGION) {
            Map<String, ValidRegionInfo> vrsMap = vrsRegionMap;
            ValidRegionInfo vrsInfo = vrsMap != null ? vrsMap.get(owner) : null;
            if(vrsInfo != null) {
                return vrsInfo.getRegionInfos();
            }
        } else {
            if(regionMap != null) {
                return regionMap.get(owner);
            }
        }

        return null;
    }

    public Map<String, List<RegionInfo>> getRegionMap() {
        return regionMap;
    }

    public String getShortToken() {
        return accountInfo.getShortToken();
    }

    public String getToken() {
        return accountInfo.getToken();
    }

    public long getUid() {
        return accountInfo.getUid();
    }

    public String getUnifiedId() {
        return accountInfo.getUnifiedId();
    }

    public Map<String, ValidRegionInfo> getVrsRegionMap() {
        return vrsRegionMap;
    }

    /**
     * Replaces accountInfo with a new empty object instead of clearing its fields, so an object
     * returned earlier by getAccountInfo is not changed by this method.
     */
    public void logoutCloud() {
        accountInfo = new AccountInfo();
        if(regionMap != null) {
            regionMap.clear();
        }
        if(vrsRegionMap != null) {
            vrsRegionMap.clear();
        }

        // Share tokens are stored statically in SharedManager, so they are cleared here along with
        // the instance state.
        SharedManager.clearSharedMap();
        orgToken = null;
    }

    public void putDeviceIdAndWebCamIdMap(String webCamId, String deviceId) {
        deviceIdByWebCamIdMap.put(webCamId, deviceId);
    }

    public void putNowRegionMap(String owner, String regionName) {
        nowRegionMap.put(owner, regionName);
    }

    public void setClientId(String clientId) {
        accountInfo.setClientId(clientId);
    }

    public void setDeviceSdkMap(JSONArray deviceSdkMap) {
        this.deviceSdkMap = deviceSdkMap;
    }

    public void setOrgToken(String orgToken) {
        this.orgToken = orgToken;
    }

    public void setPkMap(Map<String, String> pkMap) {
        this.pkMap = pkMap;
    }

    /**
     * Stores the caller's map itself, so later changes the caller makes to it show up in lookups,
     * and getRegionMap returns this same object.
     */
    public void setRegionMap(Map<String, List<RegionInfo>> regionMap) {
        this.regionMap = regionMap;
    }

    public void setVrsRegionMap(Map<String, ValidRegionInfo> vrsRegionMap) {
        this.vrsRegionMap = vrsRegionMap;
    }

    /**
     * Logs out first, then clears the singleton; a later getInstance call creates a new manager
     * with empty state.
     */
    public void uninit() {
        logoutCloud();
        instance = null;
    }
}
