/*
 * Defines the SQLite schema of a single `messages` table and plugs it into Room's open, validate
 * and observe cycle. The open delegate creates the table, its timestamp index and Room's master
 * row holding an identity hash, can drop the table, and checks an existing table against an
 * expected description before use. The invalidation tracker and clearAllTables both act on
 * `messages` alone. messageDao lazily builds one shared DAO bound to this database, and no
 * automatic migrations are declared.
 */
package com.priberio.assistant.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;

public final class CustomerServiceDatabase_Impl extends CustomerServiceDatabase {
  /**
   * volatile so that the double-checked locking in messageDao lets other threads see a fully
   * constructed instance.
   */
  private volatile MessageDao _messageDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Schema version 6; the first hash is the same value written into room_master_table during
    // creation, which Room compares against the stored hash when it opens an existing file.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(6, "3fdb0e611b0a3ee9a032ce815956269a", "47e2c8d273c7a94af8e5ea2a1424bfd9") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // id autoincrements, and rows inserted without feedback_status, server_msg_id or email
        // take the defaults written here instead of failing NOT NULL.
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT NOT NULL, `show_text` TEXT, `type` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `send_status` TEXT NOT NULL, `feedback_status` TEXT NOT NULL DEFAULT 'NONE', `feedback_reason` TEXT, `server_msg_id` INTEGER NOT NULL DEFAULT 0, `email` TEXT NOT NULL DEFAULT '', `thinking_raw_text` TEXT, `device_label` TEXT)");
        androidx.sqlite.SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_messages_timestamp` ON `messages` (`timestamp`)");
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on fixed id 42 keeps a single master row, so running creation again
        // overwrites the hash rather than adding a second row.
        androidx.sqlite.SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3fdb0e611b0a3ee9a032ce815956269a')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only `messages` is dropped; room_master_table stays in place.
        androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `messages`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Runs on every open so change tracking is set up on this connection before any observer
        // relies on it.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes Room's FTS sync triggers before migration steps run.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        // Each Column gives name, SQL type, NOT NULL flag, primary-key position (1 for id, 0
        // elsewhere), default text and creation source; default strings must match the CREATE
        // statement's text, such as 'NONE' with its quotes, or validation fails.
        final Map<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(12);
        _columnsMessages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMessages.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        _columnsMessages.put("show_text", new TableInfo.Column("show_text", "TEXT", false, 0, null, 1));
        _columnsMessages.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsMessages.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("send_status", new TableInfo.Column("send_status", "TEXT", true, 0, null, 1));
        _columnsMessages.put("feedback_status", new TableInfo.Column("feedback_status", "TEXT", true, 0, "'NONE'", 1));
        _columnsMessages.put("feedback_reason", new TableInfo.Column("feedback_reason", "TEXT", false, 0, null, 1));
        _columnsMessages.put("server_msg_id", new TableInfo.Column("server_msg_id", "INTEGER", true, 0, "0", 1));
        _columnsMessages.put("email", new TableInfo.Column("email", "TEXT", true, 0, "''", 1));
        _columnsMessages.put("thinking_raw_text", new TableInfo.Column("thinking_raw_text", "TEXT", false, 0, null, 1));
        _columnsMessages.put("device_label", new TableInfo.Column("device_label", "TEXT", false, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(1);
        _indicesMessages.add(new TableInfo.Index("index_messages_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final TableInfo _existingMessages = TableInfo.read(connection, "messages");
        // Equality covers columns, foreign keys and indices, so a missing device_label column or a
        // dropped timestamp index yields false, and the message shows both descriptions.
        if (!_infoMessages.equals(_existingMessages)) {
          return new ValidationResult(false, "messages(com.priberio.assistant.database.MessageEntity).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        return new ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables or views, leaving `messages`
    // as the only tracked table.
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "messages");
  }

  @Override
  public void clearAllTables() {
    // false since the schema declares no foreign keys; this empties `messages` without dropping
    // it.
    super.performClear(false, "messages");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lets Room check that every converter the DAO needs was supplied when the database was built.
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Empty set, as no auto-migration specs are declared.
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // No automatic migrations are returned, so version upgrades are not handled by this method.
    return _autoMigrations;
  }

  @Override
  public MessageDao messageDao() {
    // Lock-free fast path once the DAO exists; the second null check inside the lock stops two
    // threads from each creating an instance.
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }
}
