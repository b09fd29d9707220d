/*
 * Stores and reads gallery records for a device in the SQLite table device_gallery_data through
 * Room, implementing each suspend DAO method as a Callable that CoroutinesRoom runs with the
 * caller's Continuation. Write methods pass true to CoroutinesRoom.execute and wrap their work in
 * beginTransaction, setTransactionSuccessful and endTransaction, so an exception partway through
 * rolls back everything that call wrote. Read methods pass false with a CancellationSignal, so
 * cancelling the coroutine can stop the query. Entity writes go through adapters built once in the
 * constructor, and fixed-text writes through shared prepared statements that each call acquires
 * and releases. Reads map every cursor row back into a DeviceGalleryData, and all of this shares
 * the single RoomDatabase handed to the constructor.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.obrivia.smartetc.repository.db.bean.DeviceGalleryData;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceGalleryDataDao_Impl implements DeviceGalleryDataDao {
  // Database that every adapter, shared statement and query here runs against; it also supplies
  // the transactions each write method opens and closes.
  private final RoomDatabase __db;

  // Inserts with INSERT OR ABORT and is used only by insertBatch. A constraint violation, such as
  // a repeated key, throws out of the Callable, so the transaction is never marked successful and
  // none of that call's rows are kept.
  private final EntityInsertionAdapter<DeviceGalleryData> __insertionAdapterOfDeviceGalleryData;

  // Has the same column list and bindings as the adapter above but uses INSERT OR REPLACE, and is
  // used only by insertOrReplace. A clashing existing row is removed and the new one written,
  // instead of the call failing.
  private final EntityInsertionAdapter<DeviceGalleryData> __insertionAdapterOfDeviceGalleryData_1;

  // Deletes by id alone; every other field of the passed object is ignored when matching.
  private final EntityDeletionOrUpdateAdapter<DeviceGalleryData> __deletionAdapterOfDeviceGalleryData;

  // Rewrites all nine columns of the row whose id equals the object's id.
  private final EntityDeletionOrUpdateAdapter<DeviceGalleryData> __updateAdapterOfDeviceGalleryData;

  // Each SharedSQLiteStatement holds fixed SQL that Room compiles and reuses. Every method using
  // one acquires it, binds its arguments and executes, then releases it in a finally block so a
  // later call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVideoFilesCoverPath;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGalleryDataByFilePath;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSpecContentTypeData;

  // Only builds the adapters and statement holders; none of the SQL runs here. Each createQuery
  // text is compiled by Room when its statement is first acquired.
  public DeviceGalleryDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceGalleryData = new EntityInsertionAdapter<DeviceGalleryData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `device_gallery_data` (`id`,`file_type`,`content_type`,`file_name`,`file_path`,`create_time`,`video_duration`,`file_info_json`,`cover_file_path`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceGalleryData value) {
        // Placeholders follow the column list in order: 1 id, 2 file_type, 3 content_type, 4
        // file_name, 5 file_path, 6 create_time, 7 video_duration, 8 file_info_json, 9
        // cover_file_path. Id, file name and path go through bindString, so those getters must not
        // return null.
        stmt.bindString(1, value.getId());
        stmt.bindLong(2, value.getFileType());
        stmt.bindLong(3, value.getContentType());
        stmt.bindString(4, value.getFileName());
        stmt.bindString(5, value.getFilePath());
        stmt.bindLong(6, value.getCreateTime());
        stmt.bindLong(7, value.getVideoDuration());
        // The two optional columns are bound as SQL NULL when their getter returns null, because
        // bindString does not accept a null value.
        if (value.getFileInfoJson() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFileInfoJson());
        }
        if (value.getCoverFilePath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCoverFilePath());
        }
      }
    };
    this.__insertionAdapterOfDeviceGalleryData_1 = new EntityInsertionAdapter<DeviceGalleryData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `device_gallery_data` (`id`,`file_type`,`content_type`,`file_name`,`file_path`,`create_time`,`video_duration`,`file_info_json`,`cover_file_path`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceGalleryData value) {
        // Must stay in step with the OR ABORT adapter's bind, since both fill the same nine-column
        // order and differ only in the conflict clause.
        stmt.bindString(1, value.getId());
        stmt.bindLong(2, value.getFileType());
        stmt.bindLong(3, value.getContentType());
        stmt.bindString(4, value.getFileName());
        stmt.bindString(5, value.getFilePath());
        stmt.bindLong(6, value.getCreateTime());
        stmt.bindLong(7, value.getVideoDuration());
        if (value.getFileInfoJson() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFileInfoJson());
        }
        if (value.getCoverFilePath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCoverFilePath());
        }
      }
    };
    this.__deletionAdapterOfDeviceGalleryData = new EntityDeletionOrUpdateAdapter<DeviceGalleryData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `device_gallery_data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceGalleryData value) {
        // Only position 1 exists in this statement, feeding the WHERE id = ? match.
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfDeviceGalleryData = new EntityDeletionOrUpdateAdapter<DeviceGalleryData>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `device_gallery_data` SET `id` = ?,`file_type` = ?,`content_type` = ?,`file_name` = ?,`file_path` = ?,`create_time` = ?,`video_duration` = ?,`file_info_json` = ?,`cover_file_path` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceGalleryData value) {
        // Positions 1 to 9 carry the new values and position 10 feeds WHERE id = ?. Both come from
        // getId, so the id column is rewritten to itself, and an object whose id matches no row
        // changes nothing.
        stmt.bindString(1, value.getId());
        stmt.bindLong(2, value.getFileType());
        stmt.bindLong(3, value.getContentType());
        stmt.bindString(4, value.getFileName());
        stmt.bindString(5, value.getFilePath());
        stmt.bindLong(6, value.getCreateTime());
        stmt.bindLong(7, value.getVideoDuration());
        if (value.getFileInfoJson() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFileInfoJson());
        }
        if (value.getCoverFilePath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCoverFilePath());
        }
        stmt.bindString(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so executing it empties the whole table.
        return "DELETE FROM device_gallery_data";
      }
    };
    this.__preparedStmtOfUpdateVideoFilesCoverPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the cover column: placeholder 1 takes the new path and placeholder 2 takes
        // the row id.
        return "UPDATE device_gallery_data SET cover_file_path = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteGalleryDataByFilePath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Each placeholder is wrapped in % wildcards, so a row is removed when its file_path or
        // cover_file_path merely contains the argument. For example, "a.mp4" also removes a row
        // whose path is "/x/data.mp4". LIKE in SQLite is case-insensitive for ASCII letters, and
        // any % or _ inside the argument also acts as a wildcard.
        return "DELETE FROM device_gallery_data WHERE file_path LIKE '%' || ? || '%' OR cover_file_path LIKE '%' || ? || '%'";
      }
    };
    this.__preparedStmtOfDeleteSpecContentTypeData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row sharing one content_type value.
        return "DELETE FROM device_gallery_data WHERE content_type = ?";
      }
    };
  }

  // The explicit transaction makes the batch all-or-nothing. If row three of five fails,
  // endTransaction runs without setTransactionSuccessful, and rows one and two are rolled back as
  // well. An empty list commits an empty transaction.
  @Override
  public Object insertBatch(final List<? extends DeviceGalleryData> beans, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter's insert over a collection reuses its one compiled statement, binding and
          // executing it once per element in iteration order.
          __insertionAdapterOfDeviceGalleryData.insert(beans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Array form of the list overload above, with the same OR ABORT adapter and the same
  // all-or-nothing transaction.
  @Override
  public Object insertBatch(final DeviceGalleryData[] beans, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDeviceGalleryData.insert(beans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same transaction pattern as insertBatch but through the OR REPLACE adapter. A batch containing
  // an id already in the table overwrites that row rather than failing.
  @Override
  public Object insertOrReplace(final List<? extends DeviceGalleryData> beans, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDeviceGalleryData_1.insert(beans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Array form of the list overload above, with identical replace-on-conflict behaviour.
  @Override
  public Object insertOrReplace(final DeviceGalleryData[] beans, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDeviceGalleryData_1.insert(beans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the sum of rows removed across all passed objects. For example, three objects whose
  // ids exist for only two rows give 2, and an empty array gives 0.
  @Override
  public Object delete(final DeviceGalleryData[] beans, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple executes the delete once per element and adds up each execution's
          // affected-row count.
          _total +=__deletionAdapterOfDeviceGalleryData.handleMultiple(beans);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the total rows updated, counted the same way as delete. Objects whose id is absent add
  // 0 rather than inserting anything.
  @Override
  public Object update(final DeviceGalleryData[] beans, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfDeviceGalleryData.handleMultiple(beans);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Sorting by create_time descending with LIMIT 1 yields the single newest row. The query does
  // not fix which row wins when several share the top create_time. An empty table produces null,
  // not an exception.
  @Override
  public Object getLastedGalleryData(final Continuation<? super DeviceGalleryData> continuation) {
    final String _sql = "SELECT * FROM device_gallery_data ORDER BY create_time DESC LIMIT 1";
    // The second argument is the number of bind placeholders, zero here. The pooled query object
    // is released in the finally block only after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Handed to CoroutinesRoom so that cancelling the calling coroutine can interrupt the running
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DeviceGalleryData>() {
      @Override
      public DeviceGalleryData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before any row is read.
          // getColumnIndexOrThrow throws if one of the nine columns is absent from the result, so
          // a mismatched schema fails here instead of reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "video_duration");
          final int _cursorIndexOfFileInfoJson = CursorUtil.getColumnIndexOrThrow(_cursor, "file_info_json");
          final int _cursorIndexOfCoverFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_file_path");
          final DeviceGalleryData _result;
          // moveToFirst returns false on an empty result, which selects the null branch below.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpFileType;
            _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            final int _tmpContentType;
            _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpVideoDuration;
            _tmpVideoDuration = _cursor.getLong(_cursorIndexOfVideoDuration);
            // The constructor takes the seven columns read so far; the two optional ones are
            // applied afterwards through setters.
            _result = new DeviceGalleryData(_tmpId,_tmpFileType,_tmpContentType,_tmpFileName,_tmpFilePath,_tmpCreateTime,_tmpVideoDuration);
            final String _tmpFileInfoJson;
            // The isNull check turns an SQL NULL in file_info_json into a Java null before the
            // setter is called.
            if (_cursor.isNull(_cursorIndexOfFileInfoJson)) {
              _tmpFileInfoJson = null;
            } else {
              _tmpFileInfoJson = _cursor.getString(_cursorIndexOfFileInfoJson);
            }
            _result.setFileInfoJson(_tmpFileInfoJson);
            final String _tmpCoverFilePath;
            // The same NULL-to-null handling is applied to cover_file_path.
            if (_cursor.isNull(_cursorIndexOfCoverFilePath)) {
              _tmpCoverFilePath = null;
            } else {
              _tmpCoverFilePath = _cursor.getString(_cursorIndexOfCoverFilePath);
            }
            _result.setCoverFilePath(_tmpCoverFilePath);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the statement keeps the pooled query from being
          // reused while its results are still open.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reads every row with no ORDER BY, so the list order is whatever SQLite returns. An empty table
  // yields an empty list, not null.
  @Override
  public Object getAll(final Continuation<? super List<DeviceGalleryData>> continuation) {
    final String _sql = "SELECT * FROM device_gallery_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DeviceGalleryData>>() {
      @Override
      public List<DeviceGalleryData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "video_duration");
          final int _cursorIndexOfFileInfoJson = CursorUtil.getColumnIndexOrThrow(_cursor, "file_info_json");
          final int _cursorIndexOfCoverFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_file_path");
          // Capacity is taken from the row count up front. moveToNext starts before the first row,
          // so the loop visits each row exactly once.
          final List<DeviceGalleryData> _result = new ArrayList<DeviceGalleryData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceGalleryData _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpFileType;
            _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            final int _tmpContentType;
            _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpVideoDuration;
            _tmpVideoDuration = _cursor.getLong(_cursorIndexOfVideoDuration);
            _item = new DeviceGalleryData(_tmpId,_tmpFileType,_tmpContentType,_tmpFileName,_tmpFilePath,_tmpCreateTime,_tmpVideoDuration);
            final String _tmpFileInfoJson;
            if (_cursor.isNull(_cursorIndexOfFileInfoJson)) {
              _tmpFileInfoJson = null;
            } else {
              _tmpFileInfoJson = _cursor.getString(_cursorIndexOfFileInfoJson);
            }
            _item.setFileInfoJson(_tmpFileInfoJson);
            final String _tmpCoverFilePath;
            if (_cursor.isNull(_cursorIndexOfCoverFilePath)) {
              _tmpCoverFilePath = null;
            } else {
              _tmpCoverFilePath = _cursor.getString(_cursorIndexOfCoverFilePath);
            }
            _item.setCoverFilePath(_tmpCoverFilePath);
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

  // Runs the shared unfiltered delete inside a transaction and returns Unit whatever the number of
  // rows removed.
  @Override
  public Object deleteAllData(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released only after
        // endTransaction, in the finally block, so it is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllData.release(_stmt);
        }
      }
    }, continuation);
  }

  // Same newest-row lookup as getLastedGalleryData, restricted to one content_type. It returns
  // null when no row has that type.
  @Override
  public Object getLastedSpecContentTypeGalleryData(final int contentType, final Continuation<? super DeviceGalleryData> continuation) {
    final String _sql = "SELECT * FROM device_gallery_data WHERE content_type = ? ORDER BY create_time DESC LIMIT 1";
    // One placeholder is declared here, matching the single ? in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // contentType is bound when this method is called, before CoroutinesRoom schedules the query,
    // so the Callable only executes the already-bound statement.
    _statement.bindLong(_argIndex, contentType);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DeviceGalleryData>() {
      @Override
      public DeviceGalleryData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "video_duration");
          final int _cursorIndexOfFileInfoJson = CursorUtil.getColumnIndexOrThrow(_cursor, "file_info_json");
          final int _cursorIndexOfCoverFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_file_path");
          final DeviceGalleryData _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpFileType;
            _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            final int _tmpContentType;
            _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpVideoDuration;
            _tmpVideoDuration = _cursor.getLong(_cursorIndexOfVideoDuration);
            _result = new DeviceGalleryData(_tmpId,_tmpFileType,_tmpContentType,_tmpFileName,_tmpFilePath,_tmpCreateTime,_tmpVideoDuration);
            final String _tmpFileInfoJson;
            if (_cursor.isNull(_cursorIndexOfFileInfoJson)) {
              _tmpFileInfoJson = null;
            } else {
              _tmpFileInfoJson = _cursor.getString(_cursorIndexOfFileInfoJson);
            }
            _result.setFileInfoJson(_tmpFileInfoJson);
            final String _tmpCoverFilePath;
            if (_cursor.isNull(_cursorIndexOfCoverFilePath)) {
              _tmpCoverFilePath = null;
            } else {
              _tmpCoverFilePath = _cursor.getString(_cursorIndexOfCoverFilePath);
            }
            _result.setCoverFilePath(_tmpCoverFilePath);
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

  // Returns one page of a content type, newest first. With pageSize 20 and offset 40, rows 41 to
  // 60 of that ordering come back. An offset past the last row gives an empty list, and SQLite
  // treats a negative LIMIT as no limit.
  @Override
  public Object getSpecContentTypeGalleryDataPage(final int contentType, final long pageSize, final long offset, final Continuation<? super List<DeviceGalleryData>> continuation) {
    final String _sql = "SELECT * FROM device_gallery_data WHERE content_type = ? ORDER BY create_time DESC LIMIT ? OFFSET ?";
    // Three placeholders, bound in SQL order: content_type, then LIMIT, then OFFSET.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DeviceGalleryData>>() {
      @Override
      public List<DeviceGalleryData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "video_duration");
          final int _cursorIndexOfFileInfoJson = CursorUtil.getColumnIndexOrThrow(_cursor, "file_info_json");
          final int _cursorIndexOfCoverFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_file_path");
          // Row mapping is the same as getAll, so each page entry gets both optional columns set,
          // null included.
          final List<DeviceGalleryData> _result = new ArrayList<DeviceGalleryData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceGalleryData _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpFileType;
            _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            final int _tmpContentType;
            _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpVideoDuration;
            _tmpVideoDuration = _cursor.getLong(_cursorIndexOfVideoDuration);
            _item = new DeviceGalleryData(_tmpId,_tmpFileType,_tmpContentType,_tmpFileName,_tmpFilePath,_tmpCreateTime,_tmpVideoDuration);
            final String _tmpFileInfoJson;
            if (_cursor.isNull(_cursorIndexOfFileInfoJson)) {
              _tmpFileInfoJson = null;
            } else {
              _tmpFileInfoJson = _cursor.getString(_cursorIndexOfFileInfoJson);
            }
            _item.setFileInfoJson(_tmpFileInfoJson);
            final String _tmpCoverFilePath;
            if (_cursor.isNull(_cursorIndexOfCoverFilePath)) {
              _tmpCoverFilePath = null;
            } else {
              _tmpCoverFilePath = _cursor.getString(_cursorIndexOfCoverFilePath);
            }
            _item.setCoverFilePath(_tmpCoverFilePath);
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

  // Sets only the cover path of the row whose id is videoFileId. Both values go through
  // bindString, so neither may be null. Unit is returned whether or not any row matched.
  @Override
  public Object updateVideoFilesCoverPath(final String videoFileId, final String coverFilePath, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVideoFilesCoverPath.acquire();
        int _argIndex = 1;
        // The cover path is bound first because its placeholder comes in the SET clause, ahead of
        // the id in WHERE.
        _stmt.bindString(_argIndex, coverFilePath);
        _argIndex = 2;
        _stmt.bindString(_argIndex, videoFileId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateVideoFilesCoverPath.release(_stmt);
        }
      }
    }, continuation);
  }

  // Removes every row whose file_path or cover_file_path contains filePath as a substring. Rows
  // where only the cover path matches are removed too.
  @Override
  public Object deleteGalleryDataByFilePath(final String filePath, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGalleryDataByFilePath.acquire();
        int _argIndex = 1;
        // The same filePath is bound to both placeholders, one for each LIKE test in the
        // statement.
        _stmt.bindString(_argIndex, filePath);
        _argIndex = 2;
        _stmt.bindString(_argIndex, filePath);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteGalleryDataByFilePath.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes all rows of the given content_type inside a transaction; the count removed is
  // discarded.
  @Override
  public Object deleteSpecContentTypeData(final int contentType, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSpecContentTypeData.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contentType);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteSpecContentTypeData.release(_stmt);
        }
      }
    }, continuation);
  }

  // The SQL is built on every call because the number of placeholders depends on the list size.
  // For example, three ids give DELETE FROM device_gallery_data WHERE id IN (?,?,?). It is
  // compiled fresh with compileStatement rather than taken from a shared statement.
  @Override
  public Object deleteDataWitchIdIn(final List<String> ids, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM device_gallery_data WHERE id IN (");
        final int _inputSize = ids.size();
        // appendPlaceholders writes the given number of comma-separated ? marks into the builder.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Arguments are bound from index 1 in list order. A null element is bound as SQL NULL,
        // which never equals any id and so deletes nothing.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        // The transaction begins only after the statement is built and bound, so a binding failure
        // happens before anything is deleted.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns an empty list because every column maps directly to a String, int or long, and no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
