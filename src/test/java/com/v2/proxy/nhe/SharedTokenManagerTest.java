package com.v2.proxy.nhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import com.bradevio.clhttpclient.LocalCloudTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cloud.LocalCloud;

/**
 * A guest trades a share id for a device token through the SDK's device client: a refused share
 * gives no token and is asked again next time; a granted token is kept and served from the cache.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedTokenManagerTest extends LocalCloudTestBase {

    @Test
    public void refusedShareIsAskedAgainGrantedTokenIsKept() {
        LocalCloud.Account owner = cloud.register("owner@example.com", "pw");
        LocalCloud.Device cam = cloud.bindDevice(owner, "dev-1", "Door", PRODUCT_KEY);
        LocalCloud.Account guest = signIn("guest@example.com");
        String shareId = "dev-1-" + guest.uid;

        assertTrue(TextUtils.isEmpty(SharedTokenManager.getSharedToken(shareId)));

        cam.sharedWith.add(guest.uid);
        String token = SharedTokenManager.getSharedToken(shareId);
        assertEquals("share-" + guest.token + "-dev-1", token);

        cam.sharedWith.clear();
        assertEquals(token, SharedTokenManager.getSharedToken(shareId));
    }
}
