package com.v2.nhe.api;

import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.v4.http.api.NHERequestWrapper;
import com.v2.nhe.api.model.GetGlobalDomainsResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The global DNS service (the dns_server_ip domain): the lists of service domains the SDK is to
 * use, asked for by service name ("all" for every one).
 */
public class DnsRequestAPI extends NHERequestWrapper {
    private static final String URL_GLOBAL_DOMAINS = "/sentry/dns/app/services";

    private DnsRequestAPI(IDns dns) {
        this.mDns = dns;
    }

    public static DnsRequestAPI createDnsRequest(IDns dns) {
        return new DnsRequestAPI(dns);
    }

    /**
     * Blocks until the answer comes; null when the request could not be made.
     */
    public GetGlobalDomainsResult getGlobalDomains(String nonce, String srcId, String version, String[] services) {
        JSONObject data = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            data.put("nonce", nonce);
            data.put("srcId", srcId);
            data.put("version", version);
            JSONArray array = new JSONArray();
            if (services != null) {
                for (String s : services) {
                    array.put(s);
                }
            }
            data.put("services", array);
            params.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return request(mDns.getDnsServer(), URL_GLOBAL_DOMAINS, params.toString(), 1, GetGlobalDomainsResult.class);
    }
}
