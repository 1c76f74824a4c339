/*
 * Reorders chars into a new array of the same length: chars whose seed bit is set fill slots 0 to
 * 3 in order, and the rest fill from slot 4 on.
 */
package ads;

public final class CharShuffler {

    private static final int LEFT_SIZE = 4;

    public static char[] permute(final long seed, final char[] inputChars) {
        final char[] outputChars = new char[inputChars.length];
        int outputNrLeft = 0;
        int outputNrRight = LEFT_SIZE;

        for (int i = 0; i < inputChars.length; i++) {
            // Bit i of seed sends char i left while there is room; once the right block is full,
            // chars go left. With seed 0b101 and abcde, the output is a c d e b.
            if (((seed >>> i) & 1) == 1 && outputNrLeft < LEFT_SIZE || outputNrRight >= outputChars.length) {
                outputChars[outputNrLeft] = inputChars[i];
                outputNrLeft++;
            } else {
                outputChars[outputNrRight] = inputChars[i];
                outputNrRight++;
            }
        }

        return outputChars;
    }


}
