package com.priberio.common.h5.model;

/**
 * One cached web resource: its URL, the file it is stored in, how it is served back and how long
 * the stored copy stays fresh. The MIME type is replaced by the server's when it is downloaded.
 */
public class CacheEntry {
    public final String url;
    public final String fileName;
    public String mimeType;
    public final String encoding;
    public final long maxAgeMillis;

    public CacheEntry(String url, String fileName, String mimeType, String encoding, long maxAgeMillis) {
        this.url = url;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.encoding = encoding;
        this.maxAgeMillis = maxAgeMillis;
    }
}
