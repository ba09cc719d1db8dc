package com.v4.nhe.ads.cas;

import static org.junit.Assert.assertEquals;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.clhttpclient.api.model.GooglepayCheckResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import cloud.LocalCloud;

/**
 * The check of a Google Play purchase that the home screen makes through ComponentProvider's ads
 * component, the order service the SDK start's flags choose (see SDKCfgTest): billing is not to be
 * had here, so the account's order answers unpaid, and an order the cloud does not hold is not found.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderStatusTest extends LocalCloudTestBase {

    private int status(String orderId) {
        AtomicReference<Object> box = new AtomicReference<>();
        new VIoTAdsCasApiImpl().getOrderStatus(orderId, "cloud_30d", "purchase-token",
                new OnResultListener<GooglepayCheckResult>() {
                    @Override
                    public void onResult(GooglepayCheckResult result) {
                        put(box, result.getCode());
                    }

                    @Override
                    public void onError(NHEError error) {
                        put(box, error.getErrorCode());
                    }
                });
        return (Integer) await(box);
    }

    @Test
    public void theAccountsOrderStaysUnpaidAndAnUnknownOneIsNotFound() {
        LocalCloud.Account ann = signIn("ann@example.com");
        cloud.bindDevice(ann, "dev-ann", "Door", PRODUCT_KEY);
        String orderId = cloud.newOrder(ann, "dev-ann", "30").get("orderId").getAsString();

        assertEquals(1101, status(orderId));
        assertEquals(1008, status("O-none"));
    }
}
