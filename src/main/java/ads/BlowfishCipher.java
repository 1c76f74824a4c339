/*
 * Runs one 64-bit block through a sixteen-round Feistel network, using an 18-entry P-array passed
 * in by the caller and four 256-entry S-boxes read from CipherTables. encryptBlock packs four
 * 16-bit chars into two 32-bit halves and mixes them. It writes the result back into the block and
 * also returns it. For decryption the P-array is reversed at the start of the call and restored at
 * the end.
 */
package ads;

public final class BlowfishCipher {


    public static void reverseInPlace(final int[] values) {
        for (int i = 0; i < values.length / 2; ++i) {
            int temp = values[i];
            values[i] = values[values.length - i - 1];
            values[values.length - i - 1] = temp;
        }
    }

    public static int[] encryptBlock(final char[] block, final int[] keyPBox, final boolean forEncryption) {
        // Each half packs two chars, high char first: chars 0x0001 and 0x0002 give left =
        // 0x00010002.
        int left = block[0] << 16;
        left += block[1];
        int right = block[2] << 16;
        right += block[3];

        // Decryption runs the same rounds with the P-array reversed.
        if (!forEncryption) reverseInPlace(keyPBox);

        for (int i = 0; i < 16; i++) {
            final int mixed = left ^ keyPBox[i];
            left = right ^ roundFunction(mixed);
            right = mixed;
        }

        // The swap made by the last round is undone by crossing the halves here: the final left
        // feeds outRight and the final right feeds outLeft, each whitened with P[16] or P[17].
        final int outRight = left ^ keyPBox[16];
        final int outLeft = right ^ keyPBox[17];

        final int[] result = new int[]{outLeft, outRight};

        block[0] = (char) (outLeft >>> 16);
        block[1] = (char) outLeft;
        block[2] = (char) (outRight >>> 16);
        block[3] = (char) outRight;

        // Puts the P-array back in its original order so the caller's array is unchanged after the
        // call.
        if (!forEncryption) reverseInPlace(keyPBox);

        return result;
    }

    public static int roundFunction(final int value) {
        int[][] sBox = CipherTables.tables.sBox;

        // Indexes each S-box with one byte of value, high byte first; >>> 24 keeps the top index
        // in 0..255 even for negative input, and int overflow makes the add-xor-add wrap mod 2^32.
        return (((sBox[0][value >>> 24] + sBox[1][(value >>> 16) & 255]) ^ sBox[2][(value >>> 8) & 255]) + sBox[3][value & 255]);
    }
}
