package ads;

/**
 * Swedish string set. It sets no texts of its own, so every field shows its English default.
 */
final class SwedishStrings extends LocalizedStrings.StringSet {

    protected SwedishStrings() {
        super();
    }
}
