package com.v2.nhe.api;

import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.v2.nhe.Dns;
import com.v2.nhe.dns.CLDNS;

/**
 * The SDK core's own cloud requests, made once on one Dns: the global DNS service, the soul
 * (platform) service and the ESD lookup service.
 */
public class APIManager {

    private static volatile APIManager instance;

    private DnsRequestAPI dnsRequestAPI;
    private SoulRequestAPI soulRequestAPI;
    private EsdRequestAPI esdAPI;

    private APIManager() {
        init();
    }

    /**
     * Builds the clients anew, so they take the server environment that ALLAREX.init has just set.
     */
    public void init() {
        IDns dns = Dns.createInstance();
        dnsRequestAPI = DnsRequestAPI.createDnsRequest(dns);
        soulRequestAPI = SoulRequestAPI.createDnsRequest(dns);
        esdAPI = EsdRequestAPI.createEsdRequest();
        esdAPI.setRequestDomain(CLDNS.getLookupServerBase());
        esdAPI.setRequestDomain(CLDNS.getLookupServerBase(), dns);
    }

    public static APIManager getInstance() {
        if (instance == null) {
            synchronized (APIManager.class) {
                if (instance == null) {
                    instance = new APIManager();
                }
            }
        }
        return instance;
    }

    public DnsRequestAPI getDnsRequestAPI() {
        return dnsRequestAPI;
    }

    public SoulRequestAPI getSoulRequestAPI() {
        return soulRequestAPI;
    }

    public EsdRequestAPI getEsdAPI() {
        return esdAPI;
    }
}
