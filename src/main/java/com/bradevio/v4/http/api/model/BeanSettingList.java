package com.bradevio.v4.http.api.model;

import com.google.gson.JsonObject;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class BeanSettingList {
    public JsonObject attributeList;

    public JsonObject getAttributeList() {
        return attributeList;
    }

    public void setAttributeList(JsonObject attributeList) {
        this.attributeList = attributeList;
    }
}
