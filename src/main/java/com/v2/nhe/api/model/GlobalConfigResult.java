/*
 * Read-only answer with no setters, filled reflectively. The list is null when the answer carries
 * none, and an entry's value may be null.
 */
package com.v2.nhe.api.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

/**
 * Answer of the global config query: the asked keys with their values.
 */
public class GlobalConfigResult extends NHEBaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<BeanList> list;

        public List<BeanList> getList() {
            return list;
        }
    }

    /**
     * A nested class beside Data rather than inside it, though it is the element type of
     * Data.list.
     */
    public static class BeanList {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
