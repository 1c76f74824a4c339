/*
 * Room database type whose only member hands out the sync DAO.
 */
package com.telvolio.simplefilesync.db;

import androidx.room.RoomDatabase;

public abstract class SyncDatabase extends RoomDatabase {
    public abstract SyncDao syncDao();
}
