/*
 * Asks the SaaS backend to assign an IM server address for a group, optionally per region. Each
 * call builds a {"data":{...}} JSON body and sends it through the inherited performSyncRequest,
 * casting the reply to SaasImAddressResult.
 */
package im;

import com.v2.nhe.Dns;
import com.v4.nhe.libsaas.http.SaasRequestWrapper;
import com.v4.nhe.libsaas.model.SaasImAddressResult;

import org.json.JSONException;
import org.json.JSONObject;

public class ImAddressService extends SaasRequestWrapper {

    /**
     * Resolved once, when each instance is created, so later Dns changes do not reach an existing
     * instance.
     */
    private String serverUrl = Dns.createInstance().getSoulServer();

    public SaasImAddressResult assignIMAddress(String group) {
        // {"data":{"group":""}}
        String url = "/sclient/im/address";
        JSONObject header = new JSONObject();
        JSONObject data = new JSONObject();

        try {
            data.put("group", group);
            header.put("data", data);
        } catch (JSONException e) {
            // On failure the request is still sent with whatever body was built so far.
            e.printStackTrace();
        }
        return (SaasImAddressResult) performSyncRequest(serverUrl, url, header.toString(), 1, SaasImAddressResult.class);
    }

    public SaasImAddressResult assignIMRegionAddress(String group, String region) {
        // {"data":{"group":"","region":""}}
        String url = "/sclient/region/im/address";
        JSONObject header = new JSONObject();
        JSONObject data = new JSONObject();

        try {
            data.put("group", group);
            data.put("region", region);
            header.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Prefix the host with the region, e.g. https://<region>-host
        String serverUrl1 = serverUrl;
        if (serverUrl.contains("https://") && region != null) {
            serverUrl1 = serverUrl.replaceFirst("https://", "https://" + region + "-");
        } else if (serverUrl.contains("http://") && region != null) {
            serverUrl1 = serverUrl.replaceFirst("http://", "http://" + region + "-");
        }

        return (SaasImAddressResult) performSyncRequest(serverUrl1, url, header.toString(), 1, SaasImAddressResult.class);
    }
}
