/*
 * Checks two purchase paths against the local cloud. The trial test binds three devices: two to
 * the signed-in account, one of them marked as having used its trial, and one to another account.
 * It reads the per-device answers in the order the ids were sent. The meal test reads the meal
 * list through the ads API and feeds it to the AI meal manager. It then replaces the session token
 * and expects the request to be refused. Both tests wrap the asynchronous callbacks in a box and
 * wait on it.
 */
package com.bradevio.clhttpclient.api.impl.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.CheckTrialAllowResult;
import com.bradevio.clhttpclient.api.model.PurchaseMealResult;
import com.bradevio.clhttpclient.api.protocol.purchase.IPurchase;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.priberio.common.util.AiMealManager;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v4.nhe.ads.cas.VIoTAdsCasApiImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import appcontext.AppContextHolder;
import cloud.LocalCloud;

/**
 * The trial check through the purchase client (its body DES-encrypted): a trial is offered for the
 * account's own device only, and not once it has been used. The meal list the device list asks
 * after loading (GuideMaskConfigHelper2026.getUserMealList): nothing is ever paid, so the account
 * holds no meal and its AI stays unbought.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest extends LocalCloudTestBase {

    /**
     * Sends all ids in one trial check and blocks until the callback stores the result.
     */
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
        // This flag makes the cloud treat the device's trial as already spent.
        used.settings.put("trial_used", "1");
        cloud.bindDevice(cloud.register("other@example.com", "pw"), "dev-3", "Other", PRODUCT_KEY);

        CheckTrialAllowResult r = check(Purchase.createRequest(dns), "dev-1", "dev-2", "dev-3");
        assertEquals(0, r.getFailflag());
        // The list follows the order of the ids: dev-1 is offered a trial, dev-2 has used its
        // trial, and dev-3 belongs to another account.
        assertEquals("1", r.getData().getDeviceList().get(0).getTrialAllow());
        assertEquals("0", r.getData().getDeviceList().get(1).getTrialAllow());
        assertEquals("0", r.getData().getDeviceList().get(2).getTrialAllow());
    }

    private Object meals() {
        AtomicReference<Object> box = new AtomicReference<>();
        new VIoTAdsCasApiImpl().getPurchaseMealList(new OnResultListener<PurchaseMealResult>() {
            @Override
            public void onResult(PurchaseMealResult r) {
                put(box, r);
            }

            @Override
            public void onError(NHEError e) {
                // Only the error code is boxed, so a refusal comes back as an Integer that the
                // test can compare to a number.
                put(box, e.getErrorCode());
            }
        }, 1, 2, 4, 10);
        return await(box);
    }

    @Test
    public void theAccountHoldsNoMealAndAStaleTokenIsRefused() {
        AppContextHolder.INSTANCE = (Application) ApplicationProvider.getApplicationContext();
        LocalCloud.Account a = signIn("buyer@example.com");
        cloud.bindDevice(a, "dev-1", "Door", PRODUCT_KEY);
        // An order is created but never paid, so the meal list below stays empty.
        cloud.newOrder(a, "dev-1", "30");

        PurchaseMealResult r = (PurchaseMealResult) meals();
        assertTrue(r.getData().getGoodsDetailList().isEmpty());
        assertTrue(AiMealManager.INSTANCE.parseMealResult(r));
        assertEquals(AiMealManager.AiStatus.NotPurchase, AiMealManager.INSTANCE.getAIStatus());

        // The session is replaced with a token the cloud never issued, while the rest of the
        // account's data stays the same.
        VIoTUserInfoCenter.getInstance().setUserInfo("stale", "stale", a.login, a.unifiedId, a.password, a.uid, 0, 0);
        assertEquals(100003, meals());
    }
}
