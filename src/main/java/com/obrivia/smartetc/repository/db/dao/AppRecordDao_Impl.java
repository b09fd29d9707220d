/*
 * Room access for the app_record table, whose rows hold sign_name, a nullable numeric id, user_id,
 * certificate and last_sign_time. The constructor builds four adapters once: an insert that aborts
 * on conflict, an insert that replaces, a delete by id and an update by id. Each write runs inside
 * a transaction through CoroutinesRoom, so a batch succeeds or rolls back as a whole. Reads bind
 * their argument to a pooled query, build each AppRecord from sign_name and then set the other
 * four fields, and always close the cursor and release the query. getBySignName and
 * getListBySignName share one SQL string and differ only in taking the first row or all of them.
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
import com.obrivia.smartetc.repository.db.bean.AppRecord;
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
public final class AppRecordDao_Impl implements AppRecordDao {
  // One database shared by all adapters and queries; every transaction here begins and ends on it.
  private final RoomDatabase __db;

  // Uses INSERT OR ABORT: a constraint clash throws and, inside the batch transaction, undoes the
  // whole batch.
  private final EntityInsertionAdapter<AppRecord> __insertionAdapterOfAppRecord;

  // Uses INSERT OR REPLACE: SQLite deletes a clashing row and writes the new one in its place.
  private final EntityInsertionAdapter<AppRecord> __insertionAdapterOfAppRecord_1;

  private final EntityDeletionOrUpdateAdapter<AppRecord> __deletionAdapterOfAppRecord;

  private final EntityDeletionOrUpdateAdapter<AppRecord> __updateAdapterOfAppRecord;

  public AppRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppRecord = new EntityInsertionAdapter<AppRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `app_record` (`sign_name`,`id`,`user_id`,`certificate`,`last_sign_time`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppRecord value) {
        // Bind order matches createQuery: 1 sign_name, 2 id, 3 user_id, 4 certificate, 5
        // last_sign_time. sign_name has no null branch; the other four are written as SQL NULL
        // when null.
        stmt.bindString(1, value.getSignName());
        // A null id is bound as SQL NULL rather than as a number.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getCertificate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCertificate());
        }
        // last_sign_time is a boxed Long, so a null value stays NULL instead of becoming 0.
        if (value.getLastSignTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLastSignTime());
        }
      }
    };
    this.__insertionAdapterOfAppRecord_1 = new EntityInsertionAdapter<AppRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `app_record` (`sign_name`,`id`,`user_id`,`certificate`,`last_sign_time`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppRecord value) {
        // Same binding as the plain insert; only the conflict clause in the SQL differs.
        stmt.bindString(1, value.getSignName());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getCertificate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCertificate());
        }
        if (value.getLastSignTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLastSignTime());
        }
      }
    };
    this.__deletionAdapterOfAppRecord = new EntityDeletionOrUpdateAdapter<AppRecord>(__db) {
      @Override
      public String createQuery() {
        // Matches rows by id alone; the bean's other fields play no part in the delete.
        return "DELETE FROM `app_record` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppRecord value) {
        // A null id turns the condition into id = NULL, which matches no row in SQL, so such a
        // bean deletes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfAppRecord = new EntityDeletionOrUpdateAdapter<AppRecord>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `app_record` SET `sign_name` = ?,`id` = ?,`user_id` = ?,`certificate` = ?,`last_sign_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppRecord value) {
        // Placeholders 1 to 5 fill the SET list, in the same order as for insert.
        stmt.bindString(1, value.getSignName());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getCertificate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCertificate());
        }
        if (value.getLastSignTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLastSignTime());
        }
        // Placeholder 6 is the WHERE key. It repeats the id from placeholder 2, so an update never
        // changes a row's id. A bean with a null id matches no row and is left unwritten.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
  }

  @Override
  public Object insertBatch(final List<? extends AppRecord> beans, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction makes the batch atomic. If any row throws on conflict,
        // setTransactionSuccessful is skipped and endTransaction rolls back earlier rows. Example:
        // three records where the third clashes leave app_record as it was.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAppRecord.insert(beans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertBatch(final AppRecord[] beans, final Continuation<? super Unit> continuation) {
    // This array overload has the same abort-on-conflict, all-or-nothing behaviour as the List
    // version.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAppRecord.insert(beans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertOrReplace(final List<? extends AppRecord> beans, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the REPLACE adapter, so a record whose id already exists overwrites the stored
          // row instead of failing the batch.
          __insertionAdapterOfAppRecord_1.insert(beans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertOrReplace(final AppRecord[] beans, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Array form of the replacing insert, with the same transaction wrapping.
          __insertionAdapterOfAppRecord_1.insert(beans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final AppRecord[] beans, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The total is the number of rows actually deleted. Example: beans with ids 5, null and
          // 9, where 5 and 9 exist, return 2, because the null id matches nothing.
          _total +=__deletionAdapterOfAppRecord.handleMultiple(beans);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final AppRecord[] beans, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Sums the rows matched by id. A bean that is absent or has a null id adds 0, and it is
          // not inserted.
          _total +=__updateAdapterOfAppRecord.handleMultiple(beans);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<AppRecord>> continuation) {
    // There is no ORDER BY, so callers must not rely on row order.
    final String _sql = "SELECT * FROM app_record";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets the read stop if the calling coroutine is cancelled. The false passed below
    // means this read opens no transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AppRecord>>() {
      @Override
      public List<AppRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once. A missing column throws before any row is
          // read.
          final int _cursorIndexOfSignName = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "certificate");
          final int _cursorIndexOfLastSignTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sign_time");
          // Presized to the row count to avoid growing the list.
          final List<AppRecord> _result = new ArrayList<AppRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AppRecord _item;
            final String _tmpSignName;
            // AppRecord's constructor takes only sign_name, so the other columns are applied
            // through setters after the object is built.
            _tmpSignName = _cursor.getString(_cursorIndexOfSignName);
            _item = new AppRecord(_tmpSignName);
            final Long _tmpId;
            // getLong cannot return null, so this check is what keeps a NULL id as null instead of
            // a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpCertificate;
            if (_cursor.isNull(_cursorIndexOfCertificate)) {
              _tmpCertificate = null;
            } else {
              _tmpCertificate = _cursor.getString(_cursorIndexOfCertificate);
            }
            _item.setCertificate(_tmpCertificate);
            final Long _tmpLastSignTime;
            // The same null check applies to last_sign_time, so an unset time stays null instead
            // of 0.
            if (_cursor.isNull(_cursorIndexOfLastSignTime)) {
              _tmpLastSignTime = null;
            } else {
              _tmpLastSignTime = _cursor.getLong(_cursorIndexOfLastSignTime);
            }
            _item.setLastSignTime(_tmpLastSignTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The finally runs even if mapping throws, so the cursor always closes and the statement
          // goes back to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getBySignName(final String signName, final Continuation<? super AppRecord> continuation) {
    // Uses the same SQL as getListBySignName. This method keeps only one row.
    final String _sql = "SELECT * FROM app_record where sign_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the name to the single ? at index 1; the comparison is an exact string match.
    _statement.bindString(_argIndex, signName);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AppRecord>() {
      @Override
      public AppRecord call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSignName = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "certificate");
          final int _cursorIndexOfLastSignTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sign_time");
          final AppRecord _result;
          // Only the first row is mapped. With no ORDER BY, when several records share the
          // sign_name the one returned is whatever SQLite yields first. Example: two rows named x
          // give one of them, and the other is ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpSignName;
            _tmpSignName = _cursor.getString(_cursorIndexOfSignName);
            _result = new AppRecord(_tmpSignName);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpCertificate;
            if (_cursor.isNull(_cursorIndexOfCertificate)) {
              _tmpCertificate = null;
            } else {
              _tmpCertificate = _cursor.getString(_cursorIndexOfCertificate);
            }
            _result.setCertificate(_tmpCertificate);
            final Long _tmpLastSignTime;
            if (_cursor.isNull(_cursorIndexOfLastSignTime)) {
              _tmpLastSignTime = null;
            } else {
              _tmpLastSignTime = _cursor.getLong(_cursorIndexOfLastSignTime);
            }
            _result.setLastSignTime(_tmpLastSignTime);
          } else {
            // No matching row gives null, so callers must handle a missing record.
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

  @Override
  public Object getListBySignName(final String signName, final Continuation<? super List<AppRecord>> continuation) {
    // Returns every row with this sign_name. When none match, the list is empty, not null.
    final String _sql = "SELECT * FROM app_record where sign_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, signName);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AppRecord>>() {
      @Override
      public List<AppRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSignName = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "certificate");
          final int _cursorIndexOfLastSignTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sign_time");
          // The mapping below matches getAll's, applied to the filtered rows.
          final List<AppRecord> _result = new ArrayList<AppRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AppRecord _item;
            final String _tmpSignName;
            _tmpSignName = _cursor.getString(_cursorIndexOfSignName);
            _item = new AppRecord(_tmpSignName);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpCertificate;
            if (_cursor.isNull(_cursorIndexOfCertificate)) {
              _tmpCertificate = null;
            } else {
              _tmpCertificate = _cursor.getString(_cursorIndexOfCertificate);
            }
            _item.setCertificate(_tmpCertificate);
            final Long _tmpLastSignTime;
            if (_cursor.isNull(_cursorIndexOfLastSignTime)) {
              _tmpLastSignTime = null;
            } else {
              _tmpLastSignTime = _cursor.getLong(_cursorIndexOfLastSignTime);
            }
            _item.setLastSignTime(_tmpLastSignTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getListByUserId(final String userId, final Continuation<? super List<AppRecord>> continuation) {
    // Compares user_id with a bound string, so rows whose user_id is NULL never match.
    final String _sql = "SELECT * FROM app_record where user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The user id goes to the single placeholder at index 1.
    _statement.bindString(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AppRecord>>() {
      @Override
      public List<AppRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSignName = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "certificate");
          final int _cursorIndexOfLastSignTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sign_time");
          // The result is empty when no record belongs to the user; each match is mapped the same
          // way as in getAll.
          final List<AppRecord> _result = new ArrayList<AppRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AppRecord _item;
            final String _tmpSignName;
            _tmpSignName = _cursor.getString(_cursorIndexOfSignName);
            _item = new AppRecord(_tmpSignName);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpCertificate;
            if (_cursor.isNull(_cursorIndexOfCertificate)) {
              _tmpCertificate = null;
            } else {
              _tmpCertificate = _cursor.getString(_cursorIndexOfCertificate);
            }
            _item.setCertificate(_tmpCertificate);
            final Long _tmpLastSignTime;
            if (_cursor.isNull(_cursorIndexOfLastSignTime)) {
              _tmpLastSignTime = null;
            } else {
              _tmpLastSignTime = _cursor.getLong(_cursorIndexOfLastSignTime);
            }
            _item.setLastSignTime(_tmpLastSignTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cleanup runs on both success and failure, so the pooled statement is always released.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Every column is a String or a Long, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
