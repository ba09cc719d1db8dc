/*
 * Covers the app update flow. The local cloud publishes a newer release whose package a
 * MockWebServer serves over HTTPS, and UpdateManager's check returns the offer. The update dialog
 * shows it, and a click leads through a permission grant and a progress dialog to the download.
 * The first connection is dropped, so a retry dialog appears; the retry fetches the package and
 * opens the installer on it. The second test points ApkDownloader at a body that never matches its
 * checksum, and expects a failure status after exactly one request. Both tests replace the
 * JVM-wide default SSLSocketFactory so the server's self-made certificate is trusted, and restore
 * it in finally.
 */
package com.priberio.common.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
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

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import app.common.AppBuildConfig;
import app.download2.ApkDownloader;
import app.permission.PermissionManager;
import app.util.SoLoaderUtils;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

/** App update: the cloud offers a newer release, the update dialog shows it, its download opens the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest extends LocalCloudTestBase {

    /**
     * Replaces the base class's teardown so the IOT SDK started by the first test is released
     * before the cloud stops.
     */
    @After
    @Override
    public void stopCloud() {
        IOT.uninit();
        cloud.stop();
    }

    /** The user answers the download's permission prompt (the app's permission fragment) with a grant. */
    private static void grant(FragmentActivity activity) {
        // Delivers a grant straight to the permission fragment tagged "nhe_privacy_fg", using
        // request code 171 and the media permissions, as if the user had accepted.
        activity.getFragmentManager().findFragmentByTag("nhe_privacy_fg").onRequestPermissionsResult(171,
                PermissionManager.getMediaPermission(), new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(activity).clearNextStartedActivities();   // the prompt
    }

    /**
     * The release is served over HTTPS (the downloader takes HTTPS connections only) by a local
     * server whose certificate the test's default trust holds.
     */
    @Test
    public void aNewerReleaseIsOfferedDownloadedAndOpenedInTheInstaller() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        SoLoader.init(context, false);
        SoLoaderUtils.enableSoLoder(true);
        IOT.init(context, PRODUCT_KEY, "secret-test", CLDNS.ServerEnv.Local);
        // Set to the same package name the release is published under below.
        AppBuildConfig.APPLICATION_ID = "com.priberio.ipc";
        byte[] apk = "release 5.10.0 package".getBytes(StandardCharsets.UTF_8);
        StringBuilder md5 = new StringBuilder();
        // Hex-encodes the 16-byte MD5 digest as 32 lowercase characters, two per byte, to publish
        // as the checksum.
        for (byte b : MessageDigest.getInstance("MD5").digest(apk)) {
            md5.append(String.format("%02x", b));
        }
        MockWebServer server = new MockWebServer();
        server.start();
        // The certificate names the server's host, so hostname checks pass for the local HTTPS
        // connection.
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName(server.getHostName()).build();
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false);
        // Responses are served in queue order: the first connection is closed on accept, and the
        // second gets the package as a 206 partial response.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        server.enqueue(new MockResponse().setResponseCode(206).setBody(new Buffer().write(apk)));
        // Kept so the JVM default can be restored once the test ends.
        SSLSocketFactory trusted = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate(certificate.certificate()).build().sslSocketFactory());
        try {
            cloud.publishRelease("com.priberio.ipc", "5.10.0", server.url("/app-5.10.0.apk").toString(), true, md5.toString());

            AtomicReference<Object> box = new AtomicReference<>();
            // The installed version 5.9.3 is older than the published 5.10.0, so the check returns
            // an offer.
            UpdateManager.checkAppUpdate("5.9.3", new String[0], new CLCallback<EsdCheckCompatibilityRet>() {
                @Override
                public void onResponse(EsdCheckCompatibilityRet r) {
                    put(box, r);
                }
            });
            EsdCheckCompatibilityRet offer = await(box);
            // Update type 2 is passed to the dialog as forced and hides its cancel button.
            assertEquals(2, offer.getUpdatetype());

            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            UpdateManager.showUpdateAppDialog(activity, offer.getVersion(), offer.getUrl(), offer.getUrltype(),
                    offer.getChecksum(), "Faster live view###Keep the app open", offer.getUpdatetype() == 2);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("V5.10.0", ((TextView) dialog.findViewById(R.id.txtVersion)).getText().toString());
            assertEquals("Faster live view", ((TextView) dialog.findViewById(R.id.txtContent)).getText().toString());
            assertEquals("Keep the app open", ((TextView) dialog.findViewById(R.id.txtContentExtra)).getText().toString());
            // A forced update can't be put off.
            assertEquals(View.GONE, dialog.findViewById(R.id.btnCancel).getVisibility());

            // Update: the download shows its progress; the connection drops, so the dialog closes and
            // a retry is offered.
            dialog.findViewById(R.id.btnUpdate).performClick();
            grant(activity);
            // The progress dialog is already showing right after the grant.
            assertTrue(UpdateManager.getProgressDialog().isShowing());
            // Up to 1500 rounds of 10 ms, about 15 seconds, until the dropped connection makes
            // UpdateManager clear its progress dialog.
            for (int i = 0; i < 1500 && UpdateManager.getProgressDialog() != null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertNull(UpdateManager.getProgressDialog());
            // The newest dialog after the failure is the retry prompt.
            ThemeAlertDialog failed = (ThemeAlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(failed.isShowing());

            // The retry downloads the package and hands it to the installer.
            failed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            grant(activity);
            // Waits, peeking without consuming, until the retry has queued an activity start.
            for (int i = 0; i < 1500 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            Intent install = shadowOf(activity).getNextStartedActivity();
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The installer intent points at a content URI whose bytes must equal the published
            // package.
            try (InputStream in = activity.getContentResolver().openInputStream(install.getData())) {
                assertArrayEquals(apk, in.readAllBytes());
            }
            assertNull(UpdateManager.getProgressDialog());
            // The first recorded request, the dropped one, is taken off the queue so the next one
            // read is the retry's.
            server.takeRequest();
            // The retry asks for the whole file from byte zero.
            assertEquals("bytes=0-", server.takeRequest().getHeader("Range"));
        } finally {
            // Restores the default trust even when an assertion fails, because it is shared by
            // every later HTTPS connection in the JVM.
            HttpsURLConnection.setDefaultSSLSocketFactory(trusted);
            server.shutdown();
        }
    }

    /** A package that never matches its checksum is reported failed, not fetched again and again. */
    @Test
    public void aPackageFailingItsChecksumIsReportedFailed() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName(server.getHostName()).build();
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false);
        // The only queued response, whose body does not match the given checksum.
        server.enqueue(new MockResponse().setResponseCode(206).setBody("not the release package"));
        SSLSocketFactory trusted = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate(certificate.certificate()).build().sslSocketFactory());
        try {
            // A copy-on-write list, because the downloader's callback adds statuses while the test
            // thread reads them.
            List<Integer> statuses = new CopyOnWriteArrayList<>();
            File dir = ApplicationProvider.getApplicationContext().getCacheDir();
            new ApkDownloader().start(server.url("/app-5.10.0.apk").toString(), "0123456789abcdef0123456789abcdef",
                    dir.getAbsolutePath(), "app-5.10.0.apk", (status, progress) -> statuses.add(status));
            // Waits up to about 15 seconds for the failure status.
            for (int i = 0; i < 1500 && !statuses.contains(ApkDownloader.MESSAGE_DOWNLOAD_FAILED); i++) {
                Thread.sleep(10);
            }
            assertTrue(statuses.contains(ApkDownloader.MESSAGE_DOWNLOAD_FAILED));
            // A single request shows the failed package was not fetched again.
            assertEquals(1, server.getRequestCount());
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(trusted);
            server.shutdown();
        }
    }
}
