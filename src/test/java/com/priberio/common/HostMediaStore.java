package com.priberio.common;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.fakes.FakeMediaProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * The phone's gallery (the media store) on the host: Robolectric's FakeMediaProvider, which updates
 * and deletes only by an item's uri, here also by a collection's (each row the selection picks), and
 * with the part of the media scanner it lacks: a file published (no longer pending) gets its size.
 */
public class HostMediaStore extends ContentProvider {

    private final FakeMediaProvider store = new FakeMediaProvider();

    public static void install() {
        Robolectric.setupContentProvider(HostMediaStore.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        store.attachInfo(getContext(), null);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return store.query(uri, projection, selection, args, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return store.getType(uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return store.insert(uri, values);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return store.openFile(uri, mode);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        int count = 0;
        for (Uri item : items(uri, selection, args)) {
            count += store.delete(item, null, null);
        }
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        int count = 0;
        for (Uri item : items(uri, selection, args)) {
            count += store.update(item, values, null, null);
            try (Cursor row = store.query(item, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (Integer.valueOf(0).equals(values.getAsInteger(MediaStore.MediaColumns.IS_PENDING)) && row.moveToFirst()) {
                    ContentValues scanned = new ContentValues();
                    scanned.put(MediaStore.MediaColumns.SIZE, new File(row.getString(0)).length());
                    store.update(item, scanned, null, null);
                }
            }
        }
        return count;
    }

    /** The items the uri names: itself, or the rows of its collection the selection picks. */
    private List<Uri> items(Uri uri, String selection, String[] args) {
        List<Uri> items = new ArrayList<>();
        if (uri.getLastPathSegment().matches("\\d+")) {
            items.add(uri);
            return items;
        }
        try (Cursor rows = store.query(uri, new String[]{MediaStore.MediaColumns._ID}, selection, args, null)) {
            while (rows.moveToNext()) {
                items.add(ContentUris.withAppendedId(uri, rows.getLong(0)));
            }
        }
        return items;
    }
}
