/*
 * Implements MessageDao2 over a Room database table named messages. One-shot writes run through
 * DBUtil.performSuspending on a writable connection inside a transaction, while getUnreadCount and
 * exists run read-only without one. Every uid-scoped query also matches rows whose uid equals 0,
 * so such a row is one shared row seen, marked read or deleted for every user. getAllFlow returns
 * a Flow that re-runs its query when the messages table changes, so the write methods here drive
 * new emissions. Two adapters built in the constructor handle entity-based insert-or-replace and
 * delete-by-id.
 */
package app.message.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import com.priberio.jiguang.msgcenter.model.MessageEntity;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDaoImpl implements MessageDao2 {
  // Source of the connections that every method's lambda receives; also the object FlowUtil
  // watches for table changes.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a new row that clashes with a unique constraint replaces the stored
  // row instead of raising an error.
  private final EntityInsertAdapter __insertionAdapterOfMessageEntity;

  // Deletes by id alone, without the uid check that delete(uid, msgId) applies.
  private final EntityDeleteOrUpdateAdapter __deletionAdapterOfMessageEntity;

  public MessageDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageEntity = new EntityInsertAdapter<MessageEntity>() {
      @Override
      protected String createQuery() {
        // Placeholder positions 1 to 9 follow this column order, which bind below must match.
        return "INSERT OR REPLACE INTO `messages` (`id`,`title`,`content`,`date`,`imageUrl`,`isRead`,`jumpUrl`,`requestType`,`uid`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement statement, MessageEntity entity) {
        // Nullable string fields are bound as SQL NULL, because bindText takes a non-null value.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        if (entity.getContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getContent());
        }
        // date is a primitive long, so it is always bound and never NULL.
        statement.bindLong(4, entity.getDate());
        if (entity.getImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getImageUrl());
        }
        // The boolean is stored as integer 1 or 0; getAllFlow turns any nonzero value back into
        // true.
        final int _tmp = entity.isRead() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (entity.getJumpUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getJumpUrl());
        }
        if (entity.getRequestType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getRequestType());
        }
        if (entity.getUid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getUid());
        }
      }
    };
    this.__deletionAdapterOfMessageEntity = new EntityDeleteOrUpdateAdapter<MessageEntity>() {
      @Override
      protected String createQuery() {
        return "DELETE FROM `messages` WHERE `id` = ?";
      }

      @Override
      protected void bind(SQLiteStatement statement, MessageEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
  }

  @Override
  @NonNull
  public Object insert(final MessageEntity message,
      final Continuation<? super Unit> $completion) {
    // Arguments false and true request a writable connection and a transaction; Unit is returned
    // to complete the suspend call.
    return androidx.room.util.DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertionAdapterOfMessageEntity.insert(_connection, message);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Flow<List<MessageEntity>> getAllFlow(final String uid) {
    // Rows for this uid plus shared uid 0 rows, newest date first; for uid "42" this returns rows
    // with uid "42" and rows with uid 0. A null uid makes "uid = NULL" never true, so only uid 0
    // rows come back.
    final String _sql = "SELECT * FROM messages WHERE uid = ? OR uid = 0 ORDER BY date DESC";
    // Watching the table name "messages" makes the flow re-query after insert, mark and delete
    // calls invalidate that table.
    return androidx.room.coroutines.FlowUtil.createFlow(__db, false, new String[] {
      "messages"
    }, (_connection) -> {
      // A new statement is prepared for each emission and closed in the finally block even when
      // reading fails.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uid);
        }
        // Column indexes are resolved by name once, before stepping; a missing column throws
        // instead of returning misread data.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRead");
        final int _columnIndexOfJumpUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "jumpUrl");
        final int _columnIndexOfRequestType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requestType");
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final List<MessageEntity> _result = new ArrayList<MessageEntity>();
        // Each step yields one row; no matching rows gives an empty list, not null.
        while (_stmt.step()) {
          final MessageEntity _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          final long _tmpDate;
          _tmpDate = _stmt.getLong(_columnIndexOfDate);
          final String _tmpImageUrl;
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
          }
          final boolean _tmpIsRead;
          final int _tmp;
          // isRead is read as a long and any nonzero value becomes true.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsRead));
          _tmpIsRead = _tmp != 0;
          final String _tmpJumpUrl;
          if (_stmt.isNull(_columnIndexOfJumpUrl)) {
            _tmpJumpUrl = null;
          } else {
            _tmpJumpUrl = _stmt.getText(_columnIndexOfJumpUrl);
          }
          final String _tmpRequestType;
          if (_stmt.isNull(_columnIndexOfRequestType)) {
            _tmpRequestType = null;
          } else {
            _tmpRequestType = _stmt.getText(_columnIndexOfRequestType);
          }
          final String _tmpUid;
          if (_stmt.isNull(_columnIndexOfUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = _stmt.getText(_columnIndexOfUid);
          }
          // Constructor arguments follow the same column order as the insert statement.
          _item = new MessageEntity(_tmpId,_tmpTitle,_tmpContent,_tmpDate,_tmpImageUrl,_tmpIsRead,_tmpJumpUrl,_tmpRequestType,_tmpUid);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Object markAllRead(final String uid, final Continuation<? super Unit> $completion) {
    return androidx.room.util.DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Marks the user's rows and the shared uid 0 rows, so a shared row becomes read for every
      // user at once.
      final String _sql = "UPDATE messages SET isRead = 1 WHERE uid = ? OR uid = 0";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uid);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  @NonNull
  public Object markMessageRead(final String uid, final String msgId,
      final Continuation<? super Unit> $completion) {
    return androidx.room.util.DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Placeholders are filled in SQL order: msgId at position 1, uid at position 2.
      final String _sql = "UPDATE messages SET isRead = 1 WHERE id = ? AND (uid = ? OR uid = 0)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (msgId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, msgId);
        }
        _argIndex = 2;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uid);
        }
        // Executes the update; the affected-row count is not read, so an id that matches nothing
        // passes silently.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  @NonNull
  public Object delete(final String uid, final String msgId,
      final Continuation<? super Unit> $completion) {
    return androidx.room.util.DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Removes only a row owned by this uid or shared under uid 0; deleting a shared row removes
      // it for every user.
      final String _sql = "DELETE FROM messages WHERE id = ? AND (uid = ? OR uid = 0)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (msgId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, msgId);
        }
        _argIndex = 2;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uid);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  @NonNull
  public Object deleteMessages(final List<MessageEntity> messages,
      final Continuation<? super Unit> $completion) {
    return androidx.room.util.DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Runs one id-keyed delete per entity; all run in the same transaction opened by
      // performSuspending.
      __deletionAdapterOfMessageEntity.handleMultiple(_connection, messages);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  @NonNull
  public Object getUnreadCount(final String uid, final Continuation<? super Integer> $completion) {
    // Arguments true and false request a read-only connection with no transaction.
    return androidx.room.util.DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // COUNT(*) without GROUP BY always yields one row, so the null branches below are not
      // reached for this query. Example: two unread rows for the uid plus one unread uid 0 row
      // gives 3.
      final String _sql = "SELECT COUNT(*) FROM messages WHERE isRead = 0 AND (uid = ? OR uid = 0)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uid);
        }
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            // The count is read as a long and narrowed to int.
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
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
  @NonNull
  public Object exists(final String uid, final String msgId,
      final Continuation<? super Boolean> $completion) {
    return androidx.room.util.DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // EXISTS yields 0 or 1; here uid is bound first and id second, the reverse of
      // markMessageRead and delete.
      final String _sql = "SELECT EXISTS(SELECT 1 FROM messages WHERE (uid = ? OR uid = 0) AND id = ?)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uid);
        }
        _argIndex = 2;
        if (msgId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, msgId);
        }
        final Boolean _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          if (_tmp == null) {
            _result = null;
          } else {
            // 1 maps to true, 0 to false.
            _result = _tmp != 0;
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Empty because every column maps to a string, long or boolean without a type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
