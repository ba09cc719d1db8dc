/*
 * Holds a set of URL strings, taking a list of requests at construction, with add and isEmpty
 * synchronized on the instance so threads can share one filter; each body is delegated to
 * JniLib1754640761.
 */
package com.solvolix.sdk.core.utils.resource.downloader;

import com.fort.andJni.JniLib1754640761;

import java.util.List;
import java.util.Set;

public final class DownloadUrlFilter {
    private Set<String> urls;

    public DownloadUrlFilter(List<String> requests) {
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = requests;
        args[2] = 3644;
        JniLib1754640761.cV(args);
    }

    public final synchronized void add(String url) {
        JniLib1754640761.cV(this, url, 3642);
    }

    public final synchronized boolean isEmpty() {
        return JniLib1754640761.cZ(this, 3643);
    }
}
