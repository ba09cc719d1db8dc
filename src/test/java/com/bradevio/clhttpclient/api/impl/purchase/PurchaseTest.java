package com.bradevio.clhttpclient.api.impl.purchase;

import static org.junit.Assert.assertEquals;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.CheckTrialAllowResult;
import com.bradevio.clhttpclient.api.protocol.purchase.IPurchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import cloud.LocalCloud;

/**
 * The trial check through the purchase client (its body DES-encrypted): a trial is offered for the
 * account's own device only, and not once it has been used.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest extends LocalCloudTestBase {

    private CheckTrialAllowResult check(IPurchase api, String... ids) {
        AtomicReference<Object> box = new AtomicReference<>();
        api.checkTrialAllow(ids, new CLCallback<CheckTrialAllowResult>() {
            @Override
            public void onResponse(CheckTrialAllowResult r) {
                put(box, r);
            }
        });
        return await(box);
    }

    @Test
    public void trialOfferedForOwnUnusedDevicesOnly() {
        LocalCloud.Account owner = signIn("buyer@example.com");
        cloud.bindDevice(owner, "dev-1", "Door", PRODUCT_KEY);
        LocalCloud.Device used = cloud.bindDevice(owner, "dev-2", "Yard", PRODUCT_KEY);
        used.settings.put("trial_used", "1");
        cloud.bindDevice(cloud.register("other@example.com", "pw"), "dev-3", "Other", PRODUCT_KEY);

        CheckTrialAllowResult r = check(Purchase.createRequest(dns), "dev-1", "dev-2", "dev-3");
        assertEquals(0, r.getFailflag());
        assertEquals("1", r.getData().getDeviceList().get(0).getTrialAllow());
        assertEquals("0", r.getData().getDeviceList().get(1).getTrialAllow());
        assertEquals("0", r.getData().getDeviceList().get(2).getTrialAllow());
    }
}
