package com.bradevio.v4.http.api.model;

import com.google.gson.JsonObject;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class NHEGetCanaryEid extends NHEBaseModel {
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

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
        private AttributeList attributeList;

        public AttributeList getAttributeList() {
            return attributeList;
        }

        public void setAttributeList(AttributeList attributeList) {
            this.attributeList = attributeList;
        }

        public static class AttributeList {
            private JsonObject asJsonObject;

            public JsonObject getAsJsonObject() {
                return asJsonObject;
            }

            public void setAsJsonObject(JsonObject asJsonObject) {
                this.asJsonObject = asJsonObject;
            }

        }

    }
}
