/*
 * Forwards a domain map to the shared ServerConfigWrapper instance and returns its result; a null
 * map is logged and returns false without touching that instance.
 */
package com.v2.allarex.utils;

import com.v2.nhe.dns.ServerConfigWrapper;

import allarex.core.AllaRexLog;

import java.util.Map;

/**
 * dns更新接口类
 */
public class DnsUtils {
    private static final String TAG = "DnsUtils";

    /**
     * 更新域名列表
     */
    public static boolean updateDomains(Map<String, String> domainMap) {
        if (domainMap == null) {
            AllaRexLog.debug(TAG, "updateDomains map is null");
            return false;
        }
        return ServerConfigWrapper.getInstance().updateDomain(domainMap);
    }

}
