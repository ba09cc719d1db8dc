package com.alibaba.sdk.android.httpdns;

/**
 * Stand-in for the cloud HTTP-DNS SDK (not served here): which address families to resolve.
 */
public enum RequestIpType {
    v4, v6, both
}
