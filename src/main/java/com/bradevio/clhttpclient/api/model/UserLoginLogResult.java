package com.bradevio.clhttpclient.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class UserLoginLogResult extends CloudRequestResult {
    public Collection<? extends String> data;

    public Collection<? extends String> getData() {
        return data;
    }

    public void setData(Collection<? extends String> data) {
        this.data = data;
    }

    public static class LoginItem {
    }

    public static class Collection {
    }
}
