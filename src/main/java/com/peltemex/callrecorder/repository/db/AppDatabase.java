package com.peltemex.callrecorder.repository.db;

import android.database.SQLException;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.peltemex.callrecorder.repository.db.dao.RecordingDao;

import timber.log.Timber;

/**
 * Room database holding the recording tables; Room instantiates the generated subclass, and recordingDao
 * is its single entry point for queries.
 */
public abstract class AppDatabase extends RoomDatabase {

    // Schema 1 -> 2: adds the CloudSync table.
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                // IF NOT EXISTS lets this run on a database that already has the table; the column
                // set must match the CloudSync check in the validation step or opening fails.
                database.execSQL("CREATE TABLE IF NOT EXISTS"
                        + " `CloudSync` (`id` INTEGER"
                        + " PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + " `recordingId` INTEGER NOT NULL,"
                        + " `uploadStatus` INTEGER NOT NULL,"
                        + " `cloudSource` INTEGER NOT NULL)");
                Timber.d("MIGRATION_1_2: success");

            } catch (SQLException ex) {
                // The error is only logged, so the migration still counts as done even when the
                // table was not created.
                Timber.e("erro MIGRATION_1_2: " + ex.getMessage());
            }
        }


    };

    public abstract RecordingDao recordingDao();

}
