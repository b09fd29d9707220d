/*
 * Keeps records of previously connected devices in the last_connected_device table through Room;
 * delete and update identify a row by its device_wifi_ssid column. The constructor builds two
 * insert adapters (abort or replace on conflict), delete and update adapters that both match on
 * the SSID, and a shared statement that empties the table. Each write runs in an explicit
 * transaction on the transaction executor, so a batch succeeds or fails as a whole. getAll and
 * getLastConnectedDevice map rows back into objects, and leave the nullable fields null wherever
 * the stored value is NULL.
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
import com.obrivia.smartetc.repository.db.bean.LastConnectedDevice;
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
public final class LastConnectedDeviceDao_Impl implements LastConnectedDeviceDao {
  // Database shared by all adapters and statements; every method begins and ends its transaction
  // on it.
  private final RoomDatabase __db;

  // OR ABORT insert used by both insertBatch overloads; a conflict on a unique column throws, and
  // the enclosing transaction rolls back the whole batch.
  private final EntityInsertionAdapter<LastConnectedDevice> __insertionAdapterOfLastConnectedDevice;

  // OR REPLACE twin used only by insertOrReplace; a row that clashes on a unique column is removed
  // and the new one written in its place.
  private final EntityInsertionAdapter<LastConnectedDevice> __insertionAdapterOfLastConnectedDevice_1;

  private final EntityDeletionOrUpdateAdapter<LastConnectedDevice> __deletionAdapterOfLastConnectedDevice;

  private final EntityDeletionOrUpdateAdapter<LastConnectedDevice> __updateAdapterOfLastConnectedDevice;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Each adapter is created once here and reused by every call; its statement is compiled on first
  // use.
  public LastConnectedDeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLastConnectedDevice = new EntityInsertionAdapter<LastConnectedDevice>(__db) {
      @Override
      public String createQuery() {
        // Four placeholders follow the column list order, and bind indexes 1 to 4 below must stay
        // aligned with it.
        return "INSERT OR ABORT INTO `last_connected_device` (`device_wifi_ssid`,`device_name`,`device_img_url`,`last_connected_time`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastConnectedDevice value) {
        // The SSID is bound with no null branch, unlike the three columns that follow, which may
        // be NULL.
        stmt.bindString(1, value.getDeviceWifiSSID());
        if (value.getDeviceName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceName());
        }
        if (value.getDeviceImgUrl() == null) {
          stmt.bindNull(3);
        } else {
          // device_img_url holds an integer value here: it is bound with bindLong and read back
          // with getInt into an Integer.
          stmt.bindLong(3, value.getDeviceImgUrl());
        }
        if (value.getLastConnectedTime() == null) {
          stmt.bindNull(4);
        } else {
          // last_connected_time is a nullable long; null is stored as SQL NULL and read back as
          // null.
          stmt.bindLong(4, value.getLastConnectedTime());
        }
      }
    };
    this.__insertionAdapterOfLastConnectedDevice_1 = new EntityInsertionAdapter<LastConnectedDevice>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `last_connected_device` (`device_wifi_ssid`,`device_name`,`device_img_url`,`last_connected_time`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastConnectedDevice value) {
        // Bindings repeat the OR ABORT adapter one for one; only the conflict clause in the query
        // differs.
        stmt.bindString(1, value.getDeviceWifiSSID());
        if (value.getDeviceName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceName());
        }
        if (value.getDeviceImgUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDeviceImgUrl());
        }
        if (value.getLastConnectedTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLastConnectedTime());
        }
      }
    };
    this.__deletionAdapterOfLastConnectedDevice = new EntityDeletionOrUpdateAdapter<LastConnectedDevice>(__db) {
      @Override
      public String createQuery() {
        // Only the SSID identifies the row to delete; every other field of the passed object is
        // ignored.
        return "DELETE FROM `last_connected_device` WHERE `device_wifi_ssid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastConnectedDevice value) {
        stmt.bindString(1, value.getDeviceWifiSSID());
      }
    };
    this.__updateAdapterOfLastConnectedDevice = new EntityDeletionOrUpdateAdapter<LastConnectedDevice>(__db) {
      @Override
      public String createQuery() {
        // The SSID appears both in SET and in WHERE, and both get the object's current SSID. An
        // update therefore never renames a row, and an object whose SSID is not stored changes
        // nothing.
        return "UPDATE OR ABORT `last_connected_device` SET `device_wifi_ssid` = ?,`device_name` = ?,`device_img_url` = ?,`last_connected_time` = ? WHERE `device_wifi_ssid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastConnectedDevice value) {
        stmt.bindString(1, value.getDeviceWifiSSID());
        if (value.getDeviceName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceName());
        }
        if (value.getDeviceImgUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDeviceImgUrl());
        }
        if (value.getLastConnectedTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLastConnectedTime());
        }
        // The fifth argument fills WHERE device_wifi_ssid = ?; for example, SSID net-a updates
        // only the row already stored as net-a.
        stmt.bindString(5, value.getDeviceWifiSSID());
      }
    };
    // Whole-table delete, reused across deleteAll calls through acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM last_connected_device";
      }
    };
  }

  @Override
  public Object insertBatch(final List<? extends LastConnectedDevice> beans, final Continuation<? super Unit> continuation) {
    // true selects Room's transaction executor; the coroutine suspends until the insert commits or
    // throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful runs only after every element is inserted, so endTransaction in
        // finally commits either all of them or none.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLastConnectedDevice.insert(beans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertBatch(final LastConnectedDevice[] beans, final Continuation<? super Unit> continuation) {
    // Array overload with the same flow and adapter as the list version.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLastConnectedDevice.insert(beans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertOrReplace(final List<? extends LastConnectedDevice> beans, final Continuation<? super Unit> continuation) {
    // Replacing form of insertBatch: conflicting rows are overwritten instead of aborting the
    // batch.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLastConnectedDevice_1.insert(beans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertOrReplace(final LastConnectedDevice[] beans, final Continuation<? super Unit> continuation) {
    // Array form of insertOrReplace, using the same OR REPLACE adapter inside one transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLastConnectedDevice_1.insert(beans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final LastConnectedDevice[] beans, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // handleMultiple adds up the rows removed per object, so an object whose SSID is not
        // stored contributes 0.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfLastConnectedDevice.handleMultiple(beans);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final LastConnectedDevice[] beans, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Returns the number of rows updated across all objects; 0 means none of the SSIDs
          // matched.
          _total +=__updateAdapterOfLastConnectedDevice.handleMultiple(beans);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<LastConnectedDevice>> continuation) {
    // There is no ORDER BY, so list order follows SQLite's scan order; an empty table gives an
    // empty list, not null.
    final String _sql = "SELECT * FROM last_connected_device";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets a cancelled coroutine abort the query; reads pass false and run
    // outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LastConnectedDevice>>() {
      @Override
      public List<LastConnectedDevice> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the mapping does not depend on column order; a column
          // absent from the result throws.
          final int _cursorIndexOfDeviceWifiSSID = CursorUtil.getColumnIndexOrThrow(_cursor, "device_wifi_ssid");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfDeviceImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "device_img_url");
          final int _cursorIndexOfLastConnectedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_connected_time");
          // Presized from the cursor's row count, so adding rows does not regrow the list.
          final List<LastConnectedDevice> _result = new ArrayList<LastConnectedDevice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LastConnectedDevice _item;
            final String _tmpDeviceWifiSSID;
            _tmpDeviceWifiSSID = _cursor.getString(_cursorIndexOfDeviceWifiSSID);
            // Only the SSID goes through the constructor; the other three fields are set
            // afterwards with setters.
            _item = new LastConnectedDevice(_tmpDeviceWifiSSID);
            final String _tmpDeviceName;
            // Each nullable column is checked with isNull first, so a stored NULL becomes null
            // rather than being read as a value.
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            _item.setDeviceName(_tmpDeviceName);
            final Integer _tmpDeviceImgUrl;
            if (_cursor.isNull(_cursorIndexOfDeviceImgUrl)) {
              _tmpDeviceImgUrl = null;
            } else {
              _tmpDeviceImgUrl = _cursor.getInt(_cursorIndexOfDeviceImgUrl);
            }
            _item.setDeviceImgUrl(_tmpDeviceImgUrl);
            final Long _tmpLastConnectedTime;
            if (_cursor.isNull(_cursorIndexOfLastConnectedTime)) {
              _tmpLastConnectedTime = null;
            } else {
              _tmpLastConnectedTime = _cursor.getLong(_cursorIndexOfLastConnectedTime);
            }
            _item.setLastConnectedTime(_tmpLastConnectedTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on every exit, including exceptions
          // thrown by the mapping.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getLastConnectedDevice(final Continuation<? super LastConnectedDevice> continuation) {
    // LIMIT 1 without ORDER BY: with several stored devices, the row returned follows SQLite's
    // scan order, not last_connected_time. An empty table yields null.
    final String _sql = "SELECT * FROM last_connected_device LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LastConnectedDevice>() {
      @Override
      public LastConnectedDevice call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceWifiSSID = CursorUtil.getColumnIndexOrThrow(_cursor, "device_wifi_ssid");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfDeviceImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "device_img_url");
          final int _cursorIndexOfLastConnectedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_connected_time");
          final LastConnectedDevice _result;
          // moveToFirst is false on an empty result, which leads to the null branch below.
          if(_cursor.moveToFirst()) {
            final String _tmpDeviceWifiSSID;
            _tmpDeviceWifiSSID = _cursor.getString(_cursorIndexOfDeviceWifiSSID);
            _result = new LastConnectedDevice(_tmpDeviceWifiSSID);
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            _result.setDeviceName(_tmpDeviceName);
            final Integer _tmpDeviceImgUrl;
            if (_cursor.isNull(_cursorIndexOfDeviceImgUrl)) {
              _tmpDeviceImgUrl = null;
            } else {
              _tmpDeviceImgUrl = _cursor.getInt(_cursorIndexOfDeviceImgUrl);
            }
            _result.setDeviceImgUrl(_tmpDeviceImgUrl);
            final Long _tmpLastConnectedTime;
            if (_cursor.isNull(_cursorIndexOfLastConnectedTime)) {
              _tmpLastConnectedTime = null;
            } else {
              _tmpLastConnectedTime = _cursor.getLong(_cursorIndexOfLastConnectedTime);
            }
            _result.setLastConnectedTime(_tmpLastConnectedTime);
          } else {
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
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released after endTransaction in
        // finally, so it goes back for reuse even when the delete fails.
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

  // Empty list, because these queries need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
