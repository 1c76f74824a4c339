package com.peltemex.callrecorder.repository.db;

import android.database.SQLException;

import androidx.room.q0;

import com.peltemex.callrecorder.repository.db.dao.RecordingDao;

/**
 * Room database holding the recording tables; Room instantiates the generated subclass, and getDao
 * is its single entry point for queries.
 */
public abstract class AppDatabase extends q0 {

    // Schema 1 -> 2: adds the CloudSync table.
    public static final androidx.room.z0.a MIGRATION_1_2 = new androidx.room.z0.a(1, 2) {
        @Override
        public void a(e.x.a.b database) {
            try {
                // IF NOT EXISTS lets this run on a database that already has the table; the column
                // set must match the CloudSync check in the validation step or opening fails.
                database.H("CREATE TABLE IF NOT EXISTS"
                        + " `CloudSync` (`id` INTEGER"
                        + " PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + " `recordingId` INTEGER NOT NULL,"
                        + " `uploadStatus` INTEGER NOT NULL,"
                        + " `cloudSource` INTEGER NOT NULL)");
                o.a.a.a("MIGRATION_1_2: success");

            } catch (SQLException ex) {
                // The error is only logged, so the migration still counts as done even when the
                // table was not created.
                o.a.a.b("erro MIGRATION_1_2: " + ex.getMessage());
            }
        }


    };

    public abstract RecordingDao getDao();

}
