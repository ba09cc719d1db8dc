/*
 * Keeps a process-wide map from a device id string to a region string, reached through
 * getInstance, whose holder class builds the single instance on first use. The map is a
 * ConcurrentHashMap, so threads can read and store without outside locking; no code here removes
 * entries.
 */
package com.v2.allarex;

import java.util.concurrent.ConcurrentHashMap;

public class CameraRegionCache {

    private final ConcurrentHashMap cameraRegions = new ConcurrentHashMap();

    public static CameraRegionCache getInstance() {
        return CameraRegionCache.InstanceHolder.get();
    }

    public boolean containRegion(String did) {
        return this.cameraRegions.containsKey(did);
    }

    public String getCameraRegion(String did) {
        if (this.cameraRegions.containsKey(did)) {
            return (String) this.cameraRegions.get(did);
        }
        return null;
    }

    public void setCameraRegion(String did, String region) {
        this.cameraRegions.put(did, region);
    }

    private static abstract class InstanceHolder {
        private static final CameraRegionCache instance = new CameraRegionCache();

        static CameraRegionCache get() {
            return InstanceHolder.instance;
        }
    }
}
