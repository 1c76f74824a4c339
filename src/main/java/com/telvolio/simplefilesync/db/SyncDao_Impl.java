/*
 * Implements the DAO on a Room database with fixed SQL strings: two queries read the CloudSync
 * table through a cursor, and two adapters built in the constructor bind an entity's fields to
 * numbered placeholders for insert and update. Every method first asserts that no suspending
 * transaction is active. The writes wrap their statement in a transaction that commits only if the
 * adapter call returns. The reads close the cursor and release the pooled query in finally blocks.
 * Placeholder positions in both binders must match the column order in their SQL.
 */
package com.telvolio.simplefilesync.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class SyncDao_Impl implements SyncDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CloudSync> __insertionAdapterOfCloudSync;

  private final EntityDeletionOrUpdateAdapter<CloudSync> __updateAdapterOfCloudSync;

  public SyncDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCloudSync = new EntityInsertionAdapter<CloudSync>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that breaks a constraint, such as a duplicate id, instead of
        // failing; nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the key.
        return "INSERT OR IGNORE INTO `CloudSync` (`id`,`fileId`,`filePath`,`fileName`,`dbUploadStatus`,`dbRetryCount`,`gdUploadStatus`,`gdRetryCount`,`odUploadStatus`,`odRetryCount`,`boxUploadStatus`,`boxRetryCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CloudSync value) {
        // Positions follow the column list: 1 id, 2 fileId, 3 and 4 the nullable text columns, 5
        // to 12 the status and retry pairs.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.fileId);
        // The text fields may be null, so they take bindNull rather than bindString.
        if (value.filePath == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.filePath);
        }
        if (value.fileName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.fileName);
        }
        stmt.bindLong(5, value.dbUploadStatus);
        stmt.bindLong(6, value.dbRetryCount);
        stmt.bindLong(7, value.gdUploadStatus);
        stmt.bindLong(8, value.gdRetryCount);
        stmt.bindLong(9, value.odUploadStatus);
        stmt.bindLong(10, value.odRetryCount);
        stmt.bindLong(11, value.boxUploadStatus);
        stmt.bindLong(12, value.boxRetryCount);
      }
    };
    this.__updateAdapterOfCloudSync = new EntityDeletionOrUpdateAdapter<CloudSync>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement; all twelve columns are
        // rewritten, and the row is found by the thirteenth placeholder.
        return "UPDATE OR ABORT `CloudSync` SET `id` = ?,`fileId` = ?,`filePath` = ?,`fileName` = ?,`dbUploadStatus` = ?,`dbRetryCount` = ?,`gdUploadStatus` = ?,`gdRetryCount` = ?,`odUploadStatus` = ?,`odRetryCount` = ?,`boxUploadStatus` = ?,`boxRetryCount` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CloudSync value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.fileId);
        if (value.filePath == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.filePath);
        }
        if (value.fileName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.fileName);
        }
        stmt.bindLong(5, value.dbUploadStatus);
        stmt.bindLong(6, value.dbRetryCount);
        stmt.bindLong(7, value.gdUploadStatus);
        stmt.bindLong(8, value.gdRetryCount);
        stmt.bindLong(9, value.odUploadStatus);
        stmt.bindLong(10, value.odRetryCount);
        stmt.bindLong(11, value.boxUploadStatus);
        stmt.bindLong(12, value.boxRetryCount);
        // The WHERE key is the same id bound at position 1, so this update never changes a row's
        // key.
        stmt.bindLong(13, value.id);
      }
    };
  }

  @Override
  public List<Long> getFileIds() {
    // Yields one element per row, duplicates included, in no guaranteed order.
    final String _sql = "SELECT cloudSync.fileId FROM cloudSync";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast if a suspending transaction is active on this database.
    __db.assertNotSuspendingTransaction();
    // No cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count so the list does not grow while filling.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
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
    // A row is pending when either the DROP_BOX or GOOGLE_DRIVE status is 0. A row with
    // dbUploadStatus 1 and gdUploadStatus 0 is returned. The od and box statuses are never
    // consulted.
    final String _sql = "SELECT * FROM cloudSync WHERE (dbUploadStatus = 0 or gdUploadStatus = 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once by name before the loop, so the column order of SELECT * does
      // not matter. A missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfDbUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "dbUploadStatus");
      final int _cursorIndexOfDbRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dbRetryCount");
      final int _cursorIndexOfGdUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "gdUploadStatus");
      final int _cursorIndexOfGdRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "gdRetryCount");
      final int _cursorIndexOfOdUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "odUploadStatus");
      final int _cursorIndexOfOdRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "odRetryCount");
      final int _cursorIndexOfBoxUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "boxUploadStatus");
      final int _cursorIndexOfBoxRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "boxRetryCount");
      final List<CloudSync> _result = new ArrayList<CloudSync>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CloudSync _item;
        _item = new CloudSync();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.fileId = _cursor.getLong(_cursorIndexOfFileId);
        // getString gives null for a NULL text column, matching the nullable fields.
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
    __db.assertNotSuspendingTransaction();
    // The write runs in a transaction; if setTransactionSuccessful is not reached, endTransaction ends it without committing.
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, so an id with no row changes nothing and raises no
      // error.
      __updateAdapterOfCloudSync.handle(cloudSync);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final CloudSync... cloudSync) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per argument in argument order; a row skipped by OR IGNORE gets -1.
      long[] _result = __insertionAdapterOfCloudSync.insertAndReturnIdsArray(cloudSync);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Without setTransactionSuccessful this rolls back, so one failing insert undoes the whole
      // batch.
      __db.endTransaction();
    }
  }
}
