/*
 * Declares a closeable connection that prepares statements; inTransaction throws
 * NotImplementedError unless an implementation overrides it.
 */
package app.sqlite;

import kotlin.NotImplementedError;

public interface SqliteConnection extends AutoCloseable {
    @Override // java.lang.AutoCloseable
    void close();

    SqlitePreparedStatement prepare(String sql);

    default boolean inTransaction() {
        throw new NotImplementedError(this + " does not implement inTransaction().");
    }
}
