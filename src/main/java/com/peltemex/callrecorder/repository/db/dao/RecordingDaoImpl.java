/*
 * Maps Recording entities to and from rows of the Recording table in a Room database. The
 * constructor builds three statement adapters (insert, delete by id, update by id). The write
 * methods run each adapter inside its own transaction, binding entity fields to numbered SQL
 * parameters in the column order of the SQL string. findByIdAndState and findByIds query once on
 * the calling thread and release their pooled query when done. getByCallIdentifier, getByFavorite
 * and getAll return LiveData whose callable runs its query again whenever the invalidation tracker
 * reports a change to the recording table. Every read copies all 24 columns of a row into a new
 * Recording through its setters.
 */
package com.peltemex.callrecorder.repository.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peltemex.callrecorder.repository.db.converters.DateConverters;
import com.peltemex.callrecorder.repository.db.entities.Recording;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All four fields are assigned once in the constructor and never reassigned, so the same adapters
 * and database handle serve every call made on an instance.
 */
public final class RecordingDaoImpl implements RecordingDao {
  /**
   * Shared by every method: it opens the transactions around the writes, runs the reads through
   * DBUtil.query, and supplies the invalidation tracker that drives the LiveData queries.
   */
  private final RoomDatabase database;

  /**
   * Built once in the constructor and used only by insertAndGetId. Its statement skips a row that
   * would break a constraint instead of throwing.
   */
  private final EntityInsertionAdapter<Recording> insertionAdapter;

  /**
   * Used only by delete. It binds just the entity's id, so no other field of the passed Recording
   * affects which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<Recording> deletionAdapter;

  /**
   * Used only by update. It rewrites all 24 columns of the row whose id equals the entity's id,
   * the id column itself included.
   */
  private final EntityDeletionOrUpdateAdapter<Recording> updateAdapter;

  /**
   * Takes the database the adapters compile their statements against. Here the adapters only
   * describe SQL and bindings; nothing touches the database until a DAO method calls one of them.
   */
  public RecordingDaoImpl(final RoomDatabase __db) {
    this.database = __db;
    // Its bind method must fill parameters in exactly the column order of the INSERT string.
    // Moving a column in one place but not the other writes values into the wrong columns without
    // any error, because most of the types line up.
    this.insertionAdapter = new EntityInsertionAdapter<Recording>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a Recording holding id 0 is not stored with
        // 0 as its id; any other id is written as given. For example, getRecordingId() returning 0
        // writes NULL, and returning 12 writes 12. OR IGNORE means a row that would violate a
        // constraint is dropped silently rather than raising an exception.
        return "INSERT OR IGNORE INTO `Recording` (`id`,`recordingSource`,`date`,`fileName`,`contactId`,`userName`,`callIdentifier`,`phoneNumber`,`applicationName`,`applicationPackage`,`uri`,`audioFormat`,`isIncoming`,`isFavorite`,`isDelete`,`note`,`duration`,`audioSizeInKb`,`state`,`recordingStartTime`,`recordingEndTime`,`audioSource`,`audioMode`,`absolutePath`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Recording entity) {
        // Parameter 1 feeds nullif in the SQL, so the id 0 case is settled by the database, not
        // here.
        statement.bindLong(1, entity.getRecordingId());
        statement.bindLong(2, entity.getRecordingSource());
        // The Date is turned into a Long through the static DateConverters.toTimestamp. A null
        // from the converter is bound as SQL NULL, because unboxing it into bindLong would throw a
        // NullPointerException.
        final Long _tmp = DateConverters.toTimestamp(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        // Each nullable String follows this pattern: null binds SQL NULL and anything else binds
        // as text, because bindString does not accept a null value.
        if (entity.getFileName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFileName());
        }
        // contactId, like recordingSource above and the numeric fields further down, is bound with
        // no null check and always produces a number in the column.
        statement.bindLong(5, entity.getContactId());
        if (entity.getUserName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUserName());
        }
        if (entity.getCallIdentifier() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCallIdentifier());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPhoneNumber());
        }
        if (entity.getApplicationName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getApplicationName());
        }
        if (entity.getApplicationPackage() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getApplicationPackage());
        }
        if (entity.getUri() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUri());
        }
        if (entity.getAudioFormat() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAudioFormat());
        }
        // Booleans are stored as 1 for true and 0 for false. The read paths turn any non-zero
        // value back into true.
        final int _tmp_1 = entity.isIncoming() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        final int _tmp_2 = entity.isFavorite() ? 1 : 0;
        statement.bindLong(14, _tmp_2);
        final int _tmp_3 = entity.isDelete() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        if (entity.getNote() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getNote());
        }
        // Parameters 17 to 21 carry duration, audioSizeInKb, state, recordingStartTime and
        // recordingEndTime, in that order, all as integers.
        statement.bindLong(17, entity.getDuration());
        statement.bindLong(18, entity.getAudioSizeInKb());
        statement.bindLong(19, entity.getState());
        statement.bindLong(20, entity.getRecordingStartTime());
        statement.bindLong(21, entity.getRecordingEndTime());
        if (entity.getAudioSource() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getAudioSource());
        }
        if (entity.getAudioMode() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getAudioMode());
        }
        if (entity.getAbsolutePath() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getAbsolutePath());
        }
      }
    };
    // The delete matches on id alone. A Recording whose id has no row deletes nothing and raises
    // no error.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Recording>(__db) {
      @Override
      public String createQuery() {
        // Only parameter 1 exists, so the bind method below sets nothing else.
        return "DELETE FROM `Recording` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Recording entity) {
        statement.bindLong(1, entity.getRecordingId());
      }
    };
    // Uses the same binding layout as the insert adapter for parameters 1 to 24 and adds a 25th
    // for the WHERE clause. A column change must be made in both adapters and in every read path.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Recording>(__db) {
      @Override
      public String createQuery() {
        // Under UPDATE OR ABORT a constraint violation throws and undoes this statement. update
        // then leaves its transaction without marking it successful, so nothing is committed.
        return "UPDATE OR ABORT `Recording` SET `id` = ?,`recordingSource` = ?,`date` = ?,`fileName` = ?,`contactId` = ?,`userName` = ?,`callIdentifier` = ?,`phoneNumber` = ?,`applicationName` = ?,`applicationPackage` = ?,`uri` = ?,`audioFormat` = ?,`isIncoming` = ?,`isFavorite` = ?,`isDelete` = ?,`note` = ?,`duration` = ?,`audioSizeInKb` = ?,`state` = ?,`recordingStartTime` = ?,`recordingEndTime` = ?,`audioSource` = ?,`audioMode` = ?,`absolutePath` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Recording entity) {
        // The new value for the id column comes from the same getter as the WHERE key in parameter
        // 25. A row therefore keeps the id it was found by.
        statement.bindLong(1, entity.getRecordingId());
        statement.bindLong(2, entity.getRecordingSource());
        final Long _tmp = DateConverters.toTimestamp(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getFileName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFileName());
        }
        statement.bindLong(5, entity.getContactId());
        if (entity.getUserName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUserName());
        }
        if (entity.getCallIdentifier() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCallIdentifier());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPhoneNumber());
        }
        if (entity.getApplicationName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getApplicationName());
        }
        if (entity.getApplicationPackage() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getApplicationPackage());
        }
        if (entity.getUri() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUri());
        }
        if (entity.getAudioFormat() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAudioFormat());
        }
        final int _tmp_1 = entity.isIncoming() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        final int _tmp_2 = entity.isFavorite() ? 1 : 0;
        statement.bindLong(14, _tmp_2);
        final int _tmp_3 = entity.isDelete() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        if (entity.getNote() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getNote());
        }
        statement.bindLong(17, entity.getDuration());
        statement.bindLong(18, entity.getAudioSizeInKb());
        statement.bindLong(19, entity.getState());
        statement.bindLong(20, entity.getRecordingStartTime());
        statement.bindLong(21, entity.getRecordingEndTime());
        if (entity.getAudioSource() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getAudioSource());
        }
        if (entity.getAudioMode() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getAudioMode());
        }
        if (entity.getAbsolutePath() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getAbsolutePath());
        }
        // This is the WHERE key. A Recording whose id matches no row changes nothing, and update
        // returns 0.
        statement.bindLong(25, entity.getRecordingId());
      }
    };
  }

  // Removes the given recording from the table.
  @Override
  public void delete(final Recording recording) {
    // Room's guard against making this blocking call inside a suspending transaction. It throws
    // before any transaction is opened, so a rejected call leaves the database untouched.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle returns the number of rows deleted, but that count is not passed back to the
      // caller, so delete reports the same way whether or not a row existed.
      deletionAdapter.handle(recording);
      // Marking the transaction successful before endTransaction is what commits it. If handle
      // throws, this line is skipped and endTransaction in the finally block rolls the delete
      // back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Runs the insert in its own transaction and returns the row id that SQLite reports. Because the
   * statement ignores conflicts, a skipped row yields -1 rather than an exception, so a caller has
   * to check for -1 before using the value as an id.
   */
  @Override
  public long insertAndGetId(final Recording recording) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // If insertAndReturnId throws, the success mark below is never set and the finally block
      // rolls the transaction back. Otherwise the id computed here is returned after the
      // transaction has committed.
      long _result = insertionAdapter.insertAndReturnId(recording);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns how many rows the single UPDATE changed: the number of rows whose id matched the
   * entity's id, or 0 when none did. A constraint violation throws instead, and the change is
   * rolled back.
   */
  @Override
  public int update(final Recording recording) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      int _total = 0;
      // _total starts at 0 and adds a single handle result, so with one entity it equals that
      // result.
      _total += updateAdapter.handle(recording);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns a LiveData of the recordings with state 1 whose callIdentifier equals the argument,
   * highest id first. Nothing is queried during this call. The query runs off the calling thread
   * each time the LiveData becomes active and again after the recording table changes.
   */
  @Override
  public LiveData<List<Recording>> getByCallIdentifier(final String callIdentifier) {
    // The state == 1 filter is applied in SQL, so rows with any other state never appear. In
    // SQLite == means the same as =. ORDER BY id DESC puts the largest ids first.
    final String _sql = "SELECT * FROM recording WHERE state == 1 AND callIdentifier =? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null callIdentifier binds SQL NULL. In SQL, callIdentifier = NULL is never true, so in
    // that case the LiveData always emits an empty list.
    if (callIdentifier == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, callIdentifier);
    }
    // The table-name array tells the invalidation tracker what to watch: any write to recording
    // through this database makes the callable run again and post a new list. The false argument
    // means the query is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"recording"}, false, new Callable<List<Recording>>() {
      @Override
      public List<Recording> call() {
        // The same _statement, bound once above, is reused on every run, so it is not released in
        // this finally block. Passing false skips copying the cursor into memory, and the null
        // means the query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are looked up by name on every run, so the column order of SELECT *
          // does not matter. A missing column makes getColumnIndexOrThrow throw, and the cursor is
          // still closed by the finally block.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingSource");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          // The index of column contactId is kept in the local named _cursorIndexOfDuration.
          // Several local names below differ from their columns, so the string argument, not the
          // variable name, tells which column an index points at.
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "callIdentifier");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationName");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationPackage");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFormat");
          final int _cursorIndexOfIsIncoming = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncoming");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfNote_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfDuration_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "audioSizeInKb");
          final int _cursorIndexOfSampleRate = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfElapsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingStartTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingEndTime");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "audioSource");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "audioMode");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "absolutePath");
          // The list is pre-sized to the cursor's row count. An empty result gives an empty list,
          // never null.
          final List<Recording> _result = new ArrayList<Recording>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Recording _item;
            _item = new Recording();
            final long _tmpId;
            // Each row gets a new Recording filled through setters. Some setter names differ from
            // their column; for example, recordingSource is passed to setCallType just below.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setRecordingId(_tmpId);
            final int _tmpCallType;
            _tmpCallType = _cursor.getInt(_cursorIndexOfCallType);
            _item.setCallType(_tmpCallType);
            final Date _tmpDate;
            final Long _tmp;
            // The date column is tested for NULL first, so a NULL column reaches
            // DateConverters.toDate as null rather than as a number.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = DateConverters.toDate(_tmp);
            _item.setDate(_tmpDate);
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            _item.setFileName(_tmpFilePath);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setContactId(_tmpDuration);
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            _item.setUserName(_tmpPhoneNumber);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            _item.setCallIdentifier(_tmpPackageName);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item.setPhoneNumber(_tmpCategory);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            // applicationName is stored through setDisplayName here, and audioFormat through
            // setMimeType a few lines further on.
            _item.setDisplayName(_tmpDisplayName);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _item.setApplicationPackage(_tmpNote);
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            _item.setUri(_tmpTag);
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            _item.setMimeType(_tmpMimeType);
            final boolean _tmpIncoming;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsIncoming);
            // Any non-zero stored value counts as true, so both 1 and, say, 2 read back as true;
            // only 0 reads as false.
            _tmpIncoming = _tmp_1 != 0;
            _item.setIncoming(_tmpIncoming);
            final boolean _tmpDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpDeleted = _tmp_2 != 0;
            _item.setFavorite(_tmpDeleted);
            final boolean _tmpSynced;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmpSynced = _tmp_3 != 0;
            _item.setDeleted(_tmpSynced);
            final String _tmpFolder;
            if (_cursor.isNull(_cursorIndexOfNote_1)) {
              _tmpFolder = null;
            } else {
              _tmpFolder = _cursor.getString(_cursorIndexOfNote_1);
            }
            _item.setNote(_tmpFolder);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfDuration_1);
            _item.setDuration(_tmpFileSize);
            final long _tmpLastPlayed;
            _tmpLastPlayed = _cursor.getLong(_cursorIndexOfFileSize);
            _item.setAudioSizeInKb(_tmpLastPlayed);
            final int _tmpSampleRate;
            _tmpSampleRate = _cursor.getInt(_cursorIndexOfSampleRate);
            _item.setState(_tmpSampleRate);
            final long _tmpElapsedTime;
            _tmpElapsedTime = _cursor.getLong(_cursorIndexOfElapsedTime);
            _item.setRecordingStartTime(_tmpElapsedTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            // recordingEndTime goes to setEndTime, and audioMode, below, goes to setLocation.
            _item.setEndTime(_tmpEndTime);
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            _item.setAudioSource(_tmpSummary);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            _item.setLocation(_tmpLocation);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            _item.setAbsolutePath(_tmpComment);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the query object must outlive this call for the
          // next run.
          _cursor.close();
        }
      }

      // Releases the query once the callable behind the LiveData is collected.
      @Override
      protected void finalize() {
        // Once released, the pooled query may be handed to another caller, so the callable must
        // not run after this point.
        _statement.release();
      }
    });
  }

  /**
   * Looks up, synchronously on the calling thread, the row with the given id and state, and
   * returns null when no row matches both. If several rows match, only the first one the cursor
   * yields is mapped.
   */
  @Override
  public Recording findByIdAndState(final long id, final int state) {
    // Placeholder 1 is state and placeholder 2 is id, so the bind calls below follow the SQL
    // rather than the order of the Java parameters. For example, findByIdAndState(42, 1) binds 1
    // first and then 42.
    final String _sql = "SELECT * FROM recording WHERE state == ? AND id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, state);
    _statement.bindLong(2, id);
    // The guard runs after binding but before the query. The query then runs directly, without an
    // explicit transaction.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingSource");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "callIdentifier");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationName");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationPackage");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFormat");
      final int _cursorIndexOfIsIncoming = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncoming");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfNote_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfDuration_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "audioSizeInKb");
      final int _cursorIndexOfSampleRate = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfElapsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingStartTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingEndTime");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "audioSource");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "audioMode");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "absolutePath");
      final Recording _result;
      // When moveToFirst returns false there is no matching row, and the else branch returns null
      // rather than an empty Recording.
      if (_cursor.moveToFirst()) {
        _result = new Recording();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setRecordingId(_tmpId);
        final int _tmpCallType;
        _tmpCallType = _cursor.getInt(_cursorIndexOfCallType);
        _result.setCallType(_tmpCallType);
        final Date _tmpDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = DateConverters.toDate(_tmp);
        _result.setDate(_tmpDate);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _result.setFileName(_tmpFilePath);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _result.setContactId(_tmpDuration);
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _result.setUserName(_tmpPhoneNumber);
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        _result.setCallIdentifier(_tmpPackageName);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _result.setPhoneNumber(_tmpCategory);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _result.setDisplayName(_tmpDisplayName);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _result.setApplicationPackage(_tmpNote);
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        _result.setUri(_tmpTag);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _result.setMimeType(_tmpMimeType);
        final boolean _tmpIncoming;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsIncoming);
        _tmpIncoming = _tmp_1 != 0;
        _result.setIncoming(_tmpIncoming);
        final boolean _tmpDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpDeleted = _tmp_2 != 0;
        _result.setFavorite(_tmpDeleted);
        final boolean _tmpSynced;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelete);
        _tmpSynced = _tmp_3 != 0;
        _result.setDeleted(_tmpSynced);
        final String _tmpFolder;
        if (_cursor.isNull(_cursorIndexOfNote_1)) {
          _tmpFolder = null;
        } else {
          _tmpFolder = _cursor.getString(_cursorIndexOfNote_1);
        }
        _result.setNote(_tmpFolder);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfDuration_1);
        _result.setDuration(_tmpFileSize);
        final long _tmpLastPlayed;
        _tmpLastPlayed = _cursor.getLong(_cursorIndexOfFileSize);
        _result.setAudioSizeInKb(_tmpLastPlayed);
        final int _tmpSampleRate;
        _tmpSampleRate = _cursor.getInt(_cursorIndexOfSampleRate);
        _result.setState(_tmpSampleRate);
        final long _tmpElapsedTime;
        _tmpElapsedTime = _cursor.getLong(_cursorIndexOfElapsedTime);
        _result.setRecordingStartTime(_tmpElapsedTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _result.setEndTime(_tmpEndTime);
        final String _tmpSummary;
        if (_cursor.isNull(_cursorIndexOfSummary)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        }
        _result.setAudioSource(_tmpSummary);
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        _result.setLocation(_tmpLocation);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        _result.setAbsolutePath(_tmpComment);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // This query runs only once, so both the cursor and the pooled query are released here.
      // Unlike the LiveData methods, nothing keeps _statement after this call.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the recordings whose ids are not in the given list.
  @Override
  public List<Recording> findByIds(final List<Long> ids) {
    // The SQL is built on each call because the number of ? placeholders depends on the size of
    // the list.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Recording WHERE id NOT IN (");
    // ids must not be null, since size() is called on it before anything else.
    final int _inputSize = ids.size();
    // For example, ids [3, 7] give SELECT * FROM Recording WHERE id NOT IN (?,?), with 3 bound to
    // parameter 1 and 7 to parameter 2. An empty list gives NOT IN (), which SQLite accepts and
    // treats as true for every row, so every recording comes back.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one bind argument per list element and no others. acquire reserves exactly that
    // many parameter slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element binds SQL NULL. NOT IN then yields NULL instead of true for every id not
      // otherwise in the list, so the query returns no rows at all.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Like findByIdAndState, this runs on the calling thread with no transaction around it.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingSource");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "callIdentifier");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationName");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationPackage");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFormat");
      final int _cursorIndexOfIsIncoming = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncoming");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfNote_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfDuration_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "audioSizeInKb");
      final int _cursorIndexOfSampleRate = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfElapsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingStartTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingEndTime");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "audioSource");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "audioMode");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "absolutePath");
      // Rows arrive in whatever order SQLite returns them, since this query has no ORDER BY.
      // Unlike the other list queries, it also applies no state filter.
      final List<Recording> _result = new ArrayList<Recording>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Recording _item_1;
        _item_1 = new Recording();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setRecordingId(_tmpId);
        final int _tmpCallType;
        _tmpCallType = _cursor.getInt(_cursorIndexOfCallType);
        _item_1.setCallType(_tmpCallType);
        final Date _tmpDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = DateConverters.toDate(_tmp);
        _item_1.setDate(_tmpDate);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item_1.setFileName(_tmpFilePath);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item_1.setContactId(_tmpDuration);
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _item_1.setUserName(_tmpPhoneNumber);
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        _item_1.setCallIdentifier(_tmpPackageName);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item_1.setPhoneNumber(_tmpCategory);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _item_1.setDisplayName(_tmpDisplayName);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item_1.setApplicationPackage(_tmpNote);
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        _item_1.setUri(_tmpTag);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _item_1.setMimeType(_tmpMimeType);
        final boolean _tmpIncoming;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsIncoming);
        _tmpIncoming = _tmp_1 != 0;
        _item_1.setIncoming(_tmpIncoming);
        final boolean _tmpDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpDeleted = _tmp_2 != 0;
        _item_1.setFavorite(_tmpDeleted);
        final boolean _tmpSynced;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelete);
        _tmpSynced = _tmp_3 != 0;
        _item_1.setDeleted(_tmpSynced);
        final String _tmpFolder;
        if (_cursor.isNull(_cursorIndexOfNote_1)) {
          _tmpFolder = null;
        } else {
          _tmpFolder = _cursor.getString(_cursorIndexOfNote_1);
        }
        _item_1.setNote(_tmpFolder);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfDuration_1);
        _item_1.setDuration(_tmpFileSize);
        final long _tmpLastPlayed;
        _tmpLastPlayed = _cursor.getLong(_cursorIndexOfFileSize);
        _item_1.setAudioSizeInKb(_tmpLastPlayed);
        final int _tmpSampleRate;
        _tmpSampleRate = _cursor.getInt(_cursorIndexOfSampleRate);
        _item_1.setState(_tmpSampleRate);
        final long _tmpElapsedTime;
        _tmpElapsedTime = _cursor.getLong(_cursorIndexOfElapsedTime);
        _item_1.setRecordingStartTime(_tmpElapsedTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item_1.setEndTime(_tmpEndTime);
        final String _tmpSummary;
        if (_cursor.isNull(_cursorIndexOfSummary)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        }
        _item_1.setAudioSource(_tmpSummary);
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        _item_1.setLocation(_tmpLocation);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        _item_1.setAbsolutePath(_tmpComment);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released after the cursor is closed, and it cannot be used again once
      // released.
      _statement.release();
    }
  }

  /**
   * Returns a LiveData of the state-1 recordings whose isFavorite matches the flag, highest id
   * first. It emits a new list after each change to the recording table.
   */
  @Override
  public LiveData<List<Recording>> getByFavorite(final boolean favorite) {
    final String _sql = "SELECT * FROM recording WHERE state == 1 AND isFavorite =? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The flag becomes the same 1 or 0 that the write adapters store, so true matches rows written
    // with 1. A row holding some other non-zero value reads back as favorite but is not matched by
    // isFavorite = 1.
    final int _tmp = favorite ? 1 : 0;
    _statement.bindLong(1, _tmp);
    // Only the recording table is watched. The callable below maps rows column by column in the
    // same way as getByCallIdentifier.
    return database.getInvalidationTracker().createLiveData(new String[]{"recording"}, false, new Callable<List<Recording>>() {
      @Override
      public List<Recording> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingSource");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "callIdentifier");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationName");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationPackage");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFormat");
          final int _cursorIndexOfIsIncoming = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncoming");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfNote_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfDuration_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "audioSizeInKb");
          final int _cursorIndexOfSampleRate = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfElapsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingStartTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingEndTime");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "audioSource");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "audioMode");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "absolutePath");
          final List<Recording> _result = new ArrayList<Recording>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Recording _item;
            _item = new Recording();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setRecordingId(_tmpId);
            final int _tmpCallType;
            _tmpCallType = _cursor.getInt(_cursorIndexOfCallType);
            _item.setCallType(_tmpCallType);
            final Date _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = DateConverters.toDate(_tmp);
            _item.setDate(_tmpDate);
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            _item.setFileName(_tmpFilePath);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setContactId(_tmpDuration);
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            _item.setUserName(_tmpPhoneNumber);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            _item.setCallIdentifier(_tmpPackageName);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item.setPhoneNumber(_tmpCategory);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            _item.setDisplayName(_tmpDisplayName);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _item.setApplicationPackage(_tmpNote);
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            _item.setUri(_tmpTag);
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            _item.setMimeType(_tmpMimeType);
            final boolean _tmpIncoming;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsIncoming);
            _tmpIncoming = _tmp_1 != 0;
            _item.setIncoming(_tmpIncoming);
            final boolean _tmpDeleted;
            final int _tmp_2;
            // isFavorite is read into the local named _tmpDeleted and passed to setFavorite;
            // isDelete is then read into _tmpSynced and passed to setDeleted.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpDeleted = _tmp_2 != 0;
            _item.setFavorite(_tmpDeleted);
            final boolean _tmpSynced;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmpSynced = _tmp_3 != 0;
            _item.setDeleted(_tmpSynced);
            final String _tmpFolder;
            if (_cursor.isNull(_cursorIndexOfNote_1)) {
              _tmpFolder = null;
            } else {
              _tmpFolder = _cursor.getString(_cursorIndexOfNote_1);
            }
            _item.setNote(_tmpFolder);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfDuration_1);
            _item.setDuration(_tmpFileSize);
            final long _tmpLastPlayed;
            _tmpLastPlayed = _cursor.getLong(_cursorIndexOfFileSize);
            _item.setAudioSizeInKb(_tmpLastPlayed);
            final int _tmpSampleRate;
            _tmpSampleRate = _cursor.getInt(_cursorIndexOfSampleRate);
            _item.setState(_tmpSampleRate);
            final long _tmpElapsedTime;
            _tmpElapsedTime = _cursor.getLong(_cursorIndexOfElapsedTime);
            _item.setRecordingStartTime(_tmpElapsedTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            _item.setAudioSource(_tmpSummary);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            _item.setLocation(_tmpLocation);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            _item.setAbsolutePath(_tmpComment);
            _result.add(_item);
          }
          // Each run returns a new list, so a list already delivered to observers is not changed
          // by later runs.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query once the callable behind the LiveData is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a LiveData of the state-1 recordings reduced to one row per callIdentifier, ordered by
   * id descending, and refreshed after each change to the recording table.
   */
  @Override
  public LiveData<List<Recording>> getAll() {
    // GROUP BY callIdentifier with SELECT * keeps one row per distinct value. No aggregate is
    // used, so SQLite chooses which row's columns represent each group. All rows with a NULL
    // callIdentifier form a single group. For example, ids 4, 5 and 9 sharing callIdentifier a
    // yield one row for a.
    final String _sql = "SELECT * FROM recording WHERE state == 1 GROUP BY callIdentifier ORDER BY id DESC";
    // The SQL has no placeholders, so zero arguments are reserved and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // As in the other LiveData methods, any write to recording runs the grouped query again.
    return database.getInvalidationTracker().createLiveData(new String[]{"recording"}, false, new Callable<List<Recording>>() {
      @Override
      public List<Recording> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingSource");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "callIdentifier");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationName");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationPackage");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFormat");
          final int _cursorIndexOfIsIncoming = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncoming");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfNote_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfDuration_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "audioSizeInKb");
          final int _cursorIndexOfSampleRate = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfElapsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingStartTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingEndTime");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "audioSource");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "audioMode");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "absolutePath");
          // The list size here is the number of groups, not the number of recordings.
          final List<Recording> _result = new ArrayList<Recording>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Recording _item;
            _item = new Recording();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setRecordingId(_tmpId);
            final int _tmpCallType;
            _tmpCallType = _cursor.getInt(_cursorIndexOfCallType);
            _item.setCallType(_tmpCallType);
            final Date _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = DateConverters.toDate(_tmp);
            _item.setDate(_tmpDate);
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            _item.setFileName(_tmpFilePath);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setContactId(_tmpDuration);
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            _item.setUserName(_tmpPhoneNumber);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            // callIdentifier is the grouping key, so each value appears at most once in an emitted
            // list.
            _item.setCallIdentifier(_tmpPackageName);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item.setPhoneNumber(_tmpCategory);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            _item.setDisplayName(_tmpDisplayName);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _item.setApplicationPackage(_tmpNote);
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            _item.setUri(_tmpTag);
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            _item.setMimeType(_tmpMimeType);
            final boolean _tmpIncoming;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsIncoming);
            _tmpIncoming = _tmp_1 != 0;
            _item.setIncoming(_tmpIncoming);
            final boolean _tmpDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpDeleted = _tmp_2 != 0;
            _item.setFavorite(_tmpDeleted);
            final boolean _tmpSynced;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmpSynced = _tmp_3 != 0;
            _item.setDeleted(_tmpSynced);
            final String _tmpFolder;
            if (_cursor.isNull(_cursorIndexOfNote_1)) {
              _tmpFolder = null;
            } else {
              _tmpFolder = _cursor.getString(_cursorIndexOfNote_1);
            }
            _item.setNote(_tmpFolder);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfDuration_1);
            _item.setDuration(_tmpFileSize);
            final long _tmpLastPlayed;
            _tmpLastPlayed = _cursor.getLong(_cursorIndexOfFileSize);
            _item.setAudioSizeInKb(_tmpLastPlayed);
            final int _tmpSampleRate;
            _tmpSampleRate = _cursor.getInt(_cursorIndexOfSampleRate);
            _item.setState(_tmpSampleRate);
            final long _tmpElapsedTime;
            _tmpElapsedTime = _cursor.getLong(_cursorIndexOfElapsedTime);
            _item.setRecordingStartTime(_tmpElapsedTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            _item.setAudioSource(_tmpSummary);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            _item.setLocation(_tmpLocation);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            _item.setAbsolutePath(_tmpComment);
            _result.add(_item);
          }
          return _result;
        } finally {
          // As in the other LiveData callables, _statement is left unreleased here so the next run
          // can use it.
          _cursor.close();
        }
      }

      // Releases the query once the callable behind the LiveData is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, so no converter instances need to be supplied for this DAO. The date
   * conversions above are static calls on DateConverters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
