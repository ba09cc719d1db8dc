/*
 * Runnable that writes one key/value row into the owning AppConfig's table through that owner's
 * EventDatabase, then logs the table name and key. The constructor passes its arguments to
 * JniLib1754640761.cV, and run reads owner, key and value from the fields.
 */
package com.solvolix.sdk.core.analytics;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.solvolix.sdk.core.utils.DBUtils;
import com.solvolix.sdk.core.utils.LogUtils;
import com.fort.andJni.JniLib1754640761;

final class AppConfig$4 implements Runnable {
    String key;
    String value;
    AppConfig owner;

    @Override
    public final void run() {
        EventDatabase helper = owner.dbHelper;
        String table = owner.tableName;
        String recordKey = key;
        String recordValue = value;
        SQLiteDatabase database = helper.database;
        // When the database is null or closed, or when the key or value is null or empty, nothing
        // is written and nothing is logged.
        if (database != null && database.isOpen() && !TextUtils.isEmpty(recordKey) && !TextUtils.isEmpty(recordValue)) {
            ContentValues values = DBUtils.buildContentValues(
                    new String[]{EventDatabase.keyColumn, EventDatabase.valueColumn},
                    new String[]{recordKey, recordValue});
            // The return value of insert is not checked, and SQLiteDatabase.insert returns -1 on
            // failure instead of throwing.
            helper.database.insert(table, null, values);
            LogUtils.i(EventDatabase.logTag,
                    com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + table
                    + com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + recordKey);
        }
    }

    AppConfig$4(AppConfig owner, String key, String value) {
        JniLib1754640761.cV(this, owner, key, value, 2683);
    }
}
