/*
 * Maps UserInfoRecord objects to rows of the user_info_record table through Room, and runs each
 * read or write as a suspend call. Writes go through four statement adapters that the constructor
 * builds once: two inserts that differ only in how they handle conflicts, a delete keyed on id,
 * and a full-row update keyed on id. Each write method wraps its adapter call in its own
 * transaction, so a batch commits or rolls back as a whole. Reads take a pooled query, copy cursor
 * columns into new records, and release the cursor and the query in a finally block. All of this
 * work shares the one RoomDatabase passed to the constructor.
 */
package com.obrivia.smartetc.repository.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.obrivia.smartetc.repository.db.bean.UserInfoRecord;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDao_Impl implements UserInfoDao {
  // Database that every adapter and query runs against; it is also used directly to open and close
  // the transaction around each write.
  private final RoomDatabase __db;

  // Plain insert adapter; under OR ABORT a constraint conflict throws, which makes the calling
  // transaction roll back.
  private final EntityInsertionAdapter<UserInfoRecord> __insertionAdapterOfUserInfoRecord;

  // Binds the same columns as the plain insert, but OR REPLACE removes a conflicting row and
  // writes the new one; insertOrReplace uses it.
  private final EntityInsertionAdapter<UserInfoRecord> __insertionAdapterOfUserInfoRecord_1;

  // Deletes by id alone, so every other field of the passed record is ignored.
  private final EntityDeletionOrUpdateAdapter<UserInfoRecord> __deletionAdapterOfUserInfoRecord;

  // Rewrites all six columns of the row whose id equals the record's id.
  private final EntityDeletionOrUpdateAdapter<UserInfoRecord> __updateAdapterOfUserInfoRecord;

  public UserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfoRecord = new EntityInsertionAdapter<UserInfoRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `user_info_record` (`nickname`,`id`,`file_name`,`file_path`,`create_time`,`auto_brand`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoRecord value) {
        // Nickname is bound with no null branch, unlike the other five columns, so a record must
        // carry a non-null nickname to be written.
        stmt.bindString(1, value.getNickname());
        // Each nullable field binds SQL NULL when absent; positions 1 to 6 follow the column list
        // in the query above.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileName());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFilePath());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCreateTime());
        }
        if (value.getAuto_brand() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAuto_brand());
        }
      }
    };
    this.__insertionAdapterOfUserInfoRecord_1 = new EntityInsertionAdapter<UserInfoRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_info_record` (`nickname`,`id`,`file_name`,`file_path`,`create_time`,`auto_brand`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoRecord value) {
        // Binds exactly as the plain insert does, so a column change must be made in both adapters
        // and the update adapter alike.
        stmt.bindString(1, value.getNickname());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileName());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFilePath());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCreateTime());
        }
        if (value.getAuto_brand() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAuto_brand());
        }
      }
    };
    this.__deletionAdapterOfUserInfoRecord = new EntityDeletionOrUpdateAdapter<UserInfoRecord>(__db) {
      @Override
      public String createQuery() {
        // With a null id, the test id = NULL is never true in SQL, so such a record deletes no row
        // and adds 0 to the count.
        return "DELETE FROM `user_info_record` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoRecord value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfUserInfoRecord = new EntityDeletionOrUpdateAdapter<UserInfoRecord>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders: the six SET values, then the id again for the WHERE clause.
        return "UPDATE OR ABORT `user_info_record` SET `nickname` = ?,`id` = ?,`file_name` = ?,`file_path` = ?,`create_time` = ?,`auto_brand` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoRecord value) {
        stmt.bindString(1, value.getNickname());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileName());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFilePath());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCreateTime());
        }
        if (value.getAuto_brand() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAuto_brand());
        }
        // The id is bound again for WHERE; since SET writes that same id, update never moves a row
        // to a new id, and a null id matches no row.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
  }

  // Inserts the whole list in one transaction; if any row hits a constraint, the adapter throws
  // before setTransactionSuccessful, so endTransaction rolls back the rows this call already
  // inserted. Like any suspend function seen from Java, it returns Unit or a suspension marker.
  @Override
  public Object insertBatch(final List<? extends UserInfoRecord> beans, final Continuation<? super Unit> continuation) {
    // The true flag marks the work as transactional, so Room dispatches it on its transaction
    // executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserInfoRecord.insert(beans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both paths; when the success mark above was not reached, it discards the
          // writes.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Array form of insertBatch, with the same all-or-nothing behavior; an empty array inserts
  // nothing.
  @Override
  public Object insertBatch(final UserInfoRecord[] beans, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserInfoRecord.insert(beans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same as insertBatch, but through the OR REPLACE adapter, so a conflicting row is replaced
  // instead of failing the batch. Example: two records that collide on a unique key leave one row,
  // which holds the values of the later one.
  @Override
  public Object insertOrReplace(final List<? extends UserInfoRecord> beans, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserInfoRecord_1.insert(beans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Array form of insertOrReplace, with the same replace-on-conflict behavior inside one
  // transaction.
  @Override
  public Object insertOrReplace(final UserInfoRecord[] beans, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserInfoRecord_1.insert(beans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes each passed record by id and returns how many rows were removed; for example, three
  // records of which two exist in the table give 2.
  @Override
  public Object delete(final UserInfoRecord[] beans, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple runs the delete once per record and sums the affected-row counts.
          _total +=__deletionAdapterOfUserInfoRecord.handleMultiple(beans);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates each record's row in one transaction and returns the number of rows changed; a record
  // whose id is null or matches no row adds 0. An OR ABORT conflict throws and rolls back the
  // updates already made in the call.
  @Override
  public Object update(final UserInfoRecord[] beans, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfUserInfoRecord.handleMultiple(beans);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Loads every row as a new record, in the order the database returns them; an empty table gives
  // an empty list, not null.
  @Override
  public Object getAll(final Continuation<? super List<UserInfoRecord>> continuation) {
    final String _sql = "SELECT * FROM user_info_record";
    // Taken from Room's query pool with zero arguments; it must be released once the cursor is
    // done, which the finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets coroutine cancellation interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read that opens no transaction of its own.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserInfoRecord>>() {
      @Override
      public List<UserInfoRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up once, before the loop; a missing column throws here
          // rather than partway through the rows.
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfAutobrand = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_brand");
          // Capacity comes from the row count, so the list never has to grow.
          final List<UserInfoRecord> _result = new ArrayList<UserInfoRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserInfoRecord _item;
            final String _tmpNickname;
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            // Nickname goes in through the constructor and the other five fields through setters;
            // the isNull checks keep NULL as null rather than letting getLong return 0.
            _item = new UserInfoRecord(_tmpNickname);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            _item.setFileName(_tmpFileName);
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            _item.setFilePath(_tmpFilePath);
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpAutobrand;
            if (_cursor.isNull(_cursorIndexOfAutobrand)) {
              _tmpAutobrand = null;
            } else {
              _tmpAutobrand = _cursor.getString(_cursorIndexOfAutobrand);
            }
            _item.setAuto_brand(_tmpAutobrand);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query goes back to the pool, and both steps run even
          // when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the first row whose nickname equals the argument, or null when none matches; if
  // several rows share that nickname, only the first one the cursor yields is returned.
  @Override
  public Object getBySignName(final String nickname, final Continuation<? super UserInfoRecord> continuation) {
    final String _sql = "SELECT * FROM user_info_record where nickname = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound before dispatch, so the callable only runs the query and reads from it.
    _statement.bindString(_argIndex, nickname);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserInfoRecord>() {
      @Override
      public UserInfoRecord call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfAutobrand = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_brand");
          final UserInfoRecord _result;
          // moveToFirst is false on an empty result, which selects the null branch below.
          if(_cursor.moveToFirst()) {
            final String _tmpNickname;
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            _result = new UserInfoRecord(_tmpNickname);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            _result.setFileName(_tmpFileName);
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            _result.setFilePath(_tmpFilePath);
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _result.setCreateTime(_tmpCreateTime);
            final String _tmpAutobrand;
            if (_cursor.isNull(_cursorIndexOfAutobrand)) {
              _tmpAutobrand = null;
            } else {
              _tmpAutobrand = _cursor.getString(_cursorIndexOfAutobrand);
            }
            _result.setAuto_brand(_tmpAutobrand);
          } else {
            // The result is null, not an empty record, so callers must check for a missing
            // nickname.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty list: every mapped column is a String or a Long, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
