/*
 * Runs a one-shot network diagnosis: it asks NetworkProbe for the public IP and the DNS address,
 * fetches a version string from the purchase server, resolves the addresses of several CLDNS hosts
 * and pings the resolved DNS host. The results leave in two ways: a CLGPNetworkMessage reported
 * through CLGPManager as an "SDKLog" event, and a JSON string returned to the caller. The probes
 * run one after another on the calling thread.
 */
package com.v2.allarex;

import android.text.TextUtils;

import network.NetworkProbe;

import com.v2.clhttpclient.utils.GsonUtils;
import com.v2.nhe.dns.CLDNS;
import com.v2.allarex.elk.CLGPManager;
import com.v2.nhe.elk.ProtoLogManager;
import com.v2.allarex.model.CLGPBaseMessage;
import com.v2.allarex.model.CLGPNetworkMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkCheck {
    private static final String TAG = "NetworkCheck";

    public static String checkNetwork() throws JSONException {
        String publicIp = NetworkProbe.getInstance().getPublicNetIp();
        String dnsAddress = NetworkProbe.getInstance().getDNSAddress();
        // The version is read from the purchase host with "/lecam/version" appended; the same host
        // is resolved below for the esd field.
        String purchaseServer = CLDNS.getLecamPurchaseServer() + "/lecam/version";
        String version = NetworkProbe.getInstance().getVersion(purchaseServer);
        String cas = NetworkProbe.getInstance().parseHostGetIPAddress(CLDNS.getCasServer());
        String dns = NetworkProbe.getInstance().parseHostGetIPAddress(CLDNS.getDnsServer());
        String esd = NetworkProbe.getInstance().parseHostGetIPAddress(CLDNS.getLecamPurchaseServer());
        String update = NetworkProbe.getInstance().parseHostGetIPAddress(CLDNS.getUpdateServer());
        String upns = NetworkProbe.getInstance().parseHostGetIPAddress(CLDNS.getUpnsDomain());

        // ping stays an empty string when the DNS host did not resolve, so no ping is attempted on
        // an empty address.
        String ping = "";
        if(!TextUtils.isEmpty(dns)) {
            ping = NetworkProbe.getInstance().isAvailableByPing(dns);
        }

        CLGPBaseMessage baseMessage = CLGPManager.getInstance().newEventMsg(CLGPManager.EVENT_TYPE_API);
        CLGPNetworkMessage networkMessage = new CLGPNetworkMessage();
        networkMessage.setPublicIp(publicIp);
        networkMessage.setDnsIP(dnsAddress);
        networkMessage.setPing(ping);
        networkMessage.setEsdVersion(version);
        networkMessage.setCaas(cas);
        networkMessage.setDns(dns);
        networkMessage.setEsd(esd);
        networkMessage.setUpdate(update);
        networkMessage.setUpns(upns);
        baseMessage.setContent(GsonUtils.toJson(networkMessage));
        CLGPManager.getInstance().onEvent("SDKLog", networkMessage, ProtoLogManager.generateRequestId());

        // The returned JSON carries eight keys; the resolved DNS server address is sent only in
        // the event, not here.
        JSONObject responseBody = new JSONObject();

        responseBody.put("publicIp", publicIp);
        responseBody.put("dnsAddress", dnsAddress);
        responseBody.put("version", version);
        responseBody.put("caas", cas);
        responseBody.put("esd", esd);
        responseBody.put("update", update);
        responseBody.put("upns", upns);
        responseBody.put("ping", ping);
        return responseBody.toString();
    }
}
