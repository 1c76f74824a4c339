package ads;

/**
 * Hindi string set. It sets no texts of its own, so every field shows its English default.
 */
final class HindiStrings extends LocalizedStrings.StringSet {

    protected HindiStrings() {
        super();
    }
}
