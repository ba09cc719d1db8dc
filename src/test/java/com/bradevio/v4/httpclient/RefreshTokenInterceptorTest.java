/*
 * Re-initialises the HTTP client manager with a callback that records every code it reports, then
 * renames a device twice through DataImpl. The first rename uses a fresh token, so it must succeed
 * and report nothing. Once the cloud issues a new token, the session still holds the old one. The
 * second rename is then refused with TOKEN_INVALID, reported exactly once, and leaves the device's
 * name unchanged. uninit runs before init so the manager is set up afresh with this test's
 * callback.
 */
package com.bradevio.v4.httpclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.httpclient.http.DnsSelector;
import com.bradevio.v4.http.api.impl.device.DataImpl;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.v2.nhe.dns.CLDNS;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import cloud.LocalCloud;

/**
 * The secure client tells the app when the cloud refuses the session's token (so the app can log
 * in again), and not for other answers; the refused answer still reaches the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class RefreshTokenInterceptorTest extends LocalCloudTestBase {

    /**
     * Only the device id is given, with a null did. The answer is returned as an NHEBaseModel, so
     * a refusal must arrive as a result whose code carries TOKEN_INVALID.
     */
    private NHEBaseModel rename(LocalCloud.Device cam, String name) {
        AtomicReference<Object> box = new AtomicReference<>();
        new DataImpl(dns).saveDeviceName(null, cam.deviceId, name, new OnResultListener<NHEBaseModel>() {
            @Override
            public void onResult(NHEBaseModel r) {
                put(box, r);
            }

            @Override
            public void onError(NHEError error) {
                put(box, error);
            }
        });
        return await(box);
    }

    @Test
    public void refusedTokenIsReportedOnce() {
        List<Integer> told = new ArrayList<>();
        NHEHttpClientManager.getInstance().uninit();
        // The last argument is the callback that adds each reported code to told.
        NHEHttpClientManager.init(ApplicationProvider.getApplicationContext(), new ArrayList<>(CLDNS.getDomainList()), true,
                DnsSelector.Mode.SYSTEM, "HTTP_1_1", (code, message) -> told.add(code));
        LocalCloud.Account owner = signIn("owner@example.com");
        LocalCloud.Device cam = cloud.bindDevice(owner, "dev-1", "Door", PRODUCT_KEY);

        assertEquals(200, rename(cam, "Garden").getCode());
        assertTrue(told.isEmpty());

        cloud.issueToken(owner); // the session's token is now stale
        // The new name Yard must not be stored, so the name stays Garden from the first rename.
        NHEBaseModel refused = rename(cam, "Yard");
        assertEquals(NHEError.ErrorCode.TOKEN_INVALID, refused.getCode());
        // One refused request must give exactly one report.
        assertEquals(1, told.size());
        assertEquals(NHEError.ErrorCode.TOKEN_INVALID, (int) told.get(0));
        assertEquals("Garden", cam.name);
    }
}
