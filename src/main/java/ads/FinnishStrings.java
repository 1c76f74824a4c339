package ads;

/**
 * Finnish string set. It sets no texts of its own, so every field shows its English default.
 */
final class FinnishStrings extends LocalizedStrings.StringSet {

    protected FinnishStrings() {
        super();
    }
}
