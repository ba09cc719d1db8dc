/*
 * Wraps an HTTPDNS service behind a lazily created singleton. init builds the service for an
 * account, turns its logging off, asks it to pre-resolve again after network changes and
 * optionally hands it a list of hosts to pre-resolve. getIpsByHostAsync then asks for both IPv4
 * and IPv6 addresses. Before init has run, lookups return an empty list.
 */
package app.httpdns;

import android.content.Context;

import com.alibaba.sdk.android.httpdns.HTTPDNSResult;
import com.alibaba.sdk.android.httpdns.HttpDns;
import com.alibaba.sdk.android.httpdns.HttpDnsService;
import com.alibaba.sdk.android.httpdns.InitConfig;
import com.alibaba.sdk.android.httpdns.RequestIpType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HttpDnsResolver {

    private HttpDnsService httpDnsService;

    private HttpDnsResolver() {
    }

    private static HttpDnsResolver instance;

    public static HttpDnsResolver getInstance() {

            // Double-checked so the lock is taken only while the instance is still missing.
            if (instance == null) {

                synchronized (HttpDnsResolver.class) {
                    if (instance == null) {
                        instance = new HttpDnsResolver();
                    }
                }
            }

        return instance;

    }

    /**
     * Returns a new list each call: IPv4 entries first, then IPv6. The list is empty when init has
     * not run or when the service returns no result.
     */
    public List<String> getIpsByHostAsync(String hostName) {
        List<String> ips = new ArrayList<>();
        if (httpDnsService == null) {
            return ips;
        }
        HTTPDNSResult httpdnsResult = httpDnsService.getIpsByHostAsync(hostName, RequestIpType.both);
        if (null != httpdnsResult) {

            String[] iPs = httpdnsResult.getIps();
            String[] iPv6s = httpdnsResult.getIpv6s();

            ips.addAll(Arrays.asList(iPs));
            ips.addAll(Arrays.asList(iPv6s));
        }

        return ips;

    }

    public void init(Context context, String accountId, String secretKey, ArrayList<String> hostList) {

        // Builds the config for accountId before getService is called, with HTTPS and IP caching
        // enabled.
        new InitConfig.Builder()
                .setEnableHttps(true)
                .setEnableCacheIp(true)
                .buildFor(accountId);
        // A repeated call to init replaces the service that lookups use.
        httpDnsService = HttpDns.getService(context, accountId, secretKey );
        httpDnsService.setLogEnabled(false);
        httpDnsService.setPreResolveAfterNetworkChanged(true);
        // Pre-resolving is skipped for a null or empty host list.
        if (hostList != null && !hostList.isEmpty()) {
            httpDnsService.setPreResolveHosts(hostList);
        }
    }
}
