/*
 * Checks that a GET the server answers with HTTP 503 fails in two places: the request's own
 * listener gets an NHEError, and the failure callback registered on the CLHttpClientManager
 * singleton is called once with the status code. A MockWebServer serves as the domain, and the
 * test pumps the main looper while it waits for the error.
 */
package com.bradevio.landalix.net.http.get;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.bradevio.landalix.net.http.NHEError;
import com.bradevio.landalix.net.http.OnResultListener;
import com.bradevio.landalix.net.http.RestfulType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.network2.NetworkSdk;
import landalix.api.LandaLixApi;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The doll client's HTTP requests, as the doll pages send them after the network SDK's start. */
@RunWith(RobolectricTestRunner.class)
public class CLHttpClientManagerTest {

    @Test
    public void aRequestTheServerRefusesReachesTheRegisteredFailureCallback() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(503));
        server.start();
        NetworkSdk.INSTANCE.init(ApplicationProvider.getApplicationContext(), true, "pk-test", "secret-test", "flow-test", "ua-test");
        final List<Integer> failures = new CopyOnWriteArrayList<>();
        CLHttpClientManager.getInstance().addOnFailureCallback((code, message) -> failures.add(code));

        final AtomicReference<NHEError> error = new AtomicReference<>();
        String domain = "http://" + server.getHostName() + ":" + server.getPort();
        new LandaLixApi().requestGet(domain, LandaLixApi.URL_DEVICE_LIST, "{}", RestfulType.GET, new OnResultListener<String>() {
            @Override
            public void onResult(String result) {
            }

            @Override
            public void onError(NHEError e) {
                error.set(e);
            }
        });
        // Polls for up to 500 rounds of 10 ms, about five seconds, and idles the main looper each
        // round so callbacks posted there can run. It stops early once onError has stored the
        // error.
        for (int i = 0; i < 500 && error.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The server and the singleton are shut down before the assertions, so they are released
        // even when an assertion fails.
        server.shutdown();
        CLHttpClientManager.getInstance().uninit();

        assertNotNull(error.get());
        // The list must hold exactly one 503, so a second failure call or a different code fails
        // the test.
        assertEquals(Collections.singletonList(503), failures);
    }
}
