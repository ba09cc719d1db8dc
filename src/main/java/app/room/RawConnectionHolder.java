package app.room;

import app.sqlite.SqliteConnection;

/**
 * Defines a connection provider that exposes the [rawConnection].
 */
public interface RawConnectionHolder {
    /**
     * Provides access to the raw connection.
     */
    public abstract SqliteConnection getRawConnection();
}
