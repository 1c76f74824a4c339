package ads;

/**
 * Slovak string set. It sets no texts of its own, so every field shows its English default.
 */
final class SlovakStrings extends LocalizedStrings.StringSet {

    protected SlovakStrings() {
        super();
    }
}
