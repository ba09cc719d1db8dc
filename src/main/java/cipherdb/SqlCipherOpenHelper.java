package cipherdb;

import android.content.Context;

import com.priberio.database.sqlite.BaseSQLiteOpenHelper;

/**
 * Open helper of an app database kept through SQLCipher, opened with the empty password as the
 * app's other cipher databases are.
 */
public abstract class SqlCipherOpenHelper extends BaseSQLiteOpenHelper {

    public SqlCipherOpenHelper(Context context, String name, int version) {
        super(context, name, "", version);
    }
}
