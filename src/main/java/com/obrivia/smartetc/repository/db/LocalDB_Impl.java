/*
 * Builds and checks the SQLite schema behind LocalDB for Room, and hands out one cached DAO per
 * table. createOpenHelper wraps a RoomOpenHelper delegate that creates seven tables plus
 * room_master_table on first use, drops them on destructive migration, and compares each table's
 * live shape against an expected TableInfo, failing on the first mismatch. onOpen stores the
 * database handle and starts the invalidation tracker, whose table list names the same seven
 * tables. Each DAO getter builds its *_Impl with this database on first call and caches it in a
 * volatile field for later calls.
 */
package com.obrivia.smartetc.repository.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obrivia.smartetc.repository.db.dao.AbnormalMessageDao;
import com.obrivia.smartetc.repository.db.dao.AbnormalMessageDao_Impl;
import com.obrivia.smartetc.repository.db.dao.AppRecordDao;
import com.obrivia.smartetc.repository.db.dao.AppRecordDao_Impl;
import com.obrivia.smartetc.repository.db.dao.DeviceGalleryDataDao;
import com.obrivia.smartetc.repository.db.dao.DeviceGalleryDataDao_Impl;
import com.obrivia.smartetc.repository.db.dao.DeviceSettingRecordDao;
import com.obrivia.smartetc.repository.db.dao.DeviceSettingRecordDao_Impl;
import com.obrivia.smartetc.repository.db.dao.LastConnectedDeviceDao;
import com.obrivia.smartetc.repository.db.dao.LastConnectedDeviceDao_Impl;
import com.obrivia.smartetc.repository.db.dao.LocalGalleryDataDao;
import com.obrivia.smartetc.repository.db.dao.LocalGalleryDataDao_Impl;
import com.obrivia.smartetc.repository.db.dao.UserInfoDao;
import com.obrivia.smartetc.repository.db.dao.UserInfoDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The seven table names appear in five places that must agree: createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables. Renaming or adding a table in
 * only some of them leaves the schema, its validation and its change tracking out of step.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalDB_Impl extends LocalDB {
  // Each DAO field starts null and is set once by its getter below. Because it is volatile, the
  // unlocked first check in a getter sees a fully built instance that another thread published.
  private volatile AbnormalMessageDao _abnormalMessageDao;

  private volatile AppRecordDao _appRecordDao;

  private volatile DeviceGalleryDataDao _deviceGalleryDataDao;

  private volatile DeviceSettingRecordDao _deviceSettingRecordDao;

  private volatile LastConnectedDeviceDao _lastConnectedDeviceDao;

  private volatile LocalGalleryDataDao _localGalleryDataDao;

  private volatile UserInfoDao _userInfoDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1. The two strings at the end of this call are the
    // identity hash and a legacy hash. The identity hash must equal the value that createAllTables
    // inserts into room_master_table; RoomOpenHelper accepts either hash when it checks an
    // existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Types and NOT NULL flags in each CREATE statement must match the TableInfo maps in
        // onValidateSchema, or validation reports that table as a mismatch. IF NOT EXISTS stops a
        // repeated call from failing on tables that are already present.
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_record` (`sign_name` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` TEXT, `certificate` TEXT, `last_sign_time` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_gallery_data` (`file_type` INTEGER NOT NULL, `content_type` INTEGER NOT NULL, `file_name` TEXT NOT NULL, `file_path` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `device_gallery_data` (`id` TEXT NOT NULL, `file_type` INTEGER NOT NULL, `content_type` INTEGER NOT NULL, `file_name` TEXT NOT NULL, `file_path` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `video_duration` INTEGER NOT NULL, `file_info_json` TEXT, `cover_file_path` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_info_record` (`nickname` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `file_name` TEXT, `file_path` TEXT, `create_time` INTEGER, `auto_brand` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `last_connected_device` (`device_wifi_ssid` TEXT NOT NULL, `device_name` TEXT, `device_img_url` INTEGER, `last_connected_time` INTEGER, PRIMARY KEY(`device_wifi_ssid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `abnormal_message_data` (`create_time` INTEGER NOT NULL, `content` TEXT, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `device_setting_record` (`mic_enable` INTEGER NOT NULL, `record_enable` INTEGER NOT NULL, `gravity_sensor_level` INTEGER NOT NULL, `video_resolution_level` INTEGER NOT NULL, `video_record_length` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `need_sync` INTEGER NOT NULL)");
        // room_master_table holds a single row with id 42 that carries the identity hash. INSERT
        // OR REPLACE overwrites that row instead of adding a second one, so the stored hash always
        // equals the one passed to RoomOpenHelper.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e44ab0c27b157912165a247d4e3c6aee')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the seven entity tables are dropped. room_master_table stays, and the INSERT OR
        // REPLACE in createAllTables overwrites its row when the tables are rebuilt.
        db.execSQL("DROP TABLE IF EXISTS `app_record`");
        db.execSQL("DROP TABLE IF EXISTS `local_gallery_data`");
        db.execSQL("DROP TABLE IF EXISTS `device_gallery_data`");
        db.execSQL("DROP TABLE IF EXISTS `user_info_record`");
        db.execSQL("DROP TABLE IF EXISTS `last_connected_device`");
        db.execSQL("DROP TABLE IF EXISTS `abnormal_message_data`");
        db.execSQL("DROP TABLE IF EXISTS `device_setting_record`");
        // mCallbacks is null when no callbacks were registered, so each hook guards against null
        // before looping. The callbacks are told about the destructive migration in list order,
        // after the tables are already gone.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after createAllTables, so callbacks registered for creation find every table
        // present and can seed rows into them.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker is initialised before any user onOpen
        // callback runs. A callback that queries through a DAO therefore finds the handle and
        // change tracking already in place.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes any FTS sync triggers before migrations alter tables. None of the tables created
        // here is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // No extra work is needed after a migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each block builds the expected TableInfo for one table and compares it with what
        // TableInfo.read finds in the file. The Column arguments are name, declared type, not-null
        // flag, primary-key position (0 for none, 1 for the single key column), default value and
        // origin. Each HashMap's capacity equals its column count, for example 5 for app_record.
        final HashMap<String, TableInfo.Column> _columnsAppRecord = new HashMap<String, TableInfo.Column>(5);
        _columnsAppRecord.put("sign_name", new TableInfo.Column("sign_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An INTEGER PRIMARY KEY AUTOINCREMENT column without NOT NULL is expected as notNull
        // false with key position 1, which matches the app_record DDL.
        _columnsAppRecord.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppRecord.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppRecord.put("certificate", new TableInfo.Column("certificate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppRecord.put("last_sign_time", new TableInfo.Column("last_sign_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared for any table, so each expected set is empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppRecord = new TableInfo("app_record", _columnsAppRecord, _foreignKeysAppRecord, _indicesAppRecord);
        final TableInfo _existingAppRecord = TableInfo.read(db, "app_record");
        // The first table that differs ends validation: later tables are not checked. The failure
        // message names the table and its entity class and prints both the expected and the found
        // shape, which is the quickest way to see which column drifted.
        if (!_infoAppRecord.equals(_existingAppRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "app_record(com.obrivia.smartetc.repository.db.bean.AppRecord).\n"
                  + " Expected:\n" + _infoAppRecord + "\n"
                  + " Found:\n" + _existingAppRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalGalleryData = new HashMap<String, TableInfo.Column>(6);
        _columnsLocalGalleryData.put("file_type", new TableInfo.Column("file_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalGalleryData.put("content_type", new TableInfo.Column("content_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalGalleryData.put("file_name", new TableInfo.Column("file_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalGalleryData.put("file_path", new TableInfo.Column("file_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalGalleryData.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalGalleryData.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalGalleryData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalGalleryData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalGalleryData = new TableInfo("local_gallery_data", _columnsLocalGalleryData, _foreignKeysLocalGalleryData, _indicesLocalGalleryData);
        final TableInfo _existingLocalGalleryData = TableInfo.read(db, "local_gallery_data");
        if (!_infoLocalGalleryData.equals(_existingLocalGalleryData)) {
          return new RoomOpenHelper.ValidationResult(false, "local_gallery_data(com.obrivia.smartetc.repository.db.bean.LocalGalleryData).\n"
                  + " Expected:\n" + _infoLocalGalleryData + "\n"
                  + " Found:\n" + _existingLocalGalleryData);
        }
        final HashMap<String, TableInfo.Column> _columnsDeviceGalleryData = new HashMap<String, TableInfo.Column>(9);
        // This id is TEXT and declared NOT NULL in the DDL, so notNull is true here, unlike the
        // INTEGER autoincrement keys in other tables.
        _columnsDeviceGalleryData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceGalleryData.put("file_type", new TableInfo.Column("file_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceGalleryData.put("content_type", new TableInfo.Column("content_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceGalleryData.put("file_name", new TableInfo.Column("file_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceGalleryData.put("file_path", new TableInfo.Column("file_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceGalleryData.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceGalleryData.put("video_duration", new TableInfo.Column("video_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceGalleryData.put("file_info_json", new TableInfo.Column("file_info_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceGalleryData.put("cover_file_path", new TableInfo.Column("cover_file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceGalleryData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceGalleryData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceGalleryData = new TableInfo("device_gallery_data", _columnsDeviceGalleryData, _foreignKeysDeviceGalleryData, _indicesDeviceGalleryData);
        final TableInfo _existingDeviceGalleryData = TableInfo.read(db, "device_gallery_data");
        if (!_infoDeviceGalleryData.equals(_existingDeviceGalleryData)) {
          return new RoomOpenHelper.ValidationResult(false, "device_gallery_data(com.obrivia.smartetc.repository.db.bean.DeviceGalleryData).\n"
                  + " Expected:\n" + _infoDeviceGalleryData + "\n"
                  + " Found:\n" + _existingDeviceGalleryData);
        }
        final HashMap<String, TableInfo.Column> _columnsUserInfoRecord = new HashMap<String, TableInfo.Column>(6);
        _columnsUserInfoRecord.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRecord.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRecord.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRecord.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRecord.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRecord.put("auto_brand", new TableInfo.Column("auto_brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfoRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfoRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfoRecord = new TableInfo("user_info_record", _columnsUserInfoRecord, _foreignKeysUserInfoRecord, _indicesUserInfoRecord);
        final TableInfo _existingUserInfoRecord = TableInfo.read(db, "user_info_record");
        if (!_infoUserInfoRecord.equals(_existingUserInfoRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "user_info_record(com.obrivia.smartetc.repository.db.bean.UserInfoRecord).\n"
                  + " Expected:\n" + _infoUserInfoRecord + "\n"
                  + " Found:\n" + _existingUserInfoRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsLastConnectedDevice = new HashMap<String, TableInfo.Column>(4);
        // The text primary key device_wifi_ssid is NOT NULL in the DDL, so it is expected with
        // notNull true and key position 1.
        _columnsLastConnectedDevice.put("device_wifi_ssid", new TableInfo.Column("device_wifi_ssid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastConnectedDevice.put("device_name", new TableInfo.Column("device_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastConnectedDevice.put("device_img_url", new TableInfo.Column("device_img_url", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastConnectedDevice.put("last_connected_time", new TableInfo.Column("last_connected_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastConnectedDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastConnectedDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastConnectedDevice = new TableInfo("last_connected_device", _columnsLastConnectedDevice, _foreignKeysLastConnectedDevice, _indicesLastConnectedDevice);
        final TableInfo _existingLastConnectedDevice = TableInfo.read(db, "last_connected_device");
        if (!_infoLastConnectedDevice.equals(_existingLastConnectedDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "last_connected_device(com.obrivia.smartetc.repository.db.bean.LastConnectedDevice).\n"
                  + " Expected:\n" + _infoLastConnectedDevice + "\n"
                  + " Found:\n" + _existingLastConnectedDevice);
        }
        final HashMap<String, TableInfo.Column> _columnsAbnormalMessageData = new HashMap<String, TableInfo.Column>(3);
        _columnsAbnormalMessageData.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbnormalMessageData.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Columns are matched by name, not position, so id being last in this table's DDL does not
        // affect the comparison.
        _columnsAbnormalMessageData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAbnormalMessageData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAbnormalMessageData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAbnormalMessageData = new TableInfo("abnormal_message_data", _columnsAbnormalMessageData, _foreignKeysAbnormalMessageData, _indicesAbnormalMessageData);
        final TableInfo _existingAbnormalMessageData = TableInfo.read(db, "abnormal_message_data");
        if (!_infoAbnormalMessageData.equals(_existingAbnormalMessageData)) {
          return new RoomOpenHelper.ValidationResult(false, "abnormal_message_data(com.obrivia.smartetc.repository.db.bean.AbnormalMessageData).\n"
                  + " Expected:\n" + _infoAbnormalMessageData + "\n"
                  + " Found:\n" + _existingAbnormalMessageData);
        }
        final HashMap<String, TableInfo.Column> _columnsDeviceSettingRecord = new HashMap<String, TableInfo.Column>(7);
        _columnsDeviceSettingRecord.put("mic_enable", new TableInfo.Column("mic_enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSettingRecord.put("record_enable", new TableInfo.Column("record_enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSettingRecord.put("gravity_sensor_level", new TableInfo.Column("gravity_sensor_level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSettingRecord.put("video_resolution_level", new TableInfo.Column("video_resolution_level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSettingRecord.put("video_record_length", new TableInfo.Column("video_record_length", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // As in the other autoincrement tables, id is nullable with key position 1, while
        // need_sync, declared after it, is NOT NULL.
        _columnsDeviceSettingRecord.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSettingRecord.put("need_sync", new TableInfo.Column("need_sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceSettingRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceSettingRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceSettingRecord = new TableInfo("device_setting_record", _columnsDeviceSettingRecord, _foreignKeysDeviceSettingRecord, _indicesDeviceSettingRecord);
        final TableInfo _existingDeviceSettingRecord = TableInfo.read(db, "device_setting_record");
        if (!_infoDeviceSettingRecord.equals(_existingDeviceSettingRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "device_setting_record(com.obrivia.smartetc.repository.db.bean.DeviceSettingRecord).\n"
                  + " Expected:\n" + _infoDeviceSettingRecord + "\n"
                  + " Found:\n" + _existingDeviceSettingRecord);
        }
        // Reached only when all seven tables matched their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e44ab0c27b157912165a247d4e3c6aee", "e7476b8909c5c4c202ae4c5d3d279e41");
    // The helper takes its file name from the caller's configuration, where a null name means an
    // in-memory database. The callback built above drives creation, migration, validation and
    // open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. Writes to the listed
    // tables notify observers; a table missing from this list would never trigger them.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_record","local_gallery_data","device_gallery_data","user_info_record","last_connected_device","abnormal_message_data","device_setting_record");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database allows main-thread queries,
    // because the deletes, the checkpoint and VACUUM all run synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes share one transaction: either every table is emptied, or, if a statement
      // throws, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `app_record`");
      _db.execSQL("DELETE FROM `local_gallery_data`");
      _db.execSQL("DELETE FROM `device_gallery_data`");
      _db.execSQL("DELETE FROM `user_info_record`");
      _db.execSQL("DELETE FROM `last_connected_device`");
      _db.execSQL("DELETE FROM `abnormal_message_data`");
      _db.execSQL("DELETE FROM `device_setting_record`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after a failure and rolls back unless setTransactionSuccessful
      // was reached. The checkpoint and VACUUM below run on that path as well.
      super.endTransaction();
      // A FULL WAL checkpoint copies the write-ahead log back into the main file so that VACUUM
      // can then shrink it. The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped when this call was made inside an
      // outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs. Room checks these
    // against the converters supplied when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppRecordDao.class, AppRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalGalleryDataDao.class, LocalGalleryDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceGalleryDataDao.class, DeviceGalleryDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LastConnectedDeviceDao.class, LastConnectedDeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AbnormalMessageDao.class, AbnormalMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceSettingRecordDao.class, DeviceSettingRecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No DAO or migration here requires an auto-migration spec, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // At schema version 1 there are no auto-migrations, so an empty list is returned. A later
    // version needs its migrations supplied here or on the builder.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public AppRecordDao appRecordDao() {
    // Double-checked locking: the unlocked read returns the cached DAO on the common path. Only
    // when the field is null does the thread lock this database, check again and construct, so
    // threads that race here still share one instance.
    if (_appRecordDao != null) {
      return _appRecordDao;
    } else {
      synchronized(this) {
        if(_appRecordDao == null) {
          _appRecordDao = new AppRecordDao_Impl(this);
        }
        return _appRecordDao;
      }
    }
  }

  @Override
  public LocalGalleryDataDao localGalleryDataDao() {
    // Same lazy pattern. The lock is the database object itself, shared by all seven getters, so
    // first calls to different DAOs briefly wait on each other.
    if (_localGalleryDataDao != null) {
      return _localGalleryDataDao;
    } else {
      synchronized(this) {
        if(_localGalleryDataDao == null) {
          _localGalleryDataDao = new LocalGalleryDataDao_Impl(this);
        }
        return _localGalleryDataDao;
      }
    }
  }

  @Override
  public DeviceGalleryDataDao deviceGalleryDataDao() {
    // Each *_Impl receives this database and runs its queries through it. The cached instance
    // therefore lives as long as this object.
    if (_deviceGalleryDataDao != null) {
      return _deviceGalleryDataDao;
    } else {
      synchronized(this) {
        if(_deviceGalleryDataDao == null) {
          _deviceGalleryDataDao = new DeviceGalleryDataDao_Impl(this);
        }
        return _deviceGalleryDataDao;
      }
    }
  }

  @Override
  public UserInfoDao userInfoRecordDao() {
    // After the first call, this getter never enters the synchronized block again, because no code
    // here resets the field to null.
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }

  @Override
  public LastConnectedDeviceDao lastConnectedDeviceDao() {
    // The second null check inside the lock matters. Without it, a thread that waited on the lock
    // would build a second LastConnectedDeviceDao_Impl and overwrite the first one another caller
    // already holds.
    if (_lastConnectedDeviceDao != null) {
      return _lastConnectedDeviceDao;
    } else {
      synchronized(this) {
        if(_lastConnectedDeviceDao == null) {
          _lastConnectedDeviceDao = new LastConnectedDeviceDao_Impl(this);
        }
        return _lastConnectedDeviceDao;
      }
    }
  }

  @Override
  public AbnormalMessageDao abnormalMessageDataDao() {
    // The field is read again inside the lock and returned from there, so a caller never receives
    // null, even when another thread set the field first.
    if (_abnormalMessageDao != null) {
      return _abnormalMessageDao;
    } else {
      synchronized(this) {
        if(_abnormalMessageDao == null) {
          _abnormalMessageDao = new AbnormalMessageDao_Impl(this);
        }
        return _abnormalMessageDao;
      }
    }
  }

  @Override
  public DeviceSettingRecordDao deviceSettingRecordDao() {
    // As with the other getters, construction happens at most once per database object, and
    // concurrent first callers all return the instance stored by whichever thread took the lock
    // first.
    if (_deviceSettingRecordDao != null) {
      return _deviceSettingRecordDao;
    } else {
      synchronized(this) {
        if(_deviceSettingRecordDao == null) {
          _deviceSettingRecordDao = new DeviceSettingRecordDao_Impl(this);
        }
        return _deviceSettingRecordDao;
      }
    }
  }
}
