package com.bradevio.v4.http.api.model;

import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class BeanSettingList {
    public List<Object> attributeList;

    public List<Object> getAttributeList() {
        return attributeList;
    }

    public void setAttributeList(List<Object> attributeList) {
        this.attributeList = attributeList;
    }
}
