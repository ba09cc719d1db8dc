package com.bradevio.landalix.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bradevio.landalix.ToyScreensTestBase;
import com.bradevio.landalix.widget.view.RoundSquareTabLayout;
import com.priberio.ipc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.preferences.EncryptedPreferences;
import cloud.LocalCloudToyRoutes;

@RunWith(RobolectricTestRunner.class)
public class LandaLixHomeTest extends ToyScreensTestBase {

    /** The add page's toy entry logs in to the toy service and opens the toy home, which shows the account's toy. */
    @Test
    public void theToyEntryOpensTheHomeShowingTheAccountsToy() throws Exception {
        LocalCloudToyRoutes.bind(owner, "toy1", "Bunny").roleId = "2";
        HomeActivity home = openToyHome();
        View toy = home.findViewById(R.id.layout_baammy_exist);
        assertEquals("Bunny", text(toy, R.id.tv_name));
        assertEquals("Teacher", text(toy, R.id.tv_role));
        assertEquals(home.getString(R.string.landalix_home_life_day, "1"), text(toy, R.id.tv_binding_days));
        assertEquals(View.VISIBLE, home.findViewById(R.id.sl_baammy_exist).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.layout_baammy_disappear).getVisibility());
    }

    /** With no toy domains stored, the toy entry still logs in to the toy service, at its default address (unreachable here, so the user is told it failed). */
    @Test
    public void withoutStoredToyDomainsTheToyEntryTriesTheDefaultService() throws Exception {
        EncryptedPreferences prefs = EncryptedPreferences.getInstance(app, "GeneralInfo");
        until(() -> !prefs.getString("domain_landalix", "").isEmpty()); // the start's global config is in
        prefs.remove("domain_landalix").commit();
        logInAndTapToyEntry();
        String failed = app.getString(R.string.common_fail_et);
        until(() -> failed.equals(toastText()));
        assertEquals(failed, toastText());
    }

    /** A new user without a toy meets the launcher, whose button opens the toy home into adding one. */
    @Test
    public void aNewUserWithoutAToyMeetsTheLauncher() throws Exception {
        Intent entry = tapToyEntry();
        assertEquals(LandaLixLauncherActivity.class.getName(), entry.getComponent().getClassName());
        LandaLixLauncherActivity start = open(entry);
        HomeActivity home = tapOpen(start.findViewById(R.id.ivFind));
        assertTrue(start.isFinishing());
        assertTrue(home.getIntent().getBooleanExtra("dollAddProcess", false));
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_baammy_disappear).getVisibility());
    }

    /** The About tab: About shows the toy's serial and firmware; Remove unbinds it and the home then offers to add one. */
    @Test
    public void aboutShowsTheFirmwareAndRemoveUnbindsTheToy() throws Exception {
        LocalCloudToyRoutes.bind(owner, "toy1", "Bunny").firmware = "3.2.7";
        HomeActivity home = openToyHome();
        ((RoundSquareTabLayout) home.findViewById(R.id.tabLayout)).getTabAt(1).select();
        until(() -> home.findViewById(R.id.ll_about) != null && home.findViewById(R.id.ll_about).isShown());

        AboutActivity about = tapOpen(home.findViewById(R.id.ll_about));
        until(() -> text(about.getWindow().getDecorView(), R.id.tvVersion).equals("3.2.7"));
        assertEquals("3.2.7", text(about.getWindow().getDecorView(), R.id.tvVersion));
        assertEquals("toy1", text(about.getWindow().getDecorView(), R.id.tvChem));

        RemoveActivity remove = tapOpen(home.findViewById(R.id.tv_remove));
        assertEquals("Bunny", text(remove.getWindow().getDecorView(), R.id.tv_name));
        remove.findViewById(R.id.iv_remove).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        String removed = home.getString(R.string.landalix_about_remove_complete);
        until(() -> removed.equals(dialogText(R.id.message)));
        assertEquals(removed, dialogText(R.id.message));
        assertTrue(owner.toys.isEmpty());
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        assertTrue(remove.isFinishing());

        // back on the toy home, which lists the toys again as it shows
        ((RoundSquareTabLayout) home.findViewById(R.id.tabLayout)).getTabAt(0).select();
        toyHome.pause().resume();
        until(() -> home.findViewById(R.id.layout_baammy_disappear).isShown());
        assertFalse(home.findViewById(R.id.sl_baammy_exist).isShown());
    }

    /** A toy on a newer firmware with fewer parts than 3.1.9 (4.0) is up to date: the home asks for no update. */
    @Test
    public void aToyOnANewerShortFirmwareIsNotAskedToUpdate() throws Exception {
        LocalCloudToyRoutes.bind(owner, "toy1", "Bunny").firmware = "4.0";
        HomeActivity home = openToyHome();
        ((RoundSquareTabLayout) home.findViewById(R.id.tabLayout)).getTabAt(1).select();
        until(() -> home.findViewById(R.id.ll_about) != null && home.findViewById(R.id.ll_about).isShown());
        // the About screen asks for the firmware after the home did, so the home's answer is in once it shows
        AboutActivity about = tapOpen(home.findViewById(R.id.ll_about));
        until(() -> text(about.getWindow().getDecorView(), R.id.tvVersion).equals("4.0"));
        String tip = home.getString(R.string.landalix_about_version_update_tip);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView title = d.findViewById(R.id.title);
            assertFalse(title != null && tip.equals(title.getText().toString()));
        }
    }
}
