package ads;

/**
 * Italian string set. It sets no texts of its own, so every field shows its English default.
 */
final class ItalianStrings extends LocalizedStrings.StringSet {

    protected ItalianStrings() {
        super();
    }
}
