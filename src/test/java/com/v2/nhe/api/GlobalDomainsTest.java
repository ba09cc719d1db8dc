/*
 * Runs an HTTP server on the loopback address that answers the DNS services path with one
 * vrs_server_ip entry per region, china under /cn and abroad under /intl, and records each request
 * body. setUp then writes the config file so that every domain key points at this server and
 * vrs_server_ip at its /old path. It removes any cache and initializes CLDNS, the config wrapper,
 * the config center and the HTTP client, in that order. The first test calls the API directly,
 * then feeds the abroad list to CLDNS.updateGlobalDomains and checks that the vrs server moved
 * from /old to /intl. The second test stops the server first.
 */
package com.v2.nhe.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.bradevio.httpclient.http.DnsSelector;
import com.bradevio.v4.httpclient.NHEHttpClientManager;
import com.sun.net.httpserver.HttpServer;
import com.v2.nhe.Dns;
import com.v2.nhe.api.model.GetGlobalDomainsResult;
import com.v2.nhe.common.info.VIoTConfigCenter;
import com.v2.nhe.common.utils.NHEDirectoryUtils;
import com.v2.nhe.dns.CLDNS;
import com.v2.nhe.dns.ServerConfigWrapper;
import com.v2.nhe.model.DnsDomain;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileWriter;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Auto-DNS: the global DNS service named by the app's DNS config (dns_server_ip) answers the
 * domain lists, and CLDNS takes them over. A DNS service on this machine stands for the cloud's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.zallenex.mdc"})
public class GlobalDomainsTest {
    private HttpServer server;
    private final List<String> bodies = new ArrayList<>();
    private String base;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/sentry/dns/app/services", exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // base is read inside the handler when a request arrives, after setUp has set it from
            // the bound port, so the answered URLs carry the real port.
            byte[] out = ("{\"code\":200,\"msg\":\"ok\",\"data\":{\"addresses\":{"
                    + "\"china\":[{\"name\":\"vrs_server_ip\",\"url\":\"" + base + "/cn\"}],"
                    + "\"abroad\":[{\"name\":\"vrs_server_ip\",\"url\":\"" + base + "/intl\"}]}}}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The given length matches the byte array, so the reply goes out with a fixed
            // Content-Length instead of chunked.
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        Context context = ApplicationProvider.getApplicationContext();
        NHEDirectoryUtils.init(context);
        File dir = context.getFilesDir();
        try (FileWriter w = new FileWriter(new File(dir, ServerConfigWrapper.CLOUD_INI))) {
            for (String key : cloud.LocalCloud.DOMAIN_KEYS) {
                // Only vrs_server_ip gets the /old suffix, so its later change to /intl is
                // visible; every other key just points at this server.
                w.write(key + " = " + base + ("vrs_server_ip".equals(key) ? "/old" : "") + "\n");
            }
        }
        // Removing a cache left by an earlier test makes CLDNS start from the config file just
        // written.
        new File(dir, ServerConfigWrapper.CLOUD_CACHE).delete();
        CLDNS.init(dir.getAbsolutePath(), CLDNS.ServerEnv.ProInt);
        ServerConfigWrapper.getInstance().uninit();
        VIoTConfigCenter.getInstance().initConfig("pk-test", "secret-test", "flow-test", "ua-test", "uuid-test");
        NHEHttpClientManager.init(context, new ArrayList<>(CLDNS.getDomainList()), false, DnsSelector.Mode.SYSTEM, "HTTP_1_1", null);
    }

    @After
    public void tearDown() {
        server.stop(0);
        NHEHttpClientManager.getInstance().uninit();
        ServerConfigWrapper.getInstance().uninit();
    }

    @Test
    public void domainListsComeFromTheDnsServiceAndReplaceTheConfiguredOnes() throws Exception {
        final DnsRequestAPI api = DnsRequestAPI.createDnsRequest(Dns.createInstance());
        GetGlobalDomainsResult result = api.getGlobalDomains("nonce-1", "src-1", "5.2", new String[]{"all"});
        assertEquals(200, result.getCode());
        assertEquals(base + "/intl", result.getData().getAddresses().getAbroad().get(0).getUrl());
        // The request body must carry the nonce and the asked domain type; the body is also the
        // assertion message, so a failure shows it.
        assertTrue(bodies.get(0), bodies.get(0).contains("nonce-1") && bodies.get(0).contains("all"));

        final CountDownLatch done = new CountDownLatch(1);
        // The one-element array lets the callback, which may run on another thread, hand back its
        // result; countDown before await orders that write before the test reads it.
        final boolean[] ok = new boolean[1];
        CLDNS.updateGlobalDomains(true, 0, new CLDNS.CLDNSDataSource() {
            @Override
            public List<DnsDomain> getDnsDomains() {
                GetGlobalDomainsResult r = api.getGlobalDomains("n", "s", "5.2", new String[]{"all"});
                // A failed call or missing data gives null, which the update reports as a failure,
                // as CLDNSTest shows.
                return r == null || r.getData() == null ? null : r.getData().getAddresses().getAbroad();
            }

            @Override
            public void onResult(boolean success, List<DnsDomain> domainList) {
                ok[0] = success;
                done.countDown();
            }
        });
        // Allows up to 15 seconds, because the data source makes a real HTTP call.
        assertTrue(done.await(15, TimeUnit.SECONDS));
        assertTrue(ok[0]);
        assertEquals(base + "/intl", CLDNS.getVrsServer());
    }

    @Test
    public void unreachableDnsServiceGivesNoDomains() throws Exception {
        // With the server stopped the loopback port refuses connections, so the call fails at the
        // network level.
        server.stop(0);
        GetGlobalDomainsResult r = DnsRequestAPI.createDnsRequest(Dns.createInstance()).getGlobalDomains("n", "s", "5.2", new String[]{"all"});
        // The client answers a failed call with its own error code and no data.
        assertTrue(r == null || (r.getCode() != 200 && r.getData() == null));
    }
}
