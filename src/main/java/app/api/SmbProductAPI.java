/*
 * Fetches the commercial product key from the SMB domain asynchronously. smbGetProductKeyGb builds
 * a body of client_id and a millisecond timestamp, signs that JSON text with the MD5 V1 variant
 * keyed by the timestamp rather than the product secret, adds the result as sig and hands the
 * request and callback to the base wrapper. getCommonParams supplies the same two fields for a
 * non-null configuration.
 */
package app.api;

import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.BaseRequestWrapper;
import com.v2.clhttpclient.api.CoreServiceManager;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.allarex.api.model.SMBProductInfo;

import allarex.core.AllaRexLog;

import org.json.JSONException;
import org.json.JSONObject;

public class SmbProductAPI extends BaseRequestWrapper {

    private SmbProductAPI(BaseConfiguration config) {
        mConfig = config;
    }

    public static SmbProductAPI createSmbProductRequest(BaseConfiguration config) {
        return new SmbProductAPI(config);
    }

    /**
     * 获取商用_产品key
     */
    public void smbGetProductKeyGb(CLCallback<SMBProductInfo> callback) {
        JSONObject jsonObject = new JSONObject();

        String timestamp = String.valueOf(System.currentTimeMillis());
        try {
            jsonObject.put("client_id", mConfig.getValue("product_key"));
            jsonObject.put("timestamp", timestamp);
            // The signature covers only client_id and timestamp; sig is added afterwards so it is
            // not part of the signed text.
            String sigCode = signatureSp(timestamp, jsonObject.toString());
            jsonObject.put("sig", sigCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // If a put threw, the request still goes out with whatever fields were already set.
        request(mDns.getSMBDomain(), "/v1/pk/app/getPk", jsonObject.toString(), SMBProductInfo.class, callback);
    }


    @Override
    public String signatureWithMD5(String value) {
        // Keyed by the product secret, unlike signatureSp.
        return CoreServiceManager.getInstance().signatureWithMD5((String) (mConfig.getValue("product_secret")), value);
    }

    /**
     * preSig is used as the signing key; smbGetProductKeyGb passes the timestamp string.
     */
    public String signatureSp(String preSig, String value) {
        return CoreServiceManager.getInstance().signatureWithMD5V1(preSig, value);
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
        JSONObject jsonObject = new JSONObject();
        // A null config yields an empty object instead of an exception.
        if (config != null) {
            try {
                jsonObject.put("client_id", config.getValue("product_key"));
                jsonObject.put("timestamp", String.valueOf(System.currentTimeMillis()));
            } catch (JSONException e) {
                e.printStackTrace();
                AllaRexLog.info("SmbProductAPI", "getCommonParams error");
            }

        }
        return jsonObject;
    }
}
