/*
 * Maps regions to server addresses by extending NHEBaseModel with data, a BeanData whose
 * regionInfoList holds RegionInfoList entries. Each entry pairs a region name with a
 * ServerAddresses object. Finding a region's servers means walking getData().getRegionInfoList()
 * and matching getRegion().
 */
package com.bradevio.clhttpclient.api.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;
import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class RegionDescResult extends NHEBaseModel {
    private RegionDescResult.BeanData data;

    public RegionDescResult.BeanData getData() {
        return data;
    }

    public void setData(RegionDescResult.BeanData data) {
        this.data = data;
    }

    /**
     * Despite its name, RegionInfoList is a single entry; the list itself is
     * BeanData.regionInfoList.
     */
    public static class RegionInfoList {
        private String region;
        private ServerAddresses serverAddresses;

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public ServerAddresses getServerAddresses() {
            return serverAddresses;
        }

        public void setServerAddresses(ServerAddresses serverAddresses) {
            this.serverAddresses = serverAddresses;
        }

    }

    /**
     * regionInfoList is null, not empty, until it is set.
     */
    public static class BeanData {
        private List<RegionInfoList> regionInfoList;

        public List<RegionInfoList> getRegionInfoList() {
            return regionInfoList;
        }

        public void setRegionInfoList(List<RegionInfoList> regionInfoList) {
            this.regionInfoList = regionInfoList;
        }

    }
}
