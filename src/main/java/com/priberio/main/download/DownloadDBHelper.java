/*
 * Opens the older unencrypted downloadinfos database at version 4 without creating or changing any
 * tables. It copies its download table into the encrypted download provider with one
 * content-provider batch built by DownInfoHelper.insertInfo.
 */
package com.priberio.main.download;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.v2.nhe.common.CLLog;

import java.util.ArrayList;

public class DownloadDBHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "downloadinfos";

    public DownloadDBHelper(Context context) {
        super(context, DB_NAME, null, 4);
    }

    public void onCreate(SQLiteDatabase db) {

    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // onCreate does nothing, so an upgrade leaves the existing tables as they are.
        onCreate(db);
    }

    /**
     * 转化源数据库为加密数据库
     * @param context 上下文
     */
    public void transEncryptDatabase(Context context){
        ArrayList<ContentProviderOperation> lstOperation = new ArrayList<>();

        Cursor cursor = null;
        SQLiteDatabase database = getReadableDatabase();

        try {
            // Reads every column and row of the download table; insertInfo depends on this table's
            // own column order.
            cursor = database.query("download" , null ,null ,null ,null ,null ,null);
            if (cursor != null && cursor.moveToFirst()) {
                DownInfoHelper helper = new DownInfoHelper(context);
                do {
                    ContentProviderOperation operation = helper.insertInfo(cursor);
                    lstOperation.add(operation);
                } while (cursor.moveToNext());
            }
        }catch (Exception e){
            // A failure while reading is only logged, and the rows gathered before it are still
            // applied below.
            e.printStackTrace();
        }finally {
            if (cursor != null){
                cursor.close();
            }
        }

        // An empty or unreadable table sends no batch; a failed batch is logged, and this method
        // deletes no source rows.
        if (lstOperation.size() > 0) {
            try {
                context.getContentResolver().applyBatch(DownloadDataProvider.AUTHORITY, lstOperation);
            } catch (Exception e) {
                CLLog.i("DownloadDBHelper" , String.format("transEncryptDatabase failed, msg=[%s]" , e.getMessage()));
                e.printStackTrace();
            }
        }
    }
}
