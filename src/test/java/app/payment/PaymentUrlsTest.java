/*
 * Builds purchase page addresses through PaymentUrls and opens the sealed order again in the test
 * to check its fields. The SDK is set up with the base's product key and a test secret, and the
 * account token decides whether a URL is built at all. The sign-out after each test clears that
 * token so later tests start signed out.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bradevio.clhttpclient.CloudManager;
import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.v2.allarex.BaseSdk;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/** The purchase page address: the pay server of the cloud address file, the order DES-sealed with the product secret. */
@RunWith(RobolectricTestRunner.class)
public class PaymentUrlsTest extends LocalCloudTestBase {

    private static final String SECRET = "secret-test";

    @After
    public void signOut() {
        CloudManager.getInstance().logoutCloud();
    }

    @Test
    public void purchasePageCarriesTheSignedInOrderToThePayServer() throws Exception {
        // Sets the product key and the secret the order is later sealed with, which open below
        // relies on.
        new BaseSdk(PRODUCT_KEY, SECRET);
        // There is no token yet, so no purchase URL is built.
        assertNull(PaymentUrls.getIPCPurchaseUrl("cam-1"));

        CloudManager.getInstance().getAccountInfo().setToken("tok-1");
        String url = PaymentUrls.getIPCPurchaseUrl("cam-1");
        String prefix = cloud.baseUrl() + "/appPay?json_object=";
        assertTrue(url, url.startsWith(prefix));

        // The sealed part is everything after the prefix; it decrypts to JSON holding the token,
        // device id and product key.
        JSONObject order = new JSONObject(open(url.substring(prefix.length())));
        assertEquals("tok-1", order.getString("token"));
        assertEquals("cam-1", order.getString("deviceid"));
        assertEquals(PRODUCT_KEY, order.getString("productKey"));
        // An empty device id gives no international purchase URL.
        assertNull(PaymentUrls.getIPCInternationalPurchaseUrl("", "de"));
    }

    /**
     * Reverses the sealing: Base64-decode, then DES in ECB mode with PKCS5 padding keyed by
     * SECRET, where DESKeySpec takes only the first eight of its eleven UTF-8 bytes.
     */
    private static String open(String sealed) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
                .generateSecret(new DESKeySpec(SECRET.getBytes(StandardCharsets.UTF_8))));
        return new String(cipher.doFinal(Base64.getDecoder().decode(sealed)), StandardCharsets.UTF_8);
    }
}
