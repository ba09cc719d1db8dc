/*
 * Keeps a process-wide list of region descriptions and looks entries up by region name.
 * prepareRegionSync fills the list from the relay's region info call on the calling thread.
 * setRegionInfoList can replace the list directly, even with null.
 */
package com.bradevio.clhttpclient;

import android.text.TextUtils;

import com.bradevio.clhttpclient.api.model.RegionDescResult;
import com.v2.nhe.common.CLLog;
import com.v2.proxy.nhe.CLInvocationHandler;

import java.util.ArrayList;
import java.util.List;

public class RegionManager {
    private static final String TAG = "RegionManager";
    private List<RegionDescResult.RegionInfoList> regionInfoList = new ArrayList<>();
    private static volatile RegionManager instance;

    public static RegionManager getInstance() {
        if (null == instance) {
            synchronized (RegionManager.class) {
                if (null == instance) {
                    instance = new RegionManager();
                }
            }
        }
        return instance;
    }

    /**
     * Linear scan matching regionName against each entry's region; returns null for an empty or
     * null name, an empty or null list, or no match, and the first match if names repeat.
     */
    public RegionDescResult.RegionInfoList getRegionInfo(String regionName) {
        CLLog.d(TAG, "getRegionInfo region is " + regionName);
        if (TextUtils.isEmpty(regionName)) {
            return null;
        }
        if (regionInfoList == null || regionInfoList.size() == 0) {
            String message = "getRegionInfo regionInfoList is null || size == 0";
            CLLog.d(TAG, message);
            return null;
        }

        for (int i = 0; i < regionInfoList.size(); i++) {
            RegionDescResult.RegionInfoList regionInfo = regionInfoList.get(i);
            if(TextUtils.equals(regionName, regionInfo.getRegion())) {
                CLLog.d(TAG, "getRegionInfo regionInfoList is exist");
                return regionInfo;
            }
        }

        CLLog.d(TAG, "getRegionInfo regionInfoList is not exist");
        return null;
    }

    public List<RegionDescResult.RegionInfoList> getRegionInfoList() {
        return regionInfoList;
    }

    /**
     * Treats a null list the same as an empty one.
     */
    public boolean hasRegion() {
        if (regionInfoList == null || regionInfoList.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * Only a response with code 200 and non-null data replaces the list; any other result leaves
     * the previous list in place. The data's list itself may be null, which hasRegion then reports
     * as false.
     */
    public void prepareRegionSync() {
        RegionDescResult regionDescRst = CLInvocationHandler.getRelay().getRegionInfo();
        if (regionDescRst != null && regionDescRst.getCode() == 200) {
            RegionDescResult.BeanData beanData = regionDescRst.getData();
            if (beanData != null) {
                setRegionInfoList(beanData.getRegionInfoList());
            }
        }
    }

    public void setRegionInfoList(List<RegionDescResult.RegionInfoList> list) {
        CLLog.d(TAG, "setRegionInfoList , regionList is null ? " + (list == null));
        regionInfoList = list;
    }
}
