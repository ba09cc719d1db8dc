package net.zetetic.database.sqlcipher;

import android.content.Context;
import android.database.DatabaseErrorHandler;

/**
 * Stand-in for SQLCipher's open helper (net.zetetic:sqlcipher-android), whose native library
 * cannot be loaded under the JVM host. It creates, upgrades and opens the named database file on
 * the platform's SQLite; the password is not applied (no encryption). Only the members the
 * project calls are here.
 */
public abstract class SQLiteOpenHelper {

    private final android.database.sqlite.SQLiteOpenHelper helper;
    private SQLiteDatabase writable;

    public SQLiteOpenHelper(Context context, String name, String password, SQLiteDatabase.CursorFactory factory,
                            int version, int minimumSupportedVersion, DatabaseErrorHandler errorHandler,
                            SQLiteDatabaseHook databaseHook, boolean enableWriteAheadLogging) {
        helper = new android.database.sqlite.SQLiteOpenHelper(context, name, null, version, errorHandler) {
            @Override
            public void onCreate(android.database.sqlite.SQLiteDatabase db) {
                SQLiteOpenHelper.this.onCreate(new SQLiteDatabase(db));
            }

            @Override
            public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
                SQLiteOpenHelper.this.onUpgrade(new SQLiteDatabase(db), oldVersion, newVersion);
            }
        };
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    public synchronized SQLiteDatabase getWritableDatabase() {
        android.database.sqlite.SQLiteDatabase db = helper.getWritableDatabase();
        if (writable == null || !writable.isFor(db)) {
            writable = new SQLiteDatabase(db);
        }
        return writable;
    }

    public SQLiteDatabase getReadableDatabase() {
        return getWritableDatabase();
    }

    public synchronized void close() {
        helper.close();
        writable = null;
    }
}
