package com.bradevio.v4.http.api.impl.relay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.v4.http.api.model.LookupAddressResult;
import com.bradevio.v4.http.api.protocol.relay.IRelay;
import com.v4.nhe.libsaas.model.SaasImAddressResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;

import cloud.LocalCloud;
import im.ImAddressService;

/**
 * The IM entry addresses the IM layer asks for (the log channel of the signed-in user, the
 * app's IM channel), answered by the local cloud with this host.
 */
@RunWith(RobolectricTestRunner.class)
public class RelayTest extends LocalCloudTestBase {

    @Test
    public void imAddressesNameTheCloudsHostForTheSignedInUserOnly() {
        LocalCloud.Account a = signIn("owner@example.com");
        URI base = URI.create(cloud.baseUrl());
        String entry = base.getHost() + ":" + base.getPort();
        IRelay relay = RelayImpl.createRequest(dns);

        LookupAddressResult log = relay.assignLogImAddress("log", a.token);
        // the log channel goes to the cloud's IM entry, on this host
        assertTrue(log.getData().getImEntryAddress().startsWith(base.getHost() + ":"));
        assertNull(relay.assignLogImAddress("log", "not-a-token").getData());

        SaasImAddressResult im = new ImAddressService().assignIMAddress("im");
        assertEquals(entry, im.getData().getAddress());
    }
}
