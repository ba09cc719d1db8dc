/*
 * Asks for the relay info list of a camera on the local cloud through the ESD API and checks three
 * cases: an online camera of the caller, the same camera offline, and a caller who does not own
 * it. The lookup helper turns the callback into a blocking call through the base class's put and
 * await. IOT is initialized for the local server environment after SoLoader is set up. The
 * teardown uninitializes IOT before stopping the cloud, replacing the base class's stopCloud.
 */
package com.v2.nhe.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.GetRelayIpInfoListResult;
import com.bradevio.iot.IOT;
import com.facebook.soloader.SoLoader;
import com.v2.nhe.dns.CLDNS;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.util.SoLoaderUtils;
import cloud.LocalCloud;

/**
 * The relay lookup the device registry makes when a camera comes online without a relay address
 * (DeviceComponents.updateRelayInfo): an online camera has its 720p channel on the relay, an
 * offline one none.
 */
@RunWith(RobolectricTestRunner.class)
public class RelayLookupTest extends LocalCloudTestBase {

    @After
    @Override
    public void stopCloud() {
        IOT.uninit();
        cloud.stop();
    }

    private GetRelayIpInfoListResult lookup(LocalCloud.Account a, String deviceId) {
        AtomicReference<Object> box = new AtomicReference<>();
        // Empty strings and -1 fill the other parameters; only the token and the device id change
        // between calls.
        APIManager.getInstance().getEsdAPI().getRelayIpInfoList(a.token, "", deviceId, "", -1,
                new CLCallback<GetRelayIpInfoListResult>() {
                    @Override
                    public void onResponse(GetRelayIpInfoListResult r) {
                        put(box, r);
                    }
                });
        return await(box);
    }

    @Test
    public void anOnlineCameraHasItsRelayChannelAnOfflineOneNone() {
        Context context = ApplicationProvider.getApplicationContext();
        SoLoader.init(context, false);
        SoLoaderUtils.enableSoLoder(true);
        IOT.init(context, PRODUCT_KEY, "secret-test", CLDNS.ServerEnv.Local);
        LocalCloud.Account owner = signIn("owner@example.com");
        LocalCloud.Device cam = cloud.bindDevice(owner, "xxxxS_0011223344ee", "Porch", PRODUCT_KEY);

        GetRelayIpInfoListResult r = lookup(owner, cam.deviceId);
        // A fail flag of "0" marks success; the single entry found is the 720p channel with relay
        // port "0" and a non-empty host.
        assertEquals("0", r.getFailflag());
        GetRelayIpInfoListResult.RelayIpInfo relay = r.getIplist().get(0);
        assertEquals("720p", relay.getChannelname());
        assertEquals("0", relay.getRelayport());
        assertTrue(relay.getRelayhost().length() > 0);

        // The cloud answers from this flag, so the next lookup sees the camera offline and returns
        // an empty list.
        cam.online = false;
        assertTrue(lookup(owner, cam.deviceId).getIplist().isEmpty());
        // An account that does not own the camera gets fail flag "1008" instead of an empty list.
        assertEquals("1008", lookup(signIn("other@example.com"), cam.deviceId).getFailflag());
    }
}
