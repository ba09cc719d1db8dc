/*
 * Wraps the request that fetches business domain names from the DNS service. getGlobalDomains
 * builds an agent header and a body with the version, service list, product key (sent as both
 * product_key and clientId) and a millisecond timestamp. It then signs a concatenated string with
 * a SHA-256 helper keyed by the product secret and posts the body synchronously to the base
 * server. The signing and common-parameter overrides all return null; signing for this request
 * happens inside getGlobalDomains.
 */
package app.api;

import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.BaseRequestWrapper;
import com.v2.allarex.api.model.GetGlobalDomainsResult;
import com.v2.nhe.dns.CLDNS;

import app.config.AppInfo;
import com.v2.clhttpclient.api.impl.device.AccessSignUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DnsRequestAPI extends BaseRequestWrapper {

    private DnsRequestAPI(BaseConfiguration config) {
        mConfig = config;
    }

    public static DnsRequestAPI createDnsRequest(BaseConfiguration config) {
        return new DnsRequestAPI(config);
    }

    /**
     * 获取DNS业务域名
     */
    public GetGlobalDomainsResult getGlobalDomains(String version, String services) {
        JSONObject header = new JSONObject();
        JSONObject jsonObject = new JSONObject();

        long ts = System.currentTimeMillis();
        String clientId = (String) mConfig.getValue("product_key");
        try {
            header.put("agentinfo", "" + "agent_type:" + "APP" + ";" + "sdk_version:" + AppInfo.SDK_Version);

            jsonObject.put("version", version);
            jsonObject.put("services", services);
            jsonObject.put("product_key", clientId);
            jsonObject.put("clientId", clientId);
            jsonObject.put("timestamp", String.valueOf(ts));

            // Pro and Stg environments sign with region "china"; every other environment uses
            // "abroad".
            String type = (CLDNS.getServerEnv() == CLDNS.ServerEnv.Pro || CLDNS.getServerEnv() == CLDNS.ServerEnv.Stg) ?
                    "china" : "abroad";
            String secret = (String) mConfig.getValue("product_secret");
            // The signed text is the secret followed by key=value pairs in alphabetical key order
            // with no separators, e.g. secret S, key K, services x, timestamp 1, version 2 gives
            // SclientId=Kproduct_key=Kservices=xtimestamp=1version=2.
            String src = String.format("%sclientId=%sproduct_key=%sservices=%stimestamp=%sversion=%s",
                    mConfig.getValue("product_secret"),
                    clientId, clientId, services, ts, version);
            String signature = AccessSignUtils.genSha256Sign(secret, src, "sentry", type, null);
            jsonObject.put("signature", signature);
            return request(mDns.getBaseServer(), "/sentry/dns/app/services", header.toString(), jsonObject.toString(), GetGlobalDomainsResult.class, null);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only after an exception has been printed, so callers get null instead of a
        // result.
        return null;
    }




    @Override
    public String signatureWithMD5(String value) {
        return null;
    }

    @Override
    public String signatureWithMD5V1(String value) {
        return null;
    }

    @Override
    public String signatureWithRSA(String value) {
        return null;
    }

    @Override
    public String encryptWithDES(String value) {
        return null;
    }

    @Override
    public JSONObject getCommonParams(BaseConfiguration config) {
        return null;
    }
}
