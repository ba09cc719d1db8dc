/*
 * Checks two device-client calls against the local cloud from the base class. shareToken wraps
 * ShareImpl.getSharedDeviceToken so that either the result or the NHEError lands in one
 * AtomicReference, then returns what await yields, which lets the test read an asynchronous answer
 * in order. The share test asks twice with the same share id, before and after the guest's uid is
 * added to the device's sharedWith set, so only that change separates the 1008 refusal from the
 * 200 answer. The rename test checks both the reply code and the cloud-side name.
 */
package com.bradevio.v4.http.api.impl.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.http.api.model.NHESharedCameraDeviceResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import cloud.LocalCloud;

/**
 * Sharing and device info through the device clients: a guest trades the share id for a device
 * token, which only works while the share stands; the owner renames the device.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareAndRenameTest extends LocalCloudTestBase {

    /**
     * Returns whichever arrived, a result or an NHEError. The callers cast it to
     * NHESharedCameraDeviceResult, so an error answer fails the test with a ClassCastException
     * rather than with an assertion.
     */
    private Object shareToken(String shareId) {
        AtomicReference<Object> box = new AtomicReference<>();
        new ShareImpl(dns).getSharedDeviceToken(shareId, new OnResultListener<NHESharedCameraDeviceResult>() {
            @Override
            public void onResult(NHESharedCameraDeviceResult r) {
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
    public void guestGetsADeviceTokenWhileShared() {
        LocalCloud.Account owner = cloud.register("owner@example.com", "pw");
        LocalCloud.Device cam = cloud.bindDevice(owner, "dev-1", "Door", PRODUCT_KEY);
        LocalCloud.Account guest = signIn("guest@example.com");
        // The share id is the device id, a dash and the guest's uid. The same id is used before
        // and after sharing.
        String shareId = "dev-1-" + guest.uid;

        // The guest is signed in but the device is not yet shared, so the cloud refuses with code
        // 1008 and no data.
        NHESharedCameraDeviceResult refused = (NHESharedCameraDeviceResult) shareToken(shareId);
        assertEquals(1008, refused.getCode());
        assertNull(refused.getData());

        // The share is granted directly on the cloud's device record, with no client call
        // involved.
        cam.sharedWith.add(guest.uid);
        NHESharedCameraDeviceResult ok = (NHESharedCameraDeviceResult) shareToken(shareId);
        assertEquals(200, ok.getCode());
        // Only the token's ending is checked, so whatever comes before the device id does not
        // matter.
        assertTrue(ok.getData().getToken().endsWith("dev-1"));
    }

    @Test
    public void ownerRenamesDevice() {
        LocalCloud.Account owner = signIn("owner@example.com");
        LocalCloud.Device cam = cloud.bindDevice(owner, "dev-1", "Door", PRODUCT_KEY);
        AtomicReference<Object> box = new AtomicReference<>();
        // The first argument is the device's numeric did as a string and the second its device id.
        // The new name is checked on the cloud's record, not only in the reply.
        new DataImpl(dns).saveDeviceName(String.valueOf(cam.did), "dev-1", "Garden", new OnResultListener<NHEBaseModel>() {
            @Override
            public void onResult(NHEBaseModel r) {
                put(box, r);
            }

            @Override
            public void onError(NHEError error) {
                put(box, error);
            }
        });
        NHEBaseModel result = await(box);
        assertEquals(200, result.getCode());
        assertEquals("Garden", cam.name);
    }
}
