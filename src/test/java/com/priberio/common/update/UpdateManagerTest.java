package com.priberio.common.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdCheckCompatibilityRet;
import com.bradevio.iot.IOT;
import com.example.dialog.ThemeAlertDialog;
import com.facebook.soloader.SoLoader;
import com.priberio.ipc.R;
import com.v2.nhe.dns.CLDNS;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import app.common.AppBuildConfig;
import app.util.SoLoaderUtils;

/** App update: the cloud offers a newer release and the update dialog shows it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest extends LocalCloudTestBase {

    @After
    @Override
    public void stopCloud() {
        IOT.uninit();
        cloud.stop();
    }

    @Test
    public void aNewerReleaseOpensTheUpdateDialog() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        SoLoader.init(context, false);
        SoLoaderUtils.enableSoLoder(true);
        IOT.init(context, PRODUCT_KEY, "secret-test", CLDNS.ServerEnv.Local);
        AppBuildConfig.APPLICATION_ID = "com.priberio.ipc";
        cloud.publishRelease("com.priberio.ipc", "5.10.0", "http://127.0.0.1/app.apk", true);

        AtomicReference<Object> box = new AtomicReference<>();
        UpdateManager.checkAppUpdate("5.9.3", new String[0], new CLCallback<EsdCheckCompatibilityRet>() {
            @Override
            public void onResponse(EsdCheckCompatibilityRet r) {
                put(box, r);
            }
        });
        EsdCheckCompatibilityRet offer = await(box);
        assertEquals(2, offer.getUpdatetype());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateManager.showUpdateAppDialog(activity, offer.getVersion(), offer.getUrl(), offer.getUrltype(),
                offer.getChecksum(), "Faster live view###Keep the app open", offer.getUpdatetype() == 2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("V5.10.0", ((TextView) dialog.findViewById(R.id.txtVersion)).getText().toString());
        assertEquals("Faster live view", ((TextView) dialog.findViewById(R.id.txtContent)).getText().toString());
        assertEquals("Keep the app open", ((TextView) dialog.findViewById(R.id.txtContentExtra)).getText().toString());
        // A forced update can't be put off.
        assertEquals(View.GONE, dialog.findViewById(R.id.btnCancel).getVisibility());

        // The download the update button starts shows its progress dialog; a download that fails
        // closes it and offers to try again.
        UpdateManager.startDownloadTask(activity, cloud.baseUrl() + "/app-5.10.0.apk", "0");
        assertTrue(UpdateManager.getProgressDialog().isShowing());
        for (int i = 0; i < 500 && UpdateManager.getProgressDialog() != null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNull(UpdateManager.getProgressDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ThemeAlertDialog);
    }
}
