/*
 * Opens the apinfo.db database at schema version 1 and creates the camera AP tables from
 * CameraApInfoEntry.SCHEMA when the database is first built.
 */
package com.priberio.common.db

import android.content.Context
import android.util.Log

import com.priberio.database.sqlite.BaseSQLiteOpenHelper

import net.zetetic.database.sqlcipher.SQLiteDatabase

class CameraApDbHelper constructor(context: Context) :
    BaseSQLiteOpenHelper(context, "apinfo.db", "", 1) {
    override fun onCreate(db: SQLiteDatabase) {
        super.onCreate(db)
        Log.d("CameraApDbHelper", "onCreate: ")
        CameraApInfoEntry.SCHEMA.createTables(db)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        super.onUpgrade(db, oldVersion, newVersion)
        // Any version change drops the schema's tables and rebuilds them through onCreate, so
        // stored rows are discarded rather than migrated.
        CameraApInfoEntry.SCHEMA.dropTables(db)
        onCreate(db)
    }
}
