/*
 * Content provider that maps every URI under the camera authority onto the single camera table in
 * the database opened by DeviceDBOpenHelper. Query, insert, update and delete ignore the URI and
 * act on that table with the caller's selection. applyBatch passes the operations to the base
 * ContentProvider, which sends each one back to these methods.
 */
package com.priberio.devicecomponents.database;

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
    /**
     * Opened in onCreate and reused by every call after that. It is null before onCreate runs.
     */
    private SQLiteDatabase database;
    private SQLiteOpenHelper dbHelper;
    public DeviceDBProvider() {
    }

    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
        return applyBatchInternal(operations);
    }
    public ContentProviderResult[] applyBatchInternal(ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
        return super.applyBatch(operations);
    }
    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return database.delete(CameraContract.TABLE_NAME,selection,selectionArgs);
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        long insert = database.insert(CameraContract.TABLE_NAME, null, values);
        // database.insert returns -1 on failure. Only a positive row id yields a URI, formed as
        // CONTENT_ID_URI_BASE plus the id (id 7 gives ".../camera/id/7"). Otherwise the method
        // returns null.
        if(insert > 0) {
            Uri newUri = ContentUris.withAppendedId(CameraContract.CONTENT_ID_URI_BASE, insert);
            return newUri;
        }
        return null;
    }

    @Override
    public boolean onCreate() {
        dbHelper = new DeviceDBOpenHelper(getContext());
        // getWritableDatabase opens the file, running the helper's onCreate or onUpgrade first
        // when the stored version requires it.
        database = dbHelper.getWritableDatabase();
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection,
                        @Nullable String selection, @Nullable String[] selectionArgs,
                        @Nullable String sortOrder) {
        // A null projection falls back to CameraContract.Columns, which queryCursorByAccount
        // relies on because it passes null.
        return database.query(CameraContract.TABLE_NAME, projection == null ?
                        CameraContract.Columns : projection,
                selection, selectionArgs, null, null, sortOrder);
    }


    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return database.update(CameraContract.TABLE_NAME, values,selection,selectionArgs);
    }


}
