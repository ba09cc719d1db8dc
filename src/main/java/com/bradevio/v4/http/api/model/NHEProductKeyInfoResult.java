/*
 * Response model whose data carries one raw attribute JSON element.
 */
package com.bradevio.v4.http.api.model;

import com.google.gson.JsonElement;

public class NHEProductKeyInfoResult extends NHEBaseModel{

    public DataBean data;

    public static class DataBean{
        JsonElement attributeMap;

        /**
         * Returns attributeMap as the stored JsonElement, null if it is absent.
         */
        public JsonElement getAttributes() {
            return attributeMap;
        }

        public void setAttributes(JsonElement attributeMap) {
            this.attributeMap = attributeMap;
        }
    }
}
