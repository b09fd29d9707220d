/*
 * Room access for the abnormal_message_data table, whose rows hold create_time, a nullable content
 * and an id. The constructor builds four statement adapters on one RoomDatabase: an insert that
 * aborts on conflict, an insert that replaces, a delete by id and an update by id. Each write runs
 * its adapter inside an explicit transaction through CoroutinesRoom, so a batch either applies in
 * full or not at all. Reads take a pooled query, map every cursor row to an AbnormalMessageData,
 * and release both cursor and query in a finally block.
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
import com.obrivia.smartetc.repository.db.bean.AbnormalMessageData;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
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
public final class AbnormalMessageDao_Impl implements AbnormalMessageDao {
  // All adapters and calls share this database, so every statement and transaction runs against
  // it.
  private final RoomDatabase __db;

  // Uses INSERT OR ABORT, so a row that breaks a constraint, such as a duplicate key, throws
  // instead of being skipped.
  private final EntityInsertionAdapter<AbnormalMessageData> __insertionAdapterOfAbnormalMessageData;

  // Uses INSERT OR REPLACE: SQLite deletes any existing row that clashes and writes the new row in
  // its place.
  private final EntityInsertionAdapter<AbnormalMessageData> __insertionAdapterOfAbnormalMessageData_1;

  private final EntityDeletionOrUpdateAdapter<AbnormalMessageData> __deletionAdapterOfAbnormalMessageData;

  private final EntityDeletionOrUpdateAdapter<AbnormalMessageData> __updateAdapterOfAbnormalMessageData;

  public AbnormalMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAbnormalMessageData = new EntityInsertionAdapter<AbnormalMessageData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `abnormal_message_data` (`create_time`,`content`,`id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AbnormalMessageData value) {
        // Binding follows the placeholder order in createQuery: 1 is create_time, 2 is content, 3
        // is id.
        stmt.bindLong(1, value.getCreateTime());
        // A null content is stored as SQL NULL. id has no null branch, so the bean must carry one.
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
        stmt.bindString(3, value.getId());
      }
    };
    this.__insertionAdapterOfAbnormalMessageData_1 = new EntityInsertionAdapter<AbnormalMessageData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `abnormal_message_data` (`create_time`,`content`,`id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AbnormalMessageData value) {
        stmt.bindLong(1, value.getCreateTime());
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
        stmt.bindString(3, value.getId());
      }
    };
    this.__deletionAdapterOfAbnormalMessageData = new EntityDeletionOrUpdateAdapter<AbnormalMessageData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `abnormal_message_data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AbnormalMessageData value) {
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfAbnormalMessageData = new EntityDeletionOrUpdateAdapter<AbnormalMessageData>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `abnormal_message_data` SET `create_time` = ?,`content` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AbnormalMessageData value) {
        stmt.bindLong(1, value.getCreateTime());
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
        stmt.bindString(3, value.getId());
        // id is bound to both the SET and the WHERE placeholders with the same value. An update
        // therefore never moves a row to a new id; it only rewrites create_time and content.
        stmt.bindString(4, value.getId());
      }
    };
  }

  @Override
  public Object insertBatch(final List<? extends AbnormalMessageData> beans, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the whole batch atomic. If any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
        // written. Example: insert three beans where the second has an id already in the table,
        // and the table is left unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAbnormalMessageData.insert(beans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertBatch(final AbnormalMessageData[] beans, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAbnormalMessageData.insert(beans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertOrReplace(final List<? extends AbnormalMessageData> beans, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the REPLACE adapter, so an existing row with the same id is overwritten instead
          // of failing the batch. Example: insert beans with ids a and b while a already exists,
          // and you end with a new a and a new b.
          __insertionAdapterOfAbnormalMessageData_1.insert(beans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertOrReplace(final AbnormalMessageData[] beans, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAbnormalMessageData_1.insert(beans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final AbnormalMessageData[] beans, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // handleMultiple adds up the rows each statement changed. A bean whose id is not in the
        // table adds 0. Example: deleting three beans, one of them absent, returns 2.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfAbnormalMessageData.handleMultiple(beans);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final AbnormalMessageData[] beans, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The count covers only rows matched by id. A bean that is not in the table is not
          // inserted, and adds 0.
          _total +=__updateAdapterOfAbnormalMessageData.handleMultiple(beans);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<AbnormalMessageData>> continuation) {
    // There is no ORDER BY, so rows come back in whatever order SQLite yields them.
    final String _sql = "SELECT * FROM abnormal_message_data";
    // A pooled statement with zero arguments. It must be released, which the finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction for this read. The cancellation signal lets the query stop if the
    // calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AbnormalMessageData>>() {
      @Override
      public List<AbnormalMessageData> call() throws Exception {
        // The cursor is read directly instead of being copied into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once, before the loop. A missing column throws instead
          // of reading the wrong index.
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is sized to the row count so it never has to grow.
          final List<AbnormalMessageData> _result = new ArrayList<AbnormalMessageData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AbnormalMessageData _item;
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final String _tmpContent;
            // An explicit NULL check maps a SQL NULL in content to a null String in the bean.
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item = new AbnormalMessageData(_tmpCreateTime,_tmpContent,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and returning the statement to the pool both happen even if mapping
          // a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getSpecContentTypeGalleryDataPage(final long pageSize, final long offset, final Continuation<? super List<AbnormalMessageData>> continuation) {
    // Newest rows first by create_time. OFFSET skips that many rows, then LIMIT takes pageSize.
    // Example: pageSize 20 and offset 40 return the 41st to 60th newest rows. In SQLite a negative
    // LIMIT means no limit.
    final String _sql = "SELECT * FROM abnormal_message_data ORDER BY create_time DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Argument indexes start at 1 and follow the order of the ? marks: first LIMIT, then OFFSET.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AbnormalMessageData>>() {
      @Override
      public List<AbnormalMessageData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<AbnormalMessageData> _result = new ArrayList<AbnormalMessageData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AbnormalMessageData _item;
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item = new AbnormalMessageData(_tmpCreateTime,_tmpContent,_tmpId);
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

  // Every column maps to a long or a String, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
