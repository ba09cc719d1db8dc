package com.v2.nhe.api.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

/**
 * Answer of the global check of this app package: result 1 means the package may run.
 */
public class GlobalCheckResult extends NHEBaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int result;

        public int getResult() {
            return result;
        }
    }
}
