/*
 * Keeps a singleton list of region config entries, filled by setRegionMap. It looks up a region's
 * CDS download URL, link gateway or VIS gateway by exact, case-sensitive region match. Lookups
 * return "" when nothing matches. getLinkGateway prefers a non-empty Loki URL from the DNS API and
 * uses the first list entry only as a fallback.
 */
package com.v2.clhttpclient;

import com.v2.clhttpclient.api.model.RegionConfigList;

import app.api.ApiManager;

import java.util.ArrayList;
import java.util.List;

public class RegionConfigManager {
    private static RegionConfigManager instance;

    /**
     * getRegionConfigDateBeans hands out this same live list, so callers can change it.
     */
    List<RegionConfigList.RegionConfigDateBean> regionConfigDateBeans = new ArrayList<>();

    private RegionConfigManager() {

    }

    /**
     * synchronized keeps two threads from each creating an instance on first use.
     */
    public synchronized static RegionConfigManager getInstance() {
        if (instance == null) {
            instance = new RegionConfigManager();
        }
        return instance;
    }

    public String getDownloadUrlFromRegion(String region) {
        // A linear scan where the first match wins. If the list holds duplicate regions, the
        // earlier entry is used.
        for (int i = 0; i < regionConfigDateBeans.size(); i++) {
            if (regionConfigDateBeans.get(i).getRegion().equals(region)) {
                return regionConfigDateBeans.get(i).getCds_url();
            }
        }
        return "";
    }

    /*默认取第一个link_gateway*/
    public String getLinkGateway() {
        String url = ApiManager.getInstance().getDnsRequestAPI().mDns.getLokiUrl();
        if (!url.isEmpty()) return url;
        if (regionConfigDateBeans != null && regionConfigDateBeans.size() > 0) {
            String url1 = regionConfigDateBeans.get(0).getLink_gateway();
            if (url1.contains("http://") || (url1.contains("https://"))) {
                return url1;
            } else {
                return "https://" + url1;
            }
        }
        return "";
    }

    public String getLinkGatewayFromRegion(String region) {
        for (int i = 0; i < regionConfigDateBeans.size(); i++) {
            if (regionConfigDateBeans.get(i).getRegion().equals(region)) {
                String url1 = regionConfigDateBeans.get(i).getLink_gateway();
                if (url1.contains("http://") || (url1.contains("https://"))) {
                    return url1;
                } else {
                    return "https://" + url1;
                }
            }
        }
        return "";
    }

    public List<RegionConfigList.RegionConfigDateBean> getRegionConfigDateBeans() {
        return regionConfigDateBeans;
    }

    public String getVisGatewayFromRegion(String region) {
        for (int i = 0; i < regionConfigDateBeans.size(); i++) {
            if (regionConfigDateBeans.get(i).getRegion().equals(region)) {
                return regionConfigDateBeans.get(i).getVis_gateway();
            }
        }
        return "";
    }

    public void setRegionMap(List<RegionConfigList.RegionConfigDateBean> regionConfigList) {
        // Clears, then copies the entries in. Later changes to the caller's list do not reach this
        // one, but this call fully replaces the previous contents.
        regionConfigDateBeans.clear();
        regionConfigDateBeans.addAll(regionConfigList);
    }

}
