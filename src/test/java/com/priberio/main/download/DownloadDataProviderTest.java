package com.priberio.main.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadDataProviderTest {

    private final ContentResolver resolver = ApplicationProvider.getApplicationContext().getContentResolver();

    /** The host starts manifest providers on first use, not at application start as a device does. */
    @Before
    public void startProvider() {
        resolver.acquireContentProviderClient(DownloadDataProvider.AUTHORITY).close();
    }

    /** A record as the download queue inserts it (DownloadQueue.insertToDatabase). */
    private static ContentValues record(String url, int step, int status) {
        ContentValues values = new ContentValues();
        values.put("d_token", "t-" + url);
        values.put("d_type", 1);
        values.put("d_name", "clip " + url);
        values.put("d_downurl", url);
        values.put("d_serverid", "srv");
        values.put("d_servername", "camera");
        values.put("d_starttime", 1000L);
        values.put("d_step", step);
        values.put("d_status", status);
        values.put("d_totalsize", 2048L);
        values.put("d_donesize", 0L);
        values.put("d_thumbpath", "/thumb");
        return values;
    }

    /**
     * Download records live in the provider registered in the manifest: the finished ones are those
     * DownInfoHelper reads back (step 9, status not 7), and the queue's progress updates reach a
     * record by its token.
     */
    @Test
    public void keepsDownloadRecords() {
        assertNotNull(resolver.insert(DownloadDataProvider.DOWNS_URI, record("u1", 9, 0)));
        resolver.insert(DownloadDataProvider.DOWNS_URI, record("u2", 9, 7));
        resolver.insert(DownloadDataProvider.DOWNS_URI, record("u3", 2, 0));

        ContentValues done = new ContentValues();
        done.put("d_step", 9);
        done.put("d_savepath", "/sdcard/u3.mp4");
        assertEquals(1, resolver.update(DownloadDataProvider.DOWNS_URI, done, "d_token=?", new String[]{"t-u3"}));

        try (Cursor c = resolver.query(DownloadDataProvider.DOWNS_URI,
                new String[]{"_id", "d_token", "d_name", "d_downurl", "d_servername", "d_savepath", "d_donetime", "d_convertsize"},
                "d_step=? AND d_status<>?", new String[]{"9", "7"}, "_id")) {
            assertEquals(2, c.getCount());
            c.moveToFirst();
            assertEquals("u1", c.getString(3));
            c.moveToNext();
            assertEquals("u3", c.getString(3));
            assertEquals("/sdcard/u3.mp4", c.getString(5));
        }
    }
}
