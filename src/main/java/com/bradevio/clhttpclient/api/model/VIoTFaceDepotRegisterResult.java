/*
 * Extends CloudRequestResult with a nested data bean whose only value is the registered personId
 * string. Callers read getData().getPersonId(), and data stays null until it is set.
 */
package com.bradevio.clhttpclient.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class VIoTFaceDepotRegisterResult extends CloudRequestResult {
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class BeanData {
        private String personId;

        public String getPersonId() {
            return personId;
        }

        public void setPersonId(String personId) {
            this.personId = personId;
        }

    }
}
