/*
 * Maps content URIs to the tables of one SQLCipher database and runs queries, inserts, updates and
 * deletes on them. addMapping registers each path twice in the UriMatcher, once for the whole
 * table and once with a row id. Each code comes from the mapping's index in the list, so mappingOf
 * finds the table by halving the code, and where recognises a single-row URI by an odd code.
 * setDatabase has to be called before any operation, because every operation uses database and
 * onCreate does not set it. Writes that change rows notify observers of the URI, and query cursors
 * watch that same URI.
 */
package com.priberio.database.sqlite;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves the tables of one database through content URIs. Each mapping joins
 * content://authority/path to a table; content://authority/path/N addresses the row with _id N.
 */
public abstract class TableContentProvider extends ContentProvider {

    private static final class Mapping {
        final EntrySchema table;
        final String mimeSubtype;

        Mapping(EntrySchema table, String mimeSubtype) {
            this.table = table;
            this.mimeSubtype = mimeSubtype;
        }
    }

    private final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    private final List<Mapping> mappings = new ArrayList<>();
    private SQLiteOpenHelper database;

    public SQLiteOpenHelper getDatabase() {
        return database;
    }

    public void setDatabase(SQLiteOpenHelper database) {
        this.database = database;
    }

    /** Even codes address the whole table, odd codes one row of it. */
    public void addMapping(String authority, String path, String mimeSubtype, EntrySchema table) {
        // Codes come from the number of mappings so far. For example, the third mapping (size 2)
        // gets 4 for its table and 5 for its rows, and 4/2 and 5/2 both give index 2 again.
        int code = mappings.size() * 2;
        mappings.add(new Mapping(table, mimeSubtype));
        matcher.addURI(authority, path, code);
        matcher.addURI(authority, path + "/#", code + 1);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    private Mapping mappingOf(Uri uri) {
        // UriMatcher returns NO_MATCH (-1) for paths that were never added, so any negative code
        // means the URI is not served here.
        int code = matcher.match(uri);
        if (code < 0) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return mappings.get(code / 2);
    }

    /** Narrows the selection to the row whose _id ends the URI, when it addresses one row. */
    private String where(Uri uri, String selection) {
        if (matcher.match(uri) % 2 == 0) {
            return selection;
        }
        String byId = "_id=" + ContentUris.parseId(uri);
        return TextUtils.isEmpty(selection) ? byId : byId + " AND (" + selection + ")";
    }

    private void notifyChange(Uri uri) {
        if (getContext() != null) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
    }

    @Override
    public String getType(Uri uri) {
        Mapping mapping = mappingOf(uri);
        // The item type is used for a single row (odd code) and the dir type for the whole table
        // (even code), with the mapping's subtype added after the slash.
        String kind = matcher.match(uri) % 2 == 0 ? "vnd.android.cursor.dir/" : "vnd.android.cursor.item/";
        return kind + mapping.mimeSubtype;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Mapping mapping = mappingOf(uri);
        Cursor cursor = database.getReadableDatabase().query(mapping.table.getTableName(), projection,
                where(uri, selection), selectionArgs, null, null, sortOrder);
        if (getContext() != null) {
            // The cursor is told to watch this URI, so the notifyChange calls after writes make it
            // reload.
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Mapping mapping = mappingOf(uri);
        long id = database.getWritableDatabase().insert(mapping.table.getTableName(), null, values);
        // SQLite reports a failed insert as -1. The provider then returns null and notifies no
        // one.
        if (id < 0) {
            return null;
        }
        notifyChange(uri);
        // The returned URI ends with the new row id, for example path/12, which this provider
        // matches as a single-row URI.
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Mapping mapping = mappingOf(uri);
        int count = database.getWritableDatabase().update(mapping.table.getTableName(), values,
                where(uri, selection), selectionArgs);
        // Observers are notified only when at least one row changed.
        if (count > 0) {
            notifyChange(uri);
        }
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Mapping mapping = mappingOf(uri);
        int count = database.getWritableDatabase().delete(mapping.table.getTableName(),
                where(uri, selection), selectionArgs);
        if (count > 0) {
            notifyChange(uri);
        }
        return count;
    }
}
