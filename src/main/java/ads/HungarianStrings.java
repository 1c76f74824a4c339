package ads;

/**
 * Hungarian string set. It sets no texts of its own, so every field shows its English default.
 */
final class HungarianStrings extends LocalizedStrings.StringSet {

    protected HungarianStrings() {
        super();
    }
}
