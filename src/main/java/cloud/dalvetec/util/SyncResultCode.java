package cloud.dalvetec.util;

/**
 * Outcome of one sync task for one file and one provider; SyncManager turns it into the upload
 * status it stores.
 */
public enum SyncResultCode {
    UPLOAD_SUCCESS,
    DOWNLOAD_SUCCESS,
    REMOTE_EQUALS_LOCAL,
    FILES_NOT_EXIST_OR_EMPTY,
    NO_CREDENTIALS_FAILURE,
    CONNECTION_FAILURE
}
