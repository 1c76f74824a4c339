package ads;

/**
 * The S-boxes BlowfishCipher reads. They belong to the SDK's hidden string runtime, which this copy
 * carries emptied (like PriorityReceiver's table): they are not written, and a round fails on them.
 */
public final class CipherTables {

    public static final CipherTables tables = new CipherTables();

    public int[][] sBox = null;
}
