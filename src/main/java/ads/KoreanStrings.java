package ads;

/**
 * Korean string set. It sets no texts of its own, so every field shows its English default.
 */
final class KoreanStrings extends LocalizedStrings.StringSet {

    protected KoreanStrings() {
        super();
    }
}
