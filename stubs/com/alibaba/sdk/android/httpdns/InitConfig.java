/*
 * buildFor files the options by account id; only a service first built afterwards for that account
 * picks up the cache switch.
 */
package com.alibaba.sdk.android.httpdns;

/**
 * Stand-in for the cloud HTTP-DNS SDK (not served here): the options set before the service starts.
 */
public class InitConfig {
    private final boolean enableHttps;
    private final boolean enableCacheIp;

    private InitConfig(Builder b) {
        enableHttps = b.enableHttps;
        enableCacheIp = b.enableCacheIp;
    }

    public boolean isEnableHttps() {
        return enableHttps;
    }

    public boolean isEnableCacheIp() {
        return enableCacheIp;
    }

    public static class Builder {
        private boolean enableHttps;
        private boolean enableCacheIp;

        public Builder setEnableHttps(boolean enableHttps) {
            this.enableHttps = enableHttps;
            return this;
        }

        public Builder setEnableCacheIp(boolean enableCacheIp) {
            this.enableCacheIp = enableCacheIp;
            return this;
        }

        public InitConfig buildFor(String accountId) {
            InitConfig config = new InitConfig(this);
            HttpDns.CONFIGS.put(accountId, config);
            return config;
        }
    }
}
