/*
 * Holds one row per tracked file, with an upload status and retry count for each of four cloud
 * targets. Two static helpers select the DROP_BOX or GOOGLE_DRIVE status for a CloudService; every
 * other service throws IllegalArgumentException. updateUploadStatus also writes the whole row back
 * through the database's DAO. Equality and hashing use only id, so two objects for the same row
 * are equal whatever their other fields hold.
 */
package com.telvolio.simplefilesync.db;

import cloud.dalvetec.CloudService;

import java.util.Objects;

public class CloudSync {
    /**
     * Row key; leave it 0 before insert, because the insert turns 0 into NULL and SQLite assigns
     * the next key.
     */
    public long id;

    public long fileId;
    public String filePath;
    public String fileName;

    /**
     * Status and retry pairs, one per target prefix; a status of 0 is what getPendingUploads
     * treats as pending, and it checks only the db and gd statuses.
     */
    public int dbUploadStatus;
    public int dbRetryCount;
    public int gdUploadStatus;
    public int gdRetryCount;
    public int odUploadStatus;
    public int odRetryCount;
    public int boxUploadStatus;
    public int boxRetryCount;

    public static int getUploadStatus(CloudSync cloudSync, CloudService cloudService) {
        if (cloudService == CloudService.DROP_BOX) {
            return cloudSync.dbUploadStatus;
        } else if (cloudService == CloudService.GOOGLE_DRIVE) {
            return cloudSync.gdUploadStatus;
        }
        throw new IllegalArgumentException("Cloud service condition not implemented!!");
    }

    /**
     * An unknown service throws before anything is written. The object is changed before the DAO
     * call, so if the update fails the caller's object still holds the new status. The update
     * matches on id, so an object whose id is still 0 changes no stored row.
     */
    public static void updateUploadStatus(SyncDatabase sd, CloudSync cloudSync,
                                          CloudService cloudService, int uploadStatus) {
        if (cloudService == CloudService.DROP_BOX) {
            cloudSync.setDbUploadStatus(uploadStatus);
        } else if (cloudService == CloudService.GOOGLE_DRIVE) {
            cloudSync.setGdUploadStatus(uploadStatus);
        } else {
            throw new IllegalArgumentException("Cloud service condition not implemented!!");
        }
        sd.syncDao().update(cloudSync);
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setDbUploadStatus(int dbUploadStatus) {
        this.dbUploadStatus = dbUploadStatus;
    }

    public void setFileId(long fileId) {
        this.fileId = fileId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setGdUploadStatus(int gdUploadStatus) {
        this.gdUploadStatus = gdUploadStatus;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || CloudSync.class != obj.getClass())
            return false;
        CloudSync cloudSync = (CloudSync) obj;
        return id == cloudSync.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
