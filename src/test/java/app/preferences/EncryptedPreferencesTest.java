/*
 * Checks EncryptedPreferences through the application context. A value committed via one
 * getInstance handle is read by a later handle of the same name but not by one of another name.
 * Typed reads fall back from a short key to the package-prefixed key and then to the caller's
 * default.
 */
package app.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EncryptedPreferencesTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void consentStoredThroughOneStoreIsSeenByTheNextStartsStore() {
        // The login screen stores consent; IPCamApplication and SplashActivity read it through their own stores.
        EncryptedPreferences.getInstance(context, "GeneralInfo").putBoolean("SHOW_PRIVACY_POLICY", true).commit();
        EncryptedPreferences next = EncryptedPreferences.getInstance(context, "GeneralInfo");
        // The second handle must see the committed value, whether or not getInstance returns the
        // same object.
        assertTrue(next.getBoolean("SHOW_PRIVACY_POLICY", false));
        assertFalse(EncryptedPreferences.getInstance(context, "OtherInfo").getBoolean("SHOW_PRIVACY_POLICY", false));
    }

    @Test
    public void typedReadsFallBackToThePackageKeyAndToTheDefault() {
        EncryptedPreferences prefs = EncryptedPreferences.getInstance(context, "GeneralInfo");
        prefs.putLong(context.getPackageName() + ".loginUid", 42L).putString(".scoreNum", "many").commit();
        // The long was stored under the package name plus ".loginUid", so reading ".loginUid"
        // finds it through the package-key fallback and gets 42.
        assertEquals(42L, prefs.getLong(".loginUid", 0L));
        // "many" is not a number, so getInt returns the default 7 instead of throwing.
        assertEquals(7, prefs.getInt(".scoreNum", 7));
        // Removing the short key also drops the package-prefixed entry, so the read falls back to
        // the default 0.
        prefs.remove(".loginUid").commit();
        assertEquals(0L, prefs.getLong(".loginUid", 0L));
    }
}
