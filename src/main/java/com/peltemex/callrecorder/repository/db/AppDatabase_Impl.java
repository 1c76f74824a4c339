package com.peltemex.callrecorder.repository.db;

import androidx.room.a1.g_2;
import androidx.room.b0;
import androidx.room.i0;
import androidx.room.s0;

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
  // Volatile so the unsynchronized read in getDao sees a fully built instance published by another
  // thread.
  private volatile RecordingDao dao;

  @Override
  protected e.x.a.c_2 g(b0 config) {
    // The 2 passed here is the schema version; it must equal the target of the newest migration,
    // currently MIGRATION_1_2.
    final s0 _openCallback = new s0(config, new s0.a(2) {
      @Override
      public void a(e.x.a.b _db) {
        // Only runs on a fresh install; existing installs reach this schema through migrations, so
        // any change here needs a matching migration.
        _db.H("CREATE TABLE IF NOT EXISTS `Recording` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordingSource` INTEGER NOT NULL, `date` INTEGER, `fileName` TEXT, `contactId` INTEGER NOT NULL, `userName` TEXT, `callIdentifier` TEXT, `phoneNumber` TEXT, `applicationName` TEXT, `applicationPackage` TEXT, `uri` TEXT, `audioFormat` TEXT, `isIncoming` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, `note` TEXT, `duration` INTEGER NOT NULL, `audioSizeInKb` INTEGER NOT NULL, `state` INTEGER NOT NULL, `recordingStartTime` INTEGER NOT NULL, `recordingEndTime` INTEGER NOT NULL, `audioSource` TEXT, `audioMode` TEXT, `absolutePath` TEXT)");
        // Unique index: two Recording rows can never share a fileName, though many may have a null
        // fileName.
        _db.H("CREATE UNIQUE INDEX IF NOT EXISTS `index_Recording_fileName` ON `Recording` (`fileName`)");
        _db.H("CREATE TABLE IF NOT EXISTS `NumberPhone` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `phone` TEXT, `isExcluded` INTEGER NOT NULL)");
        _db.H("CREATE TABLE IF NOT EXISTS `Transcription` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filename` TEXT, `transcription` TEXT, `translation` TEXT, `fromLanguage` TEXT, `toLanguage` TEXT, `time` INTEGER NOT NULL)");
        _db.H("CREATE TABLE IF NOT EXISTS `CloudSync` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordingId` INTEGER NOT NULL, `uploadStatus` INTEGER NOT NULL, `cloudSource` INTEGER NOT NULL)");
        _db.H("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash is compared on later opens against the identity hash passed below; the
        // literal here and that argument must stay identical.
        _db.H("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '348eac4d6105345f1bbe07ff624616d5')");
      }

      @Override
      public void b(e.x.a.b _db) {
        // Drops every table, losing all recordings, notes and transcriptions, then notifies the
        // registered callbacks.
        _db.H("DROP TABLE IF EXISTS `Recording`");
        _db.H("DROP TABLE IF EXISTS `NumberPhone`");
        _db.H("DROP TABLE IF EXISTS `Transcription`");
        _db.H("DROP TABLE IF EXISTS `CloudSync`");
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(e.x.a.b _db) {
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(e.x.a.b _db) {
        // Stores the open handle before the callbacks below run, so they see a usable database.
        AppDatabase_Impl.this.a_4 = _db;
        AppDatabase_Impl.this.s(_db);
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void f(e.x.a.b _db) {
        androidx.room.a1.c_2.a(_db);
      }

      @Override
      protected s0.b g(e.x.a.b _db) {
        // Expected shape of Recording; each entry must match the CREATE statement above in type,
        // nullability and primary key position, or opening is rejected.
        final HashMap<String, g_2.a> _columnsRecording = new HashMap<String, g_2.a>(24);
        _columnsRecording.put("id", new g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsRecording.put("recordingSource", new g_2.a("recordingSource", "INTEGER", true, 0, null, 1));
        _columnsRecording.put("date", new g_2.a("date", "INTEGER", false, 0, null, 1));
        _columnsRecording.put("fileName", new g_2.a("fileName", "TEXT", false, 0, null, 1));
        _columnsRecording.put("contactId", new g_2.a("contactId", "INTEGER", true, 0, null, 1));
        _columnsRecording.put("userName", new g_2.a("userName", "TEXT", false, 0, null, 1));
        _columnsRecording.put("callIdentifier", new g_2.a("callIdentifier", "TEXT", false, 0, null, 1));
        _columnsRecording.put("phoneNumber", new g_2.a("phoneNumber", "TEXT", false, 0, null, 1));
        _columnsRecording.put("applicationName", new g_2.a("applicationName", "TEXT", false, 0, null, 1));
        _columnsRecording.put("applicationPackage", new g_2.a("applicationPackage", "TEXT", false, 0, null, 1));
        _columnsRecording.put("uri", new g_2.a("uri", "TEXT", false, 0, null, 1));
        _columnsRecording.put("audioFormat", new g_2.a("audioFormat", "TEXT", false, 0, null, 1));
        _columnsRecording.put("isIncoming", new g_2.a("isIncoming", "INTEGER", true, 0, null, 1));
        _columnsRecording.put("isFavorite", new g_2.a("isFavorite", "INTEGER", true, 0, null, 1));
        _columnsRecording.put("isDelete", new g_2.a("isDelete", "INTEGER", true, 0, null, 1));
        _columnsRecording.put("note", new g_2.a("note", "TEXT", false, 0, null, 1));
        _columnsRecording.put("duration", new g_2.a("duration", "INTEGER", true, 0, null, 1));
        _columnsRecording.put("audioSizeInKb", new g_2.a("audioSizeInKb", "INTEGER", true, 0, null, 1));
        _columnsRecording.put("state", new g_2.a("state", "INTEGER", true, 0, null, 1));
        _columnsRecording.put("recordingStartTime", new g_2.a("recordingStartTime", "INTEGER", true, 0, null, 1));
        _columnsRecording.put("recordingEndTime", new g_2.a("recordingEndTime", "INTEGER", true, 0, null, 1));
        _columnsRecording.put("audioSource", new g_2.a("audioSource", "TEXT", false, 0, null, 1));
        _columnsRecording.put("audioMode", new g_2.a("audioMode", "TEXT", false, 0, null, 1));
        _columnsRecording.put("absolutePath", new g_2.a("absolutePath", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b> _foreignKeysRecording = new HashSet<g_2.b>(0);
        final HashSet<g_2.d_2> _indicesRecording = new HashSet<g_2.d_2>(1);
        // The unique fileName index is part of the expected schema, so dropping it in a migration
        // makes validation fail.
        _indicesRecording.add(new g_2.d_2("index_Recording_fileName", true, Arrays.asList("fileName")));
        final g_2 _infoRecording = new g_2("Recording", _columnsRecording, _foreignKeysRecording, _indicesRecording);
        final g_2 _existingRecording = g_2.a(_db, "Recording");
        // Any difference, including a missing table, returns a failed result whose message shows
        // both the expected and the found table info.
        if (!_infoRecording.equals(_existingRecording)) {
          return new s0.b(false, "Recording(com.peltemex.callrecorder.repository.db.entities.Recording).\n"
                  + " Expected:\n" + _infoRecording + "\n"
                  + " Found:\n" + _existingRecording);
        }
        final HashMap<String, g_2.a> _columnsNumberPhone = new HashMap<String, g_2.a>(4);
        _columnsNumberPhone.put("id", new g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsNumberPhone.put("name", new g_2.a("name", "TEXT", false, 0, null, 1));
        _columnsNumberPhone.put("phone", new g_2.a("phone", "TEXT", false, 0, null, 1));
        _columnsNumberPhone.put("isExcluded", new g_2.a("isExcluded", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b> _foreignKeysNumberPhone = new HashSet<g_2.b>(0);
        final HashSet<g_2.d_2> _indicesNumberPhone = new HashSet<g_2.d_2>(0);
        final g_2 _infoNumberPhone = new g_2("NumberPhone", _columnsNumberPhone, _foreignKeysNumberPhone, _indicesNumberPhone);
        final g_2 _existingNumberPhone = g_2.a(_db, "NumberPhone");
        if (!_infoNumberPhone.equals(_existingNumberPhone)) {
          return new s0.b(false, "NumberPhone(com.peltemex.callrecorder.repository.db.entities.NumberPhone).\n"
                  + " Expected:\n" + _infoNumberPhone + "\n"
                  + " Found:\n" + _existingNumberPhone);
        }
        final HashMap<String, g_2.a> _columnsTranscription = new HashMap<String, g_2.a>(7);
        _columnsTranscription.put("id", new g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsTranscription.put("filename", new g_2.a("filename", "TEXT", false, 0, null, 1));
        _columnsTranscription.put("transcription", new g_2.a("transcription", "TEXT", false, 0, null, 1));
        _columnsTranscription.put("translation", new g_2.a("translation", "TEXT", false, 0, null, 1));
        _columnsTranscription.put("fromLanguage", new g_2.a("fromLanguage", "TEXT", false, 0, null, 1));
        _columnsTranscription.put("toLanguage", new g_2.a("toLanguage", "TEXT", false, 0, null, 1));
        _columnsTranscription.put("time", new g_2.a("time", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b> _foreignKeysTranscription = new HashSet<g_2.b>(0);
        final HashSet<g_2.d_2> _indicesTranscription = new HashSet<g_2.d_2>(0);
        final g_2 _infoTranscription = new g_2("Transcription", _columnsTranscription, _foreignKeysTranscription, _indicesTranscription);
        final g_2 _existingTranscription = g_2.a(_db, "Transcription");
        if (!_infoTranscription.equals(_existingTranscription)) {
          return new s0.b(false, "Transcription(com.peltemex.callrecorder.repository.db.entities.Transcription).\n"
                  + " Expected:\n" + _infoTranscription + "\n"
                  + " Found:\n" + _existingTranscription);
        }
        final HashMap<String, g_2.a> _columnsCloudSync = new HashMap<String, g_2.a>(4);
        _columnsCloudSync.put("id", new g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsCloudSync.put("recordingId", new g_2.a("recordingId", "INTEGER", true, 0, null, 1));
        _columnsCloudSync.put("uploadStatus", new g_2.a("uploadStatus", "INTEGER", true, 0, null, 1));
        _columnsCloudSync.put("cloudSource", new g_2.a("cloudSource", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b> _foreignKeysCloudSync = new HashSet<g_2.b>(0);
        final HashSet<g_2.d_2> _indicesCloudSync = new HashSet<g_2.d_2>(0);
        final g_2 _infoCloudSync = new g_2("CloudSync", _columnsCloudSync, _foreignKeysCloudSync, _indicesCloudSync);
        final g_2 _existingCloudSync = g_2.a(_db, "CloudSync");
        if (!_infoCloudSync.equals(_existingCloudSync)) {
          return new s0.b(false, "CloudSync(com.peltemex.callrecorder.repository.db.entities.CloudSync).\n"
                  + " Expected:\n" + _infoCloudSync + "\n"
                  + " Found:\n" + _existingCloudSync);
        }
        // Reached only when all four tables match; the tables are checked in order and the first
        // mismatch stops the check.
        return new s0.b(true, null);
      }

      @Override
      public void e(e.x.a.b _db) {
      }
    }, "348eac4d6105345f1bbe07ff624616d5", "6ca808b563d8a341223133f5fbac0610");
    // Builds the SQLite helper from the configured name and open callback, so every open passes
    // through the create, validate and migrate steps above.
    final e.x.a.c_2.b _sqliteConfig = e.x.a.c_2.b.a(config.b)
        .c(config.c)
        .b(_openCallback)
        .a();
    final e.x.a.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected i0 f() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists every table whose changes are tracked for invalidation; a new entity table must be
    // added here as well.
    return new i0(this, _shadowTablesMap, _viewTables, "Recording","NumberPhone","Transcription","CloudSync");
  }

  @Override
  public RecordingDao getDao() {
    // Double-checked lazy init: the fast path skips locking once the DAO exists, and the second
    // check inside the lock stops two threads each creating one.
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
  protected Map<Class<?>, List<Class<?>>> m() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecordingDao.class, RecordingDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(Exclusions2.class, NoExclusions2.getRequiredConverters());
    _typeConvertersMap.put(Exclusions3.class, NoExclusions3.getRequiredConverters());
    _typeConvertersMap.put(Exclusions.class, NoExclusions.getRequiredConverters());
    return _typeConvertersMap;
  }
}
