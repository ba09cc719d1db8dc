/*
 * Wraps a SQLite database file, opened through SQLiteOpenHelper at schema version 1, that holds
 * event rows made of a key, a value and a count. getInstance, insert, update, query, delete, drop,
 * count and close all pass their arguments to JniLib1754640761. listTableNames runs a raw query
 * through the database field and collects the first column of each row. readRecords turns a cursor
 * of event rows into EventRecord objects. Both helpers close the cursor they read and log rather
 * than rethrow errors, so a caller gets whatever rows were read before a failure.
 */
package com.solvolix.sdk.core.analytics;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.solvolix.sdk.core.APCore;
import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/** Most members are implemented natively through JniLib1754640761. */
public final class EventDatabase extends SQLiteOpenHelper {
    static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int databaseVersion = 1;

    private static final String countColumn = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String keyColumn = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String valueColumn = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Set only by the single-argument constructor; it stays null if the two-argument constructor
     * is used by itself.
     */
    String databaseName;

    /**
     * listTableNames reads through this field, so it must be assigned before that call or the
     * query throws a NullPointerException.
     */
    SQLiteDatabase database;

    private EventDatabase(String databaseName) {
        this(APCore.getContext(), databaseName);
        // The delegating this(...) call must come first, so the name is stored only after the
        // superclass has been set up.
        this.databaseName = databaseName;
    }

    private EventDatabase(@Nullable Context context, @Nullable String databaseName) {
        // A null factory gives default cursors; because the version is 1, onUpgrade runs only when
        // an existing file reports a lower version.
        super(context, databaseName, null /* factory */, EventDatabase.databaseVersion);
    }

    private Cursor queryRows(final String tableName, final String columnName) {
        return (Cursor) JniLib1754640761.cL(this, tableName, columnName, 2649);
    }

    private int countRows() {
        return JniLib1754640761.cI(this, 2653);
    }

    private boolean tableExists(String tableName) {
        return JniLib1754640761.cZ(this, tableName, 2655);
    }

    public static EventDatabase getInstance(String databaseName) {
        return (EventDatabase) JniLib1754640761.cL(databaseName, 2650);
    }

    private List<String> listTableNames() {
        final Cursor cursor = database.rawQuery(StringDecoder.decode(new byte[]{},
                new byte[]{}), null);
        List<String> tableNames = new ArrayList<>();
        if (cursor != null) {
            try {
                while(cursor.moveToNext()) {
                    tableNames.add(cursor.getString(0));
                }
            } catch (Throwable e) {
                LogUtils.w(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            } finally {
                // The cursor is closed in every case, including after an exception.
                cursor.close();
            }
        }
        // Returns an empty list when rawQuery gave no cursor.
        return tableNames;
    }

    public final void insertRecord(String databaseName, String keyColumn, String valueColumn) {
        JniLib1754640761.cV(this, databaseName, keyColumn, valueColumn, 2644);
    }

    private LinkedList<EventRecord> queryEvents(final String tableName, final int limit, final int offset) {
        return (LinkedList<EventRecord>) JniLib1754640761.cL(this, tableName, limit, offset, 2651);
    }

    private void updateEvent(String databaseName, String keyColumn, String valueColumn) {
        JniLib1754640761.cV(this, databaseName, keyColumn, valueColumn, 2654);
    }

    private void prepareTables() {
        JniLib1754640761.cV(this, 2652);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        JniLib1754640761.cV(this, db, oldVersion, newVersion, 2648);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {

    }

    public final void dropTable(final String tableName) {
        JniLib1754640761.cV(this, tableName, 2646);
    }

    public final void deleteRecords(String databaseName, String[] eventKeys, String valueColumn) {
        JniLib1754640761.cV(this, databaseName, eventKeys, valueColumn, 2645);
    }

    /**
     * Reads every remaining row of the cursor into an EventRecord and always closes the cursor,
     * even when it throws.
     */
    static LinkedList<EventRecord> readRecords(final Cursor cursor) {
        LinkedList<EventRecord> records = new LinkedList<>();
        if (cursor != null) {
            try {
                // Column indexes are looked up once before the loop; a missing column yields -1,
                // the first getString or getInt then throws, and the catch below logs it.
                int keyColumnIndex = cursor.getColumnIndex(EventDatabase.keyColumn);
                int valueColumnIndex = cursor.getColumnIndex(EventDatabase.valueColumn);
                int countColumnIndex = cursor.getColumnIndex(EventDatabase.countColumn);

                while(cursor.moveToNext()) {
                    String key = cursor.getString(keyColumnIndex);
                    String value = cursor.getString(valueColumnIndex);
                    int count = cursor.getInt(countColumnIndex);
                    EventRecord record = new EventRecord();
                    record.key = key;
                    record.value = value;
                    record.count = count;
                    // addFirst reverses the cursor order: rows A, B, C come back as C, B, A.
                    records.addFirst(record);
                }
            } catch (Throwable e) {
                LogUtils.w(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            } finally {
                cursor.close();
            }
        }
        // The list is empty for a null cursor and holds only the rows read before any error.
        return records;
    }

    @Override
    public final void close() {
        JniLib1754640761.cV(this, 2647);
    }
}
