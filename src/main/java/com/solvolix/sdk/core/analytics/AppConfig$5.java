/*
 * Runnable that stores an error against a key by inserting a row, through the owner's
 * EventDatabase, whose value is a decoded prefix followed by the error text.
 */
package com.solvolix.sdk.core.analytics;

import com.fort.andJni.JniLib1754640761;

final class AppConfig$5 implements Runnable {
    String key;
    Exception error;
    AppConfig owner;

    @Override
    public final void run() {
        // String.valueOf turns a null error into the text "null" instead of throwing.
        owner.dbHelper.insertRecord(owner.tableName, key,
                com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + String.valueOf(error));
    }

    AppConfig$5(AppConfig owner, String key, Exception error) {
        JniLib1754640761.cV(this, owner, key, error, 2684);
    }
}
