/*
 * Checks the camera table's content provider and its database open helper under Robolectric. setUp
 * sets the contract's authority before any test builds a URI, and both tests then work on the
 * application context. The first test inserts two cameras through the app's content resolver, then
 * updates one, deletes the other and queries what is left. The second writes a bare version-3
 * database and expects the helper to upgrade it to version 8 with the later columns.
 */
package com.priberio.devicecomponents.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceDBProviderTest {
    private ContentResolver resolver;

    @Before
    public void setUp() {
        // The authority has to be set before CameraContract.CONTENT_URI is used, since the insert
        // test expects its URIs to begin with this authority followed by ".com.priberio.provider".
        CameraContract.initAuthority("com.priberio.ipc");
        resolver = ApplicationProvider.getApplicationContext().getContentResolver();
    }

    private Uri insert(String resourceId, String name) {
        ContentValues cv = new ContentValues();
        cv.put(CameraContract.ResourceId, resourceId);
        cv.put(CameraContract.Name, name);
        // Online is stored as the text "1" or "0", and the query reads it back as a string.
        cv.put(CameraContract.Online, "1");
        return resolver.insert(CameraContract.CONTENT_URI, cv);
    }

    @Test
    public void cachesCameraListThroughTheManifestProvider() {
        Uri uri = insert("xxxxS_001", "Front door");
        assertNotNull(uri);
        assertTrue(uri.toString().startsWith("content://com.priberio.ipc.com.priberio.provider/camera/id/"));
        insert("xxxxS_002", "Garden");

        ContentValues cv = new ContentValues();
        cv.put(CameraContract.Online, "0");
        // Each call must report exactly one affected row: "xxxxS_002" goes offline and "xxxxS_001"
        // is removed.
        assertEquals(1, resolver.update(CameraContract.CONTENT_URI, cv,
                CameraContract.ResourceId + "=?", new String[]{"xxxxS_002"}));
        assertEquals(1, resolver.delete(CameraContract.CONTENT_URI,
                CameraContract.ResourceId + "=?", new String[]{"xxxxS_001"}));

        // After the update and the delete only "Garden" remains, with Online "0". The null
        // projection returns every column, so their count must equal
        // CameraContract.Columns.length.
        try (Cursor c = resolver.query(CameraContract.CONTENT_URI, null, null, null, null)) {
            assertEquals(1, c.getCount());
            assertEquals(CameraContract.Columns.length, c.getColumnCount());
            c.moveToFirst();
            assertEquals("Garden", c.getString(c.getColumnIndex(CameraContract.Name)));
            assertEquals("0", c.getString(c.getColumnIndex(CameraContract.Online)));
        }
    }

    @Test
    public void upgradeFromVersion3AddsTheLaterColumns() {
        Context context = ApplicationProvider.getApplicationContext();
        // Creates "device.cb" at version 3 with only four columns, the file the helper is expected
        // to open, so opening it runs the upgrade from 3 to 8.
        SQLiteDatabase old = context.openOrCreateDatabase("device.cb", 0, null);
        old.execSQL("CREATE TABLE camera (_id INTEGER PRIMARY KEY, email TEXT, name TEXT, resourceid TEXT)");
        old.setVersion(3);
        old.close();

        SQLiteDatabase db = new DeviceDBOpenHelper(context).getWritableDatabase();
        try (Cursor c = db.rawQuery("SELECT * FROM camera", null)) {
            for (String column : new String[]{CameraContract.WebCamDid, CameraContract.DeviceAddSource,
                    CameraContract.CameraModelId, CameraContract.AbilityAI, CameraContract.SettingExtends}) {
                // The column name is the failure message, so a failure names the column that is
                // missing.
                assertTrue(column, c.getColumnIndex(column) >= 0);
            }
        }
        assertEquals(8, db.getVersion());
    }
}
