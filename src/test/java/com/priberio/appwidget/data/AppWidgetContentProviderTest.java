/*
 * Runs the widget data provider under its authority against a token saved in encrypted
 * preferences. It then inserts, updates, queries and deletes one deviceSwitch row keyed by src_id,
 * and reads the token path.
 */
package com.priberio.appwidget.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.preferences.EncryptedPreferences;

@RunWith(RobolectricTestRunner.class)
public class AppWidgetContentProviderTest {

    /**
     * The provider's authority as a content URI; the path appended picks the table, deviceSwitch
     * or token.
     */
    private static final String BASE = "content://com.priberio.ipc.com.priberio.appwidget.provider/";

    @Test
    public void widgetRowsAreStoredAndTheTokenFallsBackToThePackageKey() {
        Context context = RuntimeEnvironment.getApplication();
        // Saved before the provider is set up, under the package name plus .cloudtoken; the token
        // query returns it from column 0.
        EncryptedPreferences.getInstance(context, "GeneralInfo")
                .putString(context.getPackageName() + ".cloudtoken", "tok-1").commit();
        AppWidgetContentProvider provider = Robolectric.setupContentProvider(AppWidgetContentProvider.class,
                "com.priberio.ipc.com.priberio.appwidget.provider");

        ContentValues row = new ContentValues();
        row.put("src_id", "cam-1");
        row.put("json", "{\"name\":\"Door\"}");
        Uri devices = Uri.parse(BASE + "deviceSwitch");
        provider.insert(devices, row);
        row.put("json", "{\"name\":\"Gate\"}");
        // The second json replaces the first in the same row: one row is updated, and the query
        // below reads Gate.
        assertEquals(1, provider.update(devices, row, "src_id=?", new String[]{"cam-1"}));

        try (Cursor c = provider.query(devices, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("{\"name\":\"Gate\"}", c.getString(c.getColumnIndexOrThrow("json")));
        }
        try (Cursor c = provider.query(Uri.parse(BASE + "token"), null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("tok-1", c.getString(0));
        }
        // Deleting by the same selection removes that one row.
        assertEquals(1, provider.delete(devices, "src_id=?", new String[]{"cam-1"}));
    }
}
