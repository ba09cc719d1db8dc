/*
 * Small SQLite helpers that take an already built SQLiteOpenHelper. Rows are written through
 * ContentValues made from parallel key and value arrays, and read back as lists of column-to-text
 * maps with an optional equality filter. Failures are passed to CoreUtils.handleExceptions instead
 * of being thrown. An insert reports failure as -1, and a query keeps whatever rows it had
 * collected.
 */
package com.solvolix.sdk.core.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DBUtils {
    private DBUtils() {
    }

    /**
     * Pairs keys[i] with values[i], stopping at the shorter array, so keys {"a","b","c"} with
     * values {"1","2"} give a=1 and b=2. A null array on either side gives an empty ContentValues.
     */
    public static ContentValues buildContentValues(String[] keys, String[] values) {
        ContentValues contentValues = new ContentValues();
        if (keys != null && values != null) {
            int count = Math.min(keys.length, values.length);
            for (int i = 0; i < count; i++) {
                contentValues.put(keys[i], values[i]);
            }
        }
        return contentValues;
    }

    public static long doInsert(Context context, SQLiteOpenHelper helper, String table, ContentValues values) {
        try {
            // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails. The catch
            // below also returns -1, so callers test only for -1.
            return helper.getWritableDatabase().insert(table, null, values);
        } catch (Exception e) {
            CoreUtils.handleExceptions(e);
            return -1;
        }
    }

    public static List<Map<String, String>> queryTable(Context context, SQLiteOpenHelper helper, String table) {
        // With no filter, the selection stays null and every row of the table is returned.
        return queryTableWithWhere(context, helper, table, null, null);
    }

    /** Rows whose columns equal the given values (all of them), each row as column name to text. */
    public static List<Map<String, String>> queryTableWithWhere(Context context, SQLiteOpenHelper helper, String table,
                                                                String[] columns, String[] values) {
        List<Map<String, String>> rows = new ArrayList<>();
        String selection = null;
        // Builds one "= ?" clause per column, joined with AND. For example, columns {"a","b"} give
        // "a = ? AND b = ?". The values are then bound in the same order, so values must line up
        // with columns by index.
        if (columns != null && columns.length > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < columns.length; i++) {
                if (i > 0) {
                    sb.append(" AND ");
                }
                sb.append(columns[i]).append(" = ?");
            }
            selection = sb.toString();
        }
        try {
            SQLiteDatabase db = helper.getReadableDatabase();
            // When there is no selection, the values are dropped so stray arguments are not bound.
            // The cursor is closed by try-with-resources even if reading fails.
            try (Cursor cursor = db.query(table, null, selection, selection == null ? null : values, null, null, null)) {
                while (cursor.moveToNext()) {
                    Map<String, String> row = new HashMap<>();
                    for (int i = 0; i < cursor.getColumnCount(); i++) {
                        row.put(cursor.getColumnName(i), cursor.getString(i));
                    }
                    rows.add(row);
                }
            }
        } catch (Exception e) {
            CoreUtils.handleExceptions(e);
        }
        return rows;
    }
}
