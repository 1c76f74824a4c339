package com.peltemex.callrecorder.repository.db.dao;

import androidx.lifecycle.LiveData;

import com.peltemex.callrecorder.repository.db.entities.Recording;

import java.util.List;

/**
 * Data access for Recording rows; list queries return LiveData, while the find methods return
 * plain values.
 */
public interface RecordingDao {

    void delete(Recording recording);

    /**
     * Returns the id of the inserted row.
     */
    long insertAndGetId(Recording recording);

    /**
     * Returns an int count from the update.
     */
    int update(Recording recording);

    LiveData<List<Recording>> getAll();

    LiveData<List<Recording>> getByFavorite(boolean favoriteParam);

    LiveData<List<Recording>> getByCallIdentifier(String callIdentifier);

    List<Recording> findByIds(List<Long> ids);

    /**
     * Looks up a recording by id and state together, so both must match.
     */
    Recording findByIdAndState(long recordingId, int state);
}
