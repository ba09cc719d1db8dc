package com.bradevio.v4.http.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class NHEAudioListResult {
    private NHEAudioListResult.BeanData data;

    public NHEAudioListResult.BeanData getData() {
        return data;
    }

    public void setData(NHEAudioListResult.BeanData data) {
        this.data = data;
    }

    public static class BeanAudioDesc {
    }

    public static class BeanData {
    }
}
