/*
 * Builds encrypted payment page URLs for a device. Each method checks that the cloud session token
 * and the device alias are non-empty. It then packs them with the product key and fixed platform
 * fields into a JSON object, encrypts the JSON text with DesCipher, and puts the result in the
 * json_object query parameter on a path under the CLDNS pay server. A missing token or alias, or
 * any exception, gives null instead of a URL, so callers must check for null.
 */
package app.payment;

import android.text.TextUtils;

import com.bradevio.clhttpclient.CloudManager;
import com.v2.allarex.BaseSdk;
import com.v2.nhe.dns.CLDNS;

import app.util.DesCipher;

import org.json.JSONObject;

public abstract class PaymentUrls {

    /**
     * 普通商品购买
     */
    public static String getIPCPurchaseUrl(String aliasName) {
        // 1.参数校验
        if (TextUtils.isEmpty(CloudManager.getInstance().getToken()) || TextUtils.isEmpty(aliasName)) {
            // Returns null when there is no session token or no alias, before any JSON is built.
            return null;
        }
        // 2.加密拼装
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.putOpt("token", CloudManager.getInstance().getToken());
            jsonObject.putOpt("deviceid", aliasName);
            jsonObject.putOpt("productKey", BaseSdk.getProductKey());
            jsonObject.putOpt("plat", "1");
            // Only this ordinary-purchase URL carries payType; the international variant leaves it
            // out.
            jsonObject.putOpt("payType", "1");
            String encrypt = DesCipher.encrypt(jsonObject.toString());
            // The pay server base is joined into the format string before formatting, and the
            // encrypted text fills %s as DesCipher returns it.
            return String.format(CLDNS.getPayServer() + "/appPay?json_object=%s", encrypt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //海外内购
    public static String getIPCInternationalPurchaseUrl(String aliasName, String langcode) {
        // 1.参数校验
        if (TextUtils.isEmpty(CloudManager.getInstance().getToken()) || TextUtils.isEmpty(aliasName)) {
            return null;
        }
        // 2.加密拼装
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.putOpt("token", CloudManager.getInstance().getToken());
            jsonObject.putOpt("deviceid", aliasName);
            jsonObject.putOpt("productKey", BaseSdk.getProductKey());
            // A null or empty langcode falls back to "en", so the payload always has a language.
            if (!TextUtils.isEmpty(langcode)) {
                jsonObject.putOpt("langcode", langcode);
            } else {
                jsonObject.putOpt("langcode", "en");
            }

            jsonObject.putOpt("plat", "1");
            String encrypt = DesCipher.encrypt(jsonObject.toString());
            // Targets the paypalPayment path instead of appPay.
            return String.format(CLDNS.getPayServer() + "/paypalPayment?json_object=%s", encrypt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
