package ads;

/**
 * Indonesian string set. It sets no texts of its own, so every field shows its English default.
 */
final class IndonesianStrings extends LocalizedStrings.StringSet {

    protected IndonesianStrings() {
        super();
    }
}
