/*
 * Builds the SQLite open helper behind AppDatabase and gives Room what it needs at runtime for
 * schema version 2. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create, drop,
 * validate and open the four tables Recording, NumberPhone, Transcription and CloudSync. onOpen
 * stores the live connection and starts the invalidation tracker that createInvalidationTracker
 * built for those same tables. recordingDao lazily builds one RecordingDaoImpl that every caller
 * shares, and clearAllTables empties every table in one transaction before compacting the file.
 * The four table names must stay in step across creation, dropping, validation, the tracker and
 * clearing.
 */
package com.peltemex.callrecorder.repository.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.peltemex.callrecorder.repository.db.dao.Exclusions;
import com.peltemex.callrecorder.repository.db.dao.Exclusions2;
import com.peltemex.callrecorder.repository.db.dao.Exclusions3;
import com.peltemex.callrecorder.repository.db.dao.NoExclusions;
import com.peltemex.callrecorder.repository.db.dao.NoExclusions2;
import com.peltemex.callrecorder.repository.db.dao.NoExclusions3;
import com.peltemex.callrecorder.repository.db.dao.RecordingDao;
import com.peltemex.callrecorder.repository.db.dao.RecordingDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the unsynchronized read in recordingDao sees a fully built instance published by another
  // thread.
  private volatile RecordingDao dao;

  // Room calls this once while the database is being configured. The delegate's version and the
  // two hash strings let RoomOpenHelper decide whether to create, migrate or reject the stored
  // schema when the file is first opened.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 2 is the target. A file still at version 1 is brought forward by
    // AppDatabase.MIGRATION_1_2, while a file with no schema yet gets createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only when the database has no schema yet. An existing version-1 file reaches the
        // same shape through MIGRATION_1_2 instead.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Recording` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordingSource` INTEGER NOT NULL, `date` INTEGER, `fileName` TEXT, `contactId` INTEGER NOT NULL, `userName` TEXT, `callIdentifier` TEXT, `phoneNumber` TEXT, `applicationName` TEXT, `applicationPackage` TEXT, `uri` TEXT, `audioFormat` TEXT, `isIncoming` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, `note` TEXT, `duration` INTEGER NOT NULL, `audioSizeInKb` INTEGER NOT NULL, `state` INTEGER NOT NULL, `recordingStartTime` INTEGER NOT NULL, `recordingEndTime` INTEGER NOT NULL, `audioSource` TEXT, `audioMode` TEXT, `absolutePath` TEXT)");
        // A second Recording row with the same non-null fileName fails its insert on this unique
        // index. SQLite still allows several rows whose fileName is null.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Recording_fileName` ON `Recording` (`fileName`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NumberPhone` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `phone` TEXT, `isExcluded` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Transcription` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filename` TEXT, `transcription` TEXT, `translation` TEXT, `fromLanguage` TEXT, `toLanguage` TEXT, `time` INTEGER NOT NULL)");
        // Must define the same columns and constraints as the statement in MIGRATION_1_2.
        // Otherwise upgraded and freshly created databases differ, and onValidateSchema rejects
        // one of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CloudSync` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordingId` INTEGER NOT NULL, `uploadStatus` INTEGER NOT NULL, `cloudSource` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash that RoomOpenHelper compares on later opens against the hash
        // passed to its constructor. A mismatch means the schema changed without a version change.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '348eac4d6105345f1bbe07ff624616d5')");
      }

      // Used when a destructive migration is allowed. All four tables are dropped and each
      // registered callback is told through onDestructiveMigration, after which RoomOpenHelper
      // recreates them with createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Recording`");
        _db.execSQL("DROP TABLE IF EXISTS `NumberPhone`");
        _db.execSQL("DROP TABLE IF EXISTS `Transcription`");
        _db.execSQL("DROP TABLE IF EXISTS `CloudSync`");
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Only notifies registered callbacks. RoomOpenHelper has already run createAllTables before
      // this, so callbacks can rely on the tables existing.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the tracker and the callbacks run, so anything they trigger on this
        // database already finds the open connection.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before any migration step runs on the file.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Rebuilds the expected shape of each table and compares it with what TableInfo.read finds
      // in the file. Tables are checked in a fixed order, and the first mismatch returns a failure
      // naming the entity with its expected and found descriptions, so later tables go unchecked.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsRecording = new HashMap<String, TableInfo.Column>(24);
        // The Column arguments here are name, type affinity, NOT NULL flag, primary-key position
        // and default value. id is the only column with position 1; all others have 0. For
        // example, date passes false because its DDL lacks NOT NULL, while contactId passes true.
        _columnsRecording.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRecording.put("recordingSource", new TableInfo.Column("recordingSource", "INTEGER", true, 0, null, 1));
        _columnsRecording.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, 1));
        _columnsRecording.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
        _columnsRecording.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 0, null, 1));
        _columnsRecording.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, 1));
        _columnsRecording.put("callIdentifier", new TableInfo.Column("callIdentifier", "TEXT", false, 0, null, 1));
        _columnsRecording.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1));
        _columnsRecording.put("applicationName", new TableInfo.Column("applicationName", "TEXT", false, 0, null, 1));
        _columnsRecording.put("applicationPackage", new TableInfo.Column("applicationPackage", "TEXT", false, 0, null, 1));
        _columnsRecording.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, 1));
        _columnsRecording.put("audioFormat", new TableInfo.Column("audioFormat", "TEXT", false, 0, null, 1));
        _columnsRecording.put("isIncoming", new TableInfo.Column("isIncoming", "INTEGER", true, 0, null, 1));
        _columnsRecording.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
        _columnsRecording.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, 1));
        _columnsRecording.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
        _columnsRecording.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsRecording.put("audioSizeInKb", new TableInfo.Column("audioSizeInKb", "INTEGER", true, 0, null, 1));
        _columnsRecording.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        _columnsRecording.put("recordingStartTime", new TableInfo.Column("recordingStartTime", "INTEGER", true, 0, null, 1));
        _columnsRecording.put("recordingEndTime", new TableInfo.Column("recordingEndTime", "INTEGER", true, 0, null, 1));
        _columnsRecording.put("audioSource", new TableInfo.Column("audioSource", "TEXT", false, 0, null, 1));
        _columnsRecording.put("audioMode", new TableInfo.Column("audioMode", "TEXT", false, 0, null, 1));
        _columnsRecording.put("absolutePath", new TableInfo.Column("absolutePath", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecording = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecording = new HashSet<TableInfo.Index>(1);
        // Declared unique here as well, otherwise the unique index made in createAllTables would
        // not match and validation would fail.
        _indicesRecording.add(new TableInfo.Index("index_Recording_fileName", true, Arrays.asList("fileName")));
        final TableInfo _infoRecording = new TableInfo("Recording", _columnsRecording, _foreignKeysRecording, _indicesRecording);
        final TableInfo _existingRecording = TableInfo.read(_db, "Recording");
        // Equality covers columns, foreign keys and indices together. An extra index or a changed
        // nullability is enough to fail.
        if (!_infoRecording.equals(_existingRecording)) {
          return new RoomOpenHelper.ValidationResult(false, "Recording(com.peltemex.callrecorder.repository.db.entities.Recording).\n"
                  + " Expected:\n" + _infoRecording + "\n"
                  + " Found:\n" + _existingRecording);
        }
        final HashMap<String, TableInfo.Column> _columnsNumberPhone = new HashMap<String, TableInfo.Column>(4);
        _columnsNumberPhone.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsNumberPhone.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsNumberPhone.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsNumberPhone.put("isExcluded", new TableInfo.Column("isExcluded", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNumberPhone = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNumberPhone = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNumberPhone = new TableInfo("NumberPhone", _columnsNumberPhone, _foreignKeysNumberPhone, _indicesNumberPhone);
        final TableInfo _existingNumberPhone = TableInfo.read(_db, "NumberPhone");
        if (!_infoNumberPhone.equals(_existingNumberPhone)) {
          return new RoomOpenHelper.ValidationResult(false, "NumberPhone(com.peltemex.callrecorder.repository.db.entities.NumberPhone).\n"
                  + " Expected:\n" + _infoNumberPhone + "\n"
                  + " Found:\n" + _existingNumberPhone);
        }
        final HashMap<String, TableInfo.Column> _columnsTranscription = new HashMap<String, TableInfo.Column>(7);
        _columnsTranscription.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTranscription.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, 1));
        _columnsTranscription.put("transcription", new TableInfo.Column("transcription", "TEXT", false, 0, null, 1));
        _columnsTranscription.put("translation", new TableInfo.Column("translation", "TEXT", false, 0, null, 1));
        _columnsTranscription.put("fromLanguage", new TableInfo.Column("fromLanguage", "TEXT", false, 0, null, 1));
        _columnsTranscription.put("toLanguage", new TableInfo.Column("toLanguage", "TEXT", false, 0, null, 1));
        _columnsTranscription.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTranscription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTranscription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTranscription = new TableInfo("Transcription", _columnsTranscription, _foreignKeysTranscription, _indicesTranscription);
        final TableInfo _existingTranscription = TableInfo.read(_db, "Transcription");
        if (!_infoTranscription.equals(_existingTranscription)) {
          return new RoomOpenHelper.ValidationResult(false, "Transcription(com.peltemex.callrecorder.repository.db.entities.Transcription).\n"
                  + " Expected:\n" + _infoTranscription + "\n"
                  + " Found:\n" + _existingTranscription);
        }
        final HashMap<String, TableInfo.Column> _columnsCloudSync = new HashMap<String, TableInfo.Column>(4);
        _columnsCloudSync.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCloudSync.put("recordingId", new TableInfo.Column("recordingId", "INTEGER", true, 0, null, 1));
        _columnsCloudSync.put("uploadStatus", new TableInfo.Column("uploadStatus", "INTEGER", true, 0, null, 1));
        _columnsCloudSync.put("cloudSource", new TableInfo.Column("cloudSource", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCloudSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCloudSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCloudSync = new TableInfo("CloudSync", _columnsCloudSync, _foreignKeysCloudSync, _indicesCloudSync);
        final TableInfo _existingCloudSync = TableInfo.read(_db, "CloudSync");
        if (!_infoCloudSync.equals(_existingCloudSync)) {
          return new RoomOpenHelper.ValidationResult(false, "CloudSync(com.peltemex.callrecorder.repository.db.entities.CloudSync).\n"
                  + " Expected:\n" + _infoCloudSync + "\n"
                  + " Found:\n" + _existingCloudSync);
        }
        // Reached only when all four tables matched their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "348eac4d6105345f1bbe07ff624616d5", "6ca808b563d8a341223133f5fbac0610");
    // The file name and open callback come from the configuration Room was built with. The
    // concrete SQLite helper comes from whichever factory that configuration holds.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty and the tracker watches the four
    // named tables directly.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Recording","NumberPhone","Transcription","CloudSync");
  }

  @Override
  public void clearAllTables() {
    // Fails fast on the main thread, because deleting every row and vacuuming are blocking
    // operations.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes commit together. If one throws, setTransactionSuccessful is never reached
      // and endTransaction rolls back the others.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Recording`");
      _db.execSQL("DELETE FROM `NumberPhone`");
      _db.execSQL("DELETE FROM `Transcription`");
      _db.execSQL("DELETE FROM `CloudSync`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failed delete. The FULL checkpoint writes the write-ahead log back into
      // the main file, and the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RecordingDao recordingDao() {
    // Double-checked locking: the common path reads the volatile field without locking. The second
    // null test inside the lock stops two threads that both saw null from each creating an
    // instance.
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        if(dao == null) {
          dao = new RecordingDaoImpl(this);
        }
        return dao;
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each class to the converter classes it requires, as reported by the static lists beside
    // it. Room checks this map against the converters supplied when the database was built. The
    // Exclusions2, Exclusions3 and Exclusions keys are filled the same way from the NoExclusions2,
    // NoExclusions3 and NoExclusions lists.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecordingDao.class, RecordingDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(Exclusions2.class, NoExclusions2.getExcludedTypes());
    _typeConvertersMap.put(Exclusions3.class, NoExclusions3.getExcludedTypes());
    _typeConvertersMap.put(Exclusions.class, NoExclusions.getExcludedTypes());
    return _typeConvertersMap;
  }
}
