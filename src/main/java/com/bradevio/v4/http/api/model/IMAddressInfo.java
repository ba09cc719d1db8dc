/*
 * Holds an IM address and its region id as two strings. Both stay null when the answer lacks them.
 */
package com.bradevio.v4.http.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class IMAddressInfo {
    private java.lang.String regionId;
    private java.lang.String address;

    public java.lang.String getRegionId() {
        return regionId;
    }

    public void setRegionId(java.lang.String regionId) {
        this.regionId = regionId;
    }

    public java.lang.String getAddress() {
        return address;
    }

    public void setAddress(java.lang.String address) {
        this.address = address;
    }
}
