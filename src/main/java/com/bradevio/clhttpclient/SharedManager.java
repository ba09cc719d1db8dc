/*
 * Static, synchronized store of share tokens keyed by region, cleared by CloudManager on logout.
 */
package com.bradevio.clhttpclient;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SharedManager {
    private static Map<String, String> sharedMap = new ConcurrentHashMap<>();

    /**
     * Returns an empty string rather than null when no token is stored for the region.
     */
    public static synchronized String getSharedMap(String region) {
        if(sharedMap.containsKey(region)) {
            return sharedMap.get(region);
        } else {
            return "";
        }
    }

    public static synchronized Map<String, String> getSharedMap() {
        return sharedMap;
    }

    public static synchronized void clearSharedMap() {
        sharedMap.clear();
    }

    public static synchronized void putSharedMap(String region, String shareToken) {
        sharedMap.put(region, shareToken);
    }
}
