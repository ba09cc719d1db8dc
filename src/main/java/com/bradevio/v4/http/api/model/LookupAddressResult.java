/*
 * Holds the answer of an address lookup: a data object whose single field is the IM entry address
 * string.
 */
package com.bradevio.v4.http.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class LookupAddressResult {
    /**
     * Null when the answer has no data object, so check it before calling getImEntryAddress.
     */
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class BeanData {
        private String imEntryAddress;

        public String getImEntryAddress() {
            return imEntryAddress;
        }

        public void setImEntryAddress(String imEntryAddress) {
            this.imEntryAddress = imEntryAddress;
        }

    }
}
