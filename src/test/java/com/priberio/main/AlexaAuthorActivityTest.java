/*
 * Tests Alexa account linking against the local cloud and the login helpers of AccountTestBase. In
 * the allow test the VIEW link reaches AlexaLinksActivity, which starts AlexaAuthorActivity, and
 * the allow click makes the page finish with a redirect that carries a grant code the cloud stored
 * for the signed-in account. The deny test builds the page straight from the link extra and
 * expects an access_denied redirect.
 */
package com.priberio.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.priberio.ipc.R;
import com.priberio.usercenter.AccountTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cloud.LocalCloud;
import cloud.LocalCloudGrantRoutes;
import kotlin.Triple;

@RunWith(RobolectricTestRunner.class)
public class AlexaAuthorActivityTest extends AccountTestBase {

    private static final String LINK = "https://alexa.local/link?client_id=cid&redirect_uri=https%3A%2F%2Fvoice.local%2Fcb&state=s%201";

    /**
     * The Alexa app's link reaches a signed-in user: Allow asks the cloud for a grant code for the
     * account and the client, which goes back on the redirect with the state.
     */
    @Test
    public void allowHandsTheClientAGrantCodeOfTheSignedInAccount() {
        LocalCloud.Account ann = cloud.register("ann@example.com", "secret-1");
        logIn("ann@example.com", "secret-1");
        AlexaLinksActivity link = Robolectric.buildActivity(AlexaLinksActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(LINK))).setup().get();
        // AlexaLinksActivity hands the link on, and the screen it starts must be
        // AlexaAuthorActivity.
        Intent author = shadowOf(link).getNextStartedActivity();
        assertEquals(AlexaAuthorActivity.class.getName(), author.getComponent().getClassName());
        AlexaAuthorActivity page = Robolectric.buildActivity(AlexaAuthorActivity.class, author).setup().get();

        page.findViewById(R.id.arrow).performClick();
        // Waits for the page to finish, through the base class's until helper, before the redirect
        // is read from its last started intent.
        until(page::isFinishing);
        String redirect = shadowOf(page).getNextStartedActivity().getDataString();
        String code = Uri.parse(redirect).getQueryParameter("code");
        // The code is taken from the redirect itself, so only its place is checked. The state "s
        // 1" comes back form-encoded as "s+1" and is followed by source=app.
        assertEquals("https://voice.local/cb?code=" + code + "&state=s+1&source=app", redirect);
        // The cloud's record for that code must hold ann's uid and the client id "cid" from the
        // link.
        JsonObject grant = LocalCloudGrantRoutes.grant(code);
        assertEquals(ann.uid, grant.get("uid").getAsLong());
        assertEquals("cid", grant.get("clientId").getAsString());
    }

    @Test
    public void denyRedirectsTheLinkWithAccessDenied() {
        // Without a signed-in user the page gets the link directly in the "linkUrl" extra.
        AlexaAuthorActivity page = Robolectric.buildActivity(AlexaAuthorActivity.class,
                new Intent().putExtra("linkUrl", LINK)).setup().get();
        // The parser decodes the redirect and the state. A link with no query yields a null client
        // id.
        assertEquals(new Triple<>("cid", "https://voice.local/cb", "s 1"), page.parseClientIdAndRedirectUri(LINK));
        assertNull(page.parseClientIdAndRedirectUri("https://alexa.local/link").getFirst());

        page.findViewById(R.id.deny).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // The deny redirect keeps the form-encoded state and ends with an empty error_description.
        assertEquals("https://voice.local/cb?error=access_denied&state=s+1&error_description=", next.getDataString());
        assertTrue(page.isFinishing());
    }
}
