/*
 * Runs fingerprint login through NewLoginActivity on Robolectric's shadow fingerprint sensor. The
 * sensor and the process-wide FingerprintAuthenticator are set up once. First, with no finger
 * enrolled, the screen turns fingerprint login off and falls back to the password form. Then a
 * finger is enrolled, fingerprint login is reopened and the token restored. The check dialog is
 * then driven through a failed and a successful match. The authenticator is closed at the end so
 * later tests do not find it open.
 */
package com.priberio.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.priberio.usercenter.activity.NewLoginActivity;
import com.priberio.usercenter.fragment.FingerprintFragment;
import com.priberio.usercenter.fragment.LoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import app.country.FingerprintAuthenticator;

/**
 * Fingerprint login (FingerprintFragment in NewLoginActivity, with its check dialog) on the host's
 * fingerprint sensor. FingerprintAuthenticator is one object for the process, started once as the
 * app's start does, so the cases run in one test.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerprintLoginTest extends AccountTestBase {

    @Test
    public void aSavedLoginOpensWithTheFingerprintAndFallsBackWhenNoneIsEnrolled() {
        Application app = ApplicationProvider.getApplicationContext();
        // Both the fingerprint system feature and detected hardware are set before init, so the
        // authenticator finds a sensor.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        FingerprintAuthenticator.INSTANCE.init(app);
        FingerprintAuthenticator.INSTANCE.openFingerprint();
        // A saved account and token are what the screen opens with fingerprint login for.
        prefs.putString(".LoginWith", "ann@example.com").putString(".cloudtoken", "token-1").commit();

        // no finger enrolled: fingerprint login is turned off and the password form takes over
        NewLoginActivity first = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        // Lets the screen's main-looper work run so its no-finger dialog is showing.
        idle();
        assertEquals(first.getString(R.string.fingerprint_login_no_finger), dialogText());
        assertFalse(FingerprintAuthenticator.INSTANCE.isFingerprintOpen());
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        idle();
        assertTrue(first.getSupportFragmentManager().findFragmentByTag("TAG_LOGIN") instanceof LoginFragment);
        // With "" as the default, this shows the token is gone, either removed or emptied, once
        // the fallback has run.
        assertEquals("", prefs.getString(".cloudtoken", ""));

        // an enrolled finger: the check dialog opens by itself, a wrong finger says so, the right one goes on
        sensor.setDefaultFingerprints(1);
        FingerprintAuthenticator.INSTANCE.openFingerprint();
        prefs.putString(".cloudtoken", "token-1").commit();
        NewLoginActivity a = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        // The check dialog opens by itself, so the test waits for the latest dialog to be a
        // FingerprintVerifyDialog.
        until(() -> ShadowDialog.getLatestDialog() instanceof FingerprintVerifyDialog);
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("TAG_FINGERPRINT"));
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("TAG_FINGERPRINT") instanceof FingerprintFragment);
        assertEquals("ann@example.com", ((TextView) a.findViewById(R.id.tv_fingerprint_account)).getText().toString());
        Dialog check = ShadowDialog.getLatestDialog();
        assertTrue(check.isShowing());
        assertEquals(a.getString(R.string.fingerprint_authenticate), dialogText());

        // A failed match only changes the dialog's text. The screen stays open for another try.
        sensor.authenticationFails();
        until(() -> a.getString(R.string.fingerprint_authenticate_fail).equals(dialogText()));
        assertEquals(a.getString(R.string.fingerprint_authenticate_fail), dialogText());
        assertFalse(a.isFinishing());

        // A successful match closes the check dialog and finishes the screen. Its intent then
        // carries .fromFingerprint.
        sensor.authenticationSucceeds();
        until(a::isFinishing);
        assertFalse(check.isShowing());
        assertTrue(a.isFinishing());
        assertTrue(a.getIntent().getBooleanExtra(".fromFingerprint", false));
        // Closed so the process-wide authenticator is not left open for other tests.
        FingerprintAuthenticator.INSTANCE.closeFingerprint();
    }
}
