/*
 * Drives the country picker opened with the .fromLogin flag. It taps the first listed country and
 * checks that the header shows that row's name. It then presses continue and expects the current
 * country's locale to be stored under .selectCountry in the GeneralInfo encrypted preferences, and
 * the page to finish.
 */
package com.priberio.main.login.country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priberio.ipc.R;
import com.priberio.main.ProgramStartTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.country.CountryManager;
import app.preferences.EncryptedPreferences;

@RunWith(RobolectricTestRunner.class)
public class CountryActivityTest extends ProgramStartTestBase {

    @Test
    public void pickingACountryFromLoginSavesItsLocale() {
        Intent intent = new Intent().putExtra(".fromLogin", true);
        CountryActivity page = Robolectric.buildActivity(CountryActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_country_list);
        // Measuring and laying out by hand within 1080x1920 bounds attaches the list's rows
        // without waiting for a frame, so the first child exists to read and click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView row = list.getChildAt(0).findViewById(R.id.tv_country);
        list.getChildAt(0).performClick();
        assertEquals(row.getText().toString(), ((TextView) page.findViewById(R.id.tv_country_name)).getText().toString());

        page.findViewById(R.id.tv_continue).performClick();
        assertEquals(CountryManager.getInstance().getCurrentModel().getLocale(),
                EncryptedPreferences.getInstance(page, "GeneralInfo").getString(".selectCountry", ""));
        assertTrue(page.isFinishing());
    }
}
