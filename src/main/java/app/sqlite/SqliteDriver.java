/*
 * Opens connections by file name and reports no connection pool unless overridden.
 */
package app.sqlite;

import kotlin.jvm.JvmName;

public interface SqliteDriver {
    @JvmName(name = "hasConnectionPool")
    default boolean hasConnectionPool() {
        return false;
    }

    SqliteConnection open(String fileName);
}
