package ads;

/**
 * Simplified Chinese string set. It sets no texts of its own, so every field shows its English default.
 */
final class ChineseSimplifiedStrings extends LocalizedStrings.StringSet {

    protected ChineseSimplifiedStrings() {
        super();
    }
}
