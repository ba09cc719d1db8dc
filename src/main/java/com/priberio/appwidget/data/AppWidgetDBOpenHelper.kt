/*
 * Defines the SQLite schema for the widget data at version 2: five tables, each with one key
 * column and one JSON text column. onCreate builds the full current schema for a new database,
 * while onUpgrade steps through the versions one at a time so an older database gains only what
 * its version lacks.
 */
package com.priberio.appwidget.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import app.widget.WidgetConstants

/**
 * Raising this version needs a matching case in onUpgrade, because onCreate runs only for a
 * database that does not exist yet.
 */
class AppWidgetDBOpenHelper(context: Context) : SQLiteOpenHelper(context, WidgetConstants.DB_NAME, null, 2) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS ${WidgetConstants.DB_TABLE_NAME_DEVICE_SWITCH} (" +
                "${WidgetConstants.COLUMN_SRCID} TEXT PRIMARY KEY," +
                "${WidgetConstants.COLUMN_JSON} TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS ${WidgetConstants.DB_TABLE_NAME_NIGHT_VISION} (" +
                "${WidgetConstants.COLUMN_SRCID} TEXT PRIMARY KEY," +
                "${WidgetConstants.COLUMN_JSON} TEXT)")
        // Tap-run scenes are keyed by an INTEGER scene id, while the other four tables use a TEXT
        // srcId.
        db.execSQL("CREATE TABLE IF NOT EXISTS ${WidgetConstants.DB_TABLE_NAME_TAP_RUN} (" +
                "${WidgetConstants.COLUMN_SCENEID} INTEGER PRIMARY KEY," +
                "${WidgetConstants.COLUMN_JSON} TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS ${WidgetConstants.DB_TABLE_NAME_TAP_RUN_DEVICE} (" +
                "${WidgetConstants.COLUMN_SRCID} TEXT PRIMARY KEY," +
                "${WidgetConstants.COLUMN_JSON} TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS ${WidgetConstants.DB_TABLE_NAME_CAMERA_LIST} (" +
                "${WidgetConstants.COLUMN_SRCID} TEXT PRIMARY KEY," +
                "${WidgetConstants.COLUMN_JSON} TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Each pass applies the step from curVersion to curVersion + 1. For example, going from 1
        // to 2 runs case 1 once and adds the camera list table, and IF NOT EXISTS leaves an
        // existing table untouched.
        var curVersion = oldVersion;
        while (curVersion < newVersion) {
            when(curVersion) {
                1 -> {
                    db.execSQL("CREATE TABLE IF NOT EXISTS ${WidgetConstants.DB_TABLE_NAME_CAMERA_LIST} (" +
                            "${WidgetConstants.COLUMN_SRCID} TEXT PRIMARY KEY," +
                            "${WidgetConstants.COLUMN_JSON} TEXT)")
                }
                else -> {}
            }
            curVersion++
        }
    }

    companion object
}
