package net.zetetic.database.sqlcipher;

/**
 * Stand-in for SQLCipher's hook around keying a connection (net.zetetic:sqlcipher-android). The
 * platform SQLite used by the stand-in has no key step, so a hook is never called.
 */
public interface SQLiteDatabaseHook {
}
