/*
 * Checks that UrlConfig's page domain moves after a DNS update. A cloud ini in the files directory
 * gives the starting iot_h5_server address, and CLDNS is initialised on the staging environment.
 * An update then supplies a new address, and its result callback calls UrlConfig.reset. A latch
 * waits up to ten seconds for that callback before the domain and a URL built from it are checked.
 * tearDown uninits ServerConfigWrapper so the next test starts without this config.
 */
package app.url;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.v2.nhe.dns.CLDNS;
import com.v2.nhe.dns.ServerConfigWrapper;
import com.v2.nhe.model.DnsDomain;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The web pages' domain follows the DNS config when no debug domain is set. */
@RunWith(RobolectricTestRunner.class)
public class UrlConfigTest {

    @After
    public void tearDown() {
        ServerConfigWrapper.getInstance().uninit();
    }

    @Test
    public void aDnsUpdateMovesThePagesToTheNewDomain() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File dir = context.getFilesDir();
        // The starting address uses port 8001, so a later value of 8002 can only come from the
        // update.
        try (FileWriter w = new FileWriter(new File(dir, ServerConfigWrapper.CLOUD_INI))) {
            w.write("iot_h5_server = http://127.0.0.1:8001\n");
        }
        // The cache file is deleted so a value cached by an earlier run cannot take the place of
        // the ini or the update.
        new File(dir, ServerConfigWrapper.CLOUD_CACHE).delete();
        CLDNS.init(dir.getAbsolutePath(), CLDNS.ServerEnv.Stg);
        ServerConfigWrapper.getInstance().uninit();
        // getIns is called before the update, so UrlConfig first holds URLs built from the old
        // domain; the assertions then show that reset replaced them.
        UrlConfig.getIns();

        // the auto-DNS update brings a new domain, and its completion resets the URLs as SdkInitializer does
        final List<DnsDomain> update = Collections.singletonList(new DnsDomain("iot_h5_server", "http://127.0.0.1:8002"));
        final CountDownLatch done = new CountDownLatch(1);
        CLDNS.updateGlobalDomains(true, 0, new CLDNS.CLDNSDataSource() {
            @Override public List<DnsDomain> getDnsDomains() { return update; }
            @Override public void onResult(boolean ok, List<DnsDomain> domainList) {
                // Reset runs only on a successful result. A failed update leaves UrlConfig as it
                // was, and the domain check fails.
                if (ok) {
                    UrlConfig.reset();
                }
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals("http://127.0.0.1:8002", UrlConfig.getIns().getDomain());
        // The pay URL is the new domain with a fixed path appended, so this shows derived URLs
        // were rebuilt too, not only the domain.
        assertEquals("http://127.0.0.1:8002/rn/priberioGuard/cashierPay", UrlConfig.getIns().URL_CASH_PAY);
    }
}
