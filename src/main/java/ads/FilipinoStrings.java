package ads;

/**
 * Filipino string set. It sets no texts of its own, so every field shows its English default.
 */
final class FilipinoStrings extends LocalizedStrings.StringSet {

    protected FilipinoStrings() {
        super();
    }
}
