/*
 * Checks how FloatingBubbleManager.parseConfig treats launch intents for the debug bubble's stored
 * config. A passthrough link without a param clears the stored config, and a link of another
 * scheme leaves it as it was. Before each test, the setup writes a cloud ini holding one server
 * address into the files dir. It then starts CLDNS on the staging environment and uninits
 * ServerConfigWrapper. Only after that is a fresh manager built and init'ed with the application
 * context.
 */
package com.priberio.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.v2.nhe.dns.CLDNS;
import com.v2.nhe.dns.ServerConfigWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;

import appcontext.AppContextHolder;

/** The debug bubble's config as SplashActivity hands its launch intent on ("/debug/Setting"); the link itself: DebugBubbleLinkTest. */
@RunWith(RobolectricTestRunner.class)
public class FloatingBubbleManagerTest {
    private FloatingBubbleManager manager;

    @Before
    public void setUp() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        AppContextHolder.INSTANCE = (Application) context; // IPCamApplication's base sets it at start
        // The try-with-resources closes the writer, so the ini is fully written before CLDNS.init
        // is given that directory.
        try (FileWriter w = new FileWriter(new File(context.getFilesDir(), ServerConfigWrapper.CLOUD_INI))) {
            w.write("iot_h5_server = http://127.0.0.1:8125\n");
        }
        CLDNS.init(context.getFilesDir().getAbsolutePath(), CLDNS.ServerEnv.Stg);
        ServerConfigWrapper.getInstance().uninit();
        manager = new FloatingBubbleManager();
        manager.init(context);
    }

    private static Intent passthrough(String param) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("passthrough://open" + (param == null ? "" : "?param=" + Uri.encode(param))));
    }

    @Test
    public void emptyParamClearsTheStoredConfig() {
        // An enabled config is stored first so that the clearing below can be observed.
        DebugSettings.INSTANCE.save2LocalConfig("{\"bubble\":1}");
        manager.parseConfig(passthrough(null));
        assertTrue(android.text.TextUtils.isEmpty(DebugSettings.INSTANCE.loadLocalConfig()));
        // Another scheme falls back to what is stored; without "bubble":1 nothing is loaded.
        DebugSettings.INSTANCE.save2LocalConfig("{\"bubble\":0}");
        // The param has the three dot-separated parts of a passthrough param. The stored value
        // must still be untouched afterwards.
        manager.parseConfig(new Intent(Intent.ACTION_VIEW, Uri.parse("other://open?param=x.y.z")));
        assertEquals("{\"bubble\":0}", DebugSettings.INSTANCE.loadLocalConfig());
    }
}
