/*
 * Holds a parsed cloud answer that extends NHEBaseModel and adds a data part. That part keeps an
 * attribute list as raw JSON and a map of UserCanary entries keyed by integer. Each entry carries
 * an int id, an int priority and a string value. Nothing is checked or converted beyond what the
 * JSON parser fills in.
 */
package com.bradevio.v4.http.api.model;

import com.google.gson.JsonElement;

import java.util.Map;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class NHEGetCanaryEid extends NHEBaseModel {
    /**
     * Stays null when the answer has no data key.
     */
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    /**
     * Both ints read 0 when their keys are missing; value stays null.
     */
    public static class UserCanary {
        private int id;
        private int priority;
        private java.lang.String value;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPriority() {
            return priority;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public java.lang.String getValue() {
            return value;
        }

        public void setValue(java.lang.String value) {
            this.value = value;
        }

    }

    public static class BeanData {
        /**
         * Left as a Gson JsonElement, so callers must test whether it is an array, an object or a
         * primitive before reading it.
         */
        private JsonElement attributeList;
        /**
         * Gson turns the JSON object's string keys into Integer keys when it fills this map. The
         * map stays null when the key is absent.
         */
        private Map<Integer, UserCanary> userCanary;

        public JsonElement getAttributeList() {
            return attributeList;
        }

        public void setAttributeList(JsonElement attributeList) {
            this.attributeList = attributeList;
        }

        public Map<Integer, UserCanary> getUserCanary() {
            return userCanary;
        }

        public void setUserCanary(Map<Integer, UserCanary> userCanary) {
            this.userCanary = userCanary;
        }
    }
}
