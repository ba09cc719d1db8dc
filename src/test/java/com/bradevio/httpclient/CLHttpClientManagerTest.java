/*
 * Starts the HTTP manager with no servers and system DNS, then registers a failure callback. It
 * sends one POST to a mock server that answers 503. The callback collects each failure code it
 * receives, and the test expects exactly one, carrying that status.
 */
package com.bradevio.httpclient;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.bradevio.httpclient.http.CLRequest;
import com.bradevio.httpclient.http.DnsSelector;
import com.bradevio.httpclient.http.RestfulType;
import com.v2.nhe.common.utils.NHEDirectoryUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The SDK's HTTP manager as its start sets it up (ALLAREX.init), with a failure callback added as
 * ALLAREX.addOnFailureCallback adds it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.zallenex.mdc"})
public class CLHttpClientManagerTest {

    @Test
    public void aRequestTheServerRefusesReachesTheRegisteredFailureCallback() throws Exception {
        MockWebServer server = new MockWebServer();
        // One 503 response is queued for the single request sent below.
        server.enqueue(new MockResponse().setResponseCode(503));
        server.start();
        Context context = ApplicationProvider.getApplicationContext();
        NHEDirectoryUtils.init(context);
        CLHttpClientManager.init(context, new ArrayList<>(), false, DnsSelector.Mode.SYSTEM, "HTTP_1_1", null);
        // The collected codes are compared as a whole list, so a second failure call would also
        // fail the test.
        List<Integer> failures = new ArrayList<>();
        CLHttpClientManager.getInstance().addOnFailureCallback((code, message) -> failures.add(code));

        // The domain points at the mock server's own host and port.
        String domain = "http://" + server.getHostName() + ":" + server.getPort();
        CLHttpClientManager.getInstance().perform(new CLRequest(domain, "/v1/test", "", "ua-test", "flow-test", "{}",
                null, "", null, "req-1", "pk-test", "secret-test", "token-test", RestfulType.POST));
        // The server and the manager are shut down before the assertion, so a failing assertion
        // leaves neither of them running.
        server.shutdown();
        CLHttpClientManager.getInstance().uninit();

        assertEquals(Collections.singletonList(503), failures);
    }
}
