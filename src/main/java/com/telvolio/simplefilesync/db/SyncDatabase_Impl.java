/*
 * Supplies Room with the schema, open helper and DAO for the single CloudSync table at schema
 * version 1. createOpenHelper wraps a delegate that creates the tables, relays create, open and
 * destructive-migration events to registered callbacks, and compares the table on disk with the
 * expected columns. The helper itself comes from the configured factory. The invalidation tracker
 * watches CloudSync, and syncDao lazily builds one shared DAO.
 */
package com.telvolio.simplefilesync.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class SyncDatabase_Impl extends SyncDatabase {
  private volatile SyncDao _syncDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's 1 is the schema version; the first hash passed after it is the same string
    // createAllTables records.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every status and retry column defaults to 0, the value getPendingUploads treats as
        // pending; AUTOINCREMENT keeps deleted ids from being reused.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CloudSync` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileId` INTEGER NOT NULL, `filePath` TEXT, `fileName` TEXT, `dbUploadStatus` INTEGER NOT NULL DEFAULT 0, `dbRetryCount` INTEGER NOT NULL DEFAULT 0, `gdUploadStatus` INTEGER NOT NULL DEFAULT 0, `gdRetryCount` INTEGER NOT NULL DEFAULT 0, `odUploadStatus` INTEGER NOT NULL DEFAULT 0, `odRetryCount` INTEGER NOT NULL DEFAULT 0, `boxUploadStatus` INTEGER NOT NULL DEFAULT 0, `boxRetryCount` INTEGER NOT NULL DEFAULT 0)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps the identity table to one row that holds the current schema
        // hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7ae9f2d68d18e9537d169181ef80d844')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only CloudSync is dropped; the identity table stays, and each callback is told of the
        // destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `CloudSync`");
        if (SyncDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = SyncDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            SyncDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (SyncDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = SyncDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            SyncDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker set up before user callbacks run, so those
        // callbacks can already query through Room.
        SyncDatabase_Impl.this.mDatabase = _db;
        SyncDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (SyncDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = SyncDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            SyncDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops Room's full-text sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives name, affinity, not-null flag, primary-key position (1 only for id),
        // default value and where the column came from.
        final HashMap<String, TableInfo.Column> _columnsCloudSync = new HashMap<String, TableInfo.Column>(12);
        _columnsCloudSync.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCloudSync.put("fileId", new TableInfo.Column("fileId", "INTEGER", true, 0, null, 1));
        _columnsCloudSync.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, 1));
        _columnsCloudSync.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
        _columnsCloudSync.put("dbUploadStatus", new TableInfo.Column("dbUploadStatus", "INTEGER", true, 0, "0", 1));
        _columnsCloudSync.put("dbRetryCount", new TableInfo.Column("dbRetryCount", "INTEGER", true, 0, "0", 1));
        _columnsCloudSync.put("gdUploadStatus", new TableInfo.Column("gdUploadStatus", "INTEGER", true, 0, "0", 1));
        _columnsCloudSync.put("gdRetryCount", new TableInfo.Column("gdRetryCount", "INTEGER", true, 0, "0", 1));
        _columnsCloudSync.put("odUploadStatus", new TableInfo.Column("odUploadStatus", "INTEGER", true, 0, "0", 1));
        _columnsCloudSync.put("odRetryCount", new TableInfo.Column("odRetryCount", "INTEGER", true, 0, "0", 1));
        _columnsCloudSync.put("boxUploadStatus", new TableInfo.Column("boxUploadStatus", "INTEGER", true, 0, "0", 1));
        _columnsCloudSync.put("boxRetryCount", new TableInfo.Column("boxRetryCount", "INTEGER", true, 0, "0", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCloudSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCloudSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCloudSync = new TableInfo("CloudSync", _columnsCloudSync, _foreignKeysCloudSync, _indicesCloudSync);
        final TableInfo _existingCloudSync = TableInfo.read(_db, "CloudSync");
        // A mismatch returns a failure carrying both table descriptions, so the error shows
        // expected against found.
        if (! _infoCloudSync.equals(_existingCloudSync)) {
          return new RoomOpenHelper.ValidationResult(false, "CloudSync(com.telvolio.simplefilesync.db.CloudSync).\n"
                  + " Expected:\n" + _infoCloudSync + "\n"
                  + " Found:\n" + _existingCloudSync);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7ae9f2d68d18e9537d169181ef80d844", "70bf7eee60a991406c3c63f1b950c676");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    // The configured factory decides which SQLite open helper backs the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty because there are no full-text shadow tables or views; only CloudSync is
    // tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CloudSync");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CloudSync`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs, then VACUUM only outside a
      // transaction, since SQLite rejects VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SyncDao syncDao() {
    // Double-checked on the volatile field, so only one DAO is built even with concurrent first
    // calls.
    if (_syncDao != null) {
      return _syncDao;
    } else {
      synchronized(this) {
        if(_syncDao == null) {
          _syncDao = new SyncDao_Impl(this);
        }
        return _syncDao;
      }
    }
  }
}
