/*
 * Opens the encrypted download database, download.db, at version 24 and builds its tables from the
 * download-record schema.
 */
package com.priberio.main.download;

import android.content.Context;

import cipherdb.SqlCipherOpenHelper;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public class CipherDownloadDBHelper extends SqlCipherOpenHelper {

    public CipherDownloadDBHelper(Context context) {
        super(context, getDbName(), getDbVersion());
    }

    private static String getDbName() {
        return "download.db";
    }

    private static int getDbVersion() {
        return 24;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        DownInfoEntry.SCHEMA.createTables(database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Any version change discards all stored rows: the tables are dropped first and onCreate
        // then rebuilds them empty, so nothing is migrated.
        DownInfoEntry.SCHEMA.dropTables(database);
        onCreate(database);
    }
}
