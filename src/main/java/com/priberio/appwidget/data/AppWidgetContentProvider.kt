/*
 * Serves the widget data through a content provider. Five URI paths map to SQLite tables opened
 * once in onCreate, and two more, token and camera order, are answered from EncryptedPreferences
 * as one-column cursors. The same UriMatcher codes pick the branch in query and, through
 * getTableName, the table used by insert, delete and update. onCreate has to run first, because
 * authority and matcher are lateinit and are set only when a context is available.
 */
package com.priberio.appwidget.data

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri

import app.widget.WidgetConstants

import app.preferences.EncryptedPreferences

class AppWidgetContentProvider : ContentProvider() {

    private val TAG = AppWidgetContentProvider::class.java.simpleName

    private lateinit var authority: String
    private var db: SQLiteDatabase? = null
    private var dbHelper: AppWidgetDBOpenHelper? = null
    private lateinit var matcher: UriMatcher
    private var preferences: EncryptedPreferences? = null

    override fun onCreate(): Boolean {
        context?.let {
            // Callers must build their URIs with this same package-derived authority, or match
            // returns NO_MATCH for them.
            authority = "${it.packageName}.com.priberio.appwidget.provider"
            dbHelper = AppWidgetDBOpenHelper(it)
            // Opened once and held for the provider's lifetime; this first access creates or
            // upgrades the schema through AppWidgetDBOpenHelper.
            db = dbHelper?.writableDatabase
            matcher = UriMatcher(UriMatcher.NO_MATCH).apply {
                addURI(authority, WidgetConstants.PATH_DEIVICE_SWITCH, WidgetConstants.DEIVICE_SWITCH)
                addURI(authority, WidgetConstants.PATH_NIGHT_VISION, WidgetConstants.NIGHT_VISION)
                addURI(authority, WidgetConstants.PATH_TAP_RUN, WidgetConstants.TAP_RUN)
                addURI(authority, WidgetConstants.PATH_TAP_RUN_DEVICE, WidgetConstants.TAP_RUN_DEVICE)
                addURI(authority, WidgetConstants.PATH_TOKEN, WidgetConstants.TOKEN)
                addURI(authority, WidgetConstants.PATH_CAMERA_ORDER, WidgetConstants.CAMERA_ORDER)
                addURI(authority, WidgetConstants.PATH_CAMERA_LIST, WidgetConstants.CAMERA_LIST)
            }
            // The token and the camera order come from this "GeneralInfo" store, not from SQLite.
            preferences = EncryptedPreferences.getInstance(it, "GeneralInfo")
        }
        return true
    }

    /**
     * Shared by query, insert, delete and update; TOKEN and CAMERA_ORDER have no table and fall
     * into the else branch along with unknown URIs.
     */
    private fun getTableName(uri: Uri): String {
        return when (matcher.match(uri)) {
            WidgetConstants.DEIVICE_SWITCH -> WidgetConstants.DB_TABLE_NAME_DEVICE_SWITCH
            WidgetConstants.NIGHT_VISION -> WidgetConstants.DB_TABLE_NAME_NIGHT_VISION
            WidgetConstants.TAP_RUN -> WidgetConstants.DB_TABLE_NAME_TAP_RUN
            WidgetConstants.TAP_RUN_DEVICE -> WidgetConstants.DB_TABLE_NAME_TAP_RUN_DEVICE
            WidgetConstants.CAMERA_LIST -> WidgetConstants.DB_TABLE_NAME_CAMERA_LIST
            else -> ""
        }
    }

    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?
    ): Cursor? {
        // Table URIs pass projection, selection and sort order straight to SQLite, while grouping,
        // having and limit stay null.
        when (matcher.match(uri)) {
            WidgetConstants.DEIVICE_SWITCH,
            WidgetConstants.NIGHT_VISION,
            WidgetConstants.TAP_RUN,
            WidgetConstants.TAP_RUN_DEVICE,
            WidgetConstants.CAMERA_LIST -> {
                return db?.query(
                    getTableName(uri),
                    projection,
                    selection,
                    selectionArgs,
                    null,
                    null,
                    sortOrder,
                    null
                )
            }
            WidgetConstants.TOKEN -> {
                preferences?.let {
                    // A one-column cursor named after the path: it has one row when a token is
                    // found and zero rows otherwise, so callers check the row count rather than
                    // expect null.
                    val cursor = MatrixCursor(arrayOf(WidgetConstants.PATH_TOKEN))
                    // The unprefixed key is tried first; for package com.example the second try
                    // reads "com.example.cloudtoken".
                    var value = it.getString(".cloudtoken", null)
                    if (null != value) {
                        cursor.addRow(arrayOf(value))
                    } else {
                        // Fall back to the key prefixed with the package name
                        value = it.getString(
                            "${context?.packageName}" + ".cloudtoken",
                            null
                        )
                        if (value != null) {
                            cursor.addRow(arrayOf(value))
                        }
                    }
                    return cursor
                }
            }
            WidgetConstants.CAMERA_ORDER -> {
                preferences?.let {
                    // Same two-key lookup as the token branch, on the CameraListOrder key, with
                    // the same one-row or empty result.
                    val cursor = MatrixCursor(arrayOf(WidgetConstants.PATH_CAMERA_ORDER))
                    var value = it.getString(".CameraListOrder", null)
                    if (null != value) {
                        cursor.addRow(arrayOf(value))
                    } else {
                        value = it.getString(
                            "${context?.packageName}" + ".CameraListOrder",
                            null
                        )
                        if (value != null) {
                            cursor.addRow(arrayOf(value))
                        }
                    }
                    return cursor
                }
            }
            else -> {}
        }
        // Reached for unmatched URIs and whenever preferences is null in the token or camera-order
        // branch.
        return null
    }

    /**
     * No MIME type is reported for any URI.
     */
    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // SQLiteDatabase.insert returns -1 on failure, and a missing db is mapped to -1 as well,
        // so both give null. A new row id 5 gives the request URI with "/5" appended.
        val id = db?.insert(getTableName(uri), null, values) ?: -1L
        if (id == -1L) return null
        return ContentUris.withAppendedId(uri, id)
    }

    /**
     * Returns the count of deleted rows, or 0 when no database was opened.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        db?.let {
            return it.delete(
                getTableName(uri),
                selection,
                selectionArgs
            )
        }
        return 0
    }

    override fun update(
        uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?
    ): Int {
        // Same table routing as delete; returns the count of changed rows, or 0 without a
        // database.
        db?.let {
            return it.update(
                getTableName(uri),
                values,
                selection,
                selectionArgs
            )
        }
        return 0
    }

}
