package com.v2.clhttpclient.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class GetFileListParam {
    public static class OutParam {
    }
}
