package com.bradevio.clhttpclient.api.model;

import java.util.List;

/**
 * A device's region list as cached by the cloud clients, with the time it was fetched; after
 * VALID_MS it reads as expired and is fetched again.
 */
public class ValidRegionInfo {
    public static final long VALID_MS = 5 * 60 * 1000L;

    private final long createTime;
    private List<RegionInfo> regionInfos;

    public ValidRegionInfo() {
        this(System.currentTimeMillis());
    }

    public ValidRegionInfo(long createTime) {
        this.createTime = createTime;
    }

    public List<RegionInfo> getRegionInfos() {
        return regionInfos;
    }

    public void setRegionInfos(List<RegionInfo> regionInfos) {
        this.regionInfos = regionInfos;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() - createTime > VALID_MS;
    }
}
