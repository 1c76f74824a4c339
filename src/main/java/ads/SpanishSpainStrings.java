package ads;

/**
 * Spanish (Spain) string set. It sets no texts of its own, so every field shows its English default.
 */
final class SpanishSpainStrings extends LocalizedStrings.StringSet {

    protected SpanishSpainStrings() {
        super();
    }
}
