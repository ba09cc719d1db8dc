package com.alibaba.sdk.android.httpdns;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the cloud HTTP-DNS SDK (not served here): one service per account id, built with
 * the options given to InitConfig.Builder.buildFor for that account.
 */
public final class HttpDns {
    static final Map<String, InitConfig> CONFIGS = new ConcurrentHashMap<>();
    private static final Map<String, HttpDnsService> SERVICES = new ConcurrentHashMap<>();

    private HttpDns() {
    }

    public static HttpDnsService getService(Context context, String accountId, String secretKey) {
        return SERVICES.computeIfAbsent(accountId, id -> {
            InitConfig config = CONFIGS.get(id);
            return new HttpDnsService(config != null && config.isEnableCacheIp());
        });
    }
}
