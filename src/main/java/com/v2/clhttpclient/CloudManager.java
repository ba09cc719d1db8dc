/*
 * Holds process-wide cloud account state in a lazily created singleton: the current AccountInfo, a
 * public login result, and region lists keyed by country code. The getters read straight through
 * to AccountInfo. logoutCloud swaps in a fresh, empty AccountInfo and clears the region map.
 * uninit also drops the singleton, so the next getInstance builds a new manager.
 */
package com.v2.clhttpclient;

import android.text.TextUtils;

import com.bradevio.clhttpclient.api.model.AccountInfo;
import com.bradevio.clhttpclient.api.model.CloudLoginResult;
import com.bradevio.clhttpclient.api.model.RegionInfo;

import allarex.core.AllaRexLog;

import java.util.List;
import java.util.Map;

public final class CloudManager {
    private static final String TAG = "CloudManager";
    
    /**
     * volatile is needed for the double-checked locking in getInstance. Without it, another thread
     * could see a partly built instance.
     */
    private volatile static CloudManager instance;
    private AccountInfo mAccountInfo = new AccountInfo();
    public CloudLoginResult mLoginAndPassportResult = new CloudLoginResult();
    //保存区域信息列表
    private Map<String, List<RegionInfo>> mRegionMap;

    public static CloudManager getInstance() {
        if (instance == null) {
            synchronized (CloudManager.class) {
                if (instance == null) {
                    instance = new CloudManager();
                }
            }
        }
        return instance;
    }

    public String getAccount() {
        return this.mAccountInfo.getAccount();
    }

    public AccountInfo getAccountInfo() {
        return mAccountInfo;
    }


    public long getCid() {
        return mAccountInfo.getCid();
    }

    public String getClientId() {
        return this.mAccountInfo.getClientId();
    }

    public String getEmail() {
        return mAccountInfo.getEmail();
    }

    public String getPassword() {
        return mAccountInfo.getPassword();
    }

    public String getPhoneNumber() {
        return mAccountInfo.getPhoneNumber();
    }

    /**
     * Returns null in two cases: when setRegionMap was never called, and when the country code has
     * no entry.
     */
    public List<RegionInfo> getRegionList(String countryCode) {
        if (mRegionMap != null) {
            return mRegionMap.get(countryCode);
        }
        return null;
    }

    public String getShortToken() {
        return this.mAccountInfo.getShortToken();
    }

    public String getToken() {
        return mAccountInfo.getToken();
    }

    public long getUid() {
        return mAccountInfo.getUid();
    }

    public String getUnifiedId() {
        return mAccountInfo.getUnifiedId();
    }


    /**
     * Logged in means an account is set plus either a password or a token. For example, an account
     * with only a token counts. TextUtils.isEmpty treats both null and "" as empty.
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(mAccountInfo.getAccount())
                && (!TextUtils.isEmpty(mAccountInfo.getPassword()) || !TextUtils.isEmpty(mAccountInfo.getToken()));
    }


    /**
     * 注销云端账号
     */
    public void logoutCloud() {
        AllaRexLog.info2(TAG, ">>>>logoutCloud");
        // The AccountInfo object is replaced, not cleared. Any reference a caller got earlier from
        // getAccountInfo still holds the old values.
        this.mAccountInfo = new AccountInfo();

        // setRegionMap stores the caller's map by reference, so this clear also empties that
        // caller's map.
        if (mRegionMap != null)
            mRegionMap.clear();
    }

    /**
     * 设置ClientId
     */
    public void setClientId(String clientId) {
        mAccountInfo.setClientId(clientId);
    }

    public void setRegionMap(Map<String, List<RegionInfo>> regionMap) {
        this.mRegionMap = regionMap;
    }


    public void uninit() {
        if (mRegionMap != null)
            mRegionMap.clear();
        // Nulling the field means the next getInstance returns a new manager with an empty
        // AccountInfo.
        instance = null;
    }
}
