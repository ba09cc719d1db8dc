/*
 * Resolves hosts, keeping each host's first answer when the cache is on.
 */
package com.alibaba.sdk.android.httpdns;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the cloud HTTP-DNS SDK (not served here). The cloud resolver cannot be reached, so
 * hosts are resolved with the system resolver; with the cache on, an answer is kept per host.
 */
public class HttpDnsService {
    private final boolean cacheIp;
    private final Map<String, HTTPDNSResult> cache = new ConcurrentHashMap<>();
    private boolean logEnabled;
    private boolean preResolveAfterNetworkChanged;

    HttpDnsService(boolean cacheIp) {
        this.cacheIp = cacheIp;
    }

    public void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public void setPreResolveAfterNetworkChanged(boolean enabled) {
        preResolveAfterNetworkChanged = enabled;
    }

    public void setPreResolveHosts(List<String> hosts) {
        for (String host : hosts) {
            getIpsByHostAsync(host, RequestIpType.both);
        }
    }

    /**
     * Blocks on the system resolver and gives null if it fails, unlike the SDK, whose async call
     * does not wait for a lookup.
     */
    public HTTPDNSResult getIpsByHostAsync(String host, RequestIpType type) {
        HTTPDNSResult cached = cacheIp ? cache.get(host) : null;
        if (cached != null) {
            return cached;
        }
        List<String> v4 = new ArrayList<>();
        List<String> v6 = new ArrayList<>();
        try {
            for (InetAddress a : InetAddress.getAllByName(host)) {
                if (a instanceof Inet6Address) {
                    if (type != RequestIpType.v4) {
                        v6.add(a.getHostAddress());
                    }
                } else if (type != RequestIpType.v6) {
                    v4.add(a.getHostAddress());
                }
            }
        } catch (Exception e) {
            return null;
        }
        HTTPDNSResult result = new HTTPDNSResult(host, v4.toArray(new String[0]), v6.toArray(new String[0]));
        if (cacheIp) {
            cache.put(host, result);
        }
        return result;
    }
}
