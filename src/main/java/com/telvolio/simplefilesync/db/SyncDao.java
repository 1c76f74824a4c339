/*
 * Declares the reads and writes the app performs on the CloudSync table.
 */
package com.telvolio.simplefilesync.db;

import java.util.List;

public interface SyncDao {
    List<Long> getFileIds();

    List<CloudSync> getPendingUploads();

    void update(CloudSync cloudSync);

    long[] insert(CloudSync... cloudSync);
}
