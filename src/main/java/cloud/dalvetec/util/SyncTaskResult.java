package cloud.dalvetec.util;

import cloud.dalvetec.CloudService;

import com.telvolio.simplefilesync.db.CloudSync;

/**
 * What a sync task reports back: the provider, the row it worked on and how it ended.
 */
public class SyncTaskResult {
    private final CloudService service;
    private final CloudSync cloudSync;
    private final SyncResultCode resultCode;

    public SyncTaskResult(CloudService service, CloudSync cloudSync, SyncResultCode resultCode) {
        this.service = service;
        this.cloudSync = cloudSync;
        this.resultCode = resultCode;
    }

    public CloudService getService() {
        return service;
    }

    public CloudSync getCloudSync() {
        return cloudSync;
    }

    public SyncResultCode getResultCode() {
        return resultCode;
    }
}
