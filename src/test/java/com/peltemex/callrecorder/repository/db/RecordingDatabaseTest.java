package com.peltemex.callrecorder.repository.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.Room;

import com.peltemex.callrecorder.App;
import com.peltemex.callrecorder.repository.db.dao.RecordingDao;
import com.peltemex.callrecorder.repository.db.entities.Recording;
import com.telvolio.simplefilesync.db.CloudSync;
import com.telvolio.simplefilesync.db.SyncDatabase;

import cloud.dalvetec.CloudService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.List;

/** The recordings database through App, the cloud-sync queue and the declared schema migration. */
@RunWith(RobolectricTestRunner.class)
public class RecordingDatabaseTest {

    @Before
    public void setUp() {
        runRoomQueriesInline();
    }

    /** Room's LiveData queries run at once on the calling thread. */
    public static void runRoomQueriesInline() {
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable r) { r.run(); }
            @Override public void postToMainThread(Runnable r) { r.run(); }
            @Override public boolean isMainThread() { return true; }
        });
    }

    @After
    public void restore() {
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    public static <T> T value(LiveData<T> live) {
        Observer<T> none = t -> { };
        live.observeForever(none);
        T v = live.getValue();
        live.removeObserver(none);
        return v;
    }

    @Test
    public void recordingWrittenByTheServiceIsReadBackByTheScreens() {
        RecordingDao dao = App.getRecordingDao();
        Date date = new Date(1_700_000_000_000L);

        // inserted as AudioRecorderService.onStartCommand does
        Recording started = new Recording("0_1700000000000");
        started.setPhoneNumber("5551234");
        started.setApplicationPackage("default");
        started.setDate(date);
        started.setFavorite(false);
        started.setStatus(0);
        started.setDeleted(false);
        started.setIncoming(true);
        started.setSource(0);
        started.setContactName("Bob");
        started.setCallIdentifier("0__Bob");
        started.setContactId(-1);
        long id = dao.insertAndGetId(started);
        assertTrue(value(dao.getAll()).isEmpty()); // an unfinished recording is not listed

        // completed as AudioRecorderService.onDestroy does
        Recording done = dao.findByIdAndState(id, 0);
        done.setStatus(1);
        done.setFormat("audio/wav");
        done.setFileUri("/data/rec/0_1700000000000.wav");
        done.setAudioSource("MediaRecorder.AudioSource.MIC");
        done.setAbsolutePath("/data/rec/0_1700000000000.wav");
        done.setDuration(61_000);
        done.setAudioSizeInKb(95);
        assertEquals(1, dao.update(done));

        // the home list, then the contact's list opened from it
        List<Recording> home = value(dao.getAll());
        assertEquals(1, home.size());
        Recording row = value(dao.getByCallIdentifier(home.get(0).getCallIdentifier())).get(0);
        assertEquals("Bob", row.getUserName());          // title
        assertEquals("5551234", row.getPhoneNumber());         // number
        assertEquals("default", row.getApplicationPackage());             // app package -> icon
        assertEquals("/data/rec/0_1700000000000.wav", row.getAbsolutePath()); // path
        assertEquals(61_000, row.getDuration());            // duration
        assertEquals(95, row.getAudioSizeInKb());              // size in KB
        assertEquals(date, row.getDate());
        assertTrue(row.isIncoming());                       // incoming icon
        assertFalse(row.isFavorite());                       // not a favourite yet
        assertTrue(value(dao.getByFavorite(true)).isEmpty());

        // favourite, as HomeFragment/RecordsFragment toggle it
        row.setFavorite(!row.isFavorite());
        dao.update(row);
        List<Recording> favourites = value(dao.getByFavorite(true));
        assertEquals(1, favourites.size());
        assertTrue(favourites.get(0).isFavorite());

        // delete, as the screens do it: marked, then hidden from the lists
        row.setDeleted(true);
        dao.update(row);
        assertTrue(value(dao.getAll()).get(0).isDeleted());

        // the service's delete of a too-small recording removes the row
        dao.delete(row);
        assertNull(dao.findByIdAndState(id, 1));
    }

    @Test
    public void syncQueueStoresAndListsPendingFiles() {
        SyncDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), SyncDatabase.class,
                "cloud_dalvetec_database.db").allowMainThreadQueries().build();
        for (long fileId = 7; fileId <= 8; fileId++) {
            CloudSync sync = new CloudSync();
            sync.setFileId(fileId);
            sync.setFileName(fileId + ".wav");
            sync.setFilePath("/data/rec/" + fileId + ".wav");
            db.syncDao().insert(sync);
        }
        List<CloudSync> pending = db.syncDao().getPendingUploads();
        assertEquals(2, pending.size());
        assertEquals("/data/rec/7.wav", pending.get(0).getFilePath());

        CloudSync first = pending.get(0);
        CloudSync.updateUploadStatus(db, first, CloudService.DROP_BOX, 1);
        assertEquals(2, db.syncDao().getPendingUploads().size()); // still waiting for Google Drive
        CloudSync.updateUploadStatus(db, first, CloudService.GOOGLE_DRIVE, 1);
        pending = db.syncDao().getPendingUploads();
        assertEquals(1, pending.size());
        assertEquals(8, pending.get(0).fileId);
        assertEquals(2, db.syncDao().getFileIds().size());
        db.close();
    }

    @Test
    public void versionOneDatabaseIsMigratedAndKeepsItsRecordings() {
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("recordings.db"), null);
        v1.execSQL("CREATE TABLE `Recording` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordingSource` INTEGER NOT NULL, `date` INTEGER, `fileName` TEXT, `contactId` INTEGER NOT NULL, `userName` TEXT, `callIdentifier` TEXT, `phoneNumber` TEXT, `applicationName` TEXT, `applicationPackage` TEXT, `uri` TEXT, `audioFormat` TEXT, `isIncoming` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, `note` TEXT, `duration` INTEGER NOT NULL, `audioSizeInKb` INTEGER NOT NULL, `state` INTEGER NOT NULL, `recordingStartTime` INTEGER NOT NULL, `recordingEndTime` INTEGER NOT NULL, `audioSource` TEXT, `audioMode` TEXT, `absolutePath` TEXT)");
        v1.execSQL("CREATE UNIQUE INDEX `index_Recording_fileName` ON `Recording` (`fileName`)");
        v1.execSQL("CREATE TABLE `NumberPhone` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `phone` TEXT, `isExcluded` INTEGER NOT NULL)");
        v1.execSQL("CREATE TABLE `Transcription` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filename` TEXT, `transcription` TEXT, `translation` TEXT, `fromLanguage` TEXT, `toLanguage` TEXT, `time` INTEGER NOT NULL)");
        v1.execSQL("INSERT INTO Recording (recordingSource, fileName, contactId, userName, callIdentifier, isIncoming, isFavorite, isDelete, duration, audioSizeInKb, state, recordingStartTime, recordingEndTime)"
                + " VALUES (0, 'old', -1, 'Ann', '0__Ann', 0, 1, 0, 3000, 12, 1, 0, 0)");
        v1.setVersion(1);
        v1.close();

        List<Recording> favourites = value(App.getRecordingDao().getByFavorite(true));
        assertEquals(1, favourites.size());
        assertEquals("Ann", favourites.get(0).getUserName());
        Cursor tables = App.getDatabase().query("SELECT name FROM sqlite_master WHERE name = 'CloudSync'", null);
        assertEquals(1, tables.getCount());
        tables.close();
    }
}
