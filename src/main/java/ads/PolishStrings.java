package ads;

/**
 * Polish string set. It sets no texts of its own, so every field shows its English default.
 */
final class PolishStrings extends LocalizedStrings.StringSet {

    protected PolishStrings() {
        super();
    }
}
