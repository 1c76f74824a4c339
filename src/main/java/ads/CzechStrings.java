package ads;

/**
 * Czech string set. It sets no texts of its own, so every field shows its English default.
 */
final class CzechStrings extends LocalizedStrings.StringSet {

    protected CzechStrings() {
        super();
    }
}
