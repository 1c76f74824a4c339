package ads;

/**
 * Japanese string set. It sets no texts of its own, so every field shows its English default.
 */
final class JapaneseStrings extends LocalizedStrings.StringSet {

    protected JapaneseStrings() {
        super();
    }
}
