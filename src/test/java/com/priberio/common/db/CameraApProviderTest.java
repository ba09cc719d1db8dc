/*
 * Exercises CameraApProvider, the manifest-registered content provider that caches access-point
 * cameras, through the app's ContentResolver. Rows are found by "ap_mac". The tests insert, query,
 * update and delete rows, order them by _id, and reach single rows by appended id. A query on a
 * path the provider does not map must throw IllegalArgumentException.
 */
package com.priberio.common.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraApProviderTest {

    private final ContentResolver resolver = ApplicationProvider.getApplicationContext().getContentResolver();

    /** The host starts manifest providers on first use, not at application start as a device does. */
    @Before
    public void startProvider() {
        // Acquiring and at once closing a client for the authority creates the provider before any
        // test call.
        resolver.acquireContentProviderClient("com.priberio.ipc.provider.apcache").close();
    }

    /**
     * Host and port are the same for every row; only the MAC and name vary between cameras.
     */
    private static ContentValues camera(String mac, String name) {
        ContentValues values = new ContentValues();
        values.put("ap_mac", mac);
        values.put("ap_name", name);
        values.put("ap_host", "192.168.1.1");
        values.put("ap_im_port", 6000);
        return values;
    }

    /**
     * Returns null when no row has the MAC; try-with-resources closes the cursor either way.
     */
    private String nameOf(String mac) {
        try (Cursor c = resolver.query(CameraApProvider.getAP_CACHE_URI(), null, "ap_mac=?", new String[]{mac}, null)) {
            return c.moveToFirst() ? c.getString(c.getColumnIndexOrThrow("ap_name")) : null;
        }
    }

    /** The AP camera cache, registered in the manifest: store, rename and forget a camera by MAC. */
    @Test
    public void cachesCamerasByMac() {
        Uri uri = CameraApProvider.getAP_CACHE_URI();
        // Authority "com.priberio.ipc.provider.apcache" with table path "apcache".
        assertEquals("content://com.priberio.ipc.provider.apcache/apcache", uri.toString());
        Uri row = resolver.insert(uri, camera("AA:01", "Door"));
        assertNotNull(row);
        resolver.insert(uri, camera("AA:02", "Yard"));
        assertEquals("Door", nameOf("AA:01"));

        ContentValues rename = new ContentValues();
        rename.put("ap_name", "Front door");
        // update returns the number of rows changed: 1 for a MAC that is stored, 0 for "BB:00",
        // which is not.
        assertEquals(1, resolver.update(uri, rename, "ap_mac=?", new String[]{"AA:01"}));
        assertEquals("Front door", nameOf("AA:01"));
        assertEquals(0, resolver.update(uri, rename, "ap_mac=?", new String[]{"BB:00"}));

        // With "_id desc" the later insert comes first, so "AA:02" leading shows _id grows in
        // insertion order.
        try (Cursor c = resolver.query(uri, null, null, null, "_id desc")) {
            assertEquals(2, c.getCount());
            assertTrue(c.moveToFirst());
            assertEquals("AA:02", c.getString(c.getColumnIndexOrThrow("ap_mac")));
        }

        // The first delete removes one row; the same delete again removes 0.
        assertEquals(1, resolver.delete(uri, "ap_mac=?", new String[]{"AA:01"}));
        assertEquals(null, nameOf("AA:01"));
        assertEquals(0, resolver.delete(uri, "ap_mac=?", new String[]{"AA:01"}));
    }

    /** A row URI reaches only its own row; a path the provider does not map is refused. */
    @Test
    public void rowUrisAndUnknownPaths() {
        Uri uri = CameraApProvider.getAP_CACHE_URI();
        Uri first = resolver.insert(uri, camera("CC:01", "One"));
        resolver.insert(uri, camera("CC:02", "Two"));
        // A single-row URI reports the item type "vnd.android.cursor.item/" with nothing after the
        // slash.
        assertEquals("vnd.android.cursor.item/", resolver.getType(first));
        try (Cursor c = resolver.query(first, null, null, null, null)) {
            assertEquals(1, c.getCount());
        }
        // The row URI is rebuilt from the inserted id; deleting through it removes that row alone,
        // and "CC:02" stays.
        assertEquals(1, resolver.delete(ContentUris.withAppendedId(uri, ContentUris.parseId(first)), null, null));
        assertEquals("Two", nameOf("CC:02"));
        try {
            // If the query on an unmapped path returns, the assertFalse(true) line fails the test;
            // only IllegalArgumentException passes.
            resolver.query(Uri.withAppendedPath(uri, "other/x"), null, null, null, null);
            assertFalse("unknown path served", true);
        } catch (IllegalArgumentException expected) {
        }
    }
}
