/* Stand-in for SQLCipher (net.zetetic:sqlcipher-android), whose native library cannot load on the JVM host. */
package net.zetetic.database.sqlcipher;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * Stand-in for SQLCipher's Room open-helper factory (net.zetetic:sqlcipher-android), whose native
 * library cannot be loaded under the JVM host. It opens the database on the platform's SQLite; the
 * passphrase is not applied (no encryption).
 */
public class SupportOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {

    private final SupportSQLiteOpenHelper.Factory delegate = new FrameworkSQLiteOpenHelperFactory();

    public SupportOpenHelperFactory(byte[] password) {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return delegate.create(configuration);
    }
}
