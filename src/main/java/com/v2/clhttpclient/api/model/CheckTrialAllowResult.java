package com.v2.clhttpclient.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class CheckTrialAllowResult extends EsdRequestResult {
    private ResultData data;

    public ResultData getData() {
        return data;
    }

    public void setData(ResultData data) {
        this.data = data;
    }

    public static class TrialItem {
    }

    public static class ResultData {
    }
}
