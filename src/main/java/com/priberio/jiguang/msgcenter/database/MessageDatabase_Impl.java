/*
 * Gives Room what it needs to open the message database at schema version 1. That is the
 * statements that create the messages table and Room's bookkeeping table, a check that compares
 * the table on disk with the expected columns, an invalidation tracker for messages, and the
 * single DAO. On open, Room compares the identity hash stored in room_master_table with
 * IDENTITY_HASH. createAllTables writes that same hash, so a database created here passes the
 * check. No auto-migrations or auto-migration specs are declared.
 */
package com.priberio.jiguang.msgcenter.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.message.dao.MessageDao2;
import app.message.dao.MessageDaoImpl;

/**
 * The Room implementation of MessageDatabase, which Room.databaseBuilder finds by this name. One
 * table, messages, keyed by the message id; the columns are those MessageDaoImpl reads and writes.
 */
public final class MessageDatabase_Impl extends MessageDatabase {
  /**
   * The same hash is also written as a literal into room_master_table in createAllTables. The two
   * must stay identical, or Room rejects the database it has just created.
   */
  private static final String IDENTITY_HASH = "8683281cb69ec3e3aa2da2f1c371eee1";

  private volatile MessageDao2 _messageDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The schema version is 1, and the hash is passed both as the identity hash and as the legacy
    // hash Room also accepts.
    return new RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // All nine columns are NOT NULL, and the text id is the primary key, so inserting a
        // message whose id already exists conflicts with the stored row.
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `messages` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `date` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `jumpUrl` TEXT NOT NULL, `requestType` TEXT NOT NULL, `uid` TEXT NOT NULL, PRIMARY KEY(`id`))");
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed row id keeps a single hash row, even if the statement runs
        // again.
        androidx.sqlite.SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8683281cb69ec3e3aa2da2f1c371eee1')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the messages table is dropped. Room's bookkeeping table is left in place.
        androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `messages`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Tracking starts on every open, so observers of the messages table get told when it
        // changes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Room removes its full-text-search sync triggers before any migration step runs.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        // In each column, the fourth argument is the primary-key position: 1 for id, which is the
        // only key column, and 0 for every other column. The third argument, true, records NOT
        // NULL.
        final Map<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(9);
        _columnsMessages.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMessages.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsMessages.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        _columnsMessages.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        _columnsMessages.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("jumpUrl", new TableInfo.Column("jumpUrl", "TEXT", true, 0, null, 1));
        _columnsMessages.put("requestType", new TableInfo.Column("requestType", "TEXT", true, 0, null, 1));
        _columnsMessages.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, 1));
        final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages,
            new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingMessages = TableInfo.read(connection, "messages");
        // Any difference in a column's name, type, nullability or key position fails validation.
        // Room then refuses to open the database and reports the expected and found shapes.
        if (!_infoMessages.equals(_existingMessages)) {
          return new ValidationResult(false, "messages(com.priberio.jiguang.msgcenter.model.MessageEntity).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        return new ValidationResult(true, null);
      }
    };
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // Only the messages table is watched. There are no shadow tables and no views.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "messages");
  }

  @Override
  public void clearAllTables() {
    // The first argument says the database has no foreign keys, so only the messages table is
    // emptied.
    super.performClear(false, "messages");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The converters MessageDaoImpl needs are registered under the DAO interface it implements.
    _typeConvertersMap.put(MessageDao2.class, MessageDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public MessageDao2 messageDao() {
    // Double-checked creation: the volatile field lets later calls skip the lock, and the second
    // null check inside the lock means concurrent first calls build only one MessageDaoImpl.
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDaoImpl(this);
        }
        return _messageDao;
      }
    }
  }
}
