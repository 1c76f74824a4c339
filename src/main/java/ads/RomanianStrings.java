package ads;

/**
 * Romanian string set. It sets no texts of its own, so every field shows its English default.
 */
final class RomanianStrings extends LocalizedStrings.StringSet {

    protected RomanianStrings() {
        super();
    }
}
