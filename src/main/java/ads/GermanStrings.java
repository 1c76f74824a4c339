package ads;

/**
 * German string set. It sets no texts of its own, so every field shows its English default.
 */
final class GermanStrings extends LocalizedStrings.StringSet {

    protected GermanStrings() {
        super();
    }
}
