/*
 * Receives the file ids that SyncManager.loadSyncedIds reads from the sync database.
 */
package cloud.dalvetec;

import java.util.List;

public interface IdListCallback {
    void onIdsLoaded(List<Long> syncedIds);
}
