/*
 * Stores and reads device setting rows in the device_setting_record table through Room, and each
 * public method returns through a Kotlin continuation. The constructor builds reusable statement
 * holders bound to one database: two insert adapters that differ only in conflict policy (abort or
 * replace), a delete adapter and an update adapter keyed on id, and a shared statement that
 * deletes every row. Each write method runs its statement inside an explicit transaction, so a
 * failure on any element rolls back the whole batch. getSettingRecord reads at most one row and
 * maps its columns back into a record, or returns null when the table is empty.
 */
package com.obrivia.smartetc.repository.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.obrivia.smartetc.repository.db.bean.DeviceSettingRecord;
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
public final class DeviceSettingRecordDao_Impl implements DeviceSettingRecordDao {
  // Database that every adapter and statement below is bound to; each method begins and ends its
  // transaction on it.
  private final RoomDatabase __db;

  // Insert adapter used by both insertBatch overloads. With OR ABORT, a constraint conflict such
  // as a duplicate id throws, setTransactionSuccessful is then skipped, and the whole batch is
  // rolled back.
  private final EntityInsertionAdapter<DeviceSettingRecord> __insertionAdapterOfDeviceSettingRecord;

  // Same columns and bindings as the adapter above, but with OR REPLACE: a row that clashes on a
  // unique key is deleted and the new values take its place. Only insertOrReplace uses it.
  private final EntityInsertionAdapter<DeviceSettingRecord> __insertionAdapterOfDeviceSettingRecord_1;

  private final EntityDeletionOrUpdateAdapter<DeviceSettingRecord> __deletionAdapterOfDeviceSettingRecord;

  private final EntityDeletionOrUpdateAdapter<DeviceSettingRecord> __updateAdapterOfDeviceSettingRecord;

  // Parameterless statement that deleteAll reuses through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Adapters are built once per DAO and shared by every call; each wraps a statement that is
  // compiled on first use and then reused.
  public DeviceSettingRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceSettingRecord = new EntityInsertionAdapter<DeviceSettingRecord>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders in the order of the bind calls below, so changing the column list
        // means renumbering every bind index.
        return "INSERT OR ABORT INTO `device_setting_record` (`mic_enable`,`record_enable`,`gravity_sensor_level`,`video_resolution_level`,`video_record_length`,`id`,`need_sync`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceSettingRecord value) {
        stmt.bindLong(1, value.getMicEnable());
        stmt.bindLong(2, value.getRecordEnable());
        stmt.bindLong(3, value.getGravitySensorLevel());
        stmt.bindLong(4, value.getVideoResolutionLevel());
        stmt.bindLong(5, value.getVideoRecordLength());
        // A null id is bound as SQL NULL rather than as a number.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
        final int _tmp;
        // need_sync is stored as an integer, with true written as 1 and false as 0;
        // getSettingRecord turns any nonzero value back into true.
        _tmp = value.getNeedSync() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__insertionAdapterOfDeviceSettingRecord_1 = new EntityInsertionAdapter<DeviceSettingRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `device_setting_record` (`mic_enable`,`record_enable`,`gravity_sensor_level`,`video_resolution_level`,`video_record_length`,`id`,`need_sync`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceSettingRecord value) {
        // Bindings match the OR ABORT adapter index for index, so the two must change together.
        stmt.bindLong(1, value.getMicEnable());
        stmt.bindLong(2, value.getRecordEnable());
        stmt.bindLong(3, value.getGravitySensorLevel());
        stmt.bindLong(4, value.getVideoResolutionLevel());
        stmt.bindLong(5, value.getVideoRecordLength());
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
        final int _tmp;
        _tmp = value.getNeedSync() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__deletionAdapterOfDeviceSettingRecord = new EntityDeletionOrUpdateAdapter<DeviceSettingRecord>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by id. A null id binds NULL, and id = NULL is never true in SQL,
        // so such an object deletes nothing.
        return "DELETE FROM `device_setting_record` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceSettingRecord value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfDeviceSettingRecord = new EntityDeletionOrUpdateAdapter<DeviceSettingRecord>(__db) {
      @Override
      public String createQuery() {
        // id appears twice, as a SET value (index 6) and in the WHERE clause (index 8), and both
        // get the same id. A record with id 5 runs SET ..., id = 5 WHERE id = 5 and so keeps its
        // key.
        return "UPDATE OR ABORT `device_setting_record` SET `mic_enable` = ?,`record_enable` = ?,`gravity_sensor_level` = ?,`video_resolution_level` = ?,`video_record_length` = ?,`id` = ?,`need_sync` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceSettingRecord value) {
        stmt.bindLong(1, value.getMicEnable());
        stmt.bindLong(2, value.getRecordEnable());
        stmt.bindLong(3, value.getGravitySensorLevel());
        stmt.bindLong(4, value.getVideoResolutionLevel());
        stmt.bindLong(5, value.getVideoRecordLength());
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
        final int _tmp;
        _tmp = value.getNeedSync() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // The eighth argument fills the WHERE clause; a null id matches no row, and that object's
        // update counts 0.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM device_setting_record";
      }
    };
  }

  @Override
  public Object insertBatch(final List<? extends DeviceSettingRecord> beans, final Continuation<? super Unit> continuation) {
    // The second argument, true, runs the callable on Room's transaction executor; the caller
    // suspends until the batch finishes or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the list insert all-or-nothing. setTransactionSuccessful
        // is reached only after every element is inserted, and endTransaction in finally then
        // commits, or rolls back if anything threw.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDeviceSettingRecord.insert(beans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertBatch(final DeviceSettingRecord[] beans, final Continuation<? super Unit> continuation) {
    // Array form of the list overload above, using the same transaction flow and the same OR ABORT
    // adapter.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDeviceSettingRecord.insert(beans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertOrReplace(final List<? extends DeviceSettingRecord> beans, final Continuation<? super Unit> continuation) {
    // Same flow as insertBatch but through the OR REPLACE adapter, so duplicates overwrite
    // existing rows instead of failing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDeviceSettingRecord_1.insert(beans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertOrReplace(final DeviceSettingRecord[] beans, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDeviceSettingRecord_1.insert(beans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final DeviceSettingRecord[] beans, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // handleMultiple returns the sum of rows changed for each element; for example, three
        // records of which one id no longer exists give 2.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfDeviceSettingRecord.handleMultiple(beans);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DeviceSettingRecord[] beans, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Counts only rows actually updated, so an object whose id matches nothing adds 0 to the
          // total.
          _total +=__updateAdapterOfDeviceSettingRecord.handleMultiple(beans);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getSettingRecord(final Continuation<? super DeviceSettingRecord> continuation) {
    // There is no ORDER BY, so with several rows the one returned follows SQLite's scan order; an
    // empty table yields null.
    final String _sql = "SELECT * FROM device_setting_record LIMIT 1";
    // Pooled query object with zero arguments; it is released in the finally below, after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reads pass false for the transaction flag and a cancellation signal, so cancelling the
    // coroutine can stop the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DeviceSettingRecord>() {
      @Override
      public DeviceSettingRecord call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name, so the mapping works whatever the column order of
          // SELECT *; a column absent from the result throws instead of reading a wrong one.
          final int _cursorIndexOfMicEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "mic_enable");
          final int _cursorIndexOfRecordEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "record_enable");
          final int _cursorIndexOfGravitySensorLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "gravity_sensor_level");
          final int _cursorIndexOfVideoResolutionLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "video_resolution_level");
          final int _cursorIndexOfVideoRecordLength = CursorUtil.getColumnIndexOrThrow(_cursor, "video_record_length");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "need_sync");
          final DeviceSettingRecord _result;
          if(_cursor.moveToFirst()) {
            final int _tmpMicEnable;
            _tmpMicEnable = _cursor.getInt(_cursorIndexOfMicEnable);
            final int _tmpRecordEnable;
            _tmpRecordEnable = _cursor.getInt(_cursorIndexOfRecordEnable);
            final int _tmpGravitySensorLevel;
            _tmpGravitySensorLevel = _cursor.getInt(_cursorIndexOfGravitySensorLevel);
            final int _tmpVideoResolutionLevel;
            _tmpVideoResolutionLevel = _cursor.getInt(_cursorIndexOfVideoResolutionLevel);
            final int _tmpVideoRecordLength;
            _tmpVideoRecordLength = _cursor.getInt(_cursorIndexOfVideoRecordLength);
            // The constructor takes only the five settings; id and needSync are filled in through
            // setters afterwards.
            _result = new DeviceSettingRecord(_tmpMicEnable,_tmpRecordEnable,_tmpGravitySensorLevel,_tmpVideoResolutionLevel,_tmpVideoRecordLength);
            final Long _tmpId;
            // The isNull check keeps a NULL id as null instead of reading it as a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final boolean _tmpNeedSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNeedSync);
            _tmpNeedSync = _tmp != 0;
            _result.setNeedSync(_tmpNeedSync);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query returned on every path, including when
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reports that the queries here use no type converters; the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
