package com.telvolio.simplefilesync.db;

import androidx.room.q0;

/**
 * Entry point for the sync table; callers get the DAO through syncDao.
 */
public abstract class SyncDatabase extends q0 {
    public abstract SyncDao syncDao();
}
