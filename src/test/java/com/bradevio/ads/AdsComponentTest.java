/*
 * Asks the ads component whether a free trial is allowed for two cameras. One camera is bound to
 * the signed-in account and the other to a second account. The local cloud is seeded first, then
 * one request names both device ids, and the single callback result is awaited and read entry by
 * entry.
 */
package com.bradevio.ads;

import static org.junit.Assert.assertEquals;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.clhttpclient.api.model.CheckTrialAllowResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v4.nhe.component.ComponentProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import cloud.LocalCloud;

/**
 * The free-trial check the device-add page makes through ComponentProvider's ads component: a
 * trial is offered for a camera the account owns, not for another account's.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsComponentTest extends LocalCloudTestBase {

    @Test
    public void aTrialIsOfferedOnlyForTheAccountsOwnCamera() {
        // A second account owns dev-other, so the signed-in user also asks about a camera that is
        // not theirs.
        LocalCloud.Account other = cloud.register("other@example.com", "pw");
        cloud.bindDevice(other, "dev-other", "Gate", PRODUCT_KEY);
        LocalCloud.Account ann = signIn("ann@example.com");
        cloud.bindDevice(ann, "dev-ann", "Door", PRODUCT_KEY);

        // Holds either the result or the NHEError, whichever callback fires; await then reads it
        // back on the test thread.
        AtomicReference<Object> box = new AtomicReference<>();
        ComponentProvider.getAdsInstance().getCameraTrailAllow(new int[]{1}, new String[]{"dev-ann", "dev-other"},
                new OnResultListener<CheckTrialAllowResult>() {
                    @Override
                    public void onResult(CheckTrialAllowResult result) {
                        put(box, result);
                    }

                    @Override
                    public void onError(NHEError error) {
                        put(box, error);
                    }
                });
        CheckTrialAllowResult result = await(box);
        assertEquals("dev-ann", result.getData().getDeviceList().get(0).getDeviceId());
        // Trial flags come back as strings: "1" for the own camera at index 0 and "0" for the
        // foreign one at index 1.
        assertEquals("1", result.getData().getDeviceList().get(0).getTrialAllow());
        assertEquals("0", result.getData().getDeviceList().get(1).getTrialAllow());
    }
}
