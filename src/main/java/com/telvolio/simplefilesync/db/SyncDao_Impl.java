package com.telvolio.simplefilesync.db;

import android.database.Cursor;

import androidx.room.d0;
import androidx.room.e0;
import androidx.room.q0;
import androidx.room.t0;

import e.x.a.f_2;

import java.util.ArrayList;
import java.util.List;

public final class SyncDao_Impl implements SyncDao {
  private final q0 __db;

  private final e0<CloudSync> __insertionAdapterOfCloudSync;

  private final d0<CloudSync> __updateAdapterOfCloudSync;

  public SyncDao_Impl(q0 __db) {
    this.__db = __db;
    this.__insertionAdapterOfCloudSync = new e0<CloudSync>(__db) {
      @Override
      public String d() {
        // nullif maps id 0 to NULL so SQLite assigns a new id; OR IGNORE silently skips a row that
        // would break a constraint.
        return "INSERT OR IGNORE INTO `CloudSync` (`id`,`fileId`,`filePath`,`fileName`,`dbUploadStatus`,`dbRetryCount`,`gdUploadStatus`,`gdRetryCount`,`odUploadStatus`,`odRetryCount`,`boxUploadStatus`,`boxRetryCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(f_2 stmt, CloudSync value) {
        // Binding indices 1 to 12 follow the column order in the INSERT text.
        stmt.o(1, value.id);
        stmt.o(2, value.fileId);
        if (value.filePath == null) {
          stmt.r(3);
        } else {
          stmt.m(3, value.filePath);
        }
        if (value.fileName == null) {
          stmt.r(4);
        } else {
          stmt.m(4, value.fileName);
        }
        stmt.o(5, value.dbUploadStatus);
        stmt.o(6, value.dbRetryCount);
        stmt.o(7, value.gdUploadStatus);
        stmt.o(8, value.gdRetryCount);
        stmt.o(9, value.odUploadStatus);
        stmt.o(10, value.odRetryCount);
        stmt.o(11, value.boxUploadStatus);
        stmt.o(12, value.boxRetryCount);
      }
    };
    this.__updateAdapterOfCloudSync = new d0<CloudSync>(__db) {
      @Override
      public String d() {
        // Index 13 binds the WHERE id; a row with no match updates nothing without error.
        return "UPDATE OR ABORT `CloudSync` SET `id` = ?,`fileId` = ?,`filePath` = ?,`fileName` = ?,`dbUploadStatus` = ?,`dbRetryCount` = ?,`gdUploadStatus` = ?,`gdRetryCount` = ?,`odUploadStatus` = ?,`odRetryCount` = ?,`boxUploadStatus` = ?,`boxRetryCount` = ? WHERE `id` = ?";
      }

      @Override
      public void g(f_2 stmt, CloudSync value) {
        stmt.o(1, value.id);
        stmt.o(2, value.fileId);
        if (value.filePath == null) {
          stmt.r(3);
        } else {
          stmt.m(3, value.filePath);
        }
        if (value.fileName == null) {
          stmt.r(4);
        } else {
          stmt.m(4, value.fileName);
        }
        stmt.o(5, value.dbUploadStatus);
        stmt.o(6, value.dbRetryCount);
        stmt.o(7, value.gdUploadStatus);
        stmt.o(8, value.gdRetryCount);
        stmt.o(9, value.odUploadStatus);
        stmt.o(10, value.odRetryCount);
        stmt.o(11, value.boxUploadStatus);
        stmt.o(12, value.boxRetryCount);
        // Uses the same id as index 1, so the primary key is never changed by this statement.
        stmt.o(13, value.id);
      }
    };
  }

  @Override
  public List<Long> getFileIds() {
    // SQLite table names are case-insensitive, so cloudSync reaches the CloudSync table.
    final String _sql = "SELECT cloudSync.fileId FROM cloudSync";
    final t0 _statement = t0.a(_sql, 0);
    __db.b();
    final Cursor _cursor = androidx.room.a1.c_2.b(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // fileId is NOT NULL, so this null branch is not hit for rows written through this table.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CloudSync> getPendingUploads() {
    // A row is pending while either Dropbox or Google Drive status is 0; the other services'
    // columns are not checked.
    final String _sql = "SELECT * FROM cloudSync WHERE (dbUploadStatus = 0 or gdUploadStatus = 0)";
    final t0 _statement = t0.a(_sql, 0);
    __db.b();
    final Cursor _cursor = androidx.room.a1.c_2.b(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so this does not depend on the column order of SELECT *.
      final int _cursorIndexOfId = androidx.room.a1.b.e(_cursor, "id");
      final int _cursorIndexOfFileId = androidx.room.a1.b.e(_cursor, "fileId");
      final int _cursorIndexOfFilePath = androidx.room.a1.b.e(_cursor, "filePath");
      final int _cursorIndexOfFileName = androidx.room.a1.b.e(_cursor, "fileName");
      final int _cursorIndexOfDbUploadStatus = androidx.room.a1.b.e(_cursor, "dbUploadStatus");
      final int _cursorIndexOfDbRetryCount = androidx.room.a1.b.e(_cursor, "dbRetryCount");
      final int _cursorIndexOfGdUploadStatus = androidx.room.a1.b.e(_cursor, "gdUploadStatus");
      final int _cursorIndexOfGdRetryCount = androidx.room.a1.b.e(_cursor, "gdRetryCount");
      final int _cursorIndexOfOdUploadStatus = androidx.room.a1.b.e(_cursor, "odUploadStatus");
      final int _cursorIndexOfOdRetryCount = androidx.room.a1.b.e(_cursor, "odRetryCount");
      final int _cursorIndexOfBoxUploadStatus = androidx.room.a1.b.e(_cursor, "boxUploadStatus");
      final int _cursorIndexOfBoxRetryCount = androidx.room.a1.b.e(_cursor, "boxRetryCount");
      final List<CloudSync> _result = new ArrayList<CloudSync>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CloudSync _item;
        _item = new CloudSync();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.fileId = _cursor.getLong(_cursorIndexOfFileId);
        // filePath and fileName may be null because their columns allow it.
        _item.filePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.fileName = _cursor.getString(_cursorIndexOfFileName);
        _item.dbUploadStatus = _cursor.getInt(_cursorIndexOfDbUploadStatus);
        _item.dbRetryCount = _cursor.getInt(_cursorIndexOfDbRetryCount);
        _item.gdUploadStatus = _cursor.getInt(_cursorIndexOfGdUploadStatus);
        _item.gdRetryCount = _cursor.getInt(_cursorIndexOfGdRetryCount);
        _item.odUploadStatus = _cursor.getInt(_cursorIndexOfOdUploadStatus);
        _item.odRetryCount = _cursor.getInt(_cursorIndexOfOdRetryCount);
        _item.boxUploadStatus = _cursor.getInt(_cursorIndexOfBoxUploadStatus);
        _item.boxRetryCount = _cursor.getInt(_cursorIndexOfBoxRetryCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(final CloudSync cloudSync) {
    __db.b();
    // The write runs in a transaction; if B is not reached, h ends it without committing.
    __db.c();
    try {
      __updateAdapterOfCloudSync.h(cloudSync);
      __db.B();
    } finally {
      __db.h();
    }
  }

  @Override
  public void insert(final CloudSync... cloudSync) {
    __db.b();
    __db.c();
    try {
      // All given rows are inserted in one transaction; an empty array writes nothing.
      __insertionAdapterOfCloudSync.i(cloudSync);
      __db.B();
    } finally {
      __db.h();
    }
  }
}
