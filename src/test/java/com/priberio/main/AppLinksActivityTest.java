package com.priberio.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.vi.nhe.web.PriberioWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.preferences.EncryptedPreferences;

/**
 * A page link (appwidget://&lt;package&gt;/openPage?url=...) opened while the app is in front opens the page only
 * on a host of the whitelist the start takes from the cloud's global config: the cloud's own, not a foreign one.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLinksActivityTest extends ProgramStartTestBase {

    @Test
    public void aLinkOpensAPageOfTheCloudsOwnHostAndNotOneOfAForeignHost() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        EncryptedPreferences prefs = EncryptedPreferences.getInstance(app, "GeneralInfo");
        Screens.waitFor(() -> !prefs.getString("schema_domain_bl", "").isEmpty());
        loggedInHome();

        Intent page = open(app, cloud().baseUrl() + "/help.html");
        assertEquals(PriberioWebActivity.class.getName(), page.getComponent().getClassName());
        assertNull(open(app, "https://foreign.example/help.html"));
    }

    /** Opens the link: the screen it starts, null when none. */
    private static Intent open(Application app, String url) throws ReflectiveOperationException {
        while (shadowOf(app).getNextStartedActivity() != null) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("appwidget://com.priberio.ipc/openPage?url=" + Uri.encode(url)));
        return routedScreen(() -> Robolectric.buildActivity(AppLinksActivity.class, link).setup());
    }
}
