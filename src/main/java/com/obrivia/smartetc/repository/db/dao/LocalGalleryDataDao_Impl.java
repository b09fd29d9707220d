/*
 * Manages media file entries in the local_gallery_data table through Room; each entry has a file
 * type, content type, name, path, creation time and id. The constructor prepares insert adapters
 * for abort and replace conflict handling, id-keyed delete and update adapters, and a shared
 * statement that deletes by content type. deleteGalleryDataById instead builds its SQL on each
 * call, because its placeholder count depends on the list size. Writes run in explicit
 * transactions on the transaction executor, so each batch commits or rolls back as a whole. Reads
 * can list all rows, fetch the newest row by highest id (optionally within one content type), or
 * page through one content type newest first.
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
import com.obrivia.smartetc.repository.db.bean.LocalGalleryData;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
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
public final class LocalGalleryDataDao_Impl implements LocalGalleryDataDao {
  // Database shared by the adapters, the shared statement and the per-call statement in
  // deleteGalleryDataById.
  private final RoomDatabase __db;

  // OR ABORT adapter behind insertBatch; a unique-key conflict throws, and the open transaction
  // then rolls back every element of the batch.
  private final EntityInsertionAdapter<LocalGalleryData> __insertionAdapterOfLocalGalleryData;

  // OR REPLACE adapter behind insertOrReplace; a row that collides on a unique key is removed and
  // the new values inserted.
  private final EntityInsertionAdapter<LocalGalleryData> __insertionAdapterOfLocalGalleryData_1;

  private final EntityDeletionOrUpdateAdapter<LocalGalleryData> __deletionAdapterOfLocalGalleryData;

  private final EntityDeletionOrUpdateAdapter<LocalGalleryData> __updateAdapterOfLocalGalleryData;

  // Reusable one-argument delete; each call binds the content type afresh after acquiring it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSpecContentTypeData;

  // Adapters are created once and shared by every call on this DAO; each compiles its statement on
  // first use.
  public LocalGalleryDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalGalleryData = new EntityInsertionAdapter<LocalGalleryData>(__db) {
      @Override
      public String createQuery() {
        // Six placeholders in column order; the bind indexes below follow it one for one.
        return "INSERT OR ABORT INTO `local_gallery_data` (`file_type`,`content_type`,`file_name`,`file_path`,`create_time`,`id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalGalleryData value) {
        stmt.bindLong(1, value.getFileType());
        stmt.bindLong(2, value.getContentType());
        // File name and path are bound with no null branch, while id alone has one.
        stmt.bindString(3, value.getFileName());
        stmt.bindString(4, value.getFilePath());
        // create_time is bound as a long and read back with getLong.
        stmt.bindLong(5, value.getCreateTime());
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
    this.__insertionAdapterOfLocalGalleryData_1 = new EntityInsertionAdapter<LocalGalleryData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `local_gallery_data` (`file_type`,`content_type`,`file_name`,`file_path`,`create_time`,`id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalGalleryData value) {
        // Same bindings as the OR ABORT adapter; only the conflict clause differs, so the two must
        // change together.
        stmt.bindLong(1, value.getFileType());
        stmt.bindLong(2, value.getContentType());
        stmt.bindString(3, value.getFileName());
        stmt.bindString(4, value.getFilePath());
        stmt.bindLong(5, value.getCreateTime());
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
    this.__deletionAdapterOfLocalGalleryData = new EntityDeletionOrUpdateAdapter<LocalGalleryData>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL, and id = NULL is never true in SQL, so an object without an id
        // deletes nothing.
        return "DELETE FROM `local_gallery_data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalGalleryData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfLocalGalleryData = new EntityDeletionOrUpdateAdapter<LocalGalleryData>(__db) {
      @Override
      public String createQuery() {
        // id is both written (index 6) and matched (index 7) with the same value, so an update
        // cannot move a row to another id. For id 12 the statement ends SET ..., id = 12 WHERE id
        // = 12.
        return "UPDATE OR ABORT `local_gallery_data` SET `file_type` = ?,`content_type` = ?,`file_name` = ?,`file_path` = ?,`create_time` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalGalleryData value) {
        stmt.bindLong(1, value.getFileType());
        stmt.bindLong(2, value.getContentType());
        stmt.bindString(3, value.getFileName());
        stmt.bindString(4, value.getFilePath());
        stmt.bindLong(5, value.getCreateTime());
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
        // The WHERE argument; a null id matches no row, and that object's update count stays at 0.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteSpecContentTypeData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compares content_type exactly against one bound integer, so only rows of that single
        // type are removed.
        return "DELETE FROM local_gallery_data WHERE content_type = ?";
      }
    };
  }

  @Override
  public Object insertBatch(final List<? extends LocalGalleryData> beans, final Continuation<? super Unit> continuation) {
    // true selects the transaction executor; the caller suspends until the batch commits or fails.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Without this transaction, each row would commit on its own. Here, endTransaction in
        // finally commits only if setTransactionSuccessful was reached after the last insert.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocalGalleryData.insert(beans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertBatch(final LocalGalleryData[] beans, final Continuation<? super Unit> continuation) {
    // Array overload, using the same transaction and the same OR ABORT adapter.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocalGalleryData.insert(beans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertOrReplace(final List<? extends LocalGalleryData> beans, final Continuation<? super Unit> continuation) {
    // Same flow as insertBatch, but through the OR REPLACE adapter.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocalGalleryData_1.insert(beans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertOrReplace(final LocalGalleryData[] beans, final Continuation<? super Unit> continuation) {
    // Array form of insertOrReplace with the same flow.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocalGalleryData_1.insert(beans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final LocalGalleryData[] beans, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // handleMultiple sums the rows deleted per object; for example, four objects with one
        // stale id give 3.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfLocalGalleryData.handleMultiple(beans);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final LocalGalleryData[] beans, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Total of rows changed; objects whose id is absent or null add 0.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfLocalGalleryData.handleMultiple(beans);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getLastedGalleryData(final Continuation<? super LocalGalleryData> continuation) {
    // ORDER BY id DESC LIMIT 1 picks the highest id; for example, ids 3, 7 and 5 give the row with
    // 7. An empty table yields null.
    final String _sql = "SELECT * FROM local_gallery_data ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reads run outside a transaction (false) with a cancellation signal, so a cancelled coroutine
    // can stop the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocalGalleryData>() {
      @Override
      public LocalGalleryData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the mapping does not depend on column order; a column
          // absent from the result throws.
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final LocalGalleryData _result;
          // moveToFirst returns false for an empty result, which leads to the null branch.
          if(_cursor.moveToFirst()) {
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
            // The constructor takes five fields; id is set afterwards through a setter.
            _result = new LocalGalleryData(_tmpFileType,_tmpContentType,_tmpFileName,_tmpFilePath,_tmpCreateTime);
            final Long _tmpId;
            // isNull keeps a NULL id as null instead of reading it as a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query returned on every path, including a mapping
          // exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<LocalGalleryData>> continuation) {
    // There is no ORDER BY, so rows come back in SQLite's scan order; an empty table gives an
    // empty list.
    final String _sql = "SELECT * FROM local_gallery_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalGalleryData>>() {
      @Override
      public List<LocalGalleryData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // List presized from the cursor's row count, so it does not regrow while rows are added.
          final List<LocalGalleryData> _result = new ArrayList<LocalGalleryData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalGalleryData _item;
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
            // Same row mapping as getLastedGalleryData, repeated once per row.
            _item = new LocalGalleryData(_tmpFileType,_tmpContentType,_tmpFileName,_tmpFilePath,_tmpCreateTime);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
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
  public Object getLastedSpecContentTypeGalleryData(final int contentType, final Continuation<? super LocalGalleryData> continuation) {
    // Same newest-row rule as getLastedGalleryData, limited to one content type; when no row has
    // that type, the result is null.
    final String _sql = "SELECT * FROM local_gallery_data WHERE content_type = ? ORDER BY id DESC LIMIT 1";
    // Pool entry sized for one argument, which must match the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound before execute is called; the callable that runs the query later reads this
    // already-bound statement.
    _statement.bindLong(_argIndex, contentType);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocalGalleryData>() {
      @Override
      public LocalGalleryData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final LocalGalleryData _result;
          if(_cursor.moveToFirst()) {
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
            _result = new LocalGalleryData(_tmpFileType,_tmpContentType,_tmpFileName,_tmpFilePath,_tmpCreateTime);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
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
  public Object getSpecContentTypeGalleryDataPage(final int contentType, final long pageSize, final long offset, final Continuation<? super List<LocalGalleryData>> continuation) {
    // Newest-first paging within one content type. For example, pageSize 20 and offset 40 return
    // the 41st to 60th rows by descending id, and fewer or none once the offset passes the end.
    final String _sql = "SELECT * FROM local_gallery_data WHERE content_type = ? ORDER BY id DESC LIMIT ? OFFSET ?";
    // Three arguments, bound in the order the ? marks appear: content type, then limit, then
    // offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalGalleryData>>() {
      @Override
      public List<LocalGalleryData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<LocalGalleryData> _result = new ArrayList<LocalGalleryData>(_cursor.getCount());
          // The loop ends after the last row of the page; an offset past the end gives an empty
          // list, not null.
          while(_cursor.moveToNext()) {
            final LocalGalleryData _item;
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
            _item = new LocalGalleryData(_tmpFileType,_tmpContentType,_tmpFileName,_tmpFilePath,_tmpCreateTime);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the three-argument pooled query released, even if mapping a
          // row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteSpecContentTypeData(final int contentType, final Continuation<? super Unit> continuation) {
    // Runs on the transaction executor like the other writes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound to contentType inside the callable, and
        // released in finally after endTransaction so the next caller can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSpecContentTypeData.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contentType);
        __db.beginTransaction();
        try {
          // The count of deleted rows from executeUpdateDelete is not kept; the method returns
          // Unit.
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

  @Override
  public Object deleteGalleryDataById(final List<Long> ids, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is assembled on each call because the IN list needs one ? per id; three ids give
        // DELETE FROM local_gallery_data WHERE id IN (?,?,?).
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM local_gallery_data WHERE id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled on each call rather than taken from a shared statement, since the SQL text
        // changes with the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Arguments are numbered from 1 in list order. A null entry is bound as NULL, which no id
        // matches, so it removes nothing.
        for (Long _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex ++;
        }
        // The transaction starts after binding, and the single IN delete commits or rolls back as
        // one unit.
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

  // No type converters are used by these queries, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
