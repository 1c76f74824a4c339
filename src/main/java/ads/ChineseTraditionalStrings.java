package ads;

/**
 * Traditional Chinese string set. It sets no texts of its own, so every field shows its English default.
 */
final class ChineseTraditionalStrings extends LocalizedStrings.StringSet {

    protected ChineseTraditionalStrings() {
        super();
    }
}
