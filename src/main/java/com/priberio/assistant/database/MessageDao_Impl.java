/*
 * Stores and reads chat message rows for one Room database, keyed by a numeric id and filtered by
 * an email column. Two entity adapters, built once in the constructor, handle whole-row inserts
 * and updates, while the feedback update, the paged reads and the deletes write their SQL by hand
 * and bind it per call. Writes run through DBUtil.performSuspending as non-read-only calls inside
 * a transaction, and reads run as read-only calls outside one. Every read maps the same twelve
 * columns into a MessageEntity in one fixed constructor order, so a schema change must be mirrored
 * in all three readers and in both adapters.
 */
package com.priberio.assistant.database;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

/**
 * Implements MessageDao over the `messages` table. Each call prepares its own statement inside
 * DBUtil.performSuspending and closes it in a finally block, so a failed bind or step still releases
 * the statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // Every DAO call runs against this database, and the field is never reassigned after
  // construction.
  private final RoomDatabase __db;

  // Built once and reused by insertMessage, so the insert SQL and its binder are shared across
  // calls.
  private final EntityInsertAdapter __insertAdapterOfMessageEntity;

  // Built once and reused by updateMessage; it matches the target row by the entity's id.
  private final EntityDeleteOrUpdateAdapter __updateAdapterOfMessageEntity;

  public MessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The bind positions below must follow the column order in the INSERT list: position 1 is id,
    // 5 is timestamp, 9 is server_msg_id, and 12 is device_label.
    this.__insertAdapterOfMessageEntity = new EntityInsertAdapter<MessageEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL and passes any other id through, so id 0 binds
        // NULL while id 42 binds 42. OR ABORT makes a constraint conflict fail the statement with
        // an exception instead of replacing the row.
        return "INSERT OR ABORT INTO `messages` (`id`,`content`,`show_text`,`type`,`timestamp`,`send_status`,`feedback_status`,`feedback_reason`,`server_msg_id`,`email`,`thinking_raw_text`,`device_label`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MessageEntity entity) {
        // id, timestamp and server_msg_id are primitive longs and are always bound as numbers.
        // Each String field is checked first, so a null field is stored as SQL NULL rather than
        // passed to bindText.
        statement.bindLong(1, entity.getId());
        if (entity.getContent() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getContent());
        }
        if (entity.getShowText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getShowText());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getType());
        }
        statement.bindLong(5, entity.getTimestamp());
        if (entity.getSendStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSendStatus());
        }
        if (entity.getFeedbackStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getFeedbackStatus());
        }
        if (entity.getFeedbackReason() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getFeedbackReason());
        }
        statement.bindLong(9, entity.getServerMsgId());
        if (entity.getEmail() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getEmail());
        }
        if (entity.getThinkingRawText() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getThinkingRawText());
        }
        if (entity.getDeviceLabel() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getDeviceLabel());
        }
      }
    };
    // This binder fills the same twelve positions as the insert binder, then adds a thirteenth for
    // the WHERE clause, so both binders must change together.
    this.__updateAdapterOfMessageEntity = new EntityDeleteOrUpdateAdapter<MessageEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // SET also writes id with the value it is matched on, so the row keeps its key. If no row
        // has that id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `messages` SET `id` = ?,`content` = ?,`show_text` = ?,`type` = ?,`timestamp` = ?,`send_status` = ?,`feedback_status` = ?,`feedback_reason` = ?,`server_msg_id` = ?,`email` = ?,`thinking_raw_text` = ?,`device_label` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MessageEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getContent() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getContent());
        }
        if (entity.getShowText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getShowText());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getType());
        }
        statement.bindLong(5, entity.getTimestamp());
        if (entity.getSendStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSendStatus());
        }
        if (entity.getFeedbackStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getFeedbackStatus());
        }
        if (entity.getFeedbackReason() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getFeedbackReason());
        }
        statement.bindLong(9, entity.getServerMsgId());
        if (entity.getEmail() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getEmail());
        }
        if (entity.getThinkingRawText() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getThinkingRawText());
        }
        if (entity.getDeviceLabel() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getDeviceLabel());
        }
        // The id is bound a second time because the WHERE placeholder comes after the twelve SET
        // placeholders.
        statement.bindLong(13, entity.getId());
      }
    };
  }

  @Override
  public Object insertMessage(final MessageEntity message,
      final Continuation<? super Long> $completion) {
    // The null check runs before performSuspending, so a null message throws before any
    // transaction is opened.
    if (message == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (__connection) -> {
      // insertAndReturnId returns the rowid of the new row, which reflects the id SQLite chose
      // when position 1 was bound as NULL.
      long _result = __insertAdapterOfMessageEntity.insertAndReturnId(__connection, message);
      return _result;
    }, $completion);
  }

  @Override
  public Object updateMessage(final MessageEntity message,
      final Continuation<? super Unit> $completion) {
    if (message == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (__connection) -> {
      // handle runs the UPDATE and discards the affected-row count, so a caller cannot tell
      // whether any row matched.
      __updateAdapterOfMessageEntity.handle(__connection, message);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object updateFeedback(final long id, final String status, final String reason,
      final Continuation<? super Unit> $completion) {
    // Unlike the whole-row update, only the two feedback columns are written, so content and
    // status fields that the caller does not hold are left as they are.
    return DBUtil.performSuspending(__db, false, true, (__connection) -> {
      final String _sql = "UPDATE messages SET feedback_status = ?, feedback_reason = ? WHERE id = ?";
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null status or reason clears that column to NULL, because nulls are bound and not
        // skipped.
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, status);
        }
        _argIndex = 2;
        if (reason == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, reason);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        // step is called once and its result is not checked. An id with no matching row leaves the
        // table unchanged and still returns Unit.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getRecentMessages(final String userEmail, final int count,
      final Continuation<? super List<MessageEntity>> $completion) {
    // The query returns the newest rows first, at most count of them. With count 0 the result is
    // empty. In SQLite a negative LIMIT removes the cap, so count -1 returns every matching row.
    final String _sql = "SELECT * FROM messages WHERE (email = ?) ORDER BY timestamp DESC LIMIT ?";
    return DBUtil.performSuspending(__db, true, false, (__connection) -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null userEmail is bound as NULL, and in SQL "email = NULL" is never true, so the
        // result is then an empty list rather than every row.
        if (userEmail == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userEmail);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, count);
        // Column positions are resolved once before stepping, not once per row.
        // getColumnIndexOrThrow fails at once if the table lacks a column the entity expects.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _columnIndexOfShowText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "show_text");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfSendStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "send_status");
        final int _columnIndexOfFeedbackStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feedback_status");
        final int _columnIndexOfFeedbackReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feedback_reason");
        final int _columnIndexOfServerMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "server_msg_id");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfThinkingRawText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thinking_raw_text");
        final int _columnIndexOfDeviceLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_label");
        final List<MessageEntity> _result = new ArrayList<MessageEntity>();
        // Each step moves to the next row until the result set is exhausted. If no rows match, the
        // loop body never runs and the empty list is returned.
        while (_stmt.step()) {
          final MessageEntity _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpContent;
          // Nullable text columns are tested with isNull before getText, so a stored NULL becomes
          // a Java null field. The long columns are read directly without that test.
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          final String _tmpShowText;
          if (_stmt.isNull(_columnIndexOfShowText)) {
            _tmpShowText = null;
          } else {
            _tmpShowText = _stmt.getText(_columnIndexOfShowText);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final String _tmpSendStatus;
          if (_stmt.isNull(_columnIndexOfSendStatus)) {
            _tmpSendStatus = null;
          } else {
            _tmpSendStatus = _stmt.getText(_columnIndexOfSendStatus);
          }
          final String _tmpFeedbackStatus;
          if (_stmt.isNull(_columnIndexOfFeedbackStatus)) {
            _tmpFeedbackStatus = null;
          } else {
            _tmpFeedbackStatus = _stmt.getText(_columnIndexOfFeedbackStatus);
          }
          final String _tmpFeedbackReason;
          if (_stmt.isNull(_columnIndexOfFeedbackReason)) {
            _tmpFeedbackReason = null;
          } else {
            _tmpFeedbackReason = _stmt.getText(_columnIndexOfFeedbackReason);
          }
          final long _tmpServerMsgId;
          _tmpServerMsgId = _stmt.getLong(_columnIndexOfServerMsgId);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpThinkingRawText;
          if (_stmt.isNull(_columnIndexOfThinkingRawText)) {
            _tmpThinkingRawText = null;
          } else {
            _tmpThinkingRawText = _stmt.getText(_columnIndexOfThinkingRawText);
          }
          final String _tmpDeviceLabel;
          if (_stmt.isNull(_columnIndexOfDeviceLabel)) {
            _tmpDeviceLabel = null;
          } else {
            _tmpDeviceLabel = _stmt.getText(_columnIndexOfDeviceLabel);
          }
          // The constructor arguments must stay in this order, which is the entity's field order
          // and not the column order of the result set.
          _item = new MessageEntity(_tmpId,_tmpContent,_tmpShowText,_tmpType,_tmpTimestamp,_tmpSendStatus,_tmpFeedbackStatus,_tmpFeedbackReason,_tmpServerMsgId,_tmpEmail,_tmpThinkingRawText,_tmpDeviceLabel);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getMessagesBefore(final String userEmail, final long beforeTimestamp,
      final int count, final Continuation<? super List<MessageEntity>> $completion) {
    // This query pages backward through history, for example to load older messages. A caller
    // passes the oldest timestamp it already holds. Example: if the last page ended at timestamp
    // 1000, passing 1000 returns rows with timestamps below 1000, newest first. Any other row
    // stamped exactly 1000 is not returned by this call.
    final String _sql = "SELECT * FROM messages WHERE (email = ?) AND timestamp < ? ORDER BY timestamp DESC LIMIT ?";
    return DBUtil.performSuspending(__db, true, false, (__connection) -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (userEmail == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userEmail);
        }
        _argIndex = 2;
        // The three placeholders are bound in the order they appear in the SQL: email first, then
        // the timestamp bound, then the limit.
        _stmt.bindLong(_argIndex, beforeTimestamp);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, count);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _columnIndexOfShowText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "show_text");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfSendStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "send_status");
        final int _columnIndexOfFeedbackStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feedback_status");
        final int _columnIndexOfFeedbackReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feedback_reason");
        final int _columnIndexOfServerMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "server_msg_id");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfThinkingRawText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thinking_raw_text");
        final int _columnIndexOfDeviceLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_label");
        final List<MessageEntity> _result = new ArrayList<MessageEntity>();
        // Row mapping here is the same as in getRecentMessages; only the WHERE clause and its
        // extra bound value differ.
        while (_stmt.step()) {
          final MessageEntity _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          final String _tmpShowText;
          if (_stmt.isNull(_columnIndexOfShowText)) {
            _tmpShowText = null;
          } else {
            _tmpShowText = _stmt.getText(_columnIndexOfShowText);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final String _tmpSendStatus;
          if (_stmt.isNull(_columnIndexOfSendStatus)) {
            _tmpSendStatus = null;
          } else {
            _tmpSendStatus = _stmt.getText(_columnIndexOfSendStatus);
          }
          final String _tmpFeedbackStatus;
          if (_stmt.isNull(_columnIndexOfFeedbackStatus)) {
            _tmpFeedbackStatus = null;
          } else {
            _tmpFeedbackStatus = _stmt.getText(_columnIndexOfFeedbackStatus);
          }
          final String _tmpFeedbackReason;
          if (_stmt.isNull(_columnIndexOfFeedbackReason)) {
            _tmpFeedbackReason = null;
          } else {
            _tmpFeedbackReason = _stmt.getText(_columnIndexOfFeedbackReason);
          }
          final long _tmpServerMsgId;
          _tmpServerMsgId = _stmt.getLong(_columnIndexOfServerMsgId);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpThinkingRawText;
          if (_stmt.isNull(_columnIndexOfThinkingRawText)) {
            _tmpThinkingRawText = null;
          } else {
            _tmpThinkingRawText = _stmt.getText(_columnIndexOfThinkingRawText);
          }
          final String _tmpDeviceLabel;
          if (_stmt.isNull(_columnIndexOfDeviceLabel)) {
            _tmpDeviceLabel = null;
          } else {
            _tmpDeviceLabel = _stmt.getText(_columnIndexOfDeviceLabel);
          }
          // The entity is assembled in the same constructor order as the other readers use.
          _item = new MessageEntity(_tmpId,_tmpContent,_tmpShowText,_tmpType,_tmpTimestamp,_tmpSendStatus,_tmpFeedbackStatus,_tmpFeedbackReason,_tmpServerMsgId,_tmpEmail,_tmpThinkingRawText,_tmpDeviceLabel);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteAllMessages(final String userEmail,
      final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (__connection) -> {
      // The same userEmail fills both placeholders. A row is deleted when its email equals the
      // value, or when the value equals the literal '' in the SQL, which holds for every row. A
      // null value makes both tests NULL, so nothing is deleted.
      final String _sql = "DELETE FROM messages WHERE (email = ? OR ? = '')";
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (userEmail == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userEmail);
        }
        _argIndex = 2;
        // The second placeholder needs its own null check because bindText is not given null here
        // either.
        if (userEmail == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userEmail);
        }
        _stmt.step();
        // getTotalChangedRows is read on the same connection straight after step, so the count
        // reflects this DELETE. That count is the number of rows removed, and the Integer result
        // returned to the caller.
        return SQLiteConnectionUtil.getTotalChangedRows(__connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getMessageById(final long id,
      final Continuation<? super MessageEntity> $completion) {
    // The query uses no LIMIT; only the first row returned is read.
    final String _sql = "SELECT * FROM messages WHERE id = ?";
    return DBUtil.performSuspending(__db, true, false, (__connection) -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The id is bound as a plain long, and no nullif is applied, so an id of 0 is looked up as
        // 0.
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _columnIndexOfShowText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "show_text");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfSendStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "send_status");
        final int _columnIndexOfFeedbackStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feedback_status");
        final int _columnIndexOfFeedbackReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feedback_reason");
        final int _columnIndexOfServerMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "server_msg_id");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfThinkingRawText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thinking_raw_text");
        final int _columnIndexOfDeviceLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_label");
        final MessageEntity _result;
        // A single step is taken. If it finds a row, that row is mapped; if it finds none, the
        // method returns null, so callers must handle a missing message.
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          final String _tmpShowText;
          if (_stmt.isNull(_columnIndexOfShowText)) {
            _tmpShowText = null;
          } else {
            _tmpShowText = _stmt.getText(_columnIndexOfShowText);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final String _tmpSendStatus;
          if (_stmt.isNull(_columnIndexOfSendStatus)) {
            _tmpSendStatus = null;
          } else {
            _tmpSendStatus = _stmt.getText(_columnIndexOfSendStatus);
          }
          final String _tmpFeedbackStatus;
          if (_stmt.isNull(_columnIndexOfFeedbackStatus)) {
            _tmpFeedbackStatus = null;
          } else {
            _tmpFeedbackStatus = _stmt.getText(_columnIndexOfFeedbackStatus);
          }
          final String _tmpFeedbackReason;
          if (_stmt.isNull(_columnIndexOfFeedbackReason)) {
            _tmpFeedbackReason = null;
          } else {
            _tmpFeedbackReason = _stmt.getText(_columnIndexOfFeedbackReason);
          }
          final long _tmpServerMsgId;
          _tmpServerMsgId = _stmt.getLong(_columnIndexOfServerMsgId);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpThinkingRawText;
          if (_stmt.isNull(_columnIndexOfThinkingRawText)) {
            _tmpThinkingRawText = null;
          } else {
            _tmpThinkingRawText = _stmt.getText(_columnIndexOfThinkingRawText);
          }
          final String _tmpDeviceLabel;
          if (_stmt.isNull(_columnIndexOfDeviceLabel)) {
            _tmpDeviceLabel = null;
          } else {
            _tmpDeviceLabel = _stmt.getText(_columnIndexOfDeviceLabel);
          }
          // The entity is built with the same field order as the list readers.
          _result = new MessageEntity(_tmpId,_tmpContent,_tmpShowText,_tmpType,_tmpTimestamp,_tmpSendStatus,_tmpFeedbackStatus,_tmpFeedbackReason,_tmpServerMsgId,_tmpEmail,_tmpThinkingRawText,_tmpDeviceLabel);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteExpiredMessages(final String userEmail, final long cutoffTime,
      final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (__connection) -> {
      // Only rows strictly older than cutoffTime are removed, and a row stamped exactly at the
      // cutoff is kept. Example: with cutoff 5000, a row at 4999 is deleted and a row at 5000
      // stays. A null userEmail matches no row.
      final String _sql = "DELETE FROM messages WHERE (email = ?) AND timestamp < ?";
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (userEmail == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userEmail);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, cutoffTime);
        _stmt.step();
        // The deleted-row count is taken from the connection after the single step, so callers
        // learn how many rows expired.
        return SQLiteConnectionUtil.getTotalChangedRows(__connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No Room type converters are required, because every column maps to a long or a String.
    return Collections.emptyList();
  }
}
