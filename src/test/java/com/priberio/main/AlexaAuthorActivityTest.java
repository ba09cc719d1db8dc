package com.priberio.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.priberio.ipc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Triple;

@RunWith(RobolectricTestRunner.class)
public class AlexaAuthorActivityTest extends SdkStartTestBase {

    private static final String LINK = "https://alexa.local/link?client_id=cid&redirect_uri=https%3A%2F%2Fvoice.local%2Fcb&state=s%201";

    @Test
    public void denyRedirectsTheLinkWithAccessDenied() {
        AlexaAuthorActivity page = Robolectric.buildActivity(AlexaAuthorActivity.class,
                new Intent().putExtra("linkUrl", LINK)).setup().get();
        assertEquals(new Triple<>("cid", "https://voice.local/cb", "s 1"), page.parseClientIdAndRedirectUri(LINK));
        assertNull(page.parseClientIdAndRedirectUri("https://alexa.local/link").getFirst());

        page.findViewById(R.id.deny).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://voice.local/cb?error=access_denied&state=s+1&error_description=", next.getDataString());
        assertTrue(page.isFinishing());
    }
}
