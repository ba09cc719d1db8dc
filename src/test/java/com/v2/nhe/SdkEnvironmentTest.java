/*
 * Checks two start-up paths of BaseSDK. The constructor stores the product key and secret where
 * SuperSDK reads them back, and enableDebugLog switches CLLog between levels 255 and 0. The DNS
 * test calls initServerFiles three times against one cache file to show when the file is kept and
 * when it is deleted.
 */
package com.v2.nhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.NHEDirectoryUtils;
import com.v2.nhe.dns.CLDNS;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The SDK start's environment handling: the product credentials, the debug log switch, and the
 * DNS cache, which stays valid only while the server environment (and DNS version) of the last
 * run is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkEnvironmentTest {

    @Test
    public void credentialsAndLogSwitch() {
        new BaseSDK("pk-1", "secret-1");
        assertEquals("pk-1", SuperSDK.getProductKey());
        assertEquals("secret-1", SuperSDK.getProductSecret());
        BaseSDK.enableDebugLog(true);
        assertEquals(255, CLLog.getLogLevel());
        BaseSDK.enableDebugLog(false);
        assertEquals(0, CLLog.getLogLevel());
    }

    @Test
    public void dnsCacheIsDroppedWhenTheEnvironmentChanges() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        NHEDirectoryUtils.init(context);
        CLDNS.init(NHEDirectoryUtils.getAppFilesDir(), CLDNS.ServerEnv.Stg);
        File cache = new File(CLDNS.getCacheDnsPath());
        BaseSDK sdk = new BaseSDK("pk", "secret");

        // The empty cache file is made by hand, so whether it survives is the only thing each
        // initServerFiles call shows.
        assertTrue(cache.createNewFile());
        sdk.initServerFiles(context, false, null);
        // First run: only recorded.
        assertTrue(cache.exists());

        // A second run in the same environment also keeps the cache.
        sdk.initServerFiles(context, false, null);
        assertTrue(cache.exists());

        // Moving from Stg to ProInt makes this run differ from the recorded one, so the cache is
        // deleted and the new name is stored under "env" in the viot_config preferences.
        CLDNS.setServerEnv(CLDNS.ServerEnv.ProInt);
        sdk.initServerFiles(context, false, null);
        assertFalse(cache.exists());
        assertEquals("ProInt", context.getSharedPreferences("viot_config", Context.MODE_PRIVATE).getString("env", ""));
    }
}
