package com.telvolio.simplefilesync.db;

import androidx.room.a1.g_2;
import androidx.room.b0;
import androidx.room.i0;
import androidx.room.s0;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class SyncDatabase_Impl extends SyncDatabase {
  private volatile SyncDao _syncDao;

  @Override
  protected e.x.a.c_2 g(b0 configuration) {
    // Version 1 schema; the identity hash must match the one written into room_master_table below.
    final s0 _openCallback = new s0(configuration, new s0.a(1) {
      @Override
      public void a(e.x.a.b _db) {
        // Every status and retry column defaults to 0, so a freshly inserted row counts as pending
        // for every service.
        _db.H("CREATE TABLE IF NOT EXISTS `CloudSync` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileId` INTEGER NOT NULL, `filePath` TEXT, `fileName` TEXT, `dbUploadStatus` INTEGER NOT NULL DEFAULT 0, `dbRetryCount` INTEGER NOT NULL DEFAULT 0, `gdUploadStatus` INTEGER NOT NULL DEFAULT 0, `gdRetryCount` INTEGER NOT NULL DEFAULT 0, `odUploadStatus` INTEGER NOT NULL DEFAULT 0, `odRetryCount` INTEGER NOT NULL DEFAULT 0, `boxUploadStatus` INTEGER NOT NULL DEFAULT 0, `boxRetryCount` INTEGER NOT NULL DEFAULT 0)");
        _db.H("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the schema hash that is compared on later opens to detect a changed schema.
        _db.H("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7ae9f2d68d18e9537d169181ef80d844')");
      }

      @Override
      public void b(e.x.a.b _db) {
        // Destructive path: the table and all its rows are dropped before callbacks run.
        _db.H("DROP TABLE IF EXISTS `CloudSync`");
        if (SyncDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = SyncDatabase_Impl.this.h.size(); _i < _size; _i++) {
            SyncDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(e.x.a.b _db) {
        if (SyncDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = SyncDatabase_Impl.this.h.size(); _i < _size; _i++) {
            SyncDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(e.x.a.b _db) {
        // The opened connection is stored before s runs and before callbacks, so they see a ready
        // database.
        SyncDatabase_Impl.this.a_4 = _db;
        SyncDatabase_Impl.this.s(_db);
        if (SyncDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = SyncDatabase_Impl.this.h.size(); _i < _size; _i++) {
            SyncDatabase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(e.x.a.b _db) {
      }

      @Override
      public void f(e.x.a.b _db) {
        androidx.room.a1.c_2.a(_db);
      }

      @Override
      protected s0.b g(e.x.a.b _db) {
        // Twelve entries, one per CREATE TABLE column; name, type, not-null flag, primary key
        // position and default must all match it exactly.
        final HashMap<String, g_2.a> _columnsCloudSync = new HashMap<String, g_2.a>(12);
        _columnsCloudSync.put("id", new g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsCloudSync.put("fileId", new g_2.a("fileId", "INTEGER", true, 0, null, 1));
        _columnsCloudSync.put("filePath", new g_2.a("filePath", "TEXT", false, 0, null, 1));
        _columnsCloudSync.put("fileName", new g_2.a("fileName", "TEXT", false, 0, null, 1));
        _columnsCloudSync.put("dbUploadStatus", new g_2.a("dbUploadStatus", "INTEGER", true, 0, "0", 1));
        _columnsCloudSync.put("dbRetryCount", new g_2.a("dbRetryCount", "INTEGER", true, 0, "0", 1));
        _columnsCloudSync.put("gdUploadStatus", new g_2.a("gdUploadStatus", "INTEGER", true, 0, "0", 1));
        _columnsCloudSync.put("gdRetryCount", new g_2.a("gdRetryCount", "INTEGER", true, 0, "0", 1));
        _columnsCloudSync.put("odUploadStatus", new g_2.a("odUploadStatus", "INTEGER", true, 0, "0", 1));
        _columnsCloudSync.put("odRetryCount", new g_2.a("odRetryCount", "INTEGER", true, 0, "0", 1));
        _columnsCloudSync.put("boxUploadStatus", new g_2.a("boxUploadStatus", "INTEGER", true, 0, "0", 1));
        _columnsCloudSync.put("boxRetryCount", new g_2.a("boxRetryCount", "INTEGER", true, 0, "0", 1));
        final HashSet<g_2.b> _foreignKeysCloudSync = new HashSet<g_2.b>(0);
        final HashSet<g_2.d_2> _indicesCloudSync = new HashSet<g_2.d_2>(0);
        final g_2 _infoCloudSync = new g_2("CloudSync", _columnsCloudSync, _foreignKeysCloudSync, _indicesCloudSync);
        final g_2 _existingCloudSync = g_2.a(_db, "CloudSync");
        // Any difference, such as a changed default or nullability, reports a failed validation
        // with both descriptions instead of opening.
        if (! _infoCloudSync.equals(_existingCloudSync)) {
          return new s0.b(false, "CloudSync(com.telvolio.simplefilesync.db.CloudSync).\n"
                  + " Expected:\n" + _infoCloudSync + "\n"
                  + " Found:\n" + _existingCloudSync);
        }
        return new s0.b(true, null);
      }
    }, "7ae9f2d68d18e9537d169181ef80d844", "70bf7eee60a991406c3c63f1b950c676");
    // The connection config takes its name and factory from the supplied configuration and routes
    // open events through the callback above.
    final e.x.a.c_2.b.a _sqliteConfigBuilder = e.x.a.c_2.b.a(configuration.b);
    _sqliteConfigBuilder.c(configuration.c);
    _sqliteConfigBuilder.b(_openCallback);
    final e.x.a.c_2.b _sqliteConfig = _sqliteConfigBuilder.a();
    final e.x.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected i0 f() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // CloudSync is the only table observed for invalidation; no views or shadow tables.
    return new i0(this, _shadowTablesMap, _viewTables, "CloudSync");
  }

  @Override
  public SyncDao syncDao() {
    // Lazily built once per database; the synchronised re-check stops two threads from creating
    // separate DAOs.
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
