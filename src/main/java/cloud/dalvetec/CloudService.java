/*
 * Names the two cloud services that SyncManager keys its sync tasks and auth providers by.
 */
package cloud.dalvetec;

public enum CloudService {
    DROP_BOX("DROP_BOX"),
    GOOGLE_DRIVE("GOOGLE_DRIVE");

    CloudService(String dropBox) {
    }
}
