/*
 * Has no fields of its own, only two nested country models. CountryModel pairs a numeric code with
 * a mark, and CountryDetail adds a name to the same pair.
 */
package com.v2.clhttpclient.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class BootStrapShowRuleInfo {
    /**
     * Pairs a numeric country code with a mark string, each with a plain getter and setter.
     */
    public static class CountryModel {
        private int countryCode;
        private String mark;

        public int getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(int countryCode) {
            this.countryCode = countryCode;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

    }

    /**
     * Holds the same mark and numeric code as CountryModel, but the code field is named code
     * rather than countryCode, so the two read different keys. It also adds a name.
     */
    public static class CountryDetail {
        private String mark;
        private int code;
        private String name;

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
