/*
 * Concrete Room database for the RecordBean table. createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops, validates and opens the schema. createInvalidationTracker
 * registers the table for change notifications, and getRecordDao lazily builds a single
 * RecordDao_Impl per database instance. The identity hash written at creation is compared on later
 * opens to tell whether the stored schema still matches.
 */
package com.welbeno.beit.util.database;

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

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.RecordDao;
import unnamed.RecordDao_Impl;

public final class RecordDatabase_Impl extends RecordDatabase {
  /**
   * volatile is needed for the double-checked locking in getRecordDao; without it, another thread
   * could see a reference to a DAO that is not fully built.
   */
  public volatile RecordDao recordDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries schema version 1, matching @Database; the two trailing strings are the
    // hashes RoomOpenHelper compares with the value stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is named after a RecordBean field; autoId is the only key and uses
        // AUTOINCREMENT, so ids of deleted rows are not reused.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecordBean` (`createType` INTEGER NOT NULL, `firstStr` TEXT, `secondStr` TEXT, `thirdStr` TEXT, `forthStr` TEXT, `autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dataType` INTEGER NOT NULL, `addTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single hash row, so recreating the tables overwrites the hash
        // instead of failing on the existing id.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '87617def310ca348101cf3a75a0d6b91')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs only on a destructive migration; the table is dropped before the callbacks hear of
        // it, so they see an empty schema.
        _db.execSQL("DROP TABLE IF EXISTS `RecordBean`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialized on this connection, and
        // user callbacks run last so they see a fully set-up database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops Room's FTS content-sync triggers before migrating; this schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected table shape from the entity; the 1 given for autoId is its
        // primary-key position, and 0 means a column is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsRecordBean = new HashMap<String, TableInfo.Column>(8);
        _columnsRecordBean.put("createType", new TableInfo.Column("createType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordBean.put("firstStr", new TableInfo.Column("firstStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordBean.put("secondStr", new TableInfo.Column("secondStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordBean.put("thirdStr", new TableInfo.Column("thirdStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordBean.put("forthStr", new TableInfo.Column("forthStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordBean.put("autoId", new TableInfo.Column("autoId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordBean.put("dataType", new TableInfo.Column("dataType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordBean.put("addTime", new TableInfo.Column("addTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecordBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecordBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecordBean = new TableInfo("RecordBean", _columnsRecordBean, _foreignKeysRecordBean, _indicesRecordBean);
        final TableInfo _existingRecordBean = TableInfo.read(_db, "RecordBean");
        // Any drift fails the check, for example a column that became nullable or an extra index,
        // and the message lists the expected and found shapes side by side for the open failure.
        if (! _infoRecordBean.equals(_existingRecordBean)) {
          return new RoomOpenHelper.ValidationResult(false, "RecordBean(com.welbeno.beit.bean.RecordBean).\n"
                  + " Expected:\n" + _infoRecordBean + "\n"
                  + " Found:\n" + _existingRecordBean);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "87617def310ca348101cf3a75a0d6b91", "826ac1481ccf66bfbb42897d6bb5e578");
    // The file name comes from the Room configuration; a null name gives an in-memory database
    // under SupportSQLiteOpenHelper rules.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // RecordBean is the only observed table; both maps are empty because there are no FTS shadow
    // tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RecordBean");
  }

  @Override
  public void clearAllTables() {
    // Fails fast on the main thread, since the delete and VACUUM below can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction, so endTransaction in finally either commits it or rolls
      // it back if execSQL threw.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RecordBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpoints the WAL so VACUUM can shrink the file; VACUUM is skipped inside an outer
      // transaction because SQLite rejects it there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so this list is empty and both spec collections below stay
    // empty.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Tells Room which type converters RecordDao needs, as reported by RecordDao_Impl.
    _typeConvertersMap.put(RecordDao.class, RecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public RecordDao getRecordDao() {
    // Fast path without a lock; the second null check inside synchronized stops two threads that
    // both saw null from each creating a DAO.
    if (recordDao != null) {
      return recordDao;
    } else {
      synchronized(this) {
        if(recordDao == null) {
          recordDao = new RecordDao_Impl(this);
        }
        return recordDao;
      }
    }
  }
}
