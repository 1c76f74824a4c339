package ads;

/**
 * Key schedule step of the SDK's hidden string tables (PacemakerReceiver.decodeString). The
 * schedule belongs to those tables, which this copy carries emptied: it is not written, and a call
 * fails as the emptied tables make every caller fail before it.
 */
public class KeyMixer {

    public static void mix(char[] salts, char[] values, int index) {
        throw new IllegalStateException("hidden key schedule not available");
    }
}
