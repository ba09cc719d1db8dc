package com.priberio.main;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import com.priberio.ipc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A new user's first home: once the home's first round of dialog checks is in, it asks the cloud for
 * a newer app and shows the update. The round is kept once a process: a sandbox of its own (an
 * instrumented package no other test names).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.priberio.main.firsthome"})
public class HomeUpdateDialogTest extends ProgramStartTestBase {

    @Test
    public void aFreshStartShowsTheNewerReleaseTheCloudOffers() {
        cloud().publishRelease("com.priberio.ipc", "5.1050.0.0", cloud().baseUrl() + "/app-5.1050.0.0.apk", false);
        loggedInHome();
        Screens.waitFor(() -> updateDialog() != null);
        assertEquals("V5.1050.0.0", ((TextView) updateDialog().findViewById(R.id.txtVersion)).getText().toString());
    }

    /** The app update dialog on screen, or null. */
    private static Dialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.txtVersion) != null) {
                return d;
            }
        }
        return null;
    }
}
