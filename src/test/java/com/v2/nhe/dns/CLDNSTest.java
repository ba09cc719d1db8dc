/*
 * Tests how CLDNS resolves cloud addresses from the config file and how an auto-DNS update
 * replaces them. setUp writes a config that names this machine on ports 8123 and 8124 plus a bare
 * vrs host. It removes any cache, initializes CLDNS in the Stg environment and resets the config
 * wrapper, so each test starts from the config file alone. Updates report through the data
 * source's onResult, which the tests wait for on a latch for up to 10 seconds.
 */
package com.v2.nhe.dns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.v2.nhe.model.DnsDomain;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The cloud's addresses come from the app's DNS config: cloud_addr.ini in the files folder, then
 * cloud_cache.ini written by the auto-DNS update. A config that names this machine sends every
 * cloud call here.
 */
@RunWith(RobolectricTestRunner.class)
public class CLDNSTest {
    private File dir;

    @Before
    public void setUp() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        dir = context.getFilesDir();
        try (FileWriter w = new FileWriter(new File(dir, ServerConfigWrapper.CLOUD_INI))) {
            // The # line is a comment; the three keys give an address with a scheme, a host and
            // port without one, and a bare host.
            w.write("# local cloud\napi_server_ip = http://127.0.0.1:8123\nlecam_purchase_server_ip = 127.0.0.1:8124\nvrs_server_ip = 127.0.0.1\n");
        }
        new File(dir, ServerConfigWrapper.CLOUD_CACHE).delete();
        CLDNS.init(dir.getAbsolutePath(), CLDNS.ServerEnv.Stg);
        ServerConfigWrapper.getInstance().uninit();
    }

    @After
    public void tearDown() {
        ServerConfigWrapper.getInstance().uninit();
    }

    @Test
    public void hostsResolveToTheConfiguredAddress() {
        assertEquals("http://127.0.0.1:8123", CLDNS.getGeneralServerByKey("api_server_ip"));
        // A scheme-less domain gets https for the lookup path, http for the base in Stg.
        assertEquals("https://127.0.0.1:8124/lecam/service/device/getRelayIPList", CLDNS.getLookupServer());
        assertEquals("http://127.0.0.1:8124", CLDNS.getLookupServerBase());
        // A key missing from the config gives null, not an empty string.
        assertNull(CLDNS.getGeneralServerByKey("face_api_server_ip"));
        // Before any update, the real path is the config file.
        assertEquals(new File(dir, ServerConfigWrapper.CLOUD_INI).getAbsolutePath(), CLDNS.getRealDnsPath());
    }

    @Test
    public void autoDnsUpdatesKnownKeysAndWritesTheCache() throws Exception {
        // One key the config holds and one it lacks, so the two can be seen to differ in memory
        // and on disk.
        final List<DnsDomain> list = Arrays.asList(new DnsDomain("vrs_server_ip", "http://127.0.0.1:9000"),
                new DnsDomain("unknown_key", "http://127.0.0.1:9001"));
        final CountDownLatch done = new CountDownLatch(1);
        final boolean[] result = new boolean[1];
        CLDNS.updateGlobalDomains(true, 0, new CLDNS.CLDNSDataSource() {
            @Override public List<DnsDomain> getDnsDomains() { return list; }
            @Override public void onResult(boolean ok, List<DnsDomain> domainList) { result[0] = ok; done.countDown(); }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertTrue(result[0]);
        assertEquals("http://127.0.0.1:9000", CLDNS.getVrsServer());
        // Keys the config does not hold are not added in memory, but the cache keeps every entry.
        assertNull(CLDNS.getGeneralServerByKey("unknown_key"));
        // After a successful update the real path switches to the cache file that the update
        // wrote.
        assertEquals(new File(dir, ServerConfigWrapper.CLOUD_CACHE).getAbsolutePath(), CLDNS.getRealDnsPath());
        // The domain list follows the cache's entries in order, the unknown key included.
        assertEquals(Arrays.asList("http://127.0.0.1:9000", "http://127.0.0.1:9001"), CLDNS.getDomainList());
    }

    @Test
    public void failedFetchReportsFalseAndEmptyListIsRejected() throws Exception {
        final CountDownLatch done = new CountDownLatch(1);
        // Starts at true, so the assertion shows that onResult really wrote false.
        final boolean[] result = {true};
        CLDNS.updateGlobalDomains(true, 0, new CLDNS.CLDNSDataSource() {
            // A null list from the data source counts as a failed fetch, and onResult gets false.
            @Override public List<DnsDomain> getDnsDomains() { return null; }
            @Override public void onResult(boolean ok, List<DnsDomain> domainList) { result[0] = ok; done.countDown(); }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertFalse(result[0]);
        // An empty list is refused and writes no cache file, as the next line checks.
        assertFalse(CLDNS.updateConfigFile(new ArrayList<DnsDomain>(), false));
        assertFalse(new File(dir, ServerConfigWrapper.CLOUD_CACHE).exists());
    }
}
