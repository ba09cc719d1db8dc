/*
 * Exposes the single camera table through a ContentProvider. Every method ignores the URI it is
 * given and works on CameraContract.TABLE_NAME directly. Each is synchronized on the provider
 * instance, so calls run one at a time on the one writable database opened in onCreate.
 */
package com.privarex.devicecomponents.database;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public class DeviceDBProvider extends ContentProvider {
    private SQLiteDatabase database;
    private SQLiteOpenHelper openHelper;

    @Override
    public synchronized boolean onCreate() {
        // Opening the writable database here runs DeviceDBOpenHelper's onCreate or onUpgrade when
        // the provider starts.
        openHelper = new DeviceDBOpenHelper(getContext());
        database = openHelper.getWritableDatabase();
        return true;
    }

    @Nullable
    @Override
    public synchronized Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        // A null projection becomes CameraContract.Columns, so every listed column is returned.
        Cursor cursor = database.query(CameraContract.TABLE_NAME, projection == null ? CameraContract.Columns : projection, selection, selectionArgs, null, null, sortOrder);
        return cursor;
    }

    @Nullable
    @Override
    public synchronized String getType(@NonNull Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    @Nullable
    @Override
    public synchronized Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        Uri returnUri = null;
        // SQLiteDatabase.insert returns -1 on failure, so only a positive rowid produces a URI;
        // otherwise null is returned. Building the URI needs CONTENT_ID_URI_BASE, which is set by
        // CameraContract.initAuthority.
        long id = database.insert(CameraContract.TABLE_NAME, null, values);
        if (id > 0) {
            returnUri = ContentUris.withAppendedId(CameraContract.CONTENT_ID_URI_BASE, id);
        }
        return returnUri;
    }

    @Override
    public synchronized int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        // With a null selection SQLiteDatabase.delete removes every row; the result is the number
        // of rows removed.
        return database.delete(CameraContract.TABLE_NAME, selection, selectionArgs);
    }

    @Override
    public synchronized int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return database.update(CameraContract.TABLE_NAME, values, selection, selectionArgs);
    }

    @Override
    public synchronized ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
        return applyBatchInternal(operations);
    }

    /**
     * Runs the whole batch in one transaction. super.applyBatch calls this provider's insert,
     * update and delete on the same thread, which may re-enter these synchronized methods because
     * Java monitors are reentrant. setTransactionSuccessful is reached only if every operation
     * succeeds; otherwise the exception propagates and endTransaction rolls all changes back.
     */
    public synchronized ContentProviderResult[] applyBatchInternal(ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
        ContentProviderResult[] result = null;

        database.beginTransaction();

        try {
            result = super.applyBatch(operations);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

        return result;
    }
}
