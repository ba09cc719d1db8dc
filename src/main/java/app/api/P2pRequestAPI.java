/*
 * Requests for the P2P lookup side: fetching logon parameters from an XML endpoint and looking up
 * the XMPP server address. getLogonPrivs puts the product key into an XML action, AES-encrypts it,
 * gzips it and URL-encodes it into the homelinkreq form field before a synchronous XML request.
 * getXmppIPAddress posts a signed JSON body and unpacks a nested JSON reply into an IP and port.
 * signature is the one signing override that does work, an MD5 variant keyed by the product
 * secret; the other overrides return null.
 */
package app.api;

import android.content.Context;
import android.text.TextUtils;

import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.BaseRequestWrapper;
import com.v2.clhttpclient.api.CoreServiceManager;
import com.v2.allarex.api.model.LogonPrivInfoResult;
import com.bradevio.allarex.model.LogonIPAndPort;

import java.net.URLEncoder;

import app.camera.session.SessionDef2;
import app.http.HttpResult;
import app.util.AesCrypto;
import allarex.core.AllaRexLog;

import org.json.JSONException;
import org.json.JSONObject;

public class P2pRequestAPI extends BaseRequestWrapper {
    private String xmppDomain;

    private P2pRequestAPI(BaseConfiguration config) {
        mConfig = config;
    }

    public static P2pRequestAPI createUpnsRequest(BaseConfiguration config) {
        return new P2pRequestAPI(config);
    }

    /**
     * 获取协议参数
     */
    public LogonPrivInfoResult getLogonPrivs() {
        // Stays empty if encryption or compression throws, and the request is then sent with an
        // empty body.
        String sendData = "";
        try {
            String payload = AesCrypto.encrypt(String.format("<?xml version=\"1.0\" encoding=\"utf-8\" ?><ExtendInfo><action>getPrivs</action><productKey>%s</productKey></ExtendInfo>", mConfig.getValue("product_key")));
            String compressed = AesCrypto.compressForGzip(payload);
            sendData = String.format("homelinkreq=%s", URLEncoder.encode(compressed));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return requestXmlSync(mDns.getXmppDomain(), "/tomcat-v1/homelink", sendData, LogonPrivInfoResult.class);
    }

    /**
     * 获取xmpp服务器地址和端口
     */
    public LogonIPAndPort getXmppIPAddress(Context context) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("client_id", mConfig.getValue("product_key"));
            jsonObject.put("type", 1);
            jsonObject.put("device_id", SessionDef2.getSelfSrcId(context));
            // The signature is computed over the JSON text holding only client_id, type and
            // device_id, so sign has to be put after those three fields.
            jsonObject.put("sign", signature(jsonObject.toString()));

            HttpResult result = request(mDns.getPurchaseServer(), "/lookup/v1/address/get", jsonObject.toString());

            // Any non-zero SDK code returns null before the response body is read.
            if (result.getSdkCode() != 0) {
                return null;
            }
            String receive = result.getMessage();
            if (!TextUtils.isEmpty(receive)) {
                JSONObject receiveObject = new JSONObject(receive);
                // optInt turns a missing failflag into 0, so a reply without it counts as success.
                int failFlag = receiveObject.optInt("failflag");
                if (failFlag == 0) {
                    JSONObject dataObject = receiveObject.optJSONObject("data");
                    if (dataObject != null) {
                        // The xmpp field holds a JSON object encoded as a string, hence the second
                        // parse, e.g. "{\"address\":\"a\",\"port\":80}" yields address a and port
                        // 80.
                        String cloud = dataObject.optString("xmpp");
                        if (!TextUtils.isEmpty(cloud)) {
                            JSONObject listObject = new JSONObject(cloud);
                            String address = listObject.optString("address");
                            // A missing port becomes 0; only a non-empty address is needed to
                            // return a result.
                            int port = listObject.optInt("port");
                            if (!TextUtils.isEmpty(address)) {
                                LogonIPAndPort ipAndPort = new LogonIPAndPort();
                                ipAndPort.ip = address;
                                ipAndPort.port = port;
                                return ipAndPort;
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            AllaRexLog.debug("P2pRequestAPI", "json exception " + e.toString());
        }
        // Null covers every failure: empty body, non-zero failflag, missing data, xmpp or address,
        // and malformed JSON.
        return null;
    }

    /**
     * 配置xmpp域名
     */
    public void setXmppDomain(String type) {
        this.xmppDomain = type;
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
    public String signature(String value) {
        // Signs with the MD5 V1 variant keyed by the product secret; getXmppIPAddress uses this
        // for its sign field.
        return CoreServiceManager.getInstance().signatureWithMD5V1((String) (mConfig.getValue("product_secret")), value);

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
